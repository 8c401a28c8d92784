/*
 * Loads expense-element detail records through the Hibernate session inherited from
 * TabelaBasicaDAO, and every query is restricted to one sphere type. The two overloads of
 * getDetalhamentoElementoDespesa and listDetalhamentoElementoDespesa return lists, while
 * getChaveUnica returns one record or null. The BO in this package reads the sphere type from the
 * managing unit before calling here, and closes the session itself after the competence lookup.
 * Each query method turns a HibernateException into a SfingeApplicationException with code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.detalhamentoElementoDespesa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoElementoDespesa;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class DetalhamentoElementoDespesaDAO extends TabelaBasicaDAO {
    
    public DetalhamentoElementoDespesaDAO(java.lang.String sessionID) throws SfingeApplicationException, SfingeHibernateException { 
        super (sessionID);
    }
    
    /**
     * SUB_LIST_DETALHAMENTO_ELEMENTO_DESPESA
     * 
     * Método responsável por efetuar uma pesquisa do tipo compatencia.
     * 
     * @param strDataCompetencia
     * @param tipoEsfera
     * @param elementoDespesa
     * @return - Lista de resultado da consulta.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getDetalhamentoElementoDespesa(String strDataCompetencia,int tipoEsfera,int elementoDespesa) throws SfingeApplicationException, SfingeHibernateException {
        
        // A record counts as active on the competence date when it was activated on or before that
        // date and was either deactivated on or after it or never deactivated. So a record
        // deactivated the day before the competence date is left out, while one deactivated on
        // that same day is kept.
        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();
        
        try {
            strSql.append("Select d ");
            strSql.append("From DetalhamentoElementoDespesa d ");                        
            strSql.append("where d.dataAtivacao <= ?");
            strSql.append(" and (d.dataDesativacao >= ?");
            strSql.append("  or d.dataDesativacao is null) ");
            
            // Sphere type and element are ints appended straight into the query text, so only the
            // competence date is bound. Both placeholders receive the same strDataCompetencia
            // string, typed as Hibernate.STRING.
            strSql.append(new StringBuffer(" and identificadorTipoEsfera =  ").append(tipoEsfera).toString());
            strSql.append(new StringBuffer(" and identificadorElementoDespesa =  ").append(elementoDespesa).toString());
            
            // data de competência passada como parâmetro da consulta
            Iterator it = super.getHibernateSession().iterate(strSql.toString(),
                    new Object[] { strDataCompetencia, strDataCompetencia },
                    new Type[] { Hibernate.STRING, Hibernate.STRING });
            // iterate yields the entities one at a time. The loop copies them into a list so the
            // caller holds the full result, which matters because the BO closes the session right
            // after this call.
            while (it.hasNext()) {
                list.add(it.next());
            }
            return list;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }
    
    /**
     * Método resposável por efetuar a verificação da chave única [codigo,Tipo Esfera, Elemento da Despesa] de uma tabela básica
     * 
     * @param codigoDetalhamentoElementoDespesa
     * @param tipoEsfera
     * @param elementoDespesa
     * @return DetalhamentoElementoDespesa
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public DetalhamentoElementoDespesa getChaveUnica(int codigoDetalhamentoElementoDespesa, int tipoEsfera,int elementoDespesa) throws SfingeApplicationException, SfingeHibernateException {
        try {
            DetalhamentoElementoDespesa detalhamentoElementoDespesa = null;
            // uniqueResult gives null when no record has this code, sphere type and element id;
            // verificarChaveUnica in the BO takes that to mean the key is free. More than one
            // match raises a HibernateException, which is wrapped as code 1303.
            detalhamentoElementoDespesa = (DetalhamentoElementoDespesa) getHibernateSession().createCriteria(DetalhamentoElementoDespesa.class)
            .add(Expression.eq("codigo", new Integer(codigoDetalhamentoElementoDespesa)))
            .add(Expression.eq("tipoEsfera.id", new Integer(tipoEsfera)))
            .add(Expression.eq("elementoDespesa.id", new Long(elementoDespesa)))
            .uniqueResult();
            
            return detalhamentoElementoDespesa;
        } catch (HibernateException hEx) {
            throw new SfingeApplicationException(1303L, hEx);
        } catch (Exception ex) {
            throw new SfingeApplicationException(1303L, ex);
        }
    }    
    
    
    /**
     * Método responsável por retornar todos os elementos da tabela detalhamentoElementoDespesa
     * @param tipoEsfera
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getDetalhamentoElementoDespesa(int tipoEsfera) throws SfingeHibernateException, SfingeApplicationException {
    	try {
    		StringBuffer sql = new StringBuffer();
    		// Hibernate expands {obj.*} into the mapped columns of the entity bound to the alias
    		// obj in the next call. No activation dates are checked here, so inactive records of
    		// the sphere type are returned too; getCache in the BO keys them by code and element
    		// code.
    		sql.append("SELECT {obj.*}");
    		sql.append(" FROM DetalhamentoElementoDespesa obj");
    		sql.append(new StringBuffer(" WHERE identificadorTipoEsfera =  ").append(tipoEsfera).toString());
    		Query sqlQuery = getHibernateSession().createSQLQuery(
    				sql.toString(), "obj", DetalhamentoElementoDespesa.class);
    		return sqlQuery.list();
    	} catch (HibernateException hEx) {
    		throw new SfingeApplicationException(1303L, hEx);
    	}
    }
    
    /**
     * Método responsável por retornar os Detalhamentos de Despesa do tipo de esfera ativos no período informado,
     * opcionalmente filtrados pelo código do elemento.
     * 
     * @param tipoEsfera
     * @param comptenciaInicio
     * @param comptenciaFim
     * @param codigoElemento
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    @SuppressWarnings("unchecked")
	public List  listDetalhamentoElementoDespesa(int tipoEsfera, Date comptenciaInicio, Date comptenciaFim, 
    									   Integer codigoElemento) throws SfingeHibernateException, SfingeApplicationException {
    	try {
    		// The OR accepts records activated on or before the period start and either
    		// deactivated on or after the period end or never deactivated, so a record must cover
    		// the whole period. For a one-month competence, a record deactivated in the middle of
    		// the month is left out, even though it was active at the start.
    		Criteria crt = getHibernateSession().createCriteria(DetalhamentoElementoDespesa.class)
    									   .add( Expression.or(Expression.and(Expression.le("dataAtivacao", comptenciaInicio),
    									   									  Expression.ge("dataDesativacao", comptenciaFim)),
    									   			  	   Expression.and(Expression.le("dataAtivacao", comptenciaInicio),
    									   			  				      Expression.isNull("dataDesativacao")))
    									   )
    									   .add( Expression.eq("tipoEsfera.identificador", new Integer(tipoEsfera)) );
    		// A non-null codigoElemento joins the elementoDespesa association and restricts its
    		// codigoElemento property. A null value keeps all elements of the sphere type, which
    		// the BO then groups into one map per element.
    		if (codigoElemento != null ){
    			crt.createCriteria("elementoDespesa").add(Expression.eq("codigoElemento", codigoElemento)) ;
    		}
    		return crt.list();
    	} catch (HibernateException hEx) {
    		throw new SfingeApplicationException(1303L, hEx);
    	}
    }
}
