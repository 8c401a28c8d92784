/*
 * Lets the business layer shut the HSQLDB database down, plain or compacted, by passing each call
 * to a HsqldbDAO that it creates on first use and then keeps.
 */
package br.gov.sc.tce.esfinge.model.framework.hsqldb.shutdown;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

public class HsqldbBO extends SfingeBusinessBO {
	private HsqldbDAO instanceHsqldbDAO = null;

	public HsqldbBO(String sessionID) {
		super(sessionID);
	}

	public void shutDownCompact() throws SfingeHibernateException {
		HsqldbDAO instanceHsqldbDAO = getInstanceHsqldbDAO(getSessionID());
		instanceHsqldbDAO.shutDownCompact();
	}

	public void shutDown() throws SfingeHibernateException {
		HsqldbDAO instanceHsqldbDAO = getInstanceHsqldbDAO(getSessionID());
		instanceHsqldbDAO.shutDown();
	}
	/**
	 * Later calls return the cached DAO, so the sessionID from the first call is the one it keeps.
	 */
	public HsqldbDAO getInstanceHsqldbDAO(String sessionID)
		throws SfingeHibernateException {
		if (instanceHsqldbDAO == null) {
			instanceHsqldbDAO = new HsqldbDAO(sessionID);

		}
		return instanceHsqldbDAO;
	}
}
