/*
 * executePatch has an empty body, so applying release 4.11 changes nothing in the database;
 * getVersion returns the 4.11 label.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion4Release11 extends DBVersionControlBO {

	public static final String VERSAO = "4.11";

	public DBVersion4Release11(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}
	
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
	}	
}
