package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import java.io.Serializable;

/**
 * Sistema ao qual pertencem as tabelas da importação.
 */
public class Sistema implements Serializable {

	/** Identificador do sistema. */
	private long id;

	/**
	 * Primitive id: 0 until set, never null.
	 */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
}
