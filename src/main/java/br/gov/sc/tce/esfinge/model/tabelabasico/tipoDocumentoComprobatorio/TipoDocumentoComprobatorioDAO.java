/*
 * Reads TipoDocumentoComprobatorio records through Hibernate. Three HQL list queries keep the
 * records whose activation and deactivation dates cover a competence period. getChaveUnica fetches
 * one record by its long code with a Criteria query. Each list method builds its HQL in a
 * StringBuffer, binds the period start, end and start again as strings, and copies the session
 * iterator into an ArrayList. Every HibernateException is rethrown as SfingeApplicationException
 * code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDocumentoComprobatorio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDocumentoComprobatorio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class TipoDocumentoComprobatorioDAO extends TabelaBasicaDAO
{
    /**
     * Holds the entity class once getChaveUnica has resolved it by name, so later calls on any
     * instance skip the lookup.
     */
    static Class tipoDocumentoComprobatorioClass;
    	
	public TipoDocumentoComprobatorioDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException
	{
		super(sessionID);
	}
	
	public List getLstTipoDocumentoComprobatorioCompetencia(String strDataInicioCompetencia, String strDataFimCompetencia) throws	SfingeApplicationException, SfingeHibernateException
	{
		StringBuffer strSql = new StringBuffer();
		List lstTipoDocumentoComprobatorio = new ArrayList();

		try
		{
			strSql.append("SELECT tipoDocumentoComprobatorio FROM TipoDocumentoComprobatorio tipoDocumentoComprobatorio ");

			// Without brackets, AND binds tighter than OR. This therefore reads as (activated by
			// the start and deactivated on or after the end) or (activated by the start and never
			// deactivated), the same filter as the grouped queries below.
			strSql.append("WHERE  tipoDocumentoComprobatorio.dataAtivacao     <= ?");
			// Example: a record activated before the start but deactivated inside the period,
			// before its end, fails this test and is left out.
			strSql.append(" AND   tipoDocumentoComprobatorio.dataDesativacao  >= ? ");

			// This branch takes the start date again as its third parameter. It keeps a record
			// activated on or before the start with a null dataDesativacao, whatever the end date.
			strSql.append(" OR   (tipoDocumentoComprobatorio.dataAtivacao     <= ?");
			strSql.append(" AND   tipoDocumentoComprobatorio.dataDesativacao  is null)");

			// Popula Lista
			Iterator it = super.getHibernateSession().iterate(strSql.toString(),
					new Object[] { strDataInicioCompetencia, strDataFimCompetencia, strDataInicioCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING, Hibernate.STRING } );
			// The iterator is drained into the list here because the BO closes the session once
			// the list is returned.
			while (it.hasNext())
				lstTipoDocumentoComprobatorio.add(it.next() );

			return lstTipoDocumentoComprobatorio;
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	public List getLstTipoDocumentoComprobatorioCompetenciaPorCodigo(String strDataInicioCompetencia, String strDataFimCompetencia, long codigoBean) throws
			SfingeApplicationException, SfingeHibernateException
	{
		StringBuffer strSql = new StringBuffer();
		List lstTipoDocumentoComprobatorio = new ArrayList();

		try
		{
			// Monta SQL
			strSql.append("SELECT tipoDocumentoComprobatorio FROM TipoDocumentoComprobatorio tipoDocumentoComprobatorio ");

			// The code is appended into the HQL text as a long literal rather than bound, so only
			// the three date placeholders remain.
			strSql.append(new StringBuffer("WHERE  tipoDocumentoComprobatorio.codigoTipoDocumentoComprobatorio = ")
					.append(codigoBean)
						.toString());
			
			// The outer parentheses apply the code filter to both date branches. Without them, the
			// open-ended branch would match records of any code.
			strSql.append(" AND ((tipoDocumentoComprobatorio.dataAtivacao    <= ?");
			strSql.append(" AND   tipoDocumentoComprobatorio.dataDesativacao >= ? )");
			strSql.append(" OR   (tipoDocumentoComprobatorio.dataAtivacao    <= ?");
			strSql.append(" AND   tipoDocumentoComprobatorio.dataDesativacao is null))");

			// Popula Lista
			Iterator it = super.getHibernateSession().iterate(strSql.toString(),
					new Object[] { strDataInicioCompetencia, strDataFimCompetencia, strDataInicioCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING, Hibernate.STRING } );
			// An empty list comes back when no record with that code is valid in the period.
			while (it.hasNext())
				lstTipoDocumentoComprobatorio.add(it.next() );

			return lstTipoDocumentoComprobatorio;
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	public List getLstTipoDocumentoComprobatorioCompetenciaCodigo(String strDataInicioCompetencia, String strDataFimCompetencia) throws
			SfingeApplicationException, SfingeHibernateException
	{
		StringBuffer strSql = new StringBuffer();
		List lstTipoDocumentoComprobatorio = new ArrayList();

		try
		{
			// Monta SQL
			strSql.append("SELECT tipoDocumentoComprobatorio FROM TipoDocumentoComprobatorio tipoDocumentoComprobatorio ");
			
			strSql.append("WHERE  ((tipoDocumentoComprobatorio.dataAtivacao    <= ?");
			strSql.append(" AND   tipoDocumentoComprobatorio.dataDesativacao >= ? )");
			strSql.append(" OR   (tipoDocumentoComprobatorio.dataAtivacao    <= ?");
			strSql.append(" AND   tipoDocumentoComprobatorio.dataDesativacao is null))");
			// Ordering by code is the only difference from
			// getLstTipoDocumentoComprobatorioCompetencia, which returns the same rows in no set
			// order.
			strSql.append(" ORDER BY tipoDocumentoComprobatorio.codigoTipoDocumentoComprobatorio");

			// Popula Lista
			Iterator it = super.getHibernateSession().iterate(strSql.toString(),
					new Object[] { strDataInicioCompetencia, strDataFimCompetencia, strDataInicioCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING, Hibernate.STRING } );
			while (it.hasNext())
				lstTipoDocumentoComprobatorio.add(it.next() );

			return lstTipoDocumentoComprobatorio;
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	public TipoDocumentoComprobatorio getChaveUnica(long codigo) throws SfingeApplicationException, SfingeHibernateException
	{
		try
		{
			TipoDocumentoComprobatorio tipoDocumentoComprobatorio = null;

			Session hibernateSession = super.getHibernateSession();
			
	        Class classe = tipoDocumentoComprobatorioClass;
	        // Resolved by name only while the static field is empty. A missing class becomes
	        // NoClassDefFoundError instead of a checked exception.
	        if(classe == null)
	        {
	            try
	            {
	                classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoDocumentoComprobatorio");
	            }
	            catch(ClassNotFoundException e)
	            {
	                throw new NoClassDefFoundError(e.getMessage());
	            }
	            tipoDocumentoComprobatorioClass = classe;
	        }

	        // The long code is boxed for the equality restriction. uniqueResult returns null when
	        // no record matches and throws HibernateException, reported as 1303, when several do.
	        tipoDocumentoComprobatorio = (TipoDocumentoComprobatorio) hibernateSession
					.createCriteria(classe)
						.add(Expression.eq("codigoTipoDocumentoComprobatorio", new Long(codigo)))
							.uniqueResult();
			
			return tipoDocumentoComprobatorio;

		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}
}
