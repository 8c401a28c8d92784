/*
 * Business layer for looking up Interfaces records within one session. The single-record lookups
 * turn a missing record into an SfingeObjectNotFoundException with code 30, while the list lookup
 * passes the DAO result through unchanged. All calls share one InterfaceDAO created on first use.
 */
package br.gov.sc.tce.esfinge.model.framework.menu;

import br.gov.sc.tce.esfinge.common.model.beans.menu.Interfaces;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeObjectNotFoundException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

public class InterfaceBO extends SfingeBusinessBO {
	private InterfaceDAO instanceInterfaceDAO = null;
	
	/**
	 * Constructor 
	 * @param sessionID
	 */
	public InterfaceBO(String sessionID) {
		super(sessionID);
	}

	/**
	 * Lookup by primary key; a null from the DAO becomes an exception, so callers never receive
	 * null.
	 */
	public Interfaces getInterface(long id) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		Interfaces interfacez = getInstanceDAO().getInterface(id);
		if (interfacez == null) {
			throw new SfingeObjectNotFoundException(30L);
		}
		return interfacez;
	}
	
	public List getInterfaces() throws SfingeHibernateException, SfingeApplicationException{
		return getInstanceDAO().getInterfaces();
	}

	/**
	 * Applies the same not-found rule as the id lookup to a match on the xmDesc property.
	 */
	public Interfaces getInterface(String xmlDesc) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		Interfaces interfacez = getInstanceDAO().getInterface(xmlDesc);
		if (interfacez == null) {
			throw new SfingeObjectNotFoundException(30L);
		}
		return interfacez;
	}
	
	/**
	 * @return the lazily created DAO for this session
	 * @throws SfingeHibernateException
	 */
	private InterfaceDAO getInstanceDAO() throws SfingeHibernateException {
		// The DAO is built on first use and reused, so its constructor's SfingeHibernateException
		// can surface on whichever public call comes first.
		if (instanceInterfaceDAO == null) {
			instanceInterfaceDAO = new InterfaceDAO(getSessionID());
		}
		return instanceInterfaceDAO;
	}
}
