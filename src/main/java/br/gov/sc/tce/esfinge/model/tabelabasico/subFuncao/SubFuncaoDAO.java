package br.gov.sc.tce.esfinge.model.tabelabasico.subFuncao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Camada de acesso aos dados da sub-função.
 */
public class SubFuncaoDAO extends TabelaBasicaDAO
{
    /**
     * Holds the SubFuncao Class once it has been looked up; it is not synchronized, so two threads
     * may both load it, which gives the same result.
     */
    static Class subFuncaoClass;

	/**
	 * Construtor
	 * 
	 * @param sfingeSessionID - identificador de sessão remoto
	 * 
	 * @throws SfingeApplicationException - repassado da classe Sessao
	 * @throws SfingeHibernateException - repassado da classe Sessao
	 */
	public SubFuncaoDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException
	{
		super(sfingeSessionID);
	}

	/**
	 * Lista todas as sub-funções.
	 * 
	 * @return lista de sub-funções
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getSubFuncao() throws SfingeApplicationException, SfingeHibernateException
	{
	    try {
			String strSql = "";
			List subFuncao = new ArrayList();
			strSql = strSql + "select subFuncao from SubFuncao subFuncao";
			// The iterator is copied into an ArrayList so the result stays usable after the BO
			// closes the session.
			Iterator it = super.getHibernateSession().iterate(strSql);
	
		    while (it.hasNext()){
		    	subFuncao.add( it.next());		    
		    }			
			return(subFuncao);
       } catch (HibernateException e) {
                throw new SfingeApplicationException(1303L, e);
        }
	}
	
/**
 * Seleciona o tipo de sub-função que possuem data de ativação e desativação.
 * 
 * @param strDataCompetencia - Competência
 * @return lista de tipo de sub-função
 */
public List getTipoSubFuncao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException
{
   try {
		StringBuffer strSql = new StringBuffer();
		List subFuncao = new ArrayList();
		strSql.append("select subFuncao ");
		strSql.append("from SubFuncao subFuncao ");
		// Selects sub-functions whose activation period contains the competence date, or whose
		// deactivation date is null.
		strSql.append("where subFuncao.dataAtivacao <= :dataCompetencia");
		strSql.append(" and (subFuncao.dataDesativacao >= :dataCompetencia");
		// A null deactivation date matches only when the activation date is not later than
		// the competence date.
		strSql.append(" or subFuncao.dataDesativacao is null) ");		
	
		Query query = super.getHibernateSession().createQuery(strSql.toString());
		// The date is bound as a string, so it must be in a form the database compares correctly
		// against the date columns.
		query.setString("dataCompetencia", strDataCompetencia);
		Iterator it = query.iterate();
		
	    while (it.hasNext()){
	    	subFuncao.add( it.next());	    
	    }
		
		return(subFuncao);
   } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
   }
}

	/**
	 * Returns null, not an empty list, when no row matches; a new list is made on each pass, so
	 * only the last row is kept.
	 */
	public List getSubFuncao(long idSubFuncao) throws SfingeHibernateException, SfingeApplicationException{
		try {
			List lstSubFuncao = null;
		
			StringBuffer strSql = new StringBuffer();
			strSql.append("select subFuncao ");
			strSql.append("from SubFuncao subFuncao ");
			// The id is a long added to the query text, so only digits can reach it.
			strSql.append("where subFuncao.id = ").append(idSubFuncao);
		
			Iterator it = super.getHibernateSession().iterate(strSql.toString());
		
		    while (it.hasNext()){
		    	lstSubFuncao = new ArrayList();
		    	lstSubFuncao.add( it.next());		    
		    }
			
			return(lstSubFuncao);
   } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
   }
	}

	/**
	 * Procura um objeto subfuncao no banco, utilizando
	 * 1 condicao segundo os atributos chaves da classe
	 * @throws SfingeApplicationException :  erro ao consultar
	 * @throws SfingeHibernateException :  repassado da sessao
	 */
	public SubFuncao getChaveUnica(long codigoSubFuncao) throws SfingeApplicationException, SfingeHibernateException
	{
        try {
			SubFuncao subFuncao = null;
			Session hibernateSession = super.getHibernateSession();
	        Class c = subFuncaoClass;
	        // The Class is resolved by name once and then reused from the static field.
	        if (c == null) {
	            try {
	                c = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao");
	            } catch (ClassNotFoundException e) {
	                throw new NoClassDefFoundError(e.getMessage());
	            }
	            subFuncaoClass = c;
	        }
	        // uniqueResult returns null when nothing matches and raises HibernateException,
	        // wrapped as 1303, when more than one row has the same code.
	        subFuncao = (SubFuncao) hibernateSession.createCriteria(c)
	        				.add( Expression.eq("codigoSubFuncao", new Long(codigoSubFuncao))).uniqueResult();	

			return subFuncao;			
	  } catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
	  }
	
	}
	
}
