package br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.publicidadeRelatorioFiscal;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.PublicidadeRelatorioFiscal;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Trata do acesso a banco de dados em relação a entidade PublicidadeRelatorioFiscal
 * 
 */

public class PublicidadeRelatorioFiscalDAO extends SfingeBusinessDAO{
		
	public PublicidadeRelatorioFiscalDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sfingeSessionID);
	}

	/**
	 * Builds native SQL by appending the numeric arguments directly into the text, so only numeric
	 * values go into the query. A null tipoPeriodo throws NullPointerException here, before the
	 * try can wrap anything. The filter by identificadorUnidadeGestora keeps each management unit
	 * to its own rows.
	 */
	public List getListPublicidadeRelatorioFiscal(TipoPeriodo tipoPeriodo, int numeroPeriodo, int anoPeriodo, int varPoderOrgao, int identificadorUnidadeGestora)
		throws SfingeHibernateException, SfingeApplicationException
	{
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {publicidadeRelatorioFiscal.*} FROM PublicidadeRelatorioFiscal publicidadeRelatorioFiscal ");
			sql.append(new StringBuffer(" WHERE publicidadeRelatorioFiscal.identificadorTipoPeriodo = ").append(tipoPeriodo.getId()).toString());
			sql.append(new StringBuffer(" AND   publicidadeRelatorioFiscal.numeroPeriodo = ").append(numeroPeriodo).toString());
			sql.append(new StringBuffer(" AND   publicidadeRelatorioFiscal.anoPeriodo = ").append(anoPeriodo).toString());
			sql.append(new StringBuffer(" AND   publicidadeRelatorioFiscal.identificadorPoderOrgao = ").append(varPoderOrgao).toString());	
			sql.append(new StringBuffer(" AND   publicidadeRelatorioFiscal.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());			

			Session hibernateSession = super.getHibernateSession();
			// Hibernate expands the {publicidadeRelatorioFiscal.*} placeholder into the mapped
			// columns of the alias. The table alias in the SQL, the second argument and the
			// placeholder must all use the same name, or the mapping fails.
			Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "publicidadeRelatorioFiscal", PublicidadeRelatorioFiscal.class);
			return sqlQuery.list();
		}
		catch(HibernateException e)
		{
			// Every read method wraps HibernateException with code 1303, so callers cannot tell
			// which query failed from the code alone.
			throw new SfingeApplicationException(1303L, e);
		}
	}	
	
	public PublicidadeRelatorioFiscal incluiPublicidadeRelatorioFiscal(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal, int identificadorUnidadeGestora) throws HibernateException,
			SfingeHibernateException { 

		// The base class persists the entity for the given unit. The same instance is returned,
		// with whatever the save assigned to it, such as the id.
		super.salvar(publicidadeRelatorioFiscal, identificadorUnidadeGestora);
		return publicidadeRelatorioFiscal;
	}


	public PublicidadeRelatorioFiscal alteraPublicidadeRelatorioFiscal(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal, int identificadorUnidadeGestora)
		throws HibernateException, SfingeHibernateException 
	{
		// The update goes through the base class with the unit id, and the caller's instance is
		// returned unchanged.
		super.update(publicidadeRelatorioFiscal, identificadorUnidadeGestora);
		return publicidadeRelatorioFiscal;
	}

	public void excluiPublicidadeRelatorioFiscal(long idPublicidadeRelatorioFiscal, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException
	{
		try {		
			StringBuffer sql = new StringBuffer();
			// This is an HQL query, not SQL. Session.delete(String) loads every object it matches
			// and deletes each one.
			sql.append("SELECT publicidadeRelatorioFiscal FROM PublicidadeRelatorioFiscal publicidadeRelatorioFiscal ");
			sql.append(new StringBuffer("WHERE publicidadeRelatorioFiscal.id = ").append(idPublicidadeRelatorioFiscal).toString());
			// Filtering by unit as well as id means an id from another unit matches nothing. No
			// error is raised then, because zero matches deletes nothing silently.
			sql.append(new StringBuffer(" AND  publicidadeRelatorioFiscal.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			super.getHibernateSession().delete(sql.toString());
		} catch(HibernateException e) {
			// Delete failures use code 1309, distinct from the 1303 used by the reads.
			throw new SfingeApplicationException(1309L, e);
		}
	}

	/**
	 * Método que retorna uma lista de publicidade do relatório fiscal
	 * do tipo relatório fiscal
	 * para um dada competencia (ano e mes sem o dia) e para uma dada unidade gestora
	 * 
	 * @param competencia
	 * @param identificadorUnidadeGestora
	 * @return lista de publicidade relatório fiscal
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	/*
	 * Tipo de relatório fiscal fixo: relatorio fiscal é id 1, relatorio de gestao fiscal é id 2
	 */
	public List getPublicidadeRelatorioFiscalIdTipoRelatorioFiscal(long competencia, int identificadorUnidadeGestora) 
		throws SfingeHibernateException, SfingeApplicationException
	{
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {publicidadeRelatorioFiscal.*} FROM PublicidadeRelatorioFiscal publicidadeRelatorioFiscal ");
			sql.append(" WHERE publicidadeRelatorioFiscal.identificadorTipoRelatorioFiscal = 1");
			// competencia is compared as a plain number. Callers must pass it in the same encoding
			// the column stores.
			sql.append(new StringBuffer(" AND   publicidadeRelatorioFiscal.competencia = ").append(competencia).toString());
			sql.append(new StringBuffer(" AND   publicidadeRelatorioFiscal.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());			

			Session hibernateSession = super.getHibernateSession();
			Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "publicidadeRelatorioFiscal", PublicidadeRelatorioFiscal.class);
			return sqlQuery.list();
		}
		catch(HibernateException e)
		{
			throw new SfingeApplicationException(1303L, e);
		}
	}		
	
	/**
	 * Método que retorna uma lista de publicidade do relatório fiscal
	 * do tipo relatório de gestão fiscal
	 * para um dada competencia (ano e mes sem o dia) e para uma dada unidade gestora
	 * 
	 * @param competencia
	 * @param identificadorUnidadeGestora
	 * @return lista de publicidade relatório fiscal
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	/*
	 * Tipo de relatório fiscal fixo: relatorio fiscal é id 1, relatorio de gestao fiscal é id 2
	 */
	public List getPublicidadeRelatorioFiscalGestaoFiscal(long competencia, int identificadorUnidadeGestora) 
		throws SfingeHibernateException, SfingeApplicationException
	{
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {publicidadeRelatorioFiscal.*} FROM PublicidadeRelatorioFiscal publicidadeRelatorioFiscal ");
			// The same query as the type 1 variant, differing only in the fixed type filter.
			sql.append(" WHERE publicidadeRelatorioFiscal.identificadorTipoRelatorioFiscal = 2");
			sql.append(new StringBuffer(" AND   publicidadeRelatorioFiscal.competencia = ").append(competencia).toString());
			sql.append(new StringBuffer(" AND   publicidadeRelatorioFiscal.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());			

			Session hibernateSession = super.getHibernateSession();
			Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "publicidadeRelatorioFiscal", PublicidadeRelatorioFiscal.class);
			return sqlQuery.list();
		}
		catch(HibernateException e)
		{
			throw new SfingeApplicationException(1303L, e);
		}
	}	
	
	/**
	 * Método que retorna uma lista de publicidade do relatório fiscal 
	 * dada uma determinada competencia (ano e mes sem o dia) e dado uma próprio
	 * identificador de unidade
	 * 
	 * @param competencia
	 * @param identificadorUnidadeGestora
	 * @return lista de publicidade relatório fiscal
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public List getPublicidadeRelatorioFiscal(long competencia, int identificadorUnidadeGestora) 
		throws SfingeHibernateException, SfingeApplicationException
	{
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {publicidadeRelatorioFiscal.*} FROM PublicidadeRelatorioFiscal publicidadeRelatorioFiscal ");
			// No type filter here, so rows of both report types for the competencia are returned.
			sql.append(new StringBuffer(" WHERE   publicidadeRelatorioFiscal.competencia = ").append(competencia).toString());
			sql.append(new StringBuffer(" AND     publicidadeRelatorioFiscal.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());			

			Session hibernateSession = super.getHibernateSession();
			Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "publicidadeRelatorioFiscal", PublicidadeRelatorioFiscal.class);
			return sqlQuery.list();
		}
		catch(HibernateException e)
		{
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Recupera chave unica publicidade relatorio fiscal
	 * @param dataPublicacao
	 * @param idPoderOrgao
	 * @param idTipoRelatorioFiscal
	 * @param idTipoPeriodo
	 * @param idTipoMeioComunicacao
	 * @param numeroPeriodo
	 * @param anoPeriodo
	 * @param identificadorUnidadeGestora
	 * @return {@link PublicidadeRelatorioFiscal} / <code>null</code> caso não encontre
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	@SuppressWarnings("deprecation")
	public PublicidadeRelatorioFiscal getChaveUnica(Date dataPublicacao, long idPoderOrgao, long idTipoRelatorioFiscal, long idTipoPeriodo, long idTipoMeioComunicacao, int numeroPeriodo, int anoPeriodo, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException
	{
			try
			{
				PublicidadeRelatorioFiscal publicidadeRelatorioFiscal = null;
				// uniqueResult returns null when nothing matches, which is what the Javadoc
				// promises. If more than one row matches, it throws HibernateException, surfacing
				// as 1303.
				publicidadeRelatorioFiscal = (PublicidadeRelatorioFiscal) super.getHibernateSession().createCriteria(PublicidadeRelatorioFiscal.class)
				.add(Expression.eq("dataPublicacao", dataPublicacao))
				.add(Expression.eq("numeroPeriodo", new Integer(numeroPeriodo)))
				.add(Expression.eq("anoPeriodo", new Integer(anoPeriodo)))
				.add(Expression.eq("poderOrgao.id", new Integer((int)idPoderOrgao)))
				.add(Expression.eq("tipoRelatorioFiscal.id", new Long(idTipoRelatorioFiscal)))
				.add(Expression.eq("tipoPeriodo.id", new Long(idTipoPeriodo)))
				.add(Expression.eq("tipoMeioComunicacao.id", new Long(idTipoMeioComunicacao)))
				.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
				.uniqueResult();
	
				return publicidadeRelatorioFiscal;
			}
			catch(HibernateException e)
			{
				throw new SfingeApplicationException(1303L, e);
			}
	}		

}
