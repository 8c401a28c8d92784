/*
 * Loads every INTERFACES row as an Interfaces bean through a native SQL query and wraps Hibernate
 * failures as SfingeApplicationException code 32. Unlike InterfaceDAO, it closes the Hibernate
 * session after each call.
 */
package br.gov.sc.tce.esfinge.model.framework.menu;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

public class MenuDAO extends SfingeBusinessDAO {

	static Class interfaceClass;

	/**
	 * Construtor
	 * 
	 * @param sfingeSessionID
	 * @throws SfingeHibernateException
	 */
	public MenuDAO(String sfingeSessionID) throws SfingeHibernateException {
		super(sfingeSessionID);
	}

	public List getInterfaces() throws SfingeHibernateException, SfingeApplicationException {
		List interfaces = null;
		try {
			String sql = "SELECT {INTERFACES.*} " 
				+ "FROM INTERFACES {INTERFACES} ";

			Session hibernateSession = super.getHibernateSession();
			Class beanClass = interfaceClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("br.gov.sc.tce.esfinge.common.model.beans.menu.Interfaces");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				interfaceClass = beanClass;
			}
			// Binds the {INTERFACES} alias in the SQL to the bean class, so Hibernate maps each
			// row's columns onto an Interfaces instance.
			Query sqlQuery = hibernateSession.createSQLQuery(sql, "INTERFACES", beanClass);
			interfaces = sqlQuery.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(32L, e);
		} finally {
			// Runs after both success and failure, so the session is closed before the list is
			// returned; list() has already read the rows by then.
			closeHibernateSession();
		}
		return interfaces;
	}
}
