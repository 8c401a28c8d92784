/*
 * Declares the public hearing contract that Audiencia implements. It includes identifier accessors
 * like those of IObjectIdentifier, getters and setters for each hearing field, the competence
 * end-date setter and validate. The long constants are message codes. Audiencia.validate passes
 * several of them to SfingeValidateException, one for each rule that fails.
 */
package br.gov.sc.tce.esfinge.common.application.generico.beans;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAudiencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;

import java.util.Date;

/**
 * Interface que declara a entidade audiência pública.
 *
 */
public interface IAudiencia {

	/**
	 * Codes are not contiguous: 1595 and 1599 sit among the 150x group, and others jump to 1579,
	 * 1580, 1891, 1892 and 1896.
	 */
	public static final long MSG_AUDIENCIA_ANO_INVALIDA = 1500L;
	public static final long MSG_AUDIENCIA_TIPO_OBRIGATORIO = 1501L;
	public static final long MSG_AUDIENCIA_DATA_OBRIGATORIO = 1502L;
	public static final long MSG_AUDIENCIA_LOCAL_OBRIGATORIO = 1503L;
	public static final long MSG_AUDIENCIA_MEIO_COMUNICACAO_OBRIGATORIO = 1504L;
	public static final long MSG_AUDIENCIA_LOCAL_MAX_CARACTER = 1505L;	
	/**
	 * Thrown by Audiencia.validate when the location is valid but the first-call date is null.
	 */
	public static final long MSG_AUDIENCIA_DATA_PRIMEIRA_CONVOCACAO_OBRIGATORIO = 1595L;
	public static final long MSG_AUDIENCIA_NOME_MEIO_COMUNICACAO_MAX_CARACTER = 1506L;
	public static final long MSG_AUDIENCIA_DATA_FORA_COMPETENCIA = 1507L;
	public static final long MSG_AUDIENCIA_DATA_INVALIDA = 1599L;	
	public static final long MSG_AUDIENCIA_INSERIDA_SUCESSO = 1508L;
	public static final long MSG_AUDIENCIA_ERRO_UNICIDADE = 1509L;
	public static final long MSG_AUDIENCIA_ALTERADA_SUCESSO = 1579L;
	public static final long MSG_AUDIENCIA_EXCLUIDA_SUCESSO = 1580L;
	
	public static final long MSG_AUDIENCIA_TIPO_INVALIDO = 1596L;
    public static final long MSG_AUDIENCIA_TIPO_PPA_INVALIDO = 1597L;
	public static final long MSG_DATA_AUDIENCIA_PRIMEIRA_CONVOCACAO = 1891L;
	/**
	 * Thrown when the hearing date's yyyyMMdd number is greater than the value given to
	 * setDataFinalCompetencia, including when that value was never set.
	 */
	public static final long MSG_DATA_AUDIENCIA_FINAL_COMPETENCIA = 1892L;
	
	public static final long MSG_ANO_LDO = 1896L;
    /**
     * Written as an int literal without the L suffix; Java widens 28411 to long, so the constant
     * equals 28411L.
     */
    public static final long MSG_AUDIENCIA_TIPO_LDO_INVALIDO = 28411; //Mensagem para informar que a audiencia é diferente de LDO			
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier#getIdentificador()
	 */
	public int getIdentificador();

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier#setIdentificador(int)
	 */
	public void setIdentificador(int identificador);

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier#getIdentificadorAttributeName()
	 */
	public String getIdentificadorAttributeName();
	
	/**
	 * Management unit id, stored as given; validate does not check it.
	 */
	public int getIdentificadorUnidadeGestora();
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);	
	
	public int getAnoReferencia();
	public void setAnoReferencia(int anoReferencia);
	public Orcamento getOrcamento();
	public void setOrcamento(Orcamento orcamento);	
	public Competencia getCompetencia();
	public void setCompetencia(Competencia competencia);
	public Date getDataAudiencia();
	public void setDataAudiencia(Date dataAudiencia);	
	public Date getDataPrimeiraConvocacao();
	public void setDataPrimeiraConvocacao(Date dataPrimeiraConvocacao);
	public String getDescricaoMeioComunicacao();
	public void setDescricaoMeioComunicacao(String descricaoMeioComunicacao);
	public long getId();
	public void setId(long id);
	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria();
	public void setLeiDiretrizesOrcamentaria(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria);	
	public String getLocalAudiencia();
	public void setLocalAudiencia(String localAudiencia);
	public PlanoPluriAnual getPlanoPluriAnual();
	public void setPlanoPluriAnual(PlanoPluriAnual planoPluriAnual);
	public TipoAudiencia getTipoAudiencia();
	public void setTipoAudiencia(TipoAudiencia tipoAudiencia);
	public TipoMeioComunicacao getTipoMeioComunicacao();
	public void setTipoMeioComunicacao(TipoMeioComunicacao tipoMeioComunicacao);
	
	/**
	 * Takes a yyyyMMdd digit string and must be called before validate; otherwise the date rule
	 * compares against 0 and always fails.
	 */
	public void setDataFinalCompetencia(String strDataFinal);	
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.model.beans.IValidator#validate()
	 */
	public void validate() throws SfingeValidateException;
}
