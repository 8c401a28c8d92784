package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import java.io.Serializable;

/**
 * Pacote que agrupa as tabelas (coluna identificadorPacote de Tabela).
 */
public class Pacote implements Serializable {

	/** Identificador do pacote. */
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
