package br.gov.sc.tce.esfinge.model.framework.tabelaBasica;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

/**
 * <p><h3>Objetivo:</h3>
 * 	Essa classe será responsável em obter as informações referente as tabelas básicas do
 * sistema. 
 */
public class TabelaBasicaDAO extends SfingeBusinessDAO {
  
	public TabelaBasicaDAO(String sessionID) throws SfingeHibernateException {
		super(sessionID);	
	}
	
	/**
	 * Lista todos os códigos disponíveis para uma tabela básica em uma determinada competencia 
	 *   
	 * @param clazz
	 * @param comptenciaInicio
	 * @param comptenciaFim
	 * @return List
	 * @throws SfingeHibernateException 
	 * @throws SfingeApplicationException descreve os possíveis erros de hibernate   
	 * 
	 */
	public List getAvailableValues(Class clazz, Date comptenciaInicio, Date comptenciaFim) 
		throws SfingeHibernateException, SfingeApplicationException {
		
		List tableaBasica = null;
			
		try {
			// An entry qualifies if it was activated by the start of the period and is either
			// never deactivated or deactivated only at or after the end.
			tableaBasica = super.getHibernateSession()
			    .createCriteria(clazz)
			    .add(
			    	Expression.or(
				    	Expression.and(Expression.le("dataAtivacao", comptenciaInicio),Expression.ge("dataDesativacao",comptenciaFim)),
						Expression.and(Expression.le("dataAtivacao", comptenciaInicio), Expression.isNull("dataDesativacao"))		    	
					))
			    .list();

			return tableaBasica;
		}
		catch(HibernateException e) {
			throw new SfingeApplicationException(39L, e);			
		}
	}
    
	/**
	 * Cria um criteria para lista uma tabela básica em uma determinada data
	 *   
	 * @param clazz
	 * @param identificador
	 * @param comptenciaInicio
	 * @param comptenciaFim
	 * @return TabelaBasica
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
    public TabelaBasica get(Class clazz, int identificador, Date comptenciaInicio, Date comptenciaFim) 
    	throws SfingeHibernateException, SfingeApplicationException {
    	
    	TabelaBasica tableaBasica = null;
    	
		try {
			// The first branch matches the list query: it matches rows activated by the start
			// and deactivated at or after the end. uniqueResult throws if more than one row
			// matches.
			tableaBasica = (TabelaBasica) super.getHibernateSession()
			    .createCriteria(clazz)
			    .add(
					Expression.or(
						Expression.and(Expression.le("dataAtivacao", comptenciaInicio), Expression.ge("dataDesativacao", comptenciaFim)),
			    		Expression.and(Expression.le("dataAtivacao", comptenciaInicio),	Expression.isNull("dataDesativacao"))		    	
				    ))		    	
				.add(Expression.eq("identificador", new Integer(identificador)))
				.uniqueResult();

			return tableaBasica;
		}
		catch(HibernateException e) {
			throw new SfingeApplicationException(39L, e);			
		}
    }
    
    /**
     * No date filter, so the identifier alone must be unique in the table.
     */
    public TabelaBasica get(Class clazz, int identificador) 
    	throws SfingeApplicationException, SfingeHibernateException {
    	
    	TabelaBasica tableaBasica = null;
    	
		try {
			tableaBasica = (TabelaBasica) super.getHibernateSession()
			    .createCriteria(clazz)		    	
				.add(Expression.eq("identificador", new Integer(identificador)))
				.uniqueResult();

			return tableaBasica;
		}
		catch(HibernateException e) {
			throw new SfingeApplicationException(39L, e);			
		}
    }
   
    public TabelaBasica getChaveUnica(Class clazz, String campo, int codigo) 
        throws SfingeApplicationException, SfingeHibernateException {

        TabelaBasica tableaBasica = null;

        try {
           // No period filter, so the field value must be unique across all rows, or uniqueResult
           // fails.
           tableaBasica = (TabelaBasica) super.getHibernateSession()
               .createCriteria(clazz)
               .add(Expression.eq(campo, new Integer(codigo)))
               .uniqueResult();

           return tableaBasica;
        }
        catch(HibernateException e) {
           throw new SfingeApplicationException(39L, e);			
        }
     }


    
    /**
     * Applies the same validity window as getAvailableValues, so only a row active for the whole
     * period is found; the result is null if none matches.
     */
    public TabelaBasica getChaveUnica(Class clazz, String campo, int codigo, Date comptenciaInicio, Date comptenciaFim) 
        throws SfingeApplicationException, SfingeHibernateException {

        TabelaBasica tableaBasica = null;

        try {
           tableaBasica = (TabelaBasica) super.getHibernateSession()
               .createCriteria(clazz)
               .add(
                       Expression.or(
                           Expression.and(Expression.le("dataAtivacao", comptenciaInicio),Expression.ge("dataDesativacao",comptenciaFim)),
                           Expression.and(Expression.le("dataAtivacao", comptenciaInicio), Expression.isNull("dataDesativacao"))		    	
                   )
               )
               .add(Expression.eq(campo, new Integer(codigo)))
               .uniqueResult();

           return tableaBasica;
        }
        catch(HibernateException e) {
           throw new SfingeApplicationException(39L, e);			
        }
     }
    
}
