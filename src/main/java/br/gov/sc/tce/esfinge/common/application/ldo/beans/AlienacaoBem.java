/*
 * Carries one asset-disposal entry of a LeiDiretrizesOrcamentaria: year, sequence number,
 * description, value and appraisal-report number. Year and value can also arrive as text through
 * the two Aux setters. validate reconciles the text and numeric forms, writes the parsed numbers
 * back into anoAlienacao and valorAlienacao, then enforces presence and length rules, stopping at
 * the first failure. Callers that fill the Aux setters must call validate before getAnoAlienacao
 * or getValorAlienacao return the parsed numbers.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class AlienacaoBem implements Serializable, IValidator, IObjectIdentifier, IAlienacaoBem{

	private long anoAlienacao;
	private int competencia;
	private String descricaoBemAlienado = null;
	private long id;
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = null;
	private String numeroLaudoAvaliacao = null;
	private int numeroSequencial;
	private double valorAlienacao;
	/**
	 * Text forms of year and value: they have setters but no getters, and only validate reads
	 * them.
	 */
	private String anoAlienacaoAux = null;
	private String valorAlienacaoAux = null;
	private int identificadorUnidadeGestora;
	
	public long getAnoAlienacao() {
		return anoAlienacao;
	}
	public void setAnoAlienacao(long anoAlienacao) {
		this.anoAlienacao = anoAlienacao;
	}
	
	public int getCompetencia() {
		return competencia;
	}
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}
	public String getDescricaoBemAlienado() {
		return descricaoBemAlienado;
	}
	public void setDescricaoBemAlienado(String descricaoBemAlienado) {
		this.descricaoBemAlienado = descricaoBemAlienado;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria() {
		return leiDiretrizesOrcamentaria;
	}
	public void setLeiDiretrizesOrcamentaria(
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {
		this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
	}
	public String getNumeroLaudoAvaliacao() {
		return numeroLaudoAvaliacao;
	}
	public void setNumeroLaudoAvaliacao(String numeroLaudoAvaliacao) {
		this.numeroLaudoAvaliacao = numeroLaudoAvaliacao;
	}
	public int getNumeroSequencial() {
		return numeroSequencial;
	}
	public void setNumeroSequencial(int numeroSequencial) {
		this.numeroSequencial = numeroSequencial;
	}
	public double getValorAlienacao() {
		return valorAlienacao;
	}
	public void setValorAlienacao(double valorAlienacao) {
		this.valorAlienacao = valorAlienacao;
	}
	
	
	
	public void setAnoAlienacaoAux(String anoAlienacaoAux) {
		this.anoAlienacaoAux = anoAlienacaoAux;
	}
	
	public void setValorAlienacaoAux(String valorAlienacaoAux) {
		this.valorAlienacaoAux = valorAlienacaoAux;
	}
	/**
	 * A nonzero anoAlienacao wins over the text: with anoAlienacao 2010 and anoAlienacaoAux
	 * "2011", the text is replaced by "2010" before any check runs.
	 */
	public void validate() throws SfingeValidateException {
		
		if (this.anoAlienacao!=0){
			this.anoAlienacaoAux = String.valueOf(this.anoAlienacao);
		}
		
		if (this.anoAlienacaoAux == null || this.anoAlienacaoAux.equals("")){
			throw new SfingeValidateException(MSG_ALIENACAO_BEM_ANO_OBRIGATORIO);
		}
		// A parse failure is ignored and leaves anoAlienacao unchanged, so the length check below
		// catches it. For example, anoAlienacao 0 with text "abc" gives "0", length 1, and
		// MSG_ALIENACAO_BEM_ANO_TAMANHO.
		try {
			this.anoAlienacao = Long.parseLong(this.anoAlienacaoAux);
		}catch (NumberFormatException e) {}
		
		// Counts the characters of the year's decimal text: 2010 passes, while 999 or 20100 fail.
		if(Long.toString(this.anoAlienacao).length()!=4){
			throw new SfingeValidateException(MSG_ALIENACAO_BEM_ANO_TAMANHO);
		}
		
		if(this.numeroSequencial == 0){
			throw new SfingeValidateException(MSG_ALIENACAO_BEM_NUMERO_SEQUENCIAL_OBRIGATORIO);
		}
		
		if(this.descricaoBemAlienado == null || this.descricaoBemAlienado.equals("")){
			throw new SfingeValidateException(MSG_ALIENACAO_BEM_DESCRICAO_OBRIGATORIO);
		}
		// This is reached only for non-null, non-empty text, so length() never sees null. 255
		// characters pass and 256 fail.
		if(this.descricaoBemAlienado.length() > 255){
			throw new SfingeValidateException(MSG_ALIENACAO_BEM_DESCRICAO_MAX_CARACTER);
		}
		// The value must come from valorAlienacaoAux; a value set only through setValorAlienacao
		// fails here. Non-numeric text is rejected with the same validation message.
		if(this.valorAlienacaoAux == null || this.valorAlienacaoAux.equals("") || parseValorAux(this.valorAlienacaoAux)== 0){
			throw new SfingeValidateException(MSG_ALIENACAO_BEM_VALOR_OBRIGATORIO);
		}
		// The check above passes only when parseValorAux succeeded, so this parse yields the same
		// number; for example, "1500.50" stores 1500.5.
		try {
			this.valorAlienacao = Double.parseDouble(this.valorAlienacaoAux);
		}catch (NumberFormatException e) {}
		
		// The appraisal number is optional: null skips the check, while any text that is set is
		// held to 16 characters.
		if(this.numeroLaudoAvaliacao != null){
			if(this.numeroLaudoAvaliacao.length() > 16 ){
				throw new SfingeValidateException(MSG_ALIENACAO_BEM_NUMERO_LAUDO_MAX_CARACTER);
			}
		}
	}
	/**
	 * Maps non-numeric text to 0 so the caller's single zero test rejects both "0" and "abc".
	 */
	private static double parseValorAux(String texto) {
		try {
			return Double.parseDouble(texto);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	public int getIdentificador() {
		return (int) this.id;
	}
	public void setIdentificador(int identificador) {
		this.id = identificador;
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
