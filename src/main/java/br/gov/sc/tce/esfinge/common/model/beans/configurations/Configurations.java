/*
 * Holds database connection settings (password, user, URL, location, name) and a session timeout,
 * all as strings, in a serializable bean that also implements IValidator. Every getter turns a
 * null field into an empty string, so callers reading through getters never see null. toString
 * reads the fields directly instead, so an unset field shows there as "null".
 */
package br.gov.sc.tce.esfinge.common.model.beans.configurations;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.io.Serializable;

public class Configurations implements Serializable, IValidator {

	private static final long serialVersionUID = 1L;
	
	private String dbPass;
	private String dbUser;
	/**
	 * Kept as text; nothing here parses or range-checks it, so any string, including one that is
	 * not a number, is accepted.
	 */
	private String sessionTimeOut;
	private String dbUrl;
	private String dbLocation;
	private String dbName;

	public String getDbPass() {
		// Example: before setDbPass is called, or after setDbPass(null), this returns "" rather
		// than null.
		return (dbPass == null ? "" : dbPass);
	}

	public void setDbPass(String dbPass) {
		this.dbPass = dbPass;
	}

	public String getDbUser() {
		return (dbUser == null ? "" : dbUser);
	}

	public void setDbUser(String dbUser) {
		this.dbUser = dbUser;
	}
	
	public String getSessionTimeOut() {
		return (sessionTimeOut == null ? "" : sessionTimeOut);
	}

	public void setSessionTimeOut(String sessionTimeOut) {
		this.sessionTimeOut = sessionTimeOut;
	}

	public String getDbUrl() {
		return (dbUrl == null ? "" : dbUrl);
	}

	public void setDbUrl(String dbUrl) {
		this.dbUrl = dbUrl;
	}

	public void validate() throws SfingeValidateException {
	}

	/**
	 * Builds the text from the raw fields, not the getters, and in a different order from their
	 * declaration.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("Configurations[");
		buffer.append("dbPass = ").append(dbPass);
		buffer.append(" dbUser = ").append(dbUser);
		buffer.append(" dbLocation = ").append(dbLocation);
		buffer.append(" dbUrl = ").append(dbUrl);
		buffer.append(" dbName = ").append(dbName);
		buffer.append(" sessionTimeOut = ").append(sessionTimeOut);
		buffer.append("]");
		return buffer.toString();
	}

	public String getDbLocation() {
		return (dbLocation == null ? "" : dbLocation);
	}

	public void setDbLocation(String dbLocation) {
		this.dbLocation = dbLocation;
	}

	public String getDbName() {
		return (dbName == null ? "" : dbName);
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

}
