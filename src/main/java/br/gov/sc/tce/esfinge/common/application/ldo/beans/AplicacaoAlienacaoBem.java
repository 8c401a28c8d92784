/*
 * Holds one entry that records how disposal proceeds are applied within a
 * LeiDiretrizesOrcamentaria: year, sequence number, description and value. validate checks these
 * fields in a fixed order and throws SfingeValidateException with the code of the first rule
 * broken, so each call reports one message. getId/setId and getIdentificador/setIdentificador both
 * go through the single identificador field.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class AplicacaoAlienacaoBem implements Serializable, IListTableObject, IValidator, IObjectIdentifier, IAplicacaoAlienacaoBem{

	/**
	 * Backs both identifier pairs; getIdentificadorAttributeName reports it as "id", the property
	 * name of getId/setId.
	 */
	private long identificador;
	private int numeroSequencial;
	private int anoAplicacaoAlienacao;
	private String descricaoAplicacao;
	private double valorAplicacao;
	private int competencia;
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
	private int identificadorUnidadeGestora;
	
	public long getId() {
		return identificador;
	}
	public void setId(long id) {
		this.identificador = id;
	}
	public String getDescricaoAplicacao() {
		return descricaoAplicacao;
	}
	public void setDescricaoAplicacao(String descricaoAplicacao) {
		this.descricaoAplicacao = descricaoAplicacao;
	}
	public int getNumeroSequencial() {
		return numeroSequencial;
	}
	public void setNumeroSequencial(int numeroSequencial) {
		this.numeroSequencial = numeroSequencial;
	}
	public double getValorAplicacao() {
		return valorAplicacao;
	}
	public void setValorAplicacao(double valorAplicacao) {
		this.valorAplicacao = valorAplicacao;
	}
	public int getAnoAplicacaoAlienacao() {
		return anoAplicacaoAlienacao;
	}
	public void setAnoAplicacaoAlienacao(int anoAplicacaoAlienacao) {
		this.anoAplicacaoAlienacao = anoAplicacaoAlienacao;
	}
	public int getCompetencia() {
		return competencia;
	}
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}
	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria() {
		return leiDiretrizesOrcamentaria;
	}
	public void setLeiDiretrizesOrcamentaria(
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {
		this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
	}
	public String[] getColumnNamesForTable() {
		return new String[]{};
	}
	public String[] getValuesForTable() {
		return new String[]{};
	}
	/**
	 * The zero test runs first, so an unset year reports MSG_ANO_APLICACAO_OBRIGATORIO rather than
	 * the length message.
	 */
	public void validate() throws SfingeValidateException {

		if(this.anoAplicacaoAlienacao == 0){
			throw new SfingeValidateException(MSG_ANO_APLICACAO_OBRIGATORIO);
		}
		// Counts the characters of the year's decimal text: 2010 passes, while 999 or 12345 fail.
		if(Integer.toString(this.anoAplicacaoAlienacao).length()!= 4){
			throw new SfingeValidateException(MSG_ANO_APLICACAO_TAMANHO);
		}
		if(this.numeroSequencial == 0){
			throw new SfingeValidateException(MSG_NUMERO_SEQUENCIAL_OBRIGATORIO);
		}
		if(this.descricaoAplicacao == null || this.descricaoAplicacao.equals("")){
			throw new SfingeValidateException(MSG_DESCRICAO_APLICACAO_OBRIGATORIO);
		}
		// length() never sees null here because the previous check already threw for null or empty
		// text. A 255-character description passes and 256 fails.
		if(this.descricaoAplicacao.length() > 255){
			throw new SfingeValidateException(MSG_DESCRICAO_APLICACAO_TAMANHO);			
		}
		// Only exactly 0, the default of an unset double field, is rejected.
		if(this.valorAplicacao == 0){
			throw new SfingeValidateException(MSG_VALOR_APLICACAO_OBRIGATORIO);
		}
	}
	/**
	 * The cast keeps the low 32 bits of identificador, so the result equals it only while it fits
	 * in an int.
	 */
	public int getIdentificador() {
		return (int) this.identificador;
	}
	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}
	public String getIdentificadorAttributeName() {
		return "id";
	}
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}
	
}
