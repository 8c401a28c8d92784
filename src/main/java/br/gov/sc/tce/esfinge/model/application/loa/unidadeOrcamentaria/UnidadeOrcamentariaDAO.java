/*
 * Data access for UnidadeOrcamentaria records over the Hibernate session supplied by the inherited
 * getHibernateSession(). Every lookup and delete is restricted to the given
 * identificadorUnidadeGestora. Lookups mix HQL iteration, native SQL that maps rows through the
 * {unidadeOrcamentaria.*} alias, and a Criteria query. The native SQL and Criteria paths share the
 * Class object cached in the static unidadeOrcamentariaClass field. Inserts and updates delegate
 * to the inherited salvar and update. Each HibernateException is rethrown as
 * SfingeApplicationException with a code per operation: 1303 for lookups, 1304 for insert, 1310
 * for update and 1309 for delete.
 */
package br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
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

public class UnidadeOrcamentariaDAO extends SfingeBusinessDAO {
    /**
     * Class object for UnidadeOrcamentaria, shared by all instances and filled on the first native
     * SQL or Criteria lookup; concurrent first calls each resolve the same class and store it, and
     * later calls skip Class.forName.
     */
    static Class unidadeOrcamentariaClass;
    
    /**
     * Hands the session ID to SfingeBusinessDAO, which provides the Hibernate session used by
     * every method here.
     */
    public UnidadeOrcamentariaDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sfingeSessionID);
    }

    /**
     * Returns all records of the given identificadorUnidadeGestora, concatenated into the HQL as a
     * number, or an empty list when none match.
     */
    public List getUnidadeOrcamentaria(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        String strSql = "";

        List list = new ArrayList();
                
        try {
            strSql = strSql + "Select unidadeOrcamentaria From UnidadeOrcamentaria unidadeOrcamentaria" +
            		" WHERE unidadeOrcamentaria.identificadorUnidadeGestora = " + identificadorUnidadeGestora;
            
            // The loop copies every element, so the caller gets a plain ArrayList instead of the
            // session-bound iterator.
            Iterator it = getHibernateSession().iterate(strSql);

            while (it.hasNext()) {
                list.add(it.next());
            }
            return list;
        } catch(HibernateException e) {                
            throw new SfingeApplicationException(1303, e);
        }
    }

    /**
     * Native SQL lookup by budget within the unit; for example, idOrcamento 7 and unit 3 build
     * "... WHERE IdentificadorOrcamento = 7 AND unidadeOrcamentaria.identificadorUnidadeGestora =
     * 3".
     */
    public List getListUnidadeOrcamentaria(long idOrcamento, boolean isCommit, int identificadorUnidadeGestora) 
    		throws SfingeApplicationException, SfingeHibernateException {
        StringBuffer sql;
        List unidadeOrcamentaria = new ArrayList();

        try {
            sql = new StringBuffer();
            
            // {unidadeOrcamentaria.*} makes Hibernate expand the select list into the mapped
            // columns of the alias registered in createSQLQuery below, so the alias name must
            // match in both places.
            sql.append("SELECT {unidadeOrcamentaria.*} FROM UnidadeOrcamentaria unidadeOrcamentaria ");  
            sql.append(new StringBuffer("WHERE IdentificadorOrcamento = ").append(idOrcamento).toString());
            sql.append(new StringBuffer(" AND unidadeOrcamentaria." +
            		"identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
            
            Session hibernateSession = getHibernateSession();
            String sqlString = sql.toString();
            Class unidadeClass = unidadeOrcamentariaClass;
            // The bean class is resolved by name only once; a ClassNotFoundException becomes
            // NoClassDefFoundError, so the method need not declare the checked exception.
            if (unidadeClass == null) {
               try {
		         unidadeClass = Class.forName("br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria");
		     } catch (ClassNotFoundException e) {
		           throw new NoClassDefFoundError(e.getMessage());
		     }
		      unidadeOrcamentariaClass = unidadeClass;
            }
            // Binds the alias to the bean class so each row comes back as a UnidadeOrcamentaria.
            Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "unidadeOrcamentaria", unidadeClass);
                                    
            unidadeOrcamentaria = sqlQuery.list();
            
            return unidadeOrcamentaria;
        } catch(HibernateException e) {                
            throw new SfingeApplicationException(1303, e);
        }           
    }

    /**
     * Returns a list of at most one element: only the first match of the id within the unit is
     * copied, so an empty list means there is no such record in that unit.
     */
    public List getUnidadeOrcamentariaId(long idUnidadeOrcamentaria, 
    		int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        List lstUnidadeOrcamentaria = new ArrayList();
        StringBuffer strSql = new StringBuffer();

        try {
            strSql.append("select unidadeOrcamentaria from UnidadeOrcamentaria unidadeOrcamentaria ");
            strSql.append(new StringBuffer("where unidadeOrcamentaria.id = ").append(idUnidadeOrcamentaria).toString());
            strSql.append(new StringBuffer(" AND unidadeOrcamentaria.identificadorUnidadeGestora = ").
            		append(identificadorUnidadeGestora).toString());
            
            Iterator it = getHibernateSession().iterate(strSql.toString());
            
            if (it.hasNext()) {
                lstUnidadeOrcamentaria.add(it.next());
            }
        
            return lstUnidadeOrcamentaria;
        } catch(HibernateException e) {               
            throw new SfingeApplicationException(1303, e);
        }
    }   

    /**
     * Saves through the inherited salvar with the unit identifier and returns the same instance it
     * was given.
     */
    public UnidadeOrcamentaria incluirUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria, 
    		int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
        try {
            super.salvar(unidadeOrcamentaria, identificadorUnidadeGestora);
            return unidadeOrcamentaria;
        } catch(HibernateException e) {
            throw new SfingeApplicationException(1304, e);
        }
    }

    /**
     * Follows the same pattern as the insert, using the inherited update and mapping failures to
     * code 1310.
     */
    public UnidadeOrcamentaria alterarUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria, 
    		int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
        try {            
            super.update(unidadeOrcamentaria, identificadorUnidadeGestora);
            return unidadeOrcamentaria;
        } catch(HibernateException e) {
            throw new SfingeApplicationException(1310, e);
        }
    }

    /**
     * Session.delete with a query string loads every object the HQL returns and deletes each one;
     * zero matches delete nothing and raise no error.
     */
    public void excluirUnidadeOrcamentaria(long idUnidadeOrcamentaria, int identificadorUnidadeGestora) 
    		throws SfingeHibernateException, SfingeApplicationException {
        StringBuffer sql;
        
        try {
            sql = new StringBuffer();
            sql.append("SELECT unidadeOrcamentaria FROM UnidadeOrcamentaria unidadeOrcamentaria ");
            sql.append(new StringBuffer("WHERE unidadeOrcamentaria.id = ").append(idUnidadeOrcamentaria).toString());
            sql.append(new StringBuffer(" AND unidadeOrcamentaria.identificadorUnidadeGestora = ").
            		append(identificadorUnidadeGestora).toString());
            
            this.getHibernateSession().delete(sql.toString());
        } catch(HibernateException e) {
            throw new SfingeApplicationException(1309, e);
        }
    }
    
    /**
     * Deletes every record of the given identificadorUnidadeGestora by the same load-then-delete
     * query mechanism as the single-record overload.
     */
    public void excluirUnidadeOrcamentaria(int identificadorUnidadeGestora) 
		throws SfingeHibernateException, SfingeApplicationException {
	    StringBuffer sql;
		
		try {
		         sql = new StringBuffer();
		         sql.append("SELECT unidadeOrcamentaria FROM UnidadeOrcamentaria unidadeOrcamentaria ");
		         sql.append(new StringBuffer(" WHERE unidadeOrcamentaria.identificadorUnidadeGestora = ").
		        	append(identificadorUnidadeGestora).toString());
		         this.getHibernateSession().delete(sql.toString());
		} catch(HibernateException e) {
            throw new SfingeApplicationException(1309, e);
        }
	}

    /**
     * Native SQL fetch by the Identificador column within the unit; returns null when no row
     * matches.
     */
    public UnidadeOrcamentaria getUnidadeOrcamentaria(long identificador, int identificadorUnidadeGestora) 
    		throws SfingeApplicationException, SfingeHibernateException {
        StringBuffer sql;

        try {
            sql = new StringBuffer();
            sql.append(new StringBuffer("SELECT {unidadeOrcamentaria.*} FROM UnidadeOrcamentaria unidadeOrcamentaria " +
            		"where Identificador = ").append(identificador).toString());
            sql.append(new StringBuffer(" AND unidadeOrcamentaria.identificadorUnidadeGestora = ").
            		append(identificadorUnidadeGestora).toString());
            
            Session hibernateSession = getHibernateSession();
            String sqlString = sql.toString();
            Class unidadeClass = unidadeOrcamentariaClass;
            if (unidadeClass == null) {
               try {
		         unidadeClass = Class.forName("br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria");
		     } catch (ClassNotFoundException e) {
		           throw new NoClassDefFoundError(e.getMessage());
		     }
		      unidadeOrcamentariaClass = unidadeClass;
            }
            Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "unidadeOrcamentaria", unidadeClass);
            // Capping the result at one row means uniqueResult never sees more than one row, so
            // duplicates yield the first row returned instead of an error.
            sqlQuery.setMaxResults(1);
            
            return (UnidadeOrcamentaria) sqlQuery.uniqueResult();
        } catch(HibernateException e) {                
            throw new SfingeApplicationException(1303, e);
        }                 
    }

    /**
     * Native SQL list of the records whose competencia column equals numCompetencia within the
     * unit, or an empty list when none match.
     */
    public List getListUnidadeOrcamentariaPorCompetencia(long numCompetencia, int identificadorUnidadeGestora) 
    		throws SfingeApplicationException, SfingeHibernateException {
		StringBuffer sql; 
		List unidadeOrcamentaria = new ArrayList();
		
		try {
		   sql = new StringBuffer();
		   sql.append("SELECT {unidadeOrcamentaria.*} FROM UnidadeOrcamentaria unidadeOrcamentaria ");
	   	   sql.append(new StringBuffer("WHERE  competencia = ").append(numCompetencia).toString());
	   	   sql.append(new StringBuffer(" AND unidadeOrcamentaria.identificadorUnidadeGestora = "). 
	   			   append(identificadorUnidadeGestora).toString());
	   	   
	   	   Session hibernateSession = getHibernateSession();
	   	   
	   	   String sqlString = sql.toString();
	       Class unidadeClass = unidadeOrcamentariaClass;
            if (unidadeClass == null) {
               try {
		         unidadeClass = Class.forName("br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria");
		     } catch (ClassNotFoundException e) {
		           throw new NoClassDefFoundError(e.getMessage());
		     }
		      unidadeOrcamentariaClass = unidadeClass;
            }
            Query sqlQuery = hibernateSession.createSQLQuery(sqlString, "unidadeOrcamentaria", unidadeClass);
	   	   
	   	   unidadeOrcamentaria = sqlQuery.list();

	   	   return unidadeOrcamentaria;
	   } catch(HibernateException e) {                
	       throw new SfingeApplicationException(1303, e);	       
	   }                     
	}	
	
    /**
     * Looks up a record by the combination of codigoUnidadeOrcamentaria, the id of its orcamento
     * and identificadorUnidadeGestora; returns null when nothing matches.
     */
    public UnidadeOrcamentaria getChaveUnica(int codigoUnidadeOrcamentaria, int idOrcamento, int identificadorUnidadeGestora) 
    		throws SfingeApplicationException, SfingeHibernateException {
		UnidadeOrcamentaria unidade = null;
		
		try {
			Session hibernateSession = getHibernateSession();
			
			Class unidadeClass = unidadeOrcamentariaClass;
	        if (unidadeClass == null) {
	           try {
			         unidadeClass = Class.forName("br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria");
			     } catch (ClassNotFoundException e) {
			           throw new NoClassDefFoundError(e.getMessage());
			     }
			      unidadeOrcamentariaClass = unidadeClass;
	        }

			// The primitives are wrapped because Expression.eq takes Object values, and
			// orcamento.id compares against the identifier of the mapped orcamento association. No
			// row cap is set here, so uniqueResult relies on this combination matching at most one
			// record.
			unidade = (UnidadeOrcamentaria) hibernateSession.createCriteria(unidadeClass)
						    .add(Expression.eq("codigoUnidadeOrcamentaria", new Integer(codigoUnidadeOrcamentaria)))
							.add(Expression.eq("orcamento.id", new Long(idOrcamento)))
							.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
							.uniqueResult();
				
			return unidade;
		} catch(HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
	}
}
