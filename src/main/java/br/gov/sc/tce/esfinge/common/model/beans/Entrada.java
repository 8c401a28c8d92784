/*
 * Request object that carries a user, the target service, function and screen command, and a table
 * of named parameters. Callers fill the table with addParameters, and handlers read values back
 * through typed getters that convert each stored object's string form. The user also drives the
 * system-type checks through SystemConfig and TipoAplicacao.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import br.gov.sc.tce.esfinge.common.config.ITipoAplicacao;
import br.gov.sc.tce.esfinge.common.config.SystemConfig;
import br.gov.sc.tce.esfinge.common.config.TipoAplicacao;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

import java.io.Serializable;
import java.util.Collection;
import java.util.Hashtable;

public class Entrada implements Serializable {
	
	private Usuario user;
	private String screenCommand;
	private String service;
	private String function;

	/**
	 * Stays null until the first addParameters call, so any getParameter method called before that
	 * throws NullPointerException. Hashtable also rejects null names and values in put and get.
	 */
	private Hashtable parameters;

	/**
	 * Returns 0 when no user is attached rather than failing.
	 */
	public int getIdentificadorUnidadeGestora() {
		return this.user == null ? 0 : this.user
				.getIdentificadorUnidadeGestora();
	}

	public String getService() {
		return this.service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getFunction() {
		return this.function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public String getScreenCommand() {
		return this.screenCommand;
	}

	public void setScreenCommand(String screenCommand) {
		this.screenCommand = screenCommand;
	}

	/**
	 * Returns null when the name was never added.
	 */
	public Object getParameterObject(String parameterName) {
		return this.parameters.get(parameterName);
	}

	/**
	 * The stored object must actually be a Collection, or the cast throws ClassCastException.
	 */
	public Collection getParameterCollection(String parameterName) {
		return this.getParameterObject(parameterName) == null ? null
				: (Collection) getParameterObject(parameterName);
	}

	/**
	 * A missing parameter yields the empty string rather than null, so callers cannot tell it
	 * apart from a stored value whose text is empty.
	 */
	public String getParameterString(String parameterName) {
		return this.getParameterObject(parameterName) == null ? "" : this
				.getParameterObject(parameterName).toString();
	}

	/**
	 * Parses the value's string form, so a stored Integer 12 or String "12" both give 12, while
	 * "12.5" or "" throws NumberFormatException; a missing name gives 0.
	 */
	public int getParameterInt(String parameterName) {
		return this.getParameterObject(parameterName) == null ? 0 : Integer
				.parseInt(this.getParameterObject(parameterName).toString());
	}

	public long getParameterLong(String parameterName) {
		return this.getParameterObject(parameterName) == null ? 0 : Long
				.parseLong(this.getParameterObject(parameterName).toString());
	}

	public float getParameterFloat(String parameterName) {
		return this.getParameterObject(parameterName) == null ? 0f : Float
				.parseFloat(this.getParameterObject(parameterName).toString());
	}

	public double getParameterDouble(String parameterName) {
		return this.getParameterObject(parameterName) == null ? 0 : Double
				.parseDouble(this.getParameterObject(parameterName).toString());
	}

	/**
	 * Values outside -128 to 127, such as "200", throw NumberFormatException rather than wrapping
	 * around.
	 */
	public byte getParameterByte(String parameterName) {
		return this.getParameterObject(parameterName) == null ? (byte) 0
				: Byte.parseByte(this.getParameterObject(parameterName)
						.toString());
	}

	/**
	 * Takes only the first character of the string form, so "abc" gives 'a' and an empty string
	 * throws StringIndexOutOfBoundsException; a missing name gives a space.
	 */
	public char getParameterChar(String parameterName) {
		return this.getParameterObject(parameterName) == null ? ' ' : this
				.getParameterObject(parameterName).toString().charAt(0);

	}

	/**
	 * Boolean.parseBoolean gives true only for "true" in any letter case; every other text, such
	 * as "1" or "yes", gives false.
	 */
	public boolean getParameterBoolean(String parameterName) {
		return this.getParameterObject(parameterName) == null ? false : Boolean
				.parseBoolean(this.getParameterObject(parameterName).toString());
	}

	/**
	 * Creates the table lazily on the first call; putting a name that already exists replaces its
	 * earlier value.
	 */
	public void addParameters(String parameterName, Object parameter) {
		if (this.parameters == null) {
			this.parameters = new Hashtable();
		}
		this.parameters.put(parameterName, parameter);
	}

	public Usuario getUser() {
		return this.user;
	}

	public void setUser(Usuario user) {
		this.user = user;
	}

	/**
	 * Requires a user; with none set this throws NullPointerException.
	 */
	public String getSessionID() {
		return this.getUser().getSessionID();
	}

	/**
	 * True only when SystemConfig maps the user's unidade gestora to identity 1; false with no
	 * user.
	 */
	public boolean isSystemUnidadeGestora() {
		if (this.user == null) {
			return false;
		}
		if (1 == SystemConfig
				.getSystemIdentity(this.user.getUnidadeGestora())) {
			return true;
		}
		return false;
	}

	/**
	 * Same check as the method above, but matching identity 2, so for a given user at most one of
	 * the two methods returns true.
	 */
	public boolean isSystemControleInterno() {
		if (this.user == null) {
			return false;
		}
		if (2 == SystemConfig
				.getSystemIdentity(this.user.getUnidadeGestora())) {
			return true;
		}
		return false;
	}
	

	/**
	 * Requires a user; the type is recomputed from the user's unidade gestora on every call.
	 */
	public int getTipoAplicacao(){
		ITipoAplicacao tipoAplicacao = new TipoAplicacao(this.getUser().getUnidadeGestora());
		return tipoAplicacao.getTipoAplicacao();
	}
	
	/**
	 * Summarises routing only and leaves out the user and the parameters.
	 */
	@Override
	public String toString() {
		return new StringBuffer(" --> SERVICE : ")
				.append(getService()).append(" FUNCTION : ").append(
						getFunction()).append(" SCREEN COMMAND : ").append(
						getScreenCommand()).toString();
	}

}
