/*
 * Hibernate queries for ArquivoTxt: all rows through a native SQL query, or one row matched by id
 * or by name through criteria. Each method resolves the ArquivoTxt class once, caches it in the
 * static arquivoTxtClass, and then queries through the session supplied by SfingeBusinessDAO.
 */
package br.gov.sc.tce.esfinge.model.application.generico.importacao.arquivoTxt;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.ArquivoTxt;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class ArquivoTxtDAO extends SfingeBusinessDAO {
	static Class arquivoTxtClass;
	
	public ArquivoTxtDAO(String sfingeSessionID)
		throws SfingeHibernateException{
		
		super(sfingeSessionID);
	}

	public List getListArquivoTxt()
		throws HibernateException, SfingeHibernateException {

		StringBuffer sql = new StringBuffer();
		// Hibernate expands {a.*} into the mapped columns of alias a, and createSQLQuery below
		// binds that alias to the entity class.
		sql.append("SELECT {a.*} FROM ArquivoTxt a ");

		Session hibernateSession = super.getHibernateSession();		
		String s = sql.toString();
		Class clazz = arquivoTxtClass;
		if (clazz == null) {
			try {
				clazz = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.ArquivoTxt");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			arquivoTxtClass = clazz;
		}
		// The alias "a" must match the one used inside {a.*} in the SQL, or the columns cannot be
		// mapped onto ArquivoTxt.
		Query sqlQuery = hibernateSession.createSQLQuery(s, "a", clazz);		
		return sqlQuery.list();
	}

	public ArquivoTxt getArquivoTxt(long identificador)
		throws HibernateException, SfingeHibernateException {
		ArquivoTxt arquivoTxt = null;		
		Session hibernateSession = super.getHibernateSession();
		Class clazz = arquivoTxtClass;
		if (clazz == null) {
			try {
				clazz = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.ArquivoTxt");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			arquivoTxtClass = clazz;
		}
		// Matches on the id property; uniqueResult returns null when no row has that id.
		arquivoTxt = (ArquivoTxt)hibernateSession.createCriteria(clazz)
				.add(Expression.eq("id", new Long(identificador)))
				.uniqueResult();
		return arquivoTxt;		
	}
	
	public ArquivoTxt getArquivoTxt(String nomeArquivo)
		throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		
		ArquivoTxt arqTxt = null;
		
		Session hibernateSession = super.getHibernateSession();
		Class clazz = arquivoTxtClass;
		if (clazz == null) {
			try {
				clazz = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.ArquivoTxt");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			arquivoTxtClass = clazz;
		}
		// like treats nomeArquivo as a pattern, so any % or _ in it act as wildcards, and without
		// them it matches the exact name. uniqueResult returns null when nothing matches.
		arqTxt = (ArquivoTxt)hibernateSession.createCriteria(clazz)
				.add(Expression.like("nomeArquivo", nomeArquivo))
				.uniqueResult();		
		
		return arqTxt;
	}

}
