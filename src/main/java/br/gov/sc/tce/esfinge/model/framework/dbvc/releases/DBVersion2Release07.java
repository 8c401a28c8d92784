/*
 * Marks database version 2.07, whose patch makes no change, so the version-control flow can record
 * this step and move past it.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion2Release07 extends DBVersionControlBO {

	public static final String VERSAO = "2.07";

	public DBVersion2Release07(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Empty on purpose; it queues no batch and sends nothing to the database.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
	}

}
