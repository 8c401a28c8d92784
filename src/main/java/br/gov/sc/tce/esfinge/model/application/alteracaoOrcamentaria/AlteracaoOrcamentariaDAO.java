/*
 * Data access for budget-alteration records (AlteracaoOrcamentaria), each always scoped to one
 * identificadorUnidadeGestora passed in by the caller. Inserts and updates go to the inherited
 * salvar and update helpers. Deletions pass an HQL query to the Hibernate session. Most lookups
 * build native SQL with the {a.*} placeholder and map rows to the entity class through the shared
 * lazily cached class field; the two getChaveUnica overloads use a Criteria instead. Some methods
 * let HibernateException through, while others rewrap it as SfingeHibernateException or
 * SfingeApplicationException with a numeric code.
 */
package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Each instance is bound to the session identifier given at construction, and every query goes
 * through the Hibernate session that the superclass hands out for it.
 */
public class AlteracaoOrcamentariaDAO extends SfingeBusinessDAO
{
	// Cached class reference, resolved lazily by name on first use
	static Class classeAlteracaoOrcamentaria;

	/**
	 * The session identifier is only passed up to SfingeBusinessDAO, which owns session lookup.
	 */
	public AlteracaoOrcamentariaDAO(String sfingeSessionID) throws SfingeHibernateException
	{
		super(sfingeSessionID);
	}

	/**
	 * Returns the same instance it was given, after the superclass has persisted it under the
	 * given management unit.
	 */
	public AlteracaoOrcamentaria insereAlteracaoOrcamentaria(AlteracaoOrcamentaria alteracaoOrcamentaria, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException,
			SfingeApplicationException
	{
		super.salvar(alteracaoOrcamentaria, identificadorUnidadeGestora);
		return alteracaoOrcamentaria;
	}

	/**
	 * Same pattern as the insert: the argument object is returned after the superclass update, so
	 * callers can chain on it.
	 */
	public AlteracaoOrcamentaria alteraAlteracaoOrcamentaria(AlteracaoOrcamentaria alteracaoOrcamentaria, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException
	{
		super.update(alteracaoOrcamentaria, identificadorUnidadeGestora);
		return alteracaoOrcamentaria;
	}

	/**
	 * Builds HQL matching one id inside one management unit. Session.delete(String) loads every
	 * object the query returns and deletes each one, so no match deletes nothing and raises no
	 * error.
	 */
	public void removeAlteracaoOrcamentaria(long id, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException
	{
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT a FROM AlteracaoOrcamentaria a");
		// Numbers are appended straight into the text, so id 15 and unit 3 give "WHERE a.id = 15
		// AND   a.identificadorUnidadeGestora = 3".
		sql.append(new StringBuffer(" WHERE a.id = ").append(id).toString());
		sql.append(new StringBuffer(" AND   a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
		super.getHibernateSession().delete(sql.toString());
	}

	/**
	 * Deletes every alteration tied to one legal text in the unit, which may be many rows. A
	 * Hibernate failure surfaces as SfingeApplicationException with code 1309 rather than the 1303
	 * used by the lookups.
	 */
	public void removeAlteracaoOrcamentariaPeloTexto(long idTextoJuridico, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException
	{
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT alteracaoOrcamentaria FROM AlteracaoOrcamentaria alteracaoOrcamentaria");
			// The property names here are unqualified, unlike the alias-qualified ones in
			// removeAlteracaoOrcamentaria.
			sql.append(new StringBuffer(" WHERE identificadorTextoJuridico = ").append(idTextoJuridico).toString());
			sql.append(new StringBuffer(" AND   identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			super.getHibernateSession().delete(sql.toString());
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1309, e);
		}

	}

	/**
	 * Native SQL lookup of all alterations for one dotacao in the unit. HibernateException from
	 * list() is not wrapped and reaches the caller as declared.
	 */
	public List getListAlteracaoOrcamentaria(long idDotacao, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException
	{
		StringBuffer sql = new StringBuffer();
		// {a.*} is expanded by Hibernate into the mapped columns of alias "a", which
		// createSQLQuery below binds to the entity class.
		sql.append("SELECT {a.*}");
		sql.append(" FROM AlteracaoOrcamentaria a");
		sql.append(new StringBuffer(" WHERE a.identificadorDotacao = ").append(idDotacao).toString());
		sql.append(new StringBuffer(" AND   a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

		Session hibernateSession = super.getHibernateSession();
		String sqlString = sql.toString();
		// Reads the shared cache first and resolves the class by name only when it is still null.
		// A ClassNotFoundException becomes NoClassDefFoundError, an Error that the
		// HibernateException handlers in this class do not catch.
		Class classe = classeAlteracaoOrcamentaria;
		if (classe == null)
		{
			try
			{
				classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			classeAlteracaoOrcamentaria = classe;
		}
		Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "a", classe);
		return sqlQuery.list();
	}

	/**
	 * Same query shape as the dotacao lookup but filtered by legal text. Only list() is guarded,
	 * and its failure is rewrapped as SfingeHibernateException 1303.
	 */
	public List getListAlteracaoOrcamentariaPeloTexto(long idTextoJuridico, int identificadorUnidadeGestora) throws SfingeHibernateException
	{
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT {a.*}");
		sql.append(" FROM AlteracaoOrcamentaria a");
		sql.append(new StringBuffer(" WHERE a.identificadorTextoJuridico = ").append(idTextoJuridico).toString());
		sql.append(new StringBuffer(" AND   a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

		Session hibernateSession = super.getHibernateSession();
		String sqlString = sql.toString();
		Class classe = classeAlteracaoOrcamentaria;
		if (classe == null)
		{
			try
			{
				classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			classeAlteracaoOrcamentaria = classe;
		}
		Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "a", classe);
		try
		{
			return sqlQuery.list();
		}
		catch (HibernateException e)
		{
			throw new SfingeHibernateException(1303, e);
		}
	}

	/**
	 * Narrows the dotacao lookup with the legal text as well, so a row must match all three
	 * values. HibernateException propagates unwrapped.
	 */
	public List getListAlteracaoOrcamentaria(long idDotacao, long idTextoJuridico, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException
	{
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT {a.*}");
		sql.append(" FROM AlteracaoOrcamentaria a");
		sql.append(new StringBuffer(" WHERE a.identificadorDotacao = ").append(idDotacao).toString());
		sql.append(new StringBuffer(" AND   a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
		sql.append(new StringBuffer(" AND   a.identificadorTextoJuridico = ").append(idTextoJuridico).toString());

		Session hibernateSession = super.getHibernateSession();
		String sqlString = sql.toString();
		Class classe = classeAlteracaoOrcamentaria;
		if (classe == null)
		{
			try
			{
				classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			classeAlteracaoOrcamentaria = classe;
		}
		Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "a", classe);
		return sqlQuery.list();
	}

	/**
	 * Filters by competencia and unit only, with no type restriction. HibernateException
	 * propagates unwrapped.
	 */
	public List getListAlteracaoOrcamentariaPorCompetencia(long competencia, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException
	{
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT {a.*}");
		sql.append(" FROM AlteracaoOrcamentaria a");
		sql.append(new StringBuffer(" WHERE a.competencia = ").append(competencia).toString());
		sql.append(new StringBuffer(" AND   a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

		Session hibernateSession = super.getHibernateSession();
		String sqlString = sql.toString();
		Class classe = classeAlteracaoOrcamentaria;
		if (classe == null)
		{
			try
			{
				classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			classeAlteracaoOrcamentaria = classe;
		}
		Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "a", classe);
		return sqlQuery.list();
	}

	/**
	 * Adds the alteration-type id to the competencia filter; any HibernateException in building or
	 * running the query becomes SfingeApplicationException 1303.
	 */
	public List getLstAlteracaoOrcamentariaCompetenciaTipo(long numCompetencia, long tipoAlteracao, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException
	{
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {a.*}");
			sql.append(" FROM AlteracaoOrcamentaria a");
			sql.append(new StringBuffer(" WHERE a.competencia = ").append(numCompetencia).toString());
			sql.append(new StringBuffer(" AND   a.identificadorTipoAlteracaoOrcamentaria = ").append(tipoAlteracao).toString());
			sql.append(new StringBuffer(" AND   a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();
			String sqlString = sql.toString();
			Class classe = classeAlteracaoOrcamentaria;
			if (classe == null)
			{
				try
				{
					classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
				classeAlteracaoOrcamentaria = classe;
			}
			Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "a", classe);
			return sqlQuery.list();
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Unlike getListAlteracaoOrcamentariaPeloTexto, this restricts rows to type ids 1 and 2 and
	 * wraps failures as SfingeApplicationException instead of SfingeHibernateException.
	 */
	public List getListAlteracaoOrcamentariaTextoJuridico(long idTxtJur, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException
	{
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {a.*}");
			sql.append(" FROM AlteracaoOrcamentaria a");
			sql.append(new StringBuffer(" WHERE a.identificadorTextoJuridico = ").append(idTxtJur).toString());
			// The type list is a fixed literal, so rows of any other type id are excluded whatever
			// the caller passes.
			sql.append(" AND   a.identificadorTipoAlteracaoOrcamentaria in (1, 2)");
			sql.append(new StringBuffer(" AND   a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();
			String sqlString = sql.toString();
			Class classe = classeAlteracaoOrcamentaria;
			if (classe == null)
			{
				try
				{
					classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
				classeAlteracaoOrcamentaria = classe;
			}
			Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "a", classe);
			return sqlQuery.list();
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Looks up a single alteration by the combined key of indicator, legal text, dotacao, type,
	 * resource group, resource specification and unit. The result is null when nothing matches.
	 */
	public AlteracaoOrcamentaria getChaveUnica(long idIndicadorUso, long idTextoJuridico, long idDotacao, long idTipoAlteracaoOrcamentaria, long idGrupoFontesRecursos, long idEspecificacaoFonteRecurso,
			int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException
	{
		AlteracaoOrcamentaria alteracaoOrcamentaria = null;
		try
		{
			Session hibernateSession = getHibernateSession();
			Class classe = classeAlteracaoOrcamentaria;
			if (classe == null)
			{
				try
				{
					classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
				classeAlteracaoOrcamentaria = classe;
			}
			// Each Expression.eq adds an AND condition on the associated object's id. uniqueResult
			// throws HibernateException when more than one row matches, and that exception is
			// rewrapped as 1303 below.
			alteracaoOrcamentaria = (AlteracaoOrcamentaria) hibernateSession.createCriteria(classe).add(Expression.eq("indicadorUso.id", new Long(idIndicadorUso))).add(
					Expression.eq("especificacaoFonteRecurso.id", new Long(idEspecificacaoFonteRecurso))).add(Expression.eq("grupoFontesRecursos.id", new Long(idGrupoFontesRecursos))).add(
					Expression.eq("tipoAlteracaoOrcamentaria.id", new Long(idTipoAlteracaoOrcamentaria))).add(Expression.eq("dotacao.id", new Long(idDotacao))).add(
					Expression.eq("textoJuridico.id", new Long(idTextoJuridico))).add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).uniqueResult();
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
		return alteracaoOrcamentaria;
	}
	/**
	 * Same key as the other overload plus a detail of resource destination, reached through a
	 * joined sub-criteria. The int argument is compared to codigoDetalhamentoDestinacaoRecurso on
	 * that association.
	 */
	public AlteracaoOrcamentaria getChaveUnica(long idIndicadorUso, long idTextoJuridico, long idDotacao, long idTipoAlteracaoOrcamentaria, long idGrupoFontesRecursos, long idEspecificacaoFonteRecurso,
			int idDetalhamentoDestinacaoRecurso ,int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException
	{
		try
		{
			AlteracaoOrcamentaria alteracaoOrcamentaria = null;
			Session hibernateSession = getHibernateSession();
			Class classe = classeAlteracaoOrcamentaria;
			if (classe == null)
			{
				try
				{
					classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
				classeAlteracaoOrcamentaria = classe;
			}
			// createCriteria("detalhamentoDestinacaoRecurso") switches to a criteria on the
			// association, so the final eq applies to the joined object while the earlier
			// conditions stay on the alteration. uniqueResult is still evaluated for the root
			// entity.
			alteracaoOrcamentaria = (AlteracaoOrcamentaria) hibernateSession.createCriteria(classe).add(Expression.eq("indicadorUso.id", new Long(idIndicadorUso))).add(
					Expression.eq("especificacaoFonteRecurso.id", new Long(idEspecificacaoFonteRecurso))).add(Expression.eq("grupoFontesRecursos.id", new Long(idGrupoFontesRecursos))).add(
					Expression.eq("tipoAlteracaoOrcamentaria.id", new Long(idTipoAlteracaoOrcamentaria))).add(Expression.eq("dotacao.id", new Long(idDotacao))).add(
					Expression.eq("textoJuridico.id", new Long(idTextoJuridico))).add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).createCriteria("detalhamentoDestinacaoRecurso").add(
					Expression.eq("codigoDetalhamentoDestinacaoRecurso", new Integer(idDetalhamentoDestinacaoRecurso))).uniqueResult();
			return alteracaoOrcamentaria;
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Returns true when no other alteration in the unit uses the same dotacao as the given one.
	 * The given record itself is excluded by its identificador, so it does not count against
	 * itself. A null dotacao on the argument raises NullPointerException while the SQL is built.
	 */
	public boolean verificaDotacao(AlteracaoOrcamentaria alteracaoOrcamentaria, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException
	{
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {a.*}");
			sql.append(" FROM AlteracaoOrcamentaria a");
			// Excluding by identificador lets an existing record be checked during an update. For
			// example, record 40 with dotacao 9 yields false only if some row other than 40 also
			// has dotacao 9.
			sql.append(new StringBuffer(" WHERE a.identificador <> ").append(alteracaoOrcamentaria.getIdentificador()).toString());
			sql.append(new StringBuffer(" AND   a.identificadorDotacao = ").append(alteracaoOrcamentaria.getDotacao().getIdentificador()).toString());
			sql.append(new StringBuffer(" AND   a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();
			String sqlString = sql.toString();
			Class classe = classeAlteracaoOrcamentaria;
			if (classe == null)
			{
				try
				{
					classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
				classeAlteracaoOrcamentaria = classe;
			}
			Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "a", classe);
			// An empty result means the dotacao is unused elsewhere in the unit, so the answer is
			// true; any returned row makes it false.
			if ((sqlQuery.list() == null) || (sqlQuery.list().size() == 0))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Joins alterations to Dotacao so rows can be filtered by project/activity and budget unit,
	 * which live on the dotacao, together with the legal text. Every argument must be non-null
	 * because its getId() is appended directly into the SQL.
	 */
	public List getListAlteracaoOrcamentaria(TextoJuridico textoJuridico, ProjetoAtividade projetoAtividade, UnidadeOrcamentaria unidadeOrcamentaria, int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException
	{
		StringBuffer sql = new StringBuffer();
		sql.append("select {a.*} ");
		// Two-table native SQL; {a.*} still maps only the alteration columns, so Dotacao fields
		// are used for filtering and never returned.
		sql.append("from AlteracaoOrcamentaria a, Dotacao d ");
		sql.append(new StringBuffer("where a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).append(" ").toString());
		sql.append(new StringBuffer("and a.identificadorTextoJuridico = ").append(textoJuridico.getId()).append(" ").toString());
		sql.append(new StringBuffer("and d.identificadorProjetoAtividade = ").append(projetoAtividade.getId()).append(" ").toString());
		sql.append(new StringBuffer("and d.identificadorUnidadeOrcamentaria = ").append(unidadeOrcamentaria.getId()).append(" ").toString());
		// Both join conditions are needed: matching the unit keeps the dotacao in the same
		// management unit, and identificadorDotacao = d.identificador links each alteration to its
		// own dotacao.
		sql.append("and d.identificadorUnidadeGestora = a.identificadorUnidadeGestora ");
		sql.append("and a.identificadorDotacao = d.identificador");

		Session hibernateSession = super.getHibernateSession();
		String sqlString = sql.toString();
		Class classe = classeAlteracaoOrcamentaria;
		if (classe == null)
		{
			try
			{
				classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			classeAlteracaoOrcamentaria = classe;
		}
		Query query = hibernateSession.createSQLQuery(sqlString, "a", classe);
		return query.list();
	}

	/**
	 * Note the argument order here is unit first, then competencia, the reverse of
	 * getListAlteracaoOrcamentariaPorCompetencia, and both are int. Failures become
	 * SfingeApplicationException 1303.
	 */
	public List getListAlteracaoOrcamentaria(int identificadorUnidadeGestora, int competencia) throws SfingeHibernateException, SfingeApplicationException
	{
		try
      {
         StringBuffer sql = new StringBuffer();
         sql.append("SELECT {a.*}");
         sql.append(" FROM AlteracaoOrcamentaria a");
         sql.append(new StringBuffer(" where   a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
         sql.append(new StringBuffer(" AND  a.competencia = ").append(competencia).toString());

         Session hibernateSession = super.getHibernateSession();
         String sqlString = sql.toString();
         Class classe = classeAlteracaoOrcamentaria;
         if (classe == null)
         {
            try
            {
               classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
            }
            catch (ClassNotFoundException e)
            {
               throw new NoClassDefFoundError(e.getMessage());
            }
            classeAlteracaoOrcamentaria = classe;
         }
         Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "a", classe);
         return sqlQuery.list();
      }
      catch (HibernateException e)
      {
         throw new SfingeApplicationException(1303, e);
      }
	}

	/**
	 * Builds the same filter as getListAlteracaoOrcamentaria(int, int) and returns the same rows.
	 * The buffer is created before the try, but only appends happen there, so nothing is lost to
	 * the catch.
	 */
	public List getLstAlteracaoOrcamentaria(int identificadorUnidadeGestora, int competencia) throws SfingeHibernateException,
			SfingeApplicationException
	{
	   StringBuffer sql = new StringBuffer();
		try
		{
			sql.append("SELECT {a.*}");
         sql.append(" FROM   AlteracaoOrcamentaria a");
         sql.append(new StringBuffer(" WHERE  a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			sql.append(new StringBuffer(" AND  a.competencia = ").append(competencia).toString());

			Session hibernateSession = super.getHibernateSession();
			String sqlString = sql.toString();
			Class classe = classeAlteracaoOrcamentaria;
			if (classe == null)
			{
				try
				{
					classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
				classeAlteracaoOrcamentaria = classe;
			}
			Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "a", classe);
			return sqlQuery.list();
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Finds alterations in the unit for a dotacao that share the given record's usage indicator,
	 * resource group and resource specification. The three getters must return non-null objects
	 * because their ids are appended unguarded.
	 */
	public List getLstAlteracaoOrcamentariaFonteRecurso(AlteracaoOrcamentaria alteracaoOrcamentaria, long idDotacao, int identificadorUnidadeGestora)
   throws SfingeHibernateException, SfingeApplicationException
   {
      StringBuffer sql = new StringBuffer();
      try
      {
         sql.append("SELECT {a.*}");
         sql.append(" FROM   AlteracaoOrcamentaria a");
         sql.append(new StringBuffer(" WHERE  a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
         sql.append(new StringBuffer(" AND    a.identificadorDotacao = ").append(idDotacao).toString());
         sql.append(new StringBuffer(" AND    a.identificadorIndicadorUso = ").append(alteracaoOrcamentaria.getIndicadorUso().getId()).toString());
         sql.append(new StringBuffer(" AND    a.identificadorGrupoFontesRecursos = ").append(alteracaoOrcamentaria.getGrupoFontesRecursos().getId()).toString());
         sql.append(new StringBuffer(" AND    a.identificadorEspecificacaoFonteRecurso = ").append(alteracaoOrcamentaria.getEspecificacaoFonteRecurso().getId()).toString());
         
         // The detail-of-destination filter is added only when the record's competencia is at
         // least 200701. For example, 200700 skips it and its getter is never called, while 200701
         // adds the extra AND and then requires that getter to be non-null.
         if (alteracaoOrcamentaria.getCompetencia() >= 200701)
         {
        	 sql.append(new StringBuffer(" AND     A.IDENTIFICADORDETALHAMENTODESTINACAORECURSO = ").append(alteracaoOrcamentaria.getDetalhamentoDestinacaoRecurso().getId()).toString());
         }

         Session hibernateSession = super.getHibernateSession();
         String sqlString = sql.toString();
         Class classe = classeAlteracaoOrcamentaria;
         if (classe == null)
         {
            try
            {
               classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
            }
            catch (ClassNotFoundException e)
            {
               throw new NoClassDefFoundError(e.getMessage());
            }
            classeAlteracaoOrcamentaria = classe;
         }
         Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "a", classe);
         return sqlQuery.list();
      }
      catch (HibernateException e)
      {
         throw new SfingeApplicationException(1303, e);
      }
   }

	/**
	 * Returns type-1 and type-2 alterations of one competencia in the unit for which no
	 * FonteRecursoCreditoAdicional row exists with the same competencia, unit and legal text.
	 * Failures become SfingeApplicationException 1303.
	 */
	public List con159(long numCompetencia, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException
   {
		try
		{		   
		   String tiposAlteracao = "1,2";
         StringBuffer sql = new StringBuffer();
			sql.append("SELECT {a.*}");
			sql.append(" FROM AlteracaoOrcamentaria a");
			sql.append(new StringBuffer(" WHERE a.competencia = ").append(numCompetencia).toString());
			// tiposAlteracao is spliced in verbatim, so "1,2" yields "IN (1,2)".
			sql.append(new StringBuffer(" AND   a.identificadorTipoAlteracaoOrcamentaria IN (").append(tiposAlteracao).append(")").toString());

			sql.append(new StringBuffer(" AND   a.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
         // The correlated subquery compares each candidate row through alias a. A legal text with
         // a matching FonteRecursoCreditoAdicional entry drops all of its alterations for that
         // competencia, for example every type-1 row of text 12 once such an entry exists for text
         // 12.
         sql.append(" AND   NOT EXISTS (");
			sql.append(" SELECT f.identificador");
			sql.append("  FROM FonteRecursoCreditoAdicional f");
         sql.append("  WHERE f.competencia = a.competencia");
         sql.append("  AND   f.identificadorUnidadeGestora = a.identificadorUnidadeGestora");         
         sql.append("  AND   f.identificadorTextoJuridico = a.identificadorTextoJuridico");
         sql.append(" )");

         Session hibernateSession = super.getHibernateSession();
			String sqlString = sql.toString();
			Class classe = classeAlteracaoOrcamentaria;
			if (classe == null)
			{
				try
				{
					classe = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
				classeAlteracaoOrcamentaria = classe;
			}
			Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "a", classe);
			return sqlQuery.list();
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
   }	
}
