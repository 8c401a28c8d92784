/*
 * Serializable message description holding text, category, severity, numeric identifier, optional
 * parameters, an action string and an image name. The text returned by getMensagem has the
 * parameters substituted in when any exist.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.io.Serializable;

public class MensagemErro implements Serializable{

	private static final long serialVersionUID = 8794270456942740271L;
	
	private String acao;
	private int categoria;
	private String mensagem;
	private int severidade;
	private long identificador;
	/**
	 * When this array is non-empty, getMensagem fills the stored template with these values
	 * instead of returning it as is.
	 */
	private String[] parametros;
	private String imagem;

	public MensagemErro() {
	}

	/**
	 * The identifier stays 0 until setIdentificador is called.
	 */
	public MensagemErro(String message, int categoria, int severidade) {
		this();
		this.mensagem = message;
		this.categoria = categoria;
		this.severidade = severidade;
	}

	public long getIdentificador() {
		return identificador;
	}

	public void setIdentificador(long identificador) {
		this.identificador = identificador;
	}

	public String getAcao() {
		return acao;
	}

	public void setAcao(String acao) {
		this.acao = acao;
	}

	public int getCategoria() {
		return categoria;
	}

	public void setCategoria(int categoria) {
		this.categoria = categoria;
	}

	/**
	 * Substitution happens on every call and leaves the stored template unchanged. A null or empty
	 * parameter array returns the raw text.
	 */
	public String getMensagem() {
		if (hasParametros()) {
			return StringUtils.replaceMessageParameters(this.mensagem,
					this.parametros);
		}
		return this.mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	public int getSeveridade() {
		return severidade;
	}

	public void setSeveridade(int severidade) {
		this.severidade = severidade;
	}

	@Override
	public String toString() {
		return getMensagem();
	}

	public String[] getParametros() {
		return parametros;
	}

	public void setParametros(String[] parm) {
		this.parametros = parm;
	}
	
	/**
	 * An empty array counts as having no parameters, which keeps StringUtils from being called
	 * needlessly.
	 */
	public boolean hasParametros(){
		if ((this.parametros != null) && (this.parametros.length > 0)){
			return true;
		}
		return false;
	}

	public String getImagem() {
		return imagem;
	}

	public void setImagem(String imagem) {
		this.imagem = imagem;
	}
}
