/*
 * Reads Sistema rows through the Hibernate session supplied by the base DAO. One method returns
 * every row through a native SQL query, and the other fetches one row by id through a Criteria
 * query. Both load the Sistema class on first use and keep it in a static field shared by all
 * instances, so later calls reuse it. Neither method closes or commits the session.
 */
package br.gov.sc.tce.esfinge.model.application.generico.importacao.sistema;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Sistema;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * @see br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO
 * 
 */
public class SistemaDAO extends SfingeBusinessDAO {

	/**
	 * Contains the java class for the JavaBean: Sistema
	 */
	static java.lang.Class sistemaClass;

	/**
	 * @param sfingeSessionID
	 */
	public SistemaDAO(String sfingeSessionID) throws SfingeHibernateException {
		super(sfingeSessionID);
	}

	/**
	 * Carrega uma lista de Sistemas.
	 * 
	 * @return List
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public List getListSistema() throws HibernateException,
			SfingeHibernateException {
		StringBuffer sql = new StringBuffer();
		// Hibernate expands {s.*} into the columns mapped for alias s, which createSQLQuery below
		// binds to Sistema; with no WHERE or ORDER BY, every row comes back in no guaranteed
		// order.
		sql.append("SELECT {s.*} FROM Sistema s ");

		Session hibernateSession = super.getHibernateSession();
		String sqlText = sql.toString();
		java.lang.Class clazz = this.sistemaClass;
		if (clazz == null) {
			try {
				clazz = java.lang.Class
						.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Sistema");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			this.sistemaClass = clazz;
		}

		Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "s", clazz);
		List segData = sqlQuery.list();
		return segData;
	}

	/**
	 * Permite a obtenção de um sistema.
	 * 
	 * @param identificador
	 * @return Sistema
	 */
	public Sistema getSistema(long identificador) throws HibernateException,
			SfingeHibernateException {

		Sistema sistema = null;
		Session hibernateSession = super.getHibernateSession();
		java.lang.Class clazz = this.sistemaClass;
		if (clazz == null) {
			try {
				clazz = java.lang.Class
						.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Sistema");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			this.sistemaClass = clazz;
		}

		// uniqueResult returns null when no Sistema has this id and throws HibernateException when
		// more than one matches.
		sistema = (Sistema) hibernateSession.createCriteria(clazz).add(
				Expression.eq("id", new Long(identificador))).uniqueResult();
		return sistema;
	}

}
