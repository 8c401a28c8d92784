package br.gov.sc.tce.esfinge.model.application.generico.importacao.fonteBase;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.FonteBase;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Read-only DAO for FonteBase, using native SQL for the list and a Criteria query for the single
 * lookup.
 */
public class FonteBaseDAO extends SfingeBusinessDAO {

	/**
	 * Cached bean class shared by all instances; filled on the first query, so later calls skip
	 * the reflective lookup.
	 */
	private static Class fonteBaseClass;

	public FonteBaseDAO(String sfingeSessionID) throws SfingeHibernateException {
		super(sfingeSessionID);
	}

	/**
	 * Método que retorna uma lista de fontes bases
	 * 
	 * @return Retorna lista de fontes bases
	 * @throws HibernateException
	 *             Exceção Nativa do Hibernate
	 * @throws SfingeHibernateException
	 *             Exceção de integridade no Hibernate
	 */
	public List getListFonteBase() throws HibernateException, SfingeHibernateException {

		List fonteBase = null;
		StringBuffer sql = new StringBuffer();
		// Native SQL with no WHERE or ORDER BY: every FonteBase row is returned, in whatever order
		// the database yields; "{f.*}" must match the alias "f" given when the query is created.
		sql.append("SELECT {f.*} FROM FonteBase f ");

		Session hibernateSession = super.getHibernateSession();
		String queryString = sql.toString();
		Class beanClass;
		// If the bean class is missing at run time, the checked ClassNotFoundException becomes a
		// NoClassDefFoundError, which the BO's HibernateException catch does not intercept.
		if (FonteBaseDAO.fonteBaseClass == null) {
			try {
				beanClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.FonteBase");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			FonteBaseDAO.fonteBaseClass = beanClass;
		} else {
			beanClass = FonteBaseDAO.fonteBaseClass;
		}

		// Alias "f" binds the columns in "{f.*}" to the bean class; renaming either side alone
		// breaks the mapping.
		Query sqlQuery = hibernateSession.createSQLQuery(queryString, "f", beanClass);

		fonteBase = sqlQuery.list();
		return fonteBase;

	}

	/**
	 * Método que retorna um unico fontes de bases
	 * 
	 * @param identificador
	 *            Id do item
	 * @return Retorna o objeto fonteBase
	 * @throws HibernateException
	 *             Exceção Nativa do Hibernate
	 * @throws SfingeHibernateException
	 *             Exceção de integridade no Hibernate
	 */
	public FonteBase getFonteBase(long identificador) throws HibernateException, SfingeHibernateException {

		FonteBase fonteBase = null;

		Session hibernateSession = super.getHibernateSession();

		Class beanClass;
		if (FonteBaseDAO.fonteBaseClass == null) {
			try {
				beanClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.FonteBase");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			FonteBaseDAO.fonteBaseClass = beanClass;
		} else {
			beanClass = FonteBaseDAO.fonteBaseClass;
		}

		// uniqueResult gives null for no match and fails if more than one row shares the id.
		fonteBase = (FonteBase) hibernateSession.createCriteria(beanClass)

		.add(Expression.eq("id", new Long(identificador))).uniqueResult();

		return fonteBase;

	}

}
