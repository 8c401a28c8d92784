/*
 * Declares database version 11.03 with a patch body that runs nothing; only the version constant
 * returned by getVersion and the session id passed to the base constructor carry any meaning.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion11Release03  extends DBVersionControlBO {
	
	public static final String VERSAO = "11.03";
	
	public DBVersion11Release03(String sessionId) {
		super(sessionId);
	}

	@Override
	public String getVersion() {
		return DBVersion11Release03.VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
	}

}
