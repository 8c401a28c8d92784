/*
 * Reads TipoDesligamento rows through the Hibernate session the TabelaBasicaDAO base keeps for a
 * session ID. One HQL query lists the rows in force on a competency date, and a Criteria lookup
 * finds a row by code, which the BO uses to reject duplicates. Each HibernateException becomes
 * SfingeApplicationException with code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDesligamento;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDesligamento;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class TipoDesligamentoDAO extends TabelaBasicaDAO{

	public TipoDesligamentoDAO(String sessionID) throws SfingeApplicationException,
			SfingeHibernateException {
		super(sessionID);
	}

	public List getListTipoDesligamento(String dataCompetencia)throws SfingeApplicationException, SfingeHibernateException
	{
		try
		{
			List 			list 	= new ArrayList();
			StringBuffer	sql		= new StringBuffer();
			
			sql.append("Select tipoDesligamento From TipoDesligamento tipoDesligamento");	
			// A row without a deactivation date is returned only when its dataAtivacao
			// is not after the competency date.
			sql.append(" where tipoDesligamento.dataAtivacao  <= ?");
			sql.append(" and (tipoDesligamento.dataDesativacao >= ?");
			sql.append(" or tipoDesligamento.dataDesativacao is null) ");

			// Both placeholders take the same date as a string, so comparison is textual: a row
			// activated on or before it and deactivated on or after it, or never, is returned; an
			// empty match yields an empty list.
			Iterator it = super.getHibernateSession().iterate(sql.toString(),
					new Object[] {dataCompetencia, dataCompetencia},
					new Type[] {Hibernate.STRING, Hibernate.STRING});

			while (it.hasNext())
			{
				list.add(it.next());
			}
	
			return list; 
			
		}
		catch(HibernateException e)
		{
			throw new SfingeApplicationException(1303,e);
		}
	}
	
	/**
	 * Holds the entity Class once loaded, shared by every instance, so Class.forName runs only
	 * while it is still null.
	 */
	static Class tipoDesligamentoClass;
	public TipoDesligamento getChaveUnica(int codigoTipoDesligamento) throws SfingeApplicationException, SfingeHibernateException {
		try 
		{
			TipoDesligamento tipoDesligamento = null;
			Session hibernateSession = super.getHibernateSession();
			Class tipoClass = TipoDesligamentoDAO.tipoDesligamentoClass;
			
			if(tipoClass == null)
			{
				try{
					tipoClass = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoDesligamento");
				}catch(ClassNotFoundException e){
				 throw new NoClassDefFoundError(e.getMessage());
				 }
				TipoDesligamentoDAO.tipoDesligamentoClass = tipoClass;
			}
			
			// uniqueResult gives null for an unknown code and throws HibernateException, wrapped
			// as 1303, if several rows share it.
			tipoDesligamento = (TipoDesligamento)hibernateSession.createCriteria(tipoClass)
							 .add(Expression.eq("codigoTipoDesligamento", new Integer(codigoTipoDesligamento)))
							 .uniqueResult();
				
			return tipoDesligamento;
				
		} 
		catch (HibernateException e) 
		{
			throw new SfingeApplicationException(1303,e);
		}
	}

}
