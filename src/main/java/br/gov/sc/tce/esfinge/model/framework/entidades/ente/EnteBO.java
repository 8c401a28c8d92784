/*
 * Business layer for Ente records. Reads are forwarded to an EnteDAO created on first use with
 * this object's session ID, and inserir wraps the DAO insert in a transaction managed by the
 * SfingeBusinessBO base class.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.ente;

import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class EnteBO extends SfingeBusinessBO {
	
	/**
	 * Created lazily by getInstanceDAO and then reused for every later call on this object.
	 */
	private EnteDAO instanceDAO = null;
	
	public EnteBO(String sessionID){
		super(sessionID);
	}
	
	/**
	 * @return Lista de Ente
	 */
	public List listar() throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().listar();
	}
	
	/**
	 * @param identificador
	 * @return Ente
	 * @throws SfingeApplicationException
	 */
	public IEnte get(int identificador) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().get(identificador);
	}
	
	/**
	 * @param codigo
	 * @return Ente
	 * @throws SfingeApplicationException
	 */
	public IEnte getPorCodigo(int codigo) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getPorCodigo(codigo);
	}
	
	private EnteDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException{
		if(instanceDAO == null){
			instanceDAO = new EnteDAO(super.getSessionID());
		}
		return instanceDAO;
	}

	/**
	 * Opens a transaction, saves and commits. Any of the three caught failures rolls back first:
	 * the two Sfinge types are rethrown as they are, and a HibernateException becomes application
	 * error 21. The Hibernate session is closed whether or not the insert succeeded.
	 */
	public void inserir(IEnte ente) throws SfingeHibernateException, SfingeApplicationException, HibernateException {
		try {
			super.startTransaction();
			getInstanceDAO().inserir(ente);
			super.commit();
		}catch (SfingeHibernateException e) {
			super.rollback();
			throw e;
		}catch (SfingeApplicationException e) {
			super.rollback();
			throw e;
		}catch (HibernateException e) {
			super.rollback();
			throw new SfingeApplicationException(21L, e);
		}finally {
			super.closeHibernateSession();
		}
	}
}
