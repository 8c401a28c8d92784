/*
 * Business object that serves the cargo list for the current unidade gestora through a lazily
 * created GenericoDAO bound to this object's session. getLstCargo fetches the rows and then closes
 * the Hibernate session, whether the query succeeded or not.
 */
package br.gov.sc.tce.esfinge.model.application.generico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.ArrayList;

import net.sf.hibernate.HibernateException;

public class GenericoBO extends SfingeBusinessBO implements
		IImportacaoBO {

	/**
	 * Created on first use by getInstanceDAO, or injected through setInstanceGenericoDAO.
	 */
	private GenericoDAO instanceGenericoDAO;
	

	public GenericoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}


	public GenericoDAO getInstanceDAO() throws SfingeApplicationException,
			SfingeHibernateException {
		// Only one DAO exists per BO: later calls reuse the first instance and the session id it
		// was built with.
		if (this.instanceGenericoDAO == null) {
			this.instanceGenericoDAO = new GenericoDAO(super.getSessionID());
		}
		return this.instanceGenericoDAO;
	}

	public ArrayList getLstCargo() throws SfingeApplicationException,
			SfingeHibernateException, HibernateException {
		try {
			// Each element of the returned list is a String[] holding one CARGO row, as built by
			// GenericoDAO.
			return getInstanceDAO().getLstCargo(super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			// An application error from the DAO is rewrapped as error 1303 with the original as
			// its cause; Hibernate errors pass through unchanged.
			throw new SfingeApplicationException(1303, e);
		} finally {
			// This runs on success and on failure alike, so the session is released after every
			// call.
			closeHibernateSession();
		}
	}

	public void verificarChaveUnica(Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
	
		 	
	}


	//////////////////////////////////////////////////////////////////////
	//// Getters and Setters...
	//////////////////////////////////////////////////////////////////////

	public GenericoDAO getInstanceGenericoDAO() {
		return instanceGenericoDAO;
	}

	public void setInstanceGenericoDAO(GenericoDAO instanceGenericoDAO) {
		this.instanceGenericoDAO = instanceGenericoDAO;
	}

}
