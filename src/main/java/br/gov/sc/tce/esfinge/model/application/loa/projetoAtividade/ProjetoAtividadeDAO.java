/*
 * Holds the Hibernate queries and writes for ProjetoAtividade, every one restricted to the unidade
 * gestora identifier passed in by the caller. Reads use native SQL through createSQLQuery, HQL
 * through iterate, or a Criteria for the unique-key lookup. Writes go through the inherited salvar
 * and update, or through Session.delete with an HQL query. None of these methods commits or closes
 * the session, which is left to the calling BO. Each HibernateException is wrapped in
 * SfingeApplicationException with a code tied to the operation: 1303 for reads, 1304 for
 * inclusion, 1310 for change and 1309 for exclusion.
 */
package br.gov.sc.tce.esfinge.model.application.loa.projetoAtividade;

import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class ProjetoAtividadeDAO extends SfingeBusinessDAO  {
	/**
	 * Construtor que solicita um ID de sessão e repassa ao seu pai.
	 * 
	 * @param sessionID
	 */
	public ProjetoAtividadeDAO(String sessionID)throws SfingeApplicationException,SfingeHibernateException{
		super(sessionID);	
	}
	
	/**
	 * Obtem a lista dos projetos atividade do orçamento fornecido na unidade
	 * gestora informada.
	 * 
	 * @param idOrcamento
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListProjetoAtividade(long idOrcamento,boolean isCommit, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		List projetoAtividade = new ArrayList();

			try {
				StringBuffer sql = new StringBuffer(); 
				// In the native query, {projetoAtividade.*} is expanded by Hibernate into the
				// mapped columns of the alias that is bound to the ProjetoAtividade class in
				// createSQLQuery.
				sql.append("SELECT {projetoAtividade.*} FROM ProjetoAtividade projetoAtividade ");
				sql.append(new StringBuffer("WHERE IdentificadorOrcamento = ")
				.append(idOrcamento)
				.toString());
				sql.append(new StringBuffer(" AND projetoAtividade.identificadorUnidadeGestora = ")
				.append(identificadorUnidadeGestora)
				.toString());
				
				Query sqlQuery = super.getHibernateSession()
                .createSQLQuery(sql.toString(),"projetoAtividade",br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade.class);
				// An empty list is returned when nothing matches, never null, unless Query.list
				// itself returns null.
				projetoAtividade = sqlQuery.list();
				return projetoAtividade;
			} catch (HibernateException e) {
				throw new SfingeApplicationException(1303L, e);
			}

	}
	
	/**
	 * Returns every ProjetoAtividade of the unidade gestora, whatever its orçamento or
	 * competência.
	 */
	public List getProjetoAtividade(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		List projetoAtividade = new ArrayList();

			try {
				StringBuffer sql = new StringBuffer(); 
				sql.append("SELECT {projetoAtividade.*} FROM ProjetoAtividade projetoAtividade ");
				sql.append(new StringBuffer("WHERE projetoAtividade.identificadorUnidadeGestora = ")
				.append(identificadorUnidadeGestora)
				.toString());
				
				Query sqlQuery = super.getHibernateSession()
                .createSQLQuery(sql.toString(),"projetoAtividade",br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade.class);
				projetoAtividade = sqlQuery.list();
				return projetoAtividade;
			} catch (HibernateException e) {
				throw new SfingeApplicationException(1303L, e);
			}

	}
	
	public ProjetoAtividade incluirProjetoAtividade(ProjetoAtividade projetoAtividade, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {

		try {
			// salvar receives the unidade gestora as well, so that scoping is applied when the
			// record is saved.
			super.salvar(projetoAtividade,identificadorUnidadeGestora);
			return projetoAtividade;
		} catch ( HibernateException e ) {
			throw new SfingeApplicationException(1304L,e);
		}
	}
		
	public ProjetoAtividade alterarProjetoAtividade(ProjetoAtividade projetoAtividade, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException{
		try {
			 super.update(projetoAtividade,identificadorUnidadeGestora);
			return projetoAtividade;
		} catch ( HibernateException e ) {
			throw new SfingeApplicationException(1310L,e);
		}
	}
	
	/**
	 * Builds an HQL query that selects the record by id within the unidade gestora.
	 * Session.delete(String) loads the matching objects and deletes each one, and when no record
	 * matches nothing is deleted and no error is raised.
	 */
	public void excluirProjetoAtividade(long idProjetoAtividade, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException{
		try {
			StringBuffer sql = new StringBuffer(); 
			sql.append("SELECT projetoAtividade FROM ProjetoAtividade projetoAtividade ");
			sql.append(new StringBuffer("WHERE projetoAtividade.id = ")
			.append(idProjetoAtividade)
			.toString());
			sql.append(new StringBuffer(" AND projetoAtividade.identificadorUnidadeGestora = ")
			.append(identificadorUnidadeGestora)
			.toString());
			
			// exclui os objetos retornados pela consulta
			super.getHibernateSession().delete(sql.toString() );
			
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}
	
	/**
	 * Obtem uma lista de todos os objetos ProjetoAtividade que possuem o ID
	 * fornecido (no máximo um). Se não houver um objeto ProjetoAtividade com o
	 * ID fornecido, a lista estará vazia.
	 * 
	 * @param idProjetoAtividade
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getProjetoAtividadeId(long idProjetoAtividade, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		List lstProjetoAtividade = new ArrayList();
		
		StringBuffer strSql = new StringBuffer();
		try{
			strSql.append("select projetoAtividade from ProjetoAtividade projetoAtividade ");
			strSql.append(new StringBuffer("where projetoAtividade.id = ")
			.append(idProjetoAtividade)
			.toString());
			strSql.append(new StringBuffer(" AND projetoAtividade.identificadorUnidadeGestora = ")
			.append(identificadorUnidadeGestora)
			.toString());
		
			 // iterate yields the matching objects one at a time, and only the first is taken, so
			 // the list holds at most one element.
			 Iterator it = super.getHibernateSession().iterate(strSql.toString());
			
			if (it.hasNext())
				lstProjetoAtividade.add(it.next());
			
			return lstProjetoAtividade;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}
	
	/**
	 * setMaxResults(1) caps the rows returned, so uniqueResult gets at most one row and yields
	 * null when no Identificador matches in this unidade gestora.
	 */
	public ProjetoAtividade getProjetoAtividade(long identificador, int identificadorUnidadeGestora)throws SfingeApplicationException, SfingeHibernateException{
		try{
			StringBuffer sql = new StringBuffer(); 
			sql.append(new StringBuffer("SELECT {projetoAtividade.*} FROM ProjetoAtividade projetoAtividade where Identificador = ")
			.append(identificador)
			.toString());
			sql.append(new StringBuffer(" AND projetoAtividade.identificadorUnidadeGestora = ")
			.append(identificadorUnidadeGestora)
			.toString());
			
			Query sqlQuery = super.getHibernateSession()
            .createSQLQuery(sql.toString(),"projetoAtividade",br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade.class);
	
			sqlQuery.setMaxResults(1);
			return (ProjetoAtividade) sqlQuery.uniqueResult();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	public List getListProjetoAtividadePorCompetencia(long competencia, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		List projetoAtividade = new ArrayList();

			try {
				StringBuffer sql = new StringBuffer(); 
				sql.append("SELECT {projetoAtividade.*} FROM ProjetoAtividade projetoAtividade ");
				// Matches on the exact competência number, for example 123401, together with the
				// unidade gestora.
				sql.append(new StringBuffer("WHERE  projetoAtividade.competencia = ")
				.append(competencia)
				.toString());
				sql.append(new StringBuffer(" AND projetoAtividade.identificadorUnidadeGestora = ")
				.append(identificadorUnidadeGestora)
				.toString());
				
				Query sqlQuery = super.getHibernateSession()
                .createSQLQuery(sql.toString(),"projetoAtividade",br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade.class);
				projetoAtividade = sqlQuery.list();
				return projetoAtividade;
			} catch (HibernateException e) {
				throw new SfingeApplicationException(1303L, e);
			}

	}
    
    /**
     * The four equality restrictions make up the unique key that verificarChaveUnica relies on.
     * uniqueResult returns null when nothing matches, and the Integer and Long wrappers are needed
     * because these Criteria expressions take objects.
     */
    public ProjetoAtividade getChaveUnica(int numeroProjetoAtividade,long idTipoAcao,long idOrcamento,int identificadorUnidadeGestora)throws SfingeApplicationException,SfingeHibernateException{
        try{
            ProjetoAtividade projeto =null;
            projeto = (ProjetoAtividade) super.getHibernateSession().createCriteria(br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade.class)
               .add(Expression.eq("numeroProjetoAtividade",new Integer(numeroProjetoAtividade)))
                .add(Expression.eq("tipoAcao.id",new Long(idTipoAcao)))
                .add(Expression.eq("orcamento.id",new Long(idOrcamento)))
                .add(Expression.eq("identificadorUnidadeGestora",new Integer(identificadorUnidadeGestora)))
                .uniqueResult();
                
        return projeto;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }
}
