/*
 * Declares the contract for a multi-year plan record: start and end years, dates of sending to the
 * legislature and return to the executive, a protocol number, a competence, a legal text and an
 * IEnte. It adds table, identifier and validate methods. Its message codes are plain long values
 * in 1201 to 1217, 1833, 1883 to 1886 and 1898.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.util.Date;

public interface IPlanoPluriAnual {
	
	static final long MSG_PPA_ANOINICIO_INVALIDO = 1201L;
	static final long MSG_PPA_ANOFIM_INVALIDO = 1202L;
	static final long MSG_PPA_OBR_TXTJUR = 1203L;
	static final long MSG_PPA_OBR_DTENVIOLEGISLATIVO = 1204L;
	static final long MSG_PPA_DTENVIO_INVALIDO = 1205L;
	static final long MSG_PPA_MESMO_PERIODO = 1206L;
	static final long MSG_PPA_LENGTH_NPROTOCOLO = 1207L;
	static final long MSG_PPA_DADOS_CARREGADO_COM_SUCESSO = 1208L;
	static final long MSG_PPA_INCLUIDO_COM_SUCESSO = 1209L;
	static final long MSG_PPA_OBR_DTDEVOLUCAO = 1210L;
	static final long MSG_PPA_OBR_NPROTOCOLO = 1211L;
	static final long MSG_PPA_EXCLUIDO_SUCESSO = 1212L;
	static final long MSG_PPA_ALTERADO_SUCESSO = 1213L;
	
	static final long MSG_PPA_LENGTH_ANO = 1833L;
	static final long MSG_PPA_ANO_INICIO_DIF_ANO_FIM = 1883L;
	static final long MSG_PPA_LEI_ORIGINAL_INV = 1884L;
	static final long MSG_PPA_ANOINICIO_FORA_COMPETENCIA = 1885L;
	static final long MSG_PPA_ERRO_UNICIDADE = 1886L;
		
	static final long MSG_PPA_LDO = 1898L;
	
	static final long MSG_PPA_ERRO_VIGENTE = 1214L;
	static final long MSG_PPA_NAO_ENCONTRADO = 1215L;
	static final long MSG_PPA_DATA_ENVIO_FORA_BIMESTRE = 1216L;
	static final long MSG_PPA_DATA_DEVOLUCAO_FORA_BIMESTRE = 1217L;

	long getId();
	void setId(final long id);
	
	/**
	 * Years and competence are long here, as is competence in IPrograma, while IMetaFisicaAcao
	 * uses an int.
	 */
	long getAnoInicioPPA();
	void setAnoInicioPPA(final long anoInicioPPA);
	
	long getAnoFimPPA();
	void setAnoFimPPA(final long anoFimPPA);
	
	/**
	 * Both dates are java.util.Date, which carries a time of day as well as the calendar day.
	 */
	Date getDataEnvioLegislativo();
	void setDataEnvioLegislativo(final Date dataEnvioLegislativo);
	
	Date getDataDevolucaoExecutivo();
	void setDataDevolucaoExecutivo(final Date dataDevolucaoExecutivo);
	
	String getNumeroProtocoloLegislativo();
	void setNumeroProtocoloLegislativo(final String numeroProtocoloLegislativo);
	
	long getCompetencia();
	void setCompetencia(final long competencia);
	
	TextoJuridico getTextoJuridico();
	void setTextoJuridico(final TextoJuridico textoJuridico);
	
	/**
	 * Takes the IEnte interface, whereas IMetaFisicaAcao and IMetaFisicaRealizada link to concrete
	 * classes.
	 */
	IEnte getEnte();
	void setEnte(final IEnte ente);
	
	String[] getColumnNamesForTable();
	String[] getValuesForTable();
	void validate() throws SfingeValidateException;
	
	int getIdentificador();
	void setIdentificador(int identificador);
	String getIdentificadorAttributeName();
	
	int getIdentificadorUnidadeGestora();
	void setIdentificadorUnidadeGestora(final int identificadorUnidadeGestora);
}
