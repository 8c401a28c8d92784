/*
 * Reads TipoContrapartida rows valid for a competence period, plus a single-row lookup by code, on
 * the Hibernate session from TabelaBasicaDAO. A row counts as valid when it was activated on or
 * before the period start and is either deactivated on or after the period end or has no
 * deactivation date. The three list methods differ only in an extra code filter or an ORDER BY.
 * Each one copies its results into a new ArrayList, and each rewraps HibernateException as
 * SfingeApplicationException with code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoContrapartida;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoContrapartida;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoContrapartidaDAO extends TabelaBasicaDAO
{
	/** 
	 * Classe construtora da TABELA TipoContrapartida
	 * 
	 * @param sessionID
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */

	public TipoContrapartidaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException 
	{
		super(sessionID);
	}

	/**
	 * Returns every row valid for the period, in no declared order.
	 */
	public List getLstTipoContrapartidaCompetencia(String strDataInicioCompetencia, String strDataFimCompetencia)
	throws SfingeApplicationException, SfingeHibernateException
	{
		StringBuffer strSql = new StringBuffer();
		List lstTipoContrapartida = new ArrayList();

		try 
		{
		   strSql.append( "SELECT tipoContrapartida FROM TipoContrapartida tipoContrapartida ");

		   strSql.append( "WHERE  tipoContrapartida.dataAtivacao     <= :dataInicioCompetencia");

		   strSql.append( " AND   tipoContrapartida.dataDesativacao  >= :dataFimCompetencia ");

		   // There are no outer parentheses here, but AND binds tighter than OR, so the condition
		   // still reads as (activated and deactivated late enough) or (activated and never
		   // deactivated), the same rule the other methods spell out with brackets.
		   strSql.append( " OR   (tipoContrapartida.dataAtivacao     <= :dataInicioCompetencia");

		   strSql.append(" AND   tipoContrapartida.dataDesativacao  is null)");

		   Query query = super.getHibernateSession().createQuery( strSql.toString() );
		   query.setString( "dataInicioCompetencia", strDataInicioCompetencia );
		   query.setString( "dataFimCompetencia", strDataFimCompetencia );

		   // The iterator is drained completely before returning, so the caller gets a full list
		   // and never reads from the query afterward.
		   Iterator it = query.iterate();
		   while (it.hasNext()) lstTipoContrapartida.add( it.next() );

		   return lstTipoContrapartida;
		}	
		catch( HibernateException e )
		{
			long codMsg = 1303L;
			throw new SfingeApplicationException(codMsg, e);			
		}
	}


	/**
	 * Same validity rule, narrowed to one code, so it normally yields zero or one element.
	 */
	public List getLstTipoContrapartidaCompetenciaPorCodigo(String strDataInicioCompetencia, String strDataFimCompetencia, long codigoBean)
	throws SfingeApplicationException, SfingeHibernateException
	{
		StringBuffer strSql = new StringBuffer();
		List lstTipoContrapartida = new ArrayList();

		try 
		{
		   strSql.append( "SELECT tipoContrapartida FROM TipoContrapartida tipoContrapartida ");

		   // The code is a long, so it is written straight into the HQL text rather than bound as
		   // a parameter.
		   strSql.append( new StringBuffer("WHERE  tipoContrapartida.codigoTipoContrapartida = " )
							.append(codigoBean)
							.toString());

		   // The outer parentheses around both OR branches are needed: without them the code
		   // filter would attach only to the first branch, and the second branch would return
		   // every never-deactivated row of any code.
		   strSql.append( " AND ((tipoContrapartida.dataAtivacao    <= :dataInicioCompetencia");

		   strSql.append( " AND   tipoContrapartida.dataDesativacao >= :dataFimCompetencia )");

		   strSql.append( " OR   (tipoContrapartida.dataAtivacao    <= :dataInicioCompetencia");

		   strSql.append(" AND   tipoContrapartida.dataDesativacao is null))");

		   Query query = super.getHibernateSession().createQuery( strSql.toString() );
		   query.setString( "dataInicioCompetencia", strDataInicioCompetencia );
		   query.setString( "dataFimCompetencia", strDataFimCompetencia );

		   Iterator it = query.iterate();
		   while (it.hasNext()) lstTipoContrapartida.add( it.next() );

		   return lstTipoContrapartida;
		}	
		catch( HibernateException e )
		{
			long codMsg = 1303L;
			throw new SfingeApplicationException(codMsg, e);			
		}
	}


	public List getLstTipoContrapartidaCompetenciaCodigo(String strDataInicioCompetencia, String strDataFimCompetencia)
	throws SfingeApplicationException, SfingeHibernateException 
	{
		StringBuffer strSql = new StringBuffer();
		List lstTipoContrapartida = new ArrayList();

		try {
		   strSql.append( "SELECT tipoContrapartida FROM TipoContrapartida tipoContrapartida " );
		   strSql.append( "WHERE  ((tipoContrapartida.dataAtivacao    <= :dataInicioCompetencia");

		   strSql.append( " AND   tipoContrapartida.dataDesativacao >= :dataFimCompetencia )");

		   strSql.append( " OR   (tipoContrapartida.dataAtivacao    <= :dataInicioCompetencia");

		   strSql.append(" AND   tipoContrapartida.dataDesativacao is null))");
		   // The only difference from getLstTipoContrapartidaCompetencia is this ordering by code.
		   strSql.append(" ORDER BY tipoContrapartida.codigoTipoContrapartida");

		   Query query = super.getHibernateSession().createQuery( strSql.toString() );
		   query.setString( "dataInicioCompetencia", strDataInicioCompetencia );
		   query.setString( "dataFimCompetencia", strDataFimCompetencia );

		   Iterator it = query.iterate();
		   while (it.hasNext()) lstTipoContrapartida.add( it.next() );

		   return lstTipoContrapartida;
		}	
		catch (HibernateException e) 
		{
		  long codMsg = 1303L;
		  throw new SfingeApplicationException(codMsg, e);
		}
	}
	
	/**
	 * Unlike the list methods, this ignores validity dates and matches on code alone.
	 */
	public TipoContrapartida getChaveUnica( long codigo )
			throws SfingeApplicationException, SfingeHibernateException 
	{
		try 
		{
			TipoContrapartida tipoContrapartida = null;

			Session session = super.getHibernateSession();
			Criteria criteria = session.createCriteria( Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoContrapartida") );

			// Boxed as Long to match the long code property.
			criteria.add( Expression.eq( "codigoTipoContrapartida", new Long(codigo) ) );

			// null when the code is unused. More than one match makes uniqueResult throw
			// HibernateException, which is converted below.
			tipoContrapartida = (br.gov.sc.tce.esfinge.common.tabelabasico.TipoContrapartida) criteria.uniqueResult();

			return tipoContrapartida;
		} 
		catch (HibernateException e) 
		{
		  long codMsg = 1303L;
		  throw new SfingeApplicationException(codMsg, e);
		} 
		catch (ClassNotFoundException e) 
		{
		  throw new NoClassDefFoundError(e.getMessage());
		}
	}   
}
