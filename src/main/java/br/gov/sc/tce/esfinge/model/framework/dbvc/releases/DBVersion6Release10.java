/*
 * Database patch step tagged "6.10". Its executePatch holds only a placeholder comment and issues
 * no SQL, so the step contributes nothing but the version string from getVersion.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion6Release10 extends DBVersionControlBO {

	public static final String VERSAO = "6.10";

	public DBVersion6Release10(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return DBVersion6Release10.VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		// Inserir aqui o patch.
	}

}
