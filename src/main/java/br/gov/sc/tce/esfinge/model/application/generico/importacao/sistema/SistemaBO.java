package br.gov.sc.tce.esfinge.model.application.generico.importacao.sistema;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Sistema;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * @see br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO
 * 
 */
public class SistemaBO extends SfingeBusinessBO {

	/**
	 * Instancia do objeto SistemaDAO
	 */
	private SistemaDAO sistemaDAO = null;

	/**
	 * @param sessionID
	 */
	public SistemaBO(String sessionID) {
		super(sessionID);
	}

	/**
	 * Permite a instanciacao do objeto SistemaDAO
	 * 
	 * @return SistemaDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public SistemaDAO getInstanceDAO() throws SfingeApplicationException,
			SfingeHibernateException {
		// The DAO is created once per business object and reused, so every call on this instance
		// shares the session ID given at construction.
		if (this.sistemaDAO == null) {
			this.sistemaDAO = new SistemaDAO(super.getSessionID());
		}

		return this.sistemaDAO;
	}

	/**
	 * Carrega uma lista de Sistemas.
	 * 
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListSistema(boolean isCommited) throws SfingeApplicationException,
			SfingeHibernateException {

		try {
			// Hibernate failures are wrapped in application error code 1303, the same code every
			// lookup in this layer uses.
			return this.getInstanceDAO().getListSistema();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			// The session is closed only when the caller passes true; with false it stays open so
			// later calls can run in the same session.
			if (isCommited) {
				closeHibernateSession();
			}
		}
	}

	/**
	 * Permite a obtenção de um sistema.
	 * 
	 * @param identificador
	 * @return Sistema
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public Sistema getSistema(long identificador, boolean isCommited)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			// Returns null when no Sistema has this id; a uniqueResult lookup fails if more than
			// one row matches.
			return this.getInstanceDAO().getSistema(identificador);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited) {
				closeHibernateSession();
			}
		}

	}
}
