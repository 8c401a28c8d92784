/*
 * Reads NaturezaDespesaTipica rows through the Hibernate session that TabelaBasicaDAO supplies for
 * the session ID given at construction. The list lookups build a native SQL query that filters on
 * codigoNaturezaDespesaTipica, and Hibernate maps the aliased columns back to entity objects.
 * getChaveUnica instead uses a Criteria query that returns at most one entity. Each method turns a
 * HibernateException into a SfingeApplicationException with code 1303, so callers see one error
 * type for data-access failures.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.naturezaDespesaTipica;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaDespesaTipica;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class NaturezaDespesaTipicaDAO extends TabelaBasicaDAO {

	public NaturezaDespesaTipicaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	
	}

	/**
	 * The int is appended as decimal text, so code 5 yields WHERE
	 * natureza.codigoNaturezaDespesaTipica = 5. A code with no matching row gives an empty list,
	 * not null.
	 */
	public List getNaturezaDespesaTipicaPorCodigo(int  codigoNaturezaDespesaTipica ) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {natureza.*} FROM NaturezaDespesaTipica {natureza} ");
			sql.append("WHERE natureza.codigoNaturezaDespesaTipica = " + codigoNaturezaDespesaTipica);

			Session hibernateSession = super.getHibernateSession();

			// The alias natureza ties the {natureza.*} and {natureza} placeholders to
			// NaturezaDespesaTipica, so Hibernate expands them into that entity's columns and
			// table and returns entity instances.
			return hibernateSession.createSQLQuery(sql.toString(), "natureza", NaturezaDespesaTipica.class).list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Runs the same native SQL lookup by code as getNaturezaDespesaTipicaPorCodigo and returns
	 * every matching row as a list.
	 */
	public List getLstNaturezaDespesaTipica(int codigoNaturezaDespesaTipica, int competencia ) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {natureza.*} FROM NaturezaDespesaTipica {natureza} ");
			sql.append("WHERE natureza.codigoNaturezaDespesaTipica = " + codigoNaturezaDespesaTipica);

			Session hibernateSession = super.getHibernateSession();

			return hibernateSession.createSQLQuery(sql.toString(), "natureza", NaturezaDespesaTipica.class).list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	public List getLstNaturezaDespesaTipica(int codigoNaturezaDespesaTipica, ICompetencia competencia ) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {natureza.*} FROM NaturezaDespesaTipica {natureza} ");
			sql.append("WHERE natureza.codigoNaturezaDespesaTipica = " + codigoNaturezaDespesaTipica);

			Session hibernateSession = super.getHibernateSession();

			return hibernateSession.createSQLQuery(sql.toString(), "natureza", NaturezaDespesaTipica.class).list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * The same code-based native query as the overloads above, for callers that pass only the
	 * code.
	 */
	public List getLstNaturezaDespesaTipica(int codigoNaturezaDespesaTipica ) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {natureza.*} FROM NaturezaDespesaTipica {natureza} ");
			sql.append("WHERE natureza.codigoNaturezaDespesaTipica = " + codigoNaturezaDespesaTipica);

			Session hibernateSession = super.getHibernateSession();

			return hibernateSession.createSQLQuery(sql.toString(), "natureza", NaturezaDespesaTipica.class).list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}


	/**
	 * Unlike the list lookups, this runs a Criteria query on the mapped property, and the code is
	 * boxed into an Integer because Expression.eq takes an Object. uniqueResult returns null when
	 * no row matches and throws a HibernateException when several match, which the catch turns
	 * into code 1303.
	 */
	public NaturezaDespesaTipica getChaveUnica(int codigoNaturezaDespesaTipica) throws SfingeApplicationException, SfingeHibernateException {
		try {
			NaturezaDespesaTipica naturezaDespesaTipica = null;

			Session hibernateSession = super.getHibernateSession();

			naturezaDespesaTipica = (NaturezaDespesaTipica) hibernateSession.createCriteria(NaturezaDespesaTipica.class).add(Expression.eq("codigoNaturezaDespesaTipica", new Integer(codigoNaturezaDespesaTipica))).uniqueResult();

			return naturezaDespesaTipica;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

}
