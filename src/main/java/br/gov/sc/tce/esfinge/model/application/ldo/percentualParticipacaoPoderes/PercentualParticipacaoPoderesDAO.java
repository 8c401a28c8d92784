/*
 * Persists and queries records for one management unit through the Hibernate session of the base
 * DAO, leaving commit and rollback to the caller. The write methods pass the unit identifier to
 * salvar, update or delete and turn a HibernateException into SfingeApplicationException with a
 * code per operation: 1304, 1310 or 1309. The list queries are native SQL that filter by LDO or by
 * competence together with the unit identifier. The import insert and unique-key lookup let
 * HibernateException propagate so the BO can classify it.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.percentualParticipacaoPoderes;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class PercentualParticipacaoPoderesDAO extends SfingeBusinessDAO {

	public PercentualParticipacaoPoderesDAO(String sessionID)
			throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);

	}

	public PercentualParticipacaoPoderes incluirPercentualParticipacaoPoderes(
			PercentualParticipacaoPoderes percentualParticipacaoPoderes,
			int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {
		try {
			super.salvar(percentualParticipacaoPoderes,
					identificadorUnidadeGestora);
			return percentualParticipacaoPoderes;
		} catch (HibernateException e) {
			percentualParticipacaoPoderes = null;
			throw new SfingeApplicationException(1304l, e);
		}
	}

	public PercentualParticipacaoPoderes alterarPercentualParticipacaoPoderes(
			PercentualParticipacaoPoderes percentualParticipacaoPoderes,
			int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {
		try {
			super.update(percentualParticipacaoPoderes,
					identificadorUnidadeGestora);
			return percentualParticipacaoPoderes;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310l, e);
		}
	}

	public PercentualParticipacaoPoderes excluirPercentualParticipacaoPoderes(
			PercentualParticipacaoPoderes percentualParticipacaoPoderes,
			int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {
		try {
			super.delete(percentualParticipacaoPoderes,
					identificadorUnidadeGestora);
			return percentualParticipacaoPoderes;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309l, e);
		}

	}

	public List listPercentualParticipacaoPoderes(
			long idPercentualParticipacaoPoderes,
			int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {

		try {
			// Both filter values are numeric primitives, appended to the SQL as decimal text.
			StringBuffer sql = new StringBuffer();

			// The {percentualParticipacaoPoderes.*} placeholder is expanded by Hibernate into the
			// columns mapped for the class passed to createSQLQuery under that alias.
			sql
					.append("SELECT {percentualParticipacaoPoderes.*} FROM PercentualParticipacaoPoderes {percentualParticipacaoPoderes} ");
			sql
					.append(new StringBuffer(
							"WHERE IdentificadorLeiDiretrizesOrcamentaria = ")
							.append(idPercentualParticipacaoPoderes)
							.toString());
			// The leading spaces keep AND apart from the preceding number, since the WHERE clause
			// ends without a trailing space.
			sql.append(new StringBuffer("  AND IdentificadorUnidadeGestora = ")
					.append(identificadorUnidadeGestora).toString());

			return this
					.getHibernateSession()
					.createSQLQuery(
							sql.toString(),
							"percentualParticipacaoPoderes",
							PercentualParticipacaoPoderes.class)
					.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303l, e);
		}
	}

	public void excluirPercentualParticipacaoPoderesPorLei(long idLDO,
			int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {
		try {
			// Builds an HQL query over the mapped entity, not native SQL. Property names start in
			// lower case, while the native queries use column names.
			String sql = new StringBuffer(
					"select percentualParticipacaoPoderes from PercentualParticipacaoPoderes percentualParticipacaoPoderes where identificadorLeiDiretrizesOrcamentaria = ")
					.append(idLDO).append(
							"   and identificadorUnidadeGestora = ").append(
							identificadorUnidadeGestora).toString();
			// Session.delete(String) loads every object the query matches and deletes each one;
			// the returned count is discarded.
			this.getHibernateSession().delete(sql);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309l, e);
		}

	}

	public List listPercentualParticipacaoPoderesPorCompetencia(
			long idCompetencia, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {

		try {
			StringBuffer sql = new StringBuffer();

			// Same native query shape as listPercentualParticipacaoPoderes, filtering on the
			// Competencia column instead of the LDO.
			sql
					.append("SELECT {percentualParticipacaoPoderes.*} FROM PercentualParticipacaoPoderes {percentualParticipacaoPoderes} ");
			sql
					.append(new StringBuffer("WHERE Competencia = ").append(
							idCompetencia).toString());
			sql.append(new StringBuffer("  AND IdentificadorUnidadeGestora = ")
					.append(identificadorUnidadeGestora).toString());

			return this
					.getHibernateSession()
					.createSQLQuery(
							sql.toString(),
							"percentualParticipacaoPoderes",
							PercentualParticipacaoPoderes.class)
					.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303l, e);
		}

	}

	/**
	 * Calls salvar directly without wrapping, so a HibernateException reaches the BO, which maps
	 * it to 1304.
	 */
	public void insereImportacao(PercentualParticipacaoPoderes percentual,
			int identificadorUnidadeGestora)
			throws SfingeApplicationException, HibernateException,
			SfingeHibernateException {
		super.salvar(percentual, identificadorUnidadeGestora);
	}

	public PercentualParticipacaoPoderes getChaveUnica(long idLDO,
			long idPoderOrgao, int identificadorUnidadeGestora)
			throws SfingeApplicationException, HibernateException,
			SfingeHibernateException {
		PercentualParticipacaoPoderes percentual = null;
		// uniqueResult returns null when nothing matches and throws HibernateException when more
		// than one row matches. idPoderOrgao is narrowed to int, so for example 2147483648 becomes
		// -2147483648 before comparison.
		percentual = (PercentualParticipacaoPoderes) this.getHibernateSession()
				.createCriteria(PercentualParticipacaoPoderes.class)
				.add(Expression.eq("leiDiretrizesOrcamentaria.id",
								new Long(idLDO)))
				.add(
						Expression.eq("poderOrgao.id",
								new Integer((int) idPoderOrgao))).add(
						Expression.eq("identificadorUnidadeGestora",
								new Integer(identificadorUnidadeGestora)))
				.uniqueResult();
		return percentual;

	}

}
