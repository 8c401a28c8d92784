/*
 * Declares the database patch step tagged "6.04", whose executePatch runs no statements, so
 * applying it carries only the version string that getVersion reports.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion6Release04 extends DBVersionControlBO {

	public static final String VERSAO = "6.04";

	public DBVersion6Release04(String sessionID) {
		// The session ID is handed unchanged to DBVersionControlBO.
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return DBVersion6Release04.VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		// Inserir aqui o patch.
	}

}
