/*
 * Hibernate Criteria queries over the Ente entity, using the session held by the SfingeBusinessDAO
 * base class. It offers a full list sorted by name, single lookups by identifier or by entity
 * code, and an insert through the inherited salvar. A query failure from Hibernate is rewrapped as
 * application error 1303, and an insert failure as error 20.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.ente;

import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.Order;

public class EnteDAO extends SfingeBusinessDAO {

	public EnteDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sfingeSessionID);
	}

	/**
	 * @return List
	 * @throws SfingeApplicationException
	 */
	public List listar() throws SfingeApplicationException, SfingeHibernateException {
		List listEnte = null;
		try {
			Session hibernateSession = super.getHibernateSession();
			Class clazz = Ente.class;
			// Orders ascending on the nome property; an empty table yields an empty list.
			listEnte = hibernateSession.createCriteria(clazz).addOrder(Order.asc("nome")).list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return listEnte;
	}

	/**
	 * @param identificador
	 * @return Ente
	 * @throws SfingeApplicationException
	 */
	public IEnte get(int identificador) throws SfingeApplicationException, SfingeHibernateException {
		IEnte ente = null;
		try {
			Session hibernateSession = super.getHibernateSession();
			Class clazz = Ente.class;
			// The int goes in as a Long. uniqueResult returns null when no row matches and fails
			// when more than one does, which surfaces here as error 1303.
			ente = (Ente) hibernateSession.createCriteria(clazz).add(Expression.eq("identificador", Long.valueOf(identificador)))	.uniqueResult();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return ente;
	}

	/**
	 * @param codigo
	 * @return Ente
	 * @throws SfingeApplicationException
	 */
	public IEnte getPorCodigo(int codigo) throws SfingeApplicationException, SfingeHibernateException {
		IEnte ente = null;
		try {
			Session hibernateSession = super.getHibernateSession();
			Class clazz = Ente.class;
			// Same lookup as get but on the codigoEnte property, so the caller must treat a null
			// result as no match.
			ente = (Ente) hibernateSession.createCriteria(clazz).add(Expression.eq("codigoEnte", Long.valueOf(codigo))).uniqueResult();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return ente;
	}

	public void inserir(IEnte ente) throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.salvar(ente);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(20L, e);
		}
	}
}
