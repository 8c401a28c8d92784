/*
 * Data access for compensation records, in which every query and write is limited to one unidade
 * gestora. The insert, update and delete methods call salvar, update or delete of
 * SfingeBusinessDAO with the unidade gestora. They wrap HibernateException in
 * SfingeApplicationException with a per-operation code and never commit, leaving the commit to the
 * business object. Reads use HQL iteration, native SQL mapped to the entity, or a Criteria query,
 * and read failures become error 1303. Filter values are numeric and are appended directly into
 * the query text.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.compensacaoRenuncia;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Classe da camada de acesso a dados para manter e consultar as
 * Compensações de Renúncia.
 *
 */

public class CompensacaoRenunciaDAO extends SfingeBusinessDAO {

	/**
	 * Binds this DAO to the session named by sessionID; getHibernateSession in the superclass
	 * supplies the Hibernate session used by every method.
	 */
	public CompensacaoRenunciaDAO(String sessionID) throws SfingeHibernateException {
		 super(sessionID);
	}

	/**
	 * Persists through the superclass salvar with the unidade gestora. A HibernateException
	 * becomes application error 1304, and nothing is committed here.
	 */
	public CompensacaoRenuncia incluirCompensacaoRenuncia(CompensacaoRenuncia compensacaoRenuncia, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.salvar(compensacaoRenuncia, identificadorUnidadeGestora);
			return compensacaoRenuncia;

		} catch (HibernateException e) {
			compensacaoRenuncia = null;
			throw new SfingeApplicationException(1304L, e);
		}

	}

	/**
	 * Same wrapping as inclusion, with 1310 as the error code.
	 */
	public CompensacaoRenuncia alterarCompensacaoRenuncia(CompensacaoRenuncia compensacaoRenuncia, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.update(compensacaoRenuncia, identificadorUnidadeGestora);
			return compensacaoRenuncia;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310L, e);
		}
	}

	/**
	 * Same wrapping as inclusion, with 1309 as the error code.
	 */
	public CompensacaoRenuncia excluirCompensacaoRenuncia(CompensacaoRenuncia compensacaoRenuncia, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.delete(compensacaoRenuncia, identificadorUnidadeGestora);
			return compensacaoRenuncia;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}

	/**
	 * HQL over the mapped entity. The iterator's results are copied into a new ArrayList, so a
	 * unidade gestora with no rows yields an empty list. Because the id is an int, the appended
	 * text contains only digits and an optional minus sign.
	 */
	public List getCompensacaoRenuncia(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {

		try {
			List list = new ArrayList();

			StringBuffer sql = new StringBuffer();

			sql.append("Select compensacaorenuncia from CompensacaoRenuncia compensacaorenuncia ");
			sql.append(new StringBuffer(" Where identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Iterator it = super.getHibernateSession().iterate(sql.toString());

			while (it.hasNext()) {
				list.add(it.next());
			}

			return list;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	public List listCompensacaoRenuncia(long idCompensacaoRenuncia, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {

		try {

			StringBuffer sql = new StringBuffer();

			// Native SQL: Hibernate expands {compensacaoRenuncia.*} into the entity's columns for
			// the alias given to createSQLQuery and maps each row to CompensacaoRenuncia. For
			// example, arguments 7 and 3 give "WHERE IdentificadorLeiDiretrizesOrcamentaria = 7
			// AND identificadorUnidadeGestora = 3".
			sql.append("SELECT {compensacaoRenuncia.*} FROM CompensacaoRenuncia {compensacaoRenuncia} ");
			sql.append(new StringBuffer("WHERE IdentificadorLeiDiretrizesOrcamentaria = ").append(idCompensacaoRenuncia).toString());
			sql.append(new StringBuffer("  AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();

			String sqlString = sql.toString();

			Query sqlQuery = hibernateSession
					.createSQLQuery(sqlString, "compensacaoRenuncia", CompensacaoRenuncia.class);

			return (sqlQuery.list());

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

	}

	// exclue todas compensações de uma lei específica
	public void excluirCompensacaoRenunciaPorLei(long idLDO, int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {
		// Removes every compensation of one LDO within the unidade gestora, and failures become
		// 1309.
		try {
			String sql = new StringBuffer("select compensacaoRenuncia from CompensacaoRenuncia compensacaoRenuncia where identificadorLeiDiretrizesOrcamentaria = ")
					.append(idLDO).append("   and identificadorUnidadeGestora = ")
					.append(identificadorUnidadeGestora).toString();

			// Session.delete with a query string loads each matching object and deletes it. There
			// is no commit here, so the caller's transaction decides whether the deletions
			// persist.
			getHibernateSession().delete(sql);

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}

	/**
	 * Returns the sum of valorCompensacao for one competência and unidade gestora. For example,
	 * values 100.0 and 50.5 give 150.5.
	 */
	public double getCompensacaoRenunciaValores(long idCompetencia, int identificadorUnidadeGestora) throws SfingeApplicationException,
			SfingeHibernateException {

		try {

			StringBuffer sql = new StringBuffer();

			sql.append("select sum(cr.valorCompensacao) ");
			sql.append("from CompensacaoRenuncia cr ");
			sql.append(new StringBuffer("where cr.competencia = ").append(idCompetencia).toString());
			sql.append(new StringBuffer("  and cr.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Iterator it = super.getHibernateSession().iterate(sql.toString());

			// Guards against an iterator without rows.
			if (!it.hasNext()) {
				return 0;
			}

			Object obj = it.next();

			// SUM over no matching rows yields null rather than a Double, so this branch returns 0
			// in that case.
			if (!(obj instanceof Double)) {
				return 0;
			}

			return ((Double) obj).doubleValue();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	public List listCompensacaoRenunciaPorCompetencia(long competencia, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {

		try {

			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {compensacaoRenuncia.*} FROM CompensacaoRenuncia {compensacaoRenuncia} ");
			// Same native SQL mapping as listCompensacaoRenuncia, filtered by the competencia
			// column instead of the LDO.
			sql.append(new StringBuffer("WHERE competencia = ").append(competencia).toString());
			sql.append(new StringBuffer("  AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();

			String sqlString = sql.toString();

			Query sqlQuery = hibernateSession
					.createSQLQuery(sqlString, "compensacaoRenuncia", CompensacaoRenuncia.class);

			return (sqlQuery.list());

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

	}

	/**
	 * Retorna null se a chave é única, ou um objeto com a chave caso contrário
	 *
	 * @param idLeiDiretrizesOrcamentaria
	 * @param descricaoCompensacao
	 * @param numeroSequencial
	 * @param identificadorUnidadeGestora
	 * @return a compensação com a mesma chave, ou null
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public CompensacaoRenuncia getChaveUnica(
		long idLeiDiretrizesOrcamentaria, String descricaoCompensacao,
		int numeroSequencial, int identificadorUnidadeGestora)
		throws SfingeApplicationException, SfingeHibernateException {

		try {

			CompensacaoRenuncia compensacao = null;

			Session hibernateSession = super.getHibernateSession();

			// Four equality restrictions, with leiDiretrizesOrcamentaria.id addressing the
			// associated LDO's id. uniqueResult returns null when nothing matches and throws
			// HibernateException, reported as 1303, when more than one row matches.
			compensacao = (CompensacaoRenuncia) hibernateSession
				.createCriteria(CompensacaoRenuncia.class)
				.add(
					Expression
						.eq("descricaoCompensacao", descricaoCompensacao))
				.add(
					Expression.eq("leiDiretrizesOrcamentaria.id", new Long(
						idLeiDiretrizesOrcamentaria))).add(
					Expression.eq("numeroSequencial", new Integer(
						numeroSequencial))).add(
					Expression.eq("identificadorUnidadeGestora", new Integer(
						identificadorUnidadeGestora))).uniqueResult();

			return compensacao;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

	}

	public void insereImportacao(CompensacaoRenuncia compensacaoRenuncia, int identificadorUnidadeGestora) throws SfingeApplicationException,
			HibernateException, SfingeHibernateException {
		// Unlike incluirCompensacaoRenuncia, this method lets HibernateException propagate
		// unwrapped, so the business object's insereImportacao can map it to 1304 separately from
		// SfingeApplicationException.
		super.salvar(compensacaoRenuncia, identificadorUnidadeGestora);
	}
}
