/*
 * Links an Interfaces entry to an int application-type code under its own identifier. Because the
 * class is Serializable, serializing it also serializes the referenced Interfaces object when that
 * reference is not null.
 */
package br.gov.sc.tce.esfinge.common.model.beans.menu;

import java.io.Serializable;

public class ModuloAplicacao implements Serializable {

	private int identificador;
	private Interfaces interfase;
	private int identificadorTipoAplicacao;

	public int getIdentificador() {
		return identificador;
	}

	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}

	public Interfaces getInterfase() {
		return interfase;
	}

	public void setInterfase(Interfaces interfase) {
		this.interfase = interfase;
	}

	public int getIdentificadorTipoAplicacao() {
		return identificadorTipoAplicacao;
	}

	public void setIdentificadorTipoAplicacao(int identificadorTipoAplicacao) {
		this.identificadorTipoAplicacao = identificadorTipoAplicacao;
	}
}
