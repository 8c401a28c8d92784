/*
 * Holds one Ente record as a serializable bean behind IEnte: numeric identifiers, a name, a sphere
 * type, and the legal numbers and dates tied to internal control and the semestralidade option.
 * Every getter returns the stored field as is, and every setter replaces it with no validation,
 * range check or copy. The only state set at construction is tipoEsfera. No method reads another
 * field, so the calls can come in any order.
 */
package br.gov.sc.tce.esfinge.common.entidades.ente;

import java.io.Serializable;
import java.util.Date;

/**
 * Bean representando o Ente
 */
public class Ente implements Serializable, IEnte {
	/**
	 * Primitive long, so a new instance reports 0 here and in codigoEnte, never null; the two are
	 * separate fields and setting one leaves the other unchanged.
	 */
	private long    identificador;
	private long    codigoEnte;
	private String  nome;
	
	/**
	 * Created eagerly, so on a new instance getTipoEsfera returns an object whose fields callers
	 * can fill directly, without first calling setTipoEsfera.
	 */
	private ITipoEsfera tipoEsfera = new TipoEsfera();
	
	private String  leiInstituicaoControleInterno;
	
	/**
	 * Dates are kept by reference: the getter hands back this same Date object, so changing the
	 * returned Date changes this bean.
	 */
	private Date    dataLeiInstituicaoControleInterno;

	private Date    dataOpcaoSemestralidade;
	
	private String numeroFundamentoOpcaoSemestralidade;
	
	private Date    dataTerminoOpcaoSemestralidade;
	
	private String  numeroDecretoRegulamentacaoCI;
	
	private Date    dataDecretoRegulamentacaoCI;
	
	private String  descricaoEmailOrgaoCentralCI;
	
	public Date getDataLeiInstituicaoControleInterno() {
		return dataLeiInstituicaoControleInterno;
	}

	public void setDataLeiInstituicaoControleInterno(
			Date dataLeiInstituicaoControleInterno) {
		this.dataLeiInstituicaoControleInterno = dataLeiInstituicaoControleInterno;
	}

	public String getLeiInstituicaoControleInterno() {
		return leiInstituicaoControleInterno;
	}

	public void setLeiInstituicaoControleInterno(
			String leiInstituicaoControleInterno) {
		this.leiInstituicaoControleInterno = leiInstituicaoControleInterno;
	}

	/**
	 * Integer rather than int, so an unset value reads back as null, unlike the long identifiers
	 * that default to 0.
	 */
	private Integer identificadorTipoTextoJuridicoOpcaoSemestralidade;

	public long getCodigoEnte() {
		return codigoEnte;
	}

	public void setCodigoEnte(long codigoEnte) {
		this.codigoEnte = codigoEnte;
	}

	public long getIdentificador() {
		return this.identificador;
	}

	public void setIdentificador(long identificador) {
		this.identificador = identificador;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public ITipoEsfera getTipoEsfera() {
		return tipoEsfera;
	}
	
	/**
	 * No null check: passing null replaces the default TipoEsfera, and later calls to
	 * getTipoEsfera then return null.
	 */
	public void setTipoEsfera(ITipoEsfera tipoEsfera) {
		this.tipoEsfera = tipoEsfera;
	}
	
	public Date getDataDecretoRegulamentacaoCI() {
		return dataDecretoRegulamentacaoCI;
	}

	public void setDataDecretoRegulamentacaoCI(Date dataDecretoRegulamentacaoCI) {
		this.dataDecretoRegulamentacaoCI = dataDecretoRegulamentacaoCI;
	}

	public Date getDataOpcaoSemestralidade() {
		return dataOpcaoSemestralidade;
	}

	/**
	 * Stores the caller's Date object itself, so the caller changing it later also changes this
	 * bean.
	 */
	public void setDataOpcaoSemestralidade(Date dataOpcaoSemestralidade) {
		this.dataOpcaoSemestralidade = dataOpcaoSemestralidade;
	}

	public Date getDataTerminoOpcaoSemestralidade() {
		return dataTerminoOpcaoSemestralidade;
	}

	public void setDataTerminoOpcaoSemestralidade(
			Date dataTerminoOpcaoSemestralidade) {
		this.dataTerminoOpcaoSemestralidade = dataTerminoOpcaoSemestralidade;
	}

	public String getDescricaoEmailOrgaoCentralCI() {
		return descricaoEmailOrgaoCentralCI;
	}

	public void setDescricaoEmailOrgaoCentralCI(
			String descricaoEmailOrgaoCentralCI) {
		this.descricaoEmailOrgaoCentralCI = descricaoEmailOrgaoCentralCI;
	}

	public Integer getIdentificadorTipoTextoJuridicoOpcaoSemestralidade() {
		return identificadorTipoTextoJuridicoOpcaoSemestralidade;
	}

	public void setIdentificadorTipoTextoJuridicoOpcaoSemestralidade(
			Integer identificadorTipoTextoJuridicoOpcaoSemestralidade) {
		this.identificadorTipoTextoJuridicoOpcaoSemestralidade = identificadorTipoTextoJuridicoOpcaoSemestralidade;
	}

	public String getNumeroDecretoRegulamentacaoCI() {
		return numeroDecretoRegulamentacaoCI;
	}

	public void setNumeroDecretoRegulamentacaoCI(
			String numeroDecretoRegulamentacaoCI) {
		this.numeroDecretoRegulamentacaoCI = numeroDecretoRegulamentacaoCI;
	}

	public String getNumeroFundamentoOpcaoSemestralidade() {
		return numeroFundamentoOpcaoSemestralidade;
	}

	public void setNumeroFundamentoOpcaoSemestralidade(
			String numeroFundamentoOpcaoSemestralidade) {
		this.numeroFundamentoOpcaoSemestralidade = numeroFundamentoOpcaoSemestralidade;
	}
}
