/*
 * Serializable, final bean describing one validation message: the sistema it belongs to, a rule
 * number and description, and an error number, description and type. Every field starts at 0 or an
 * empty string, so its getters return non-null strings unless a setter is handed null. No method
 * checks or derives any value.
 */
package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import java.io.Serializable;

public final class ValidacaoMensagem implements Serializable {

	/**
	 * Zero here is just the default until setId is called.
	 */
	private long id = 0;

	private String sistema = "";

	private int numeroRegra = 0;

	private String descricaoRegra = "";

	private int numeroErro = 0;

	private String descricaoErro = "";

	private int tipoErro = 0;

	public String getDescricaoErro() {
		return descricaoErro;
	}

	public void setDescricaoErro(final String descricaoErro) {
		this.descricaoErro = descricaoErro;
	}

	public String getDescricaoRegra() {
		return descricaoRegra;
	}

	public void setDescricaoRegra(final String descricaoRegra) {
		this.descricaoRegra = descricaoRegra;
	}

	public long getId() {
		return id;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public int getNumeroErro() {
		return numeroErro;
	}

	public void setNumeroErro(final int numeroErro) {
		this.numeroErro = numeroErro;
	}

	public int getNumeroRegra() {
		return numeroRegra;
	}

	public void setNumeroRegra(final int numeroRegra) {
		this.numeroRegra = numeroRegra;
	}

	public String getSistema() {
		return sistema;
	}

	public void setSistema(final String sistema) {
		this.sistema = sistema;
	}

	public int getTipoErro() {
		return tipoErro;
	}

	public void setTipoErro(final int tipoErro) {
		this.tipoErro = tipoErro;
	}
}
