/*
 * Reads and writes release notes of budget credit through the Hibernate session obtained from
 * SfingeBusinessDAO, whose constructor receives the caller's session id. Lookups build native SQL,
 * HQL or Criteria queries by appending the given ids directly into the query text, and map the
 * results onto NotaLiberacaoCreditoOrcamentario. Every query also filters on the managing-unit id,
 * so results stay within the given unit. Inserts and updates delegate to the superclass helpers.
 * Every HibernateException is wrapped in a SfingeApplicationException with a fixed code: 1303 for
 * reads, 1304 for insert, 1310 for update and 1309 for delete.
 */
package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class NotaLiberacaoCreditoOrcamentarioDAO extends SfingeBusinessDAO {

	public NotaLiberacaoCreditoOrcamentarioDAO(String sessionId) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionId);
	}

	/**
	 * Returns the notes whose decentralizing budget unit belongs to the given budget; a note tied
	 * to that budget only through its executing unit is not returned. The unit id is checked on
	 * the budget, on the budget unit and on the note.
	 */
	public List getListaNotaLiberacao(long idOrcamento, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();

			// {n.*} lets Hibernate expand the column list for alias n, which createSQLQuery binds
			// to the entity class below.
			sql.append("SELECT {n.*}");
			sql.append(" FROM NotaLiberacaoCreditoOrcamentario n, UnidadeOrcamentaria u, Orcamento o");
			sql.append(new StringBuffer(" WHERE o.identificador = ").append(idOrcamento).toString());
			sql.append(new StringBuffer(" AND   o.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			sql.append(" AND   u.identificadorOrcamento = o.identificador");
			sql.append(new StringBuffer(" AND   u.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			sql.append(" AND   n.identificadorUnidadeOrcamentariaDescentralizadora = u.identificador");
			sql.append(new StringBuffer(" AND   n.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();
			Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "n", NotaLiberacaoCreditoOrcamentario.class);
			return sqlQuery.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Lists the notes of one resource source. fonteRecurso must be non-null, because its id is
	 * read while the query text is built.
	 */
	public List getListaNotaLiberacao(FonteRecurso fonteRecurso, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {n.*}");
			sql.append(" FROM NotaLiberacaoCreditoOrcamentario n ");
			sql.append(new StringBuffer(" WHERE n.identificadorFonteRecurso = ").append(fonteRecurso.getId()).toString());
			sql.append(new StringBuffer(" AND   n.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();
			String sqlFinal = sql.toString();

			Query sqlQuery = hibernateSession.createSQLQuery(sqlFinal, "n", NotaLiberacaoCreditoOrcamentario.class);
			return sqlQuery.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Finds the notes in which the given budget unit takes part on either side.
	 */
	public List getListNotaLibUnidadeOrcam(long identificadorUnidadeOrcamentaria, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {n.*}");
			sql.append(" FROM NotaLiberacaoCreditoOrcamentario n ");
			// The opening parenthesis here makes the unit filter cover both columns. For unit 7
			// and managing unit 3, the clause becomes ( ...Descentralizadora = 7 or ...Executora =
			// 7 ) AND n.identificadorUnidadeGestora = 3.
			sql.append(new StringBuffer(" WHERE ( n.identificadorUnidadeOrcamentariaDescentralizadora = ").append(identificadorUnidadeOrcamentaria).toString());
			sql.append(new StringBuffer(" or n.identificadorUnidadeOrcamentariaExecutora = ").append(identificadorUnidadeOrcamentaria).toString());
			sql.append(new StringBuffer(" ) AND   n.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();
			String sqlFinal = sql.toString();

			Query sqlQuery = hibernateSession.createSQLQuery(sqlFinal, "n", NotaLiberacaoCreditoOrcamentario.class);
			return sqlQuery.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Saves through the superclass with the unit id and returns the very instance it was given.
	 */
	public NotaLiberacaoCreditoOrcamentario incluirNotaLiberacaoCreditoOrcamentario(NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.salvar(notaLiberacaoCreditoOrcamentario, identificadorUnidadeGestora);

			return notaLiberacaoCreditoOrcamentario;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304L, e);
		}
	}

	/**
	 * Updates through the superclass and returns the same instance. A Hibernate failure is
	 * reported as code 1310.
	 */
	public NotaLiberacaoCreditoOrcamentario alterarNotaLiberacaoCreditoOrcamentario(NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.update(notaLiberacaoCreditoOrcamentario, identificadorUnidadeGestora);

			return notaLiberacaoCreditoOrcamentario;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310L, e);
		}
	}

	/**
	 * Hibernate's Session.delete(String) runs the HQL query and deletes each object it returns, so
	 * the note is loaded by id and unit and then removed. When nothing matches, nothing is deleted
	 * and no error is raised.
	 */
	public void excluirNotaLiberacaoCreditoOrcamentario(long identificador, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer sql = new StringBuffer();

			// This is HQL rather than native SQL: it selects the entity itself and filters on its
			// id property.
			sql.append("SELECT n");
			sql.append(" FROM NotaLiberacaoCreditoOrcamentario n ");
			sql.append(new StringBuffer(" WHERE n.id = ").append(identificador).toString());
			sql.append(new StringBuffer(" AND   n.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			this.getHibernateSession().delete(sql.toString());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}

	/**
	 * Returns, as a list, the notes with the given identificador for the unit; the list is empty
	 * when none match.
	 */
	public List getListNotaLiberacao(long idNotaLiberacao, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {nl.*}");
			sql.append(" FROM  NotaLiberacaoCreditoOrcamentario nl");
			sql.append(new StringBuffer(" WHERE nl.identificador = ").append(idNotaLiberacao).toString());
			sql.append(new StringBuffer(" AND   nl.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();
			String sqlFinal = sql.toString();

			Query sqlQuery = hibernateSession.createSQLQuery(sqlFinal, "nl", NotaLiberacaoCreditoOrcamentario.class);
			return sqlQuery.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	public List getListNotaLiberacaoPorCompetencia(long competencia, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {nl.*}");
			sql.append(" FROM  NotaLiberacaoCreditoOrcamentario nl");
			sql.append(new StringBuffer(" WHERE nl.competencia = ").append(competencia).toString());
			sql.append(new StringBuffer(" AND   nl.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			// The unqualified identificador column orders the results by identifier.
			sql.append(" ORDER BY identificador");

			Session hibernateSession = super.getHibernateSession();
			String sqlFinal = sql.toString();

			Query sqlQuery = hibernateSession.createSQLQuery(sqlFinal, "nl", NotaLiberacaoCreditoOrcamentario.class);
			return sqlQuery.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Finds a note by its number, its decentralizing budget unit and its managing unit through a
	 * Criteria query, and returns null when none matches.
	 */
	public NotaLiberacaoCreditoOrcamentario getChaveUnica(int numeroNotaLiberacao, long unidadeOrcamentariaDesc, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			NotaLiberacaoCreditoOrcamentario nota = null;

			Session hibernateSession = super.getHibernateSession();

			// The primitive arguments are boxed because Expression.eq takes objects. The path
			// unidadeOrcamentariaDescentralizadora.id compares the id of the associated unit.
			nota = (NotaLiberacaoCreditoOrcamentario) hibernateSession.createCriteria(NotaLiberacaoCreditoOrcamentario.class).add(Expression.eq("numeroNotaLiberacao", new Integer(numeroNotaLiberacao))).add(Expression.eq("unidadeOrcamentariaDescentralizadora.id", new Long(unidadeOrcamentariaDesc))).add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).uniqueResult();

			return nota;
		} catch (HibernateException e) {

			throw new SfingeApplicationException(1303L, e);
		}
	}
}
