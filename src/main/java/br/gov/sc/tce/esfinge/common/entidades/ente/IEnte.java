package br.gov.sc.tce.esfinge.common.entidades.ente;

import java.util.Date;

/** 
* <strong>Descrição da Classe/Entidade</strong>
* IEnte.
*/ 
public interface IEnte {
	
	/**
	 * Erro para mensagens
	 */
	static final long MSG_ERRO_ENTE_NAO_CADASTRADO = 30001;
	
	/**
	 * Constantes de IDs de cada ente
	 */
	static final long ID_ENTE_ESTADO = 294L;
	/**
	 * These ente IDs are fixed values; changing them changes every comparison made against these
	 * constants.
	 */
	static final long ID_ENTE_CONSORCIO = 297L;
	
	/**
	 * Getter de DataLeiInstituicaoControleInterno
	 */
	public Date getDataLeiInstituicaoControleInterno();
	
	/**
	 * Setter de DataLeiInstituicaoControleInterno
	 */
	public void setDataLeiInstituicaoControleInterno(
			Date dataLeiInstituicaoControleInterno);
	
	/**
	 * Getter de LeiInstituicaoControleInterno
	 */
	public String getLeiInstituicaoControleInterno();
	
	/**
	 * Setter de LeiInstituicaoControleInterno
	 */
	public void setLeiInstituicaoControleInterno(
			String leiInstituicaoControleInterno);
	
	/**
	 * Getter de CodEnte
	 */
	public long getCodigoEnte();
	
	/**
	 * Setter de CodEnte
	 */
	public void setCodigoEnte(long codigoEnte);
	
	/**
	 * Getter de Id
	 */
	public long getIdentificador();
	
	/**
	 * Setter de Id
	 */
	public void setIdentificador(long identificador);
	
	/**
	 * Getter de NomeEnte
	 */
	public String getNome();
	
	/**
	 * Setter de NomeEnte
	 */
	public void setNome(String nome);

	/**
	 * Getter de tipoEsfera
	 */
	public ITipoEsfera getTipoEsfera();
	
	/**
	 * Setter de tipoEsfera
	 */
	public void setTipoEsfera(ITipoEsfera tipoEsfera);
	
	
	/**
	 * Getter de DataDecretoRegulamentacaoCI
	 */
	public Date getDataDecretoRegulamentacaoCI();
	
	/**
	 * Setter de DataDecretoRegulamentacaoCI
	 */
	public void setDataDecretoRegulamentacaoCI(Date dataDecretoRegulamentacaoCI);
	
	/**
	 * Getter de DataOpcaoSemestralidade
	 */
	public Date getDataOpcaoSemestralidade();
	
	/**
	 * Setter de DataOpcaoSemestralidade
	 */
	public void setDataOpcaoSemestralidade(Date dataOpcaoSemestralidade);
	
	/**
	 * Getter de DataTerminoOpcaoSemestralidade
	 */
	public Date getDataTerminoOpcaoSemestralidade();
	
	/**
	 * Setter de DataTerminoOpcaoSemestralidade
	 */
	public void setDataTerminoOpcaoSemestralidade(
			Date dataTerminoOpcaoSemestralidade);
	
	/**
	 * Getter de DescricaoEmailOrgaoCentralCI
	 */
	public String getDescricaoEmailOrgaoCentralCI();
	
	/**
	 * Setter de DescricaoEmailOrgaoCentralCI
	 */
	public void setDescricaoEmailOrgaoCentralCI(
			String descricaoEmailOrgaoCentralCI);
	
	/**
	 * Getter de IdentificadorTipoTextoJuridicoOpcaoSemestralidade
	 */
	public Integer getIdentificadorTipoTextoJuridicoOpcaoSemestralidade();
	
	/**
	 * Setter de IdentificadorTipoTextoJuridicoOpcaoSemestralidade
	 */
	public void setIdentificadorTipoTextoJuridicoOpcaoSemestralidade(
			Integer identificadorTipoTextoJuridicoOpcaoSemestralidade);
	
	/**
	 * Getter de NumeroDecretoRegulamentacaoCI
	 */
	public String getNumeroDecretoRegulamentacaoCI();
	
	/**
	 * Setter de NumeroDecretoRegulamentacaoCI
	 */
	public void setNumeroDecretoRegulamentacaoCI(
			String numeroDecretoRegulamentacaoCI);
	
	/**
	 * Getter de NumeroFundamentoOpcaoSemestralidade
	 */
	public String getNumeroFundamentoOpcaoSemestralidade();
	
	/**
	 * Setter de NumeroFundamentoOpcaoSemestralidade
	 */
	public void setNumeroFundamentoOpcaoSemestralidade(
			String numeroFundamentoOpcaoSemestralidade);

}
