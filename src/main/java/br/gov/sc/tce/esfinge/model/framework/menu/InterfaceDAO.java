/*
 * Hibernate data access for Interfaces: fetch by id, list all rows through an unrestricted
 * criteria query, and find one by its xmDesc property. Each method takes the session from the
 * superclass and resolves the Interfaces class through a static field that is filled by name on
 * first use. Each method wraps a HibernateException as SfingeApplicationException code 31.
 */
package br.gov.sc.tce.esfinge.model.framework.menu;

import br.gov.sc.tce.esfinge.common.model.beans.menu.Interfaces;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class InterfaceDAO extends SfingeBusinessDAO {

	/**
	 * Holds the Interfaces Class object, shared by all instances and filled by the first method
	 * that finds it null.
	 */
	static Class interfaceClass;

	/**
	 * Construtor
	 * 
	 * @param sfingeSessionID
	 * @throws SfingeHibernateException
	 */
	public InterfaceDAO (String sfingeSessionID) throws SfingeHibernateException {
		super(sfingeSessionID);
	}

	public Interfaces getInterface(long id) throws SfingeHibernateException, SfingeApplicationException {
		try {
			Session hibernateSession = super.getHibernateSession();
			Class beanClass = interfaceClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("br.gov.sc.tce.esfinge.common.model.beans.menu.Interfaces");
				} catch (ClassNotFoundException e) {
					// Turns the checked ClassNotFoundException into an Error, which passes through
					// the HibernateException catch and the method's declared exceptions.
					throw new NoClassDefFoundError(e.getMessage());
				}
				interfaceClass = beanClass;
			}
			// Session.get returns null when no row has this id, and InterfaceBO turns that null
			// into a not-found exception.
			return (Interfaces) hibernateSession.get(beanClass, new Long(id));
		} catch (HibernateException e) {
			throw new SfingeApplicationException(31L, e);
		}
	}

	public List getInterfaces() throws SfingeHibernateException, SfingeApplicationException {
		List interfaces = null;
		try {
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
			// A criteria with no restrictions returns every Interfaces row, in no order requested
			// by this code.
			interfaces = hibernateSession.createCriteria(beanClass).list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(31L, e);
		}
		return interfaces;
	}
	public Interfaces getInterface(String xmlDesc) throws SfingeHibernateException, SfingeApplicationException {
		Interfaces interfacez = null;
		try {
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
			// uniqueResult yields null when nothing matches and throws a HibernateException,
			// wrapped here as code 31, when more than one row matches.
			interfacez = (Interfaces) hibernateSession.createCriteria(beanClass)
				.add(Expression.eq("xmDesc", xmlDesc))
				.uniqueResult();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(31L, e);
		}
		return interfacez;
	}
	

}
