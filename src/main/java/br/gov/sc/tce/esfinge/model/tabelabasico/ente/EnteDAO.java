/*
 * Reads Ente records through the Hibernate session inherited from the framework EnteDAO: the whole
 * table, one record by identifier, the single current record, or the records of one competência.
 * Every query runs on the session from getHibernateSession, and none of these methods closes it.
 * Most Hibernate errors are rewrapped as Sfinge exceptions, but getEnte(long) lets
 * HibernateException reach the caller.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.ente;

import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class EnteDAO extends br.gov.sc.tce.esfinge.model.framework.entidades.ente.EnteDAO
{

	/**
	 * Construtor da classe EnteDAO
	 * 
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public EnteDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException
	{
		super(sfingeSessionID);
	}

	/**
	 * Executa sql: Select ente from Ente ente
	 * 
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public List getListEnte() throws SfingeApplicationException, SfingeHibernateException
	{
		List listEnte = new ArrayList();
		String strSql = "";
		try
		{
			strSql = "Select ente from Ente ente";
			// iterate loads each entity as the iterator advances, so the loop copies them into a
			// plain list; an empty table gives an empty list, not null.
			Iterator it = super.getHibernateSession().iterate(strSql);
			while (it.hasNext())
			{
				listEnte.add(it.next());
			}
		}
		catch (HibernateException ex)
		{
			throw new SfingeApplicationException(
					150L, ex);
		}
		return listEnte;
	}

	/**
	 * Busca o ente pelo identificador.
	 * 
	 * @param idEnte
	 * @return Ente
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public Ente getEnte(long idEnte) throws SfingeApplicationException, HibernateException, SfingeHibernateException
	{
		Ente ente = null;
		Session HibernateSession = super.getHibernateSession();
		// The id is boxed into a Long to match the identifier property. With no catch here, a
		// HibernateException, including the one for several matching rows, reaches the caller
		// unwrapped; no match gives null.
		ente = (Ente) HibernateSession.createCriteria(Ente.class).add(Expression.eq("identificador", new Long(idEnte)))
				.uniqueResult();
		return ente;
	}

	/**
	 * 
	 * Método que objetiva retornar o ente atual.<br>
	 * 
	 * @throws SfingeHibernateException
	 */
	public Ente getEnteAtual() throws SfingeHibernateException
	{
		Ente ente = null;
		try
		{
			Session HibernateSession = super.getHibernateSession();
			// The criteria has no restriction, so this relies on the table holding at most one
			// Ente: zero rows gives null, and more than one makes uniqueResult throw, reported as
			// SfingeHibernateException.
			ente = (Ente) HibernateSession.createCriteria(Ente.class).uniqueResult();
		}
		catch (HibernateException e)
		{
			throw new SfingeHibernateException(
					1L, e);
		}

		return ente;
	}

	/**
	 * Executa sql: Select ente from Ente ente
	 * 
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getEnte() throws SfingeApplicationException, SfingeHibernateException
	{
		List listEnte = new ArrayList();
		String strSql = "";
		try
		{
			strSql = "Select ente from Ente ente";
			// Runs the same query as getListEnte; only the error code used on failure differs.
			Iterator it = super.getHibernateSession().iterate(strSql);
			while (it.hasNext())
			{
				listEnte.add(it.next());
			}
		}
		catch (HibernateException ex)
		{
			throw new SfingeApplicationException(1303L, ex);
		}
		return listEnte;
	}

	/**
	 * Retorna os entes da competência informada.
	 *
	 * @param competencia
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @return List
	 */
	public List getEnteCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException
	{
		List lstnome = null;
		try
		{
			StringBuffer strSql = new StringBuffer();
			strSql.append("select {ente.*} from Ente ente ");
			// The competência is written into native SQL as its digits, so a value of 5 gives
			// "where ente.competencia = 5"; {ente.*} lets Hibernate map the selected columns onto
			// the alias "ente" named in createSQLQuery.
			strSql.append(new StringBuffer("where ente.competencia = ").append(competencia).toString());
			Session HibernateSession = super.getHibernateSession();
			Query strQuery = HibernateSession.createSQLQuery(strSql.toString(), "ente", Ente.class);
			// list gives an empty list when nothing matches, which
			// EnteBO.verificaInformacoesSobreCI checks through size() before its loop.
			lstnome = strQuery.list();

		}
		catch (HibernateException ex)
		{
			throw new SfingeApplicationException(1303L, ex);
		}
		return lstnome;

	}
}
