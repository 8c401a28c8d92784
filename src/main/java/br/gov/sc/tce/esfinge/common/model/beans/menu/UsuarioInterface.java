/*
 * A HibernateObject that associates a user id with one Interfaces entry and an auth flag under its
 * own identifier. Until the setters run, the ints are 0, the reference is null and auth is false.
 */
package br.gov.sc.tce.esfinge.common.model.beans.menu;

import br.gov.sc.tce.esfinge.common.model.hibernate.HibernateObject;

public class UsuarioInterface implements HibernateObject {

	private int identificador;
	private int idUsuario;
	private Interfaces interfase;
	private boolean auth;

	public int getIdentificador() {
		return identificador;
	}

	public void setIdentificador(int id) {
		identificador = id;
	}

	public int getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Interfaces getInterfase() {
		return interfase;
	}

	public void setInterfase(Interfaces interfase) {
		this.interfase = interfase;
	}

	public boolean getAuth() {
		return auth;
	}

	public void setAuth(boolean auth) {
		this.auth = auth;
	}

}
