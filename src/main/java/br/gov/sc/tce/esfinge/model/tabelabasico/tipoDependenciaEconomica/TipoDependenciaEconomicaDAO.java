/*
 * Reads TipoDependenciaEconomica rows through the Hibernate session that TabelaBasicaDAO keeps for
 * a session ID. HQL queries pick rows by one of three criteria: those in force on a competency
 * date, those in force across a competency range, or the one with a given id. A Criteria lookup by
 * code returns the matching row or null, and the BO uses that result to reject duplicate codes.
 * Every HibernateException is rethrown as SfingeApplicationException with code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDependenciaEconomica;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDependenciaEconomica;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class TipoDependenciaEconomicaDAO extends TabelaBasicaDAO{
	
	public TipoDependenciaEconomicaDAO(String sessionID) throws SfingeApplicationException,
			SfingeHibernateException {
		super(sessionID);
	}
	 
	/**
	  * Retorna a lista de TipoDependenciaEconomica vigentes entre as competências informadas.
	  *  
	  * @param competenciaInicial
	  * @param competenciaFinal
	  * @return List
	  * @throws SfingeApplicationException
	  */
	public List getTipoDependenciaEconomicaPorCompetencia(String competenciaInicial, String competenciaFinal) throws SfingeApplicationException, SfingeHibernateException{
		
		StringBuffer	sql 	= new StringBuffer();
		List 			list	= new ArrayList();
	
		try
		{		
		
			// A row is selected only if it was activated no later than competenciaInicial and
			// either stays active through competenciaFinal or has no deactivation date, so it must
			// cover the whole range: with inicial A and final B, a row deactivated after A but
			// before B is left out.
			sql.append("Select t ");
			sql.append("from TipoDependenciaEconomica t ");
			sql.append(						"where (t.dataAtivacao <= ? ");
			sql.append(						"and t.dataDesativacao >= ?) ");
			sql.append(						"or (t.dataAtivacao <= ? ");
			sql.append(						"and t.dataDesativacao is null)");

			// The placeholders bind inicial, final and inicial in that order, all as strings, so
			// the dates compare as text and need a format whose text order follows date order.
			Iterator it = super.getHibernateSession().iterate(sql.toString(),
					new Object[] {competenciaInicial, competenciaFinal, competenciaInicial},
					new Type[] {Hibernate.STRING, Hibernate.STRING, Hibernate.STRING});
			
			while (it.hasNext())
				list.add(it.next());

			return list; 
		}
		catch(HibernateException e)
		{
				throw new SfingeApplicationException(1303,e);
		}
	
	}

	
	/**
	 * Retorna a lista de TipoDependenciaEconomica
	 * @param idTipoDependenciaEconomica
	 * @return List
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public List getTipoDependenciaEconomica(long idTipoDependenciaEconomica)throws SfingeHibernateException, SfingeApplicationException{
		try {
			
			List lstTipoDependenciaEconomica = null;
			
			StringBuffer strSql = new StringBuffer();
			
			strSql.append("select t ");
			strSql.append("from TipoDependenciaEconomica t ");
			strSql.append(new StringBuffer("where t.id = ").append(idTipoDependenciaEconomica).toString());
			
			// The id is a long written straight into the HQL text rather than bound as a
			// parameter.
			Iterator it = super.getHibernateSession().iterate(strSql.toString());
			
			while(it.hasNext()){
				lstTipoDependenciaEconomica = new ArrayList();
				lstTipoDependenciaEconomica.add(it.next());
			}
								
			// Stays null when no row has the id, so callers must test for null rather than for an
			// empty list.
			return lstTipoDependenciaEconomica;
			
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303,e);
		}
		
	}

	/**
	 * Retorna a lista de TipoDependenciaEconomica
	 * @return List
	 * @throws SfingeApplicationException
	 * 
	 */
	public List getTipoDependenciaEconomica(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException{
		
		StringBuffer strSql = new StringBuffer();
		List 		 list 	= new ArrayList();
	
		try
		{			 
			strSql.append("Select t From TipoDependenciaEconomica t ");
			// A row without a deactivation date is returned only when it was activated on or
			// before strDataCompetencia.
			strSql.append("where (t.dataAtivacao <= ?");
			strSql.append(" and t.dataDesativacao >= ?");
			strSql.append(" ) or (t.dataAtivacao <= ? and t.dataDesativacao is null) ");
			
			// All three placeholders get the same competency date, so the query returns rows
			// active on that date: activated on or before it, and deactivated on or after it or
			// never.
			Iterator it = super.getHibernateSession().iterate(strSql.toString(),
					new Object[] {strDataCompetencia, strDataCompetencia, strDataCompetencia},
					new Type[] {Hibernate.STRING, Hibernate.STRING, Hibernate.STRING}); 
			
			// Rows are copied out before returning, since TipoDependenciaEconomicaBO closes the
			// Hibernate session right after this call; no match gives an empty list.
			while (it.hasNext())
				list.add(it.next());
		
			return list; 
		}
		catch(HibernateException e)
		{
				throw new SfingeApplicationException(1303,e);
		}
	}
	
	
	static Class tipoDependenciaEconomicaClass;
	public TipoDependenciaEconomica getChaveUnica(int codigoTipoDependenciaEconomica) throws SfingeApplicationException, SfingeHibernateException {
		try 
		{
			TipoDependenciaEconomica tipoDependenciaEconomica = null;
			Session hibernateSession = super.getHibernateSession();
			// The entity Class is cached in the static field after the first lookup, so
			// Class.forName runs only while that field is still null.
			Class tipoClass = TipoDependenciaEconomicaDAO.tipoDependenciaEconomicaClass;
			
			if(tipoClass == null)
			{
				try{
					tipoClass = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoDependenciaEconomica");
				}catch(ClassNotFoundException e){
				 throw new NoClassDefFoundError(e.getMessage());
				 }
				TipoDependenciaEconomicaDAO.tipoDependenciaEconomicaClass = tipoClass;
			}
			
			// Matches on the codigoTipoDependenciaEconomica property; uniqueResult gives null when
			// no row has the code and throws HibernateException, wrapped as 1303, when more than
			// one does.
			tipoDependenciaEconomica = (TipoDependenciaEconomica)hibernateSession.createCriteria(tipoClass)
							 .add(Expression.eq("codigoTipoDependenciaEconomica", new Integer(codigoTipoDependenciaEconomica)))
							 .uniqueResult();
				
			return tipoDependenciaEconomica;
				
		} 
		catch (HibernateException e) 
		{
			throw new SfingeApplicationException(1303,e);
		}
	}
}
