/*
 * Registers database version 10.02 with an empty patch, so applying this release runs no
 * statements of its own; getVersion returns the constant, and the session id goes to the base
 * class.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion10Release02 extends DBVersionControlBO {

	public static final String VERSAO = "10.02";
	
	public DBVersion10Release02(String sessionId){
		super(sessionId);
	}
	
	@Override
	public String getVersion() {
		return DBVersion10Release02.VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
	}

}
