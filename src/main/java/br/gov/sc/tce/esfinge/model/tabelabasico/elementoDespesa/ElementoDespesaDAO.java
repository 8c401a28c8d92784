/*
 * Runs HQL, Criteria and native SQL lookups on the ElementoDespesa table through the Hibernate
 * session inherited from TabelaBasicaDAO. The date-bound queries take the competence as a string
 * parameter and compare it with dataAtivacao and dataDesativacao to keep the elements in force at
 * that competence. Some queries also leave out code 0 or every non-positive code. Each
 * iterator-based query copies its results into a fresh ArrayList, and a HibernateException is
 * rethrown as SfingeApplicationException code 1303. None of these methods closes the session;
 * ElementoDespesaBO does that after its list calls.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.elementoDespesa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class ElementoDespesaDAO extends TabelaBasicaDAO 
 {

	
    /**
     * The session ID goes to the base class, which supplies getHibernateSession for every query
     * here.
     */
    public ElementoDespesaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException{
		super(sessionID);
    }

    public List getElementoDespesa(String strDataCompetencia)
	throws SfingeApplicationException, SfingeHibernateException {
        
        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();
        
        try{    
            // Only elements activated by the competence match, whether deactivated no earlier
            // than it or never deactivated.
            strSql.append("Select elementoDespesa From ElementoDespesa elementoDespesa ");            
            // Both bounds are inclusive: when dataCompetencia equals an element's deactivation
            // date, that element is still returned.
            strSql.append("where elementoDespesa.dataAtivacao <= :dataCompetencia");
            strSql.append(" and (elementoDespesa.dataDesativacao >= :dataCompetencia");
            strSql.append(" or elementoDespesa.dataDesativacao is null )" );
            
            
            // Query.iterate loads entities as the iterator advances, so the loop copies them into
            // the list while the session is still open; the BO closes the session right after this
            // returns.
            Iterator it = super.getHibernateSession().createQuery(strSql.toString())
					.setString("dataCompetencia", strDataCompetencia).iterate();
			while (it.hasNext()) {
				list.add(it.next());
			}        
        }catch(HibernateException e){
            // 1303 is the one error code used for every Hibernate failure in this DAO.
            throw new SfingeApplicationException(1303L,e);
        }        
        return list;
    }        

    public List getElementoDespesaUG(String strDataCompetencia)
	throws SfingeApplicationException, SfingeHibernateException {
        
        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();
        
        try{    
            strSql.append("Select elementoDespesa From ElementoDespesa elementoDespesa ");   
            // Only elements with a positive code, activated by the competence and either
            // deactivated no earlier than it or never deactivated, are returned.
            strSql.append("where elementoDespesa.codigoElemento > 0");            
            // A code of 0 or any negative code is dropped even when the dates match.
            strSql.append(" and elementoDespesa.dataAtivacao <= :dataCompetencia");
            strSql.append(" and (elementoDespesa.dataDesativacao >= :dataCompetencia");
            strSql.append(" or elementoDespesa.dataDesativacao is null )" );
            
            Iterator it = super.getHibernateSession().createQuery(strSql.toString())
					.setString("dataCompetencia", strDataCompetencia).iterate();
			while (it.hasNext()) {
				list.add(it.next());
			}        
        }catch(HibernateException e){
            throw new SfingeApplicationException(1303L,e);
        }        
        return list;
    }        
      
    public List getElementoDespesaPorCompetencia(String competenciaInicial, String competenciaFinal)
	throws SfingeApplicationException, SfingeHibernateException {
        
        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();
        
        try{    
            strSql.append("Select elementoDespesa From ElementoDespesa elementoDespesa ");            
            // Both branches require activation by competenciaInicial. For example, an element
            // active since before the start but deactivated partway through the range is left out,
            // because its deactivation does not reach competenciaFinal.
            strSql.append("where (elementoDespesa.dataAtivacao <= :competenciaInicial");
            // competenciaFinal is used only here; for an element with no deactivation date, only
            // the start bound matters.
            strSql.append(" and elementoDespesa.dataDesativacao >= :competenciaFinal )");
            strSql.append(" or (elementoDespesa.dataAtivacao <= :competenciaInicial");
            strSql.append(" and elementoDespesa.dataDesativacao is null )" );

            Iterator it = super.getHibernateSession().createQuery(strSql.toString())
					.setString("competenciaInicial", competenciaInicial)
					.setString("competenciaFinal", competenciaFinal).iterate();
			while (it.hasNext()) {
				list.add(it.next());
			}        
        }catch(HibernateException e){
            throw new SfingeApplicationException(1303L,e);
        }        
        return list;
    }        
    
    public List getListElementoDespesa()
	throws SfingeApplicationException, SfingeHibernateException {
        
        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();
        
        try{    
            strSql.append("Select elementoDespesa From ElementoDespesa elementoDespesa ");            
            
            // There is no filter and no parameter, so the whole table is read through the
            // Session.iterate shortcut for a plain query string.
            Iterator it = super.getHibernateSession().iterate(strSql.toString());
			while (it.hasNext()) {
				list.add(it.next());
			}        
        }catch(HibernateException e){
            throw new SfingeApplicationException(1303L,e);
        }        
        return list;
    }        	
	
    public ElementoDespesa getChaveUnica(int codigoElemento)
		throws SfingeApplicationException, SfingeHibernateException {

        try {
			ElementoDespesa elementoDespesa = null;
            // This is a Criteria lookup on the exact code. uniqueResult yields null when no row
            // matches, and verificarChaveUnica in the BO treats null as no clash.
            elementoDespesa = (ElementoDespesa)super.getHibernateSession().createCriteria(ElementoDespesa.class )
						.add( Expression.eq("codigoElemento", new Integer(codigoElemento)) )						
						.uniqueResult();
			
            return elementoDespesa;
            
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L,e);
        } 		
    }    
	
	  public List getElementoDespesaEmpenho(String strDataCompetencia)
		throws SfingeApplicationException, SfingeHibernateException {
        
        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();
        
        try{    
            strSql.append(" Select elementoDespesa From ElementoDespesa elementoDespesa ");            
            // Same filter as the UG query: the code and activation checks apply to both
            // deactivation branches.
            strSql.append(" where elementoDespesa.codigoElemento > 0");
            strSql.append(" and elementoDespesa.dataAtivacao <= :dataCompetencia");
            strSql.append(" and (elementoDespesa.dataDesativacao >= :dataCompetencia");
            strSql.append(" or elementoDespesa.dataDesativacao is null )" );

            Iterator it = super.getHibernateSession().createQuery(strSql.toString())
					.setString("dataCompetencia", strDataCompetencia).iterate();
			while (it.hasNext()) {
				list.add(it.next());
			}        
        }catch(HibernateException e){
            throw new SfingeApplicationException(1303L,e);
        }        
        return list;
	  }		  
	  
	  /**
	   * Obtém todos elementos de despesa exceto o de codigo 0
	   * 
	   * @param strDataCompetencia
	   * @return List
	   * @throws SfingeApplicationException
	   * @throws SfingeHibernateException
	   */  
    public List getElementoDespesaNotCodigo0(String strDataCompetencia)
	throws SfingeApplicationException, SfingeHibernateException {
        
        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();
        
        try{    
        	strSql.append("Select elementoDespesa From ElementoDespesa elementoDespesa ");			
			// Excludes code 0 in both branches: the dated range and rows with a null
			// deactivation date.
			strSql.append(" where elementoDespesa.codigoElemento <> 0");			
			// A row with a null dataDesativacao passes through the second branch whatever its
			// dataAtivacao, so such an element activated after the competence is still returned.
			strSql.append(" and ((elementoDespesa.dataAtivacao <= :dataCompetencia");
			strSql.append(" and elementoDespesa.dataDesativacao >= :dataCompetencia )");
			strSql.append(" or elementoDespesa.dataDesativacao is null )" );

            Iterator it = super.getHibernateSession().createQuery(strSql.toString())
					.setString("dataCompetencia", strDataCompetencia).iterate();
			while (it.hasNext()) {
				list.add(it.next());
			}        
        }catch(HibernateException e){
            throw new SfingeApplicationException(1303L,e);
        }        
        return list;
    }        
    
    
    /**
	 * Obtem todos os elementos de despesa
	 * 
	 * @return List
	 */
	public List getElementoDespesa()
			throws SfingeHibernateException, SfingeApplicationException {		
		
		try {
			StringBuffer sql = new StringBuffer();
			// {obj.*} is Hibernate's native SQL placeholder for every mapped column of the alias
			// obj, which lets createSQLQuery build ElementoDespesa entities from raw rows.
			sql.append("SELECT {obj.*}");
			sql.append(" FROM ElementoDespesa obj");

			Query sqlQuery = super.getHibernateSession().createSQLQuery(
					sql.toString(), "obj", ElementoDespesa.class);
			// list() returns all rows at once instead of iterating; the BO's getCache uses this as
			// its source.
			return sqlQuery.list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}       
}
