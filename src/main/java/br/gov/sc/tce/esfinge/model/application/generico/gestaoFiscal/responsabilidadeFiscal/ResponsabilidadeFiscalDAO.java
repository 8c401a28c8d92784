/*
 * Reads, saves, updates and deletes ResponsabilidadeFiscal records through the Hibernate session
 * inherited from SfingeBusinessDAO, and every query filters by the managing-unit identifier passed
 * in. The list queries build native SQL by appending the argument values as text and map the rows
 * back to the entity through the alias given to createSQLQuery. getChaveUnica uses a Criteria
 * lookup, and the delete runs HQL text through Session.delete. The save, update and delete methods
 * turn HibernateException into SfingeApplicationException with a numeric message code. Some read
 * methods let HibernateException reach the caller unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.responsabilidadeFiscal;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Each instance is tied to one session ID given at construction, and every method reaches the
 * database through getHibernateSession from the superclass.
 */
public class ResponsabilidadeFiscalDAO extends SfingeBusinessDAO {

	/**
	 * Construtor padrao.
	 * 
	 * @param pSfingeSessionID
	 *            sessao identificadora
	 * @throws SfingeHibernateException
	 *             sfinge exception
	 */
	public ResponsabilidadeFiscalDAO(String pSfingeSessionID) throws SfingeHibernateException {
		// The superclass receives the session ID and supplies the getHibernateSession and
		// salvar/update helpers used below.
		super(pSfingeSessionID);
	}

	/**
	 * 
	 * @param pTipoPeriodo
	 *            parametro.
	 * @param pNumeroPeriodo
	 *            parametro.
	 * @param pAnoPeriodo
	 *            parametro.
	 * @param pPoderOrgao
	 *            parametro.
	 * @return resultado do pesquisar RespFiscal.
	 * @throws HibernateException
	 *             hibernate exception
	 * @throws SfingeHibernateException
	 *             sfinge exception
	 */
	public List getListResponsabilidadeFiscal(final TipoPeriodo pTipoPeriodo, final int pNumeroPeriodo,
			final int pAnoPeriodo, final PoderOrgao pPoderOrgao, final int pIdentificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException {
		// Native SQL: Hibernate expands the {r.*} placeholder into the entity's columns for alias
		// r, which is the alias passed to createSQLQuery further down. Each appended clause ends
		// with a space so the next "and" stays separate; the last clause has nothing after it. For
		// example, period type 1, period 3, year 2010 gives "where r.identificadorTipoPeriodo = 1
		// and r.numeroPeriodo = 3 and r.anoPeriodo = 2010 ...".
		StringBuffer sql = new StringBuffer();
		sql.append("select {r.*} ");
		sql.append("from ResponsabilidadeFiscal r ");
		// pTipoPeriodo and pPoderOrgao must be non-null, because getId and getIdentificador are
		// called on them directly.
		sql.append(new StringBuffer("where r.identificadorTipoPeriodo = ").append(pTipoPeriodo.getId()).append(" ")
				.toString());
		sql.append(new StringBuffer("and r.numeroPeriodo = ").append(pNumeroPeriodo).append(" ").toString());
		sql.append(new StringBuffer("and r.anoPeriodo = ").append(pAnoPeriodo).append(" ").toString());
		sql.append(new StringBuffer("and r.identificadorPoderOrgao = ").append(pPoderOrgao.getIdentificador())
				.append(" ").toString());
		sql.append(new StringBuffer("and r.identificadorUnidadeGestora = ").append(pIdentificadorUnidadeGestora)
				.toString());

		Session hibernateSession = this.getHibernateSession();
		// The alias "r" must match the {r.*} placeholder, or Hibernate cannot map the columns onto
		// ResponsabilidadeFiscal.
		Query query = hibernateSession.createSQLQuery(sql.toString(), "r", ResponsabilidadeFiscal.class);

		// HibernateException is not caught here, so it reaches the caller unchanged, as the throws
		// clause declares.
		return query.list();
	}

	/**
	 * 
	 * @param rf
	 *            parametro.
	 * @return resultado incluir RespFiscal.
	 * @throws SfingeHibernateException
	 *             sfinge exception
	 * @throws SfingeApplicationException
	 *             sfinge exception
	 */
	public ResponsabilidadeFiscal incluirResponsabilidadeFiscal(final ResponsabilidadeFiscal rf, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			// The superclass save also receives the unit identifier. The same rf instance the
			// caller passed is returned.
			super.salvar(rf, identificadorUnidadeGestora);
			return rf;
		} catch (HibernateException he) {
			// Code 1304 is the message key for a failed save, and the Hibernate cause is kept for
			// diagnosis.
			throw new SfingeApplicationException(1304L, he); // Nao foi possivel
																// gravar a
																// Responsabilidade
																// Fiscal.
		}
	}

	/**
	 * 
	 * @param rf
	 *            parametro.
	 * @return resultado alterar RespFiscal.
	 * @throws SfingeHibernateException
	 *             sfinge exception
	 * @throws SfingeApplicationException
	 *             sfinge exception
	 */
	public ResponsabilidadeFiscal alterarResponsabilidadeFiscal(final ResponsabilidadeFiscal rf, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			// The update goes through the superclass helper with the unit identifier, in the same
			// way as the save above.
			super.update(rf, identificadorUnidadeGestora);
			return rf;
		} catch (HibernateException he) {
			// Code 1310 distinguishes a failed update from a failed save (1304) and a failed
			// delete (1309).
			throw new SfingeApplicationException(1310L, he); // Nao foi possivel
																// alterar a
																// Responsabilidade
																// Fiscal.
		}
	}

	/**
	 * 
	 * @param idResponsabilidadeFiscal
	 *            parametro.
	 * @throws SfingeHibernateException
	 *             sfinge exceo
	 * @throws SfingeApplicationException
	 *             sfinge exceo
	 */
	public void excluirResponsabilidadeFiscal(long idResponsabilidadeFiscal, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer sql = new StringBuffer();
			// This text is HQL, not native SQL. Session.delete(String) loads each object the query
			// matches and deletes it, so a missing id, or an id that belongs to another unit,
			// deletes nothing and raises no error.
			sql.append("SELECT responsabilidadeFiscal FROM ResponsabilidadeFiscal responsabilidadeFiscal ");
			sql.append(new StringBuffer("WHERE responsabilidadeFiscal.id = ").append(idResponsabilidadeFiscal)
					.toString());
			sql.append(new StringBuffer(" AND  responsabilidadeFiscal.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			super.getHibernateSession().delete(sql.toString());
		} catch (HibernateException he) {
			// Code 1309 is also used by the two list methods below that wrap their failures.
			throw new SfingeApplicationException(1309L, he);
		}
	}

	/**
	 * 
	 * @param competencia
	 *            parametro.
	 * @return resultado do pesquisar RespFiscal por competencia.
	 * @throws HibernateException
	 *             hibernate exception
	 * @throws SfingeHibernateException
	 *             sfinge exception
	 */
	public List getResponsabilidadeFiscalGestaoFiscal(long competencia, int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException {
		StringBuffer sql = new StringBuffer();
		// This is native SQL as well, and the alias responsabilidadeFiscal inside the braces must
		// match the alias passed to createSQLQuery.
		sql.append("SELECT {responsabilidadeFiscal.*} FROM ResponsabilidadeFiscal responsabilidadeFiscal");
		// Rows are restricted to report type id 2. getListResponsabilidadeFiscalGestaoFiscal runs
		// the same query without this filter and returns every report type for the competencia.
		sql.append(" WHERE responsabilidadeFiscal.identificadorTipoRelatorioFiscal = 2");
		sql.append(new StringBuffer(" AND   responsabilidadeFiscal.competencia = ").append(competencia).toString());
		sql.append(new StringBuffer(" AND   responsabilidadeFiscal.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

		Session hibernateSession = this.getHibernateSession();
		Query query = hibernateSession.createSQLQuery(sql.toString(), "responsabilidadeFiscal",
				ResponsabilidadeFiscal.class);

		// Unlike its sibling below, this method does not wrap HibernateException.
		return query.list();
	}

	/**
	 * 
	 * @param competencia
	 *            parametro.
	 * @return resultado do pesquisar RespFiscal por competencia.
	 * @throws HibernateException
	 *             hibernate .
	 * @throws SfingeHibernateException
	 *             hibernate .
	 * @throws SfingeApplicationException
	 *             erro.
	 */
	public List getListResponsabilidadeFiscalGestaoFiscal(long competencia, int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException, SfingeApplicationException {
		// The buffer is built inside the try block, so a failure while the query is created or run
		// is reported as code 1309.
		StringBuffer sql = new StringBuffer();
		try {
			sql.append("SELECT {responsabilidadeFiscal.*} FROM ResponsabilidadeFiscal responsabilidadeFiscal");
			sql.append(new StringBuffer(" WHERE responsabilidadeFiscal.competencia = ").append(competencia)
					.toString());
			sql.append(new StringBuffer(" AND   responsabilidadeFiscal.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = this.getHibernateSession();
			Query query = hibernateSession.createSQLQuery(sql.toString(), "responsabilidadeFiscal",
					ResponsabilidadeFiscal.class);

			return query.list();
		} catch (HibernateException he) {
			throw new SfingeApplicationException(1309L, he);
		}
	}

	/**
	 * 
	 * @param idResponsavel
	 *            parametro.
	 * @param pIsClose
	 *            parametro.
	 * @return resultado do pesquisar RespFiscal op idResp.
	 * @throws HibernateException
	 *             hibernate exception
	 * @throws SfingeHibernateException
	 *             sfinge exception
	 * @throws SfingeApplicationException
	 *             sfinge exception
	 */
	public List getListResponsabilidadeFiscalResponsavel(long idResponsavel, boolean pIsClose, int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException, SfingeApplicationException {
		StringBuffer sql = new StringBuffer();
		try {
			sql.append("SELECT {responsabilidadeFiscal.*} FROM ResponsabilidadeFiscal responsabilidadeFiscal");
			// Only the responsible party and the unit filter the rows.
			sql.append(new StringBuffer(" WHERE responsabilidadeFiscal.identificadorResponsavel = ").append(idResponsavel)
					.toString());
			sql.append(new StringBuffer(" AND   responsabilidadeFiscal.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = this.getHibernateSession();
			Query query = hibernateSession.createSQLQuery(sql.toString(), "responsabilidadeFiscal",
					ResponsabilidadeFiscal.class);

			// The result is an unsorted list of every matching row, and it is empty when none
			// match.
			return query.list();
		} catch (HibernateException he) {
			throw new SfingeApplicationException(1309L, he);
		}
	}

	/**
	 * 
	 * @param pNumeroPeriodo
	 *            entrada
	 * @param pPoderOrgao
	 *            entrada
	 * @param pResponsavel
	 *            entrada
	 * @param pTipoPeriodo
	 *            entrada
	 * @param pTipoResponsabilidade
	 *            entrada
	 * @param pTipoRelatorioFiscal
	 *            entrada
	 * @param pAnoPeriodo
	 *            entrada
	 * @return saida
	 * @throws SfingeApplicationException
	 *             erro
	 * @throws HibernateException
	 *             erro
	 * @throws SfingeHibernateException
	 *             erro
	 */
	public ResponsabilidadeFiscal getChaveUnica(int pNumeroPeriodo, long pPoderOrgao, long pResponsavel,
			long pTipoPeriodo, long pTipoResponsabilidade, long pTipoRelatorioFiscal, int pAnoPeriodo, int identificadorUnidadeGestora)
			throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		// The Criteria combines eight equality tests, forming the record's natural key.
		// uniqueResult returns null when no row matches and throws HibernateException when more
		// than one does.
		ResponsabilidadeFiscal pResp = null;

		Session session = getHibernateSession();
		pResp = (ResponsabilidadeFiscal) session.createCriteria(ResponsabilidadeFiscal.class).add(
				Expression.eq("numeroPeriodo", new Integer(pNumeroPeriodo))).add(
				Expression.eq("poderOrgao.id", new Integer((int) pPoderOrgao)))
				.add(Expression.eq("responsavel.id", new Long(pResponsavel)))
				.add(Expression.eq("tipoPeriodo.id", new Long(pTipoPeriodo))).add(
						Expression.eq("tipoResponsabilidade.id", new Long(pTipoResponsabilidade)))
				.add(Expression.eq("tipoRelatorioFiscal.id", new Long(pTipoRelatorioFiscal))).add(
						Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
				.add(Expression.eq("anoPeriodo", new Integer(pAnoPeriodo))).uniqueResult();

		// A null result means the key combination is not stored yet.
		return pResp;
	}

}
