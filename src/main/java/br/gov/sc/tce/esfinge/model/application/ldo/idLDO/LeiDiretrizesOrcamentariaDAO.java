package br.gov.sc.tce.esfinge.model.application.ldo.idLDO;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

/**
 * DAO for LeiDiretrizesOrcamentaria records. Every query, update and delete here is restricted to
 * the given identificadorUnidadeGestora, so one unit never reads or removes another unit's
 * records.
 */
public class LeiDiretrizesOrcamentariaDAO extends SfingeBusinessDAO {

    /**
     * Construtor da classe LeiDiretrizesOrcamentariaDAO.
     * 
     * @param sessionID
     *            identificador da sessão
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public LeiDiretrizesOrcamentariaDAO(final String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

    /**
     * Método responsável por listar todos os LDOS da unidade gestora.
     * 
     * @param identificadorUnidadeGestora
     * @return lista de LDOS
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List getListTodosLDO(int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {

        try {
            
            // The {ldo.*} placeholder and the {ldo} alias must match the "ldo" alias passed to
            // createSQLQuery, or Hibernate cannot map the columns onto LeiDiretrizesOrcamentaria.
            String sql = new StringBuffer("SELECT {ldo.*} ")
            	.append("FROM LeiDiretrizesOrcamentaria {ldo} ")
            	.append(" Where ldo.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString();
            
            // Returns an empty list, not null, when the unit has no LDO.
            return super.getHibernateSession().createSQLQuery(sql,
                    "ldo", LeiDiretrizesOrcamentaria.class).list();
            
        } catch (HibernateException e) {
            // Code 1303 is the shared error code for every query failure in this class. Only
            // inserts (1304), updates (1310) and deletes (1309) use their own codes.
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Método responsável por criar o LDO no banco de dados.
     * 
     * @param leiDiretrizesOrcamentaria
     *            Objeto de negocio LeiDiretrizesOrcamentaria, contendo os
     *            valores que deverão ser populados no banco de dados.
     * @param identificadorUnidadeGestora
     * @return Objeto de negocio LeiDiretrizesOrcamentaria. Representa o valor
     *         passado como parâmetro após a persistência no banco de dados.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException 
     */
    public LeiDiretrizesOrcamentaria incluirLDO(
            final LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
            // The unit identifier goes to the superclass together with the object, and the same
            // instance is returned to the caller.
            super.salvar(leiDiretrizesOrcamentaria, identificadorUnidadeGestora);
            return leiDiretrizesOrcamentaria;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1304L, e);
        }
    }

    /**
     * Método responsável por alterar o LDO no banco de dados.
     * 
     * @param leiDiretrizesOrcamentaria
     *            Objeto de negocio LeiDiretrizesOrcamentaria, contendo os
     *            valores que deverão ser populados no banco de dados.
     * @param identificadorUnidadeGestora
     * @return Objeto de negócio LeiDiretrizesOrcamentaria. Representa o valor
     *         passado como parâmetro após a atualização dos respectivos valores
     *         no banco de dados.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException 
     */
    public LeiDiretrizesOrcamentaria alterarLDO(
            final LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
            // Like incluirLDO, this returns the same instance it received, not a freshly loaded
            // copy.
            super.update(leiDiretrizesOrcamentaria, identificadorUnidadeGestora);
            return leiDiretrizesOrcamentaria;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1310L, e);
        }
    }

    /**
     * Método responsável por excluir o LDO no banco de dados.
     * 
     * @param id
     *            identificador do LDO a ser excluído.
     * @param identificadorUnidadeGestora
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public void excluirLDO(final long id, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
            // This is an HQL query, not SQL: it selects mapped objects, and Session.delete(String)
            // removes each object it matches. Matching on both id and unit means an id from
            // another unit deletes nothing and raises no error.
            String sql = "select lei " +
        				 "from LeiDiretrizesOrcamentaria lei " +
        				 "where lei.id = " + id +
        				 " and lei.identificadorUnidadeGestora = " + identificadorUnidadeGestora;
            
            super.getHibernateSession().delete(sql);
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1309L, e);
        }
    }

    /**
     * Método responsável por listar todos os LDOS associadas a um PPA.
     * 
     * @return lista de LDOS
     * @param ppa
     * @param identificadorUnidadeGestora
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List listLDOPorPPA(PlanoPluriAnual ppa, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException{

        try {
		    StringBuffer sql = new StringBuffer();
		    
		    // Unlike getListTodosLDO, the FROM clause here uses a plain alias, and only the
		    // {ldo.*} select placeholder is tied to the "ldo" alias below.
		    sql.append("select {ldo.*} ");
		    sql.append("from LeiDiretrizesOrcamentaria ldo ");
		    // ppa must not be null, or ppa.getId() throws a NullPointerException before any query
		    // runs.
		    sql.append(new StringBuffer("where ldo.identificadorPlanoPluriAnual = ").append(ppa.getId()).toString());
		    sql.append(new StringBuffer("  and ldo.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
		    
		    Query query = super.getHibernateSession().createSQLQuery(sql.toString(),
		            "ldo", LeiDiretrizesOrcamentaria.class);
		
		    return query.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
        
    }

    /**
     * @param idTextoJuridico
     * @param identificadorUnidadeGestora
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListaLDOPorTextoJuridico(long idTextoJuridico, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {leiDiretrizesOrcamentaria.*} FROM LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria ");
            sql.append(new StringBuffer(" WHERE leiDiretrizesOrcamentaria.identificadorTextoJuridico = ").append(idTextoJuridico).toString());
            sql.append(new StringBuffer("   AND leiDiretrizesOrcamentaria.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
            
            // Filters by the legal text the LDO references. An id with no matches gives an empty
            // list.
            return super.getHibernateSession().createSQLQuery(sql.toString(), "leiDiretrizesOrcamentaria", LeiDiretrizesOrcamentaria.class).list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * @param identificador
     * @param identificadorUnidadeGestora
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException 
     */
    public List getListaLDOPorId(long identificador, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {leiDiretrizesOrcamentaria.*} FROM LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria ");
            // Columns are unqualified here, so they resolve against the single table in the FROM
            // clause. Adding a join would make them ambiguous.
            sql.append(new StringBuffer(" WHERE identificador = ").append(identificador).toString());
            sql.append(new StringBuffer("   AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
            
            // Returns a list even though identificador is expected to pick out a single row.
            // Callers take the first element, and an empty list means not found.
            return super.getHibernateSession().createSQLQuery(sql.toString(), "leiDiretrizesOrcamentaria", LeiDiretrizesOrcamentaria.class).list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * @param idPPA
     * @param identificadorUnidadeGestora
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException 
     */
    public List getListaLDOPorPPA(long idPPA, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
            StringBuffer sql = new StringBuffer();

            sql.append("SELECT {leiDiretrizesOrcamentaria.*} FROM LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria ");
            // Same filter as listLDOPorPPA, but it takes the PPA id directly instead of the
            // object.
            sql.append(new StringBuffer(" WHERE identificadorPlanoPluriAnual = ").append(idPPA).toString());
            sql.append(new StringBuffer("   AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
            
            return super.getHibernateSession().createSQLQuery(sql.toString(), "leiDiretrizesOrcamentaria", LeiDiretrizesOrcamentaria.class).list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }


    /**
     * @param idCompetencia
     * @param identificadorUnidadeGestora
     * @return
     * @throws SfingeHibernateException 
     * @throws SfingeApplicationException 
     */
    public List getListaLDOPorCompetencia(long idCompetencia, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try{

            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {leiDiretrizesOrcamentaria.*} FROM LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria ");
            sql.append(new StringBuffer(" WHERE leiDiretrizesOrcamentaria.competencia = ").append(idCompetencia).toString());
            sql.append(new StringBuffer("   AND leiDiretrizesOrcamentaria.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
            
            return super.getHibernateSession().createSQLQuery(sql.toString(), "leiDiretrizesOrcamentaria", LeiDiretrizesOrcamentaria.class).list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }

    }


    /**
     * @param idAno
     * @param identificadorUnidadeGestora
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException 
     */
    public List getListaLDOPorAno(int idAno, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try{

            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {leiDiretrizesOrcamentaria.*} FROM LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria ");
            // anoLdo here is a column name in SQL. getChaveUnica uses the mapped property anoLDO
            // instead, and each name is valid only in its own query language.
            sql.append(new StringBuffer(" WHERE anoLdo = ").append(idAno).toString());
            sql.append(new StringBuffer("   AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
            
            return super.getHibernateSession().createSQLQuery(sql.toString(), "leiDiretrizesOrcamentaria", LeiDiretrizesOrcamentaria.class).list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }
    
    /**
     * Uses Criteria on mapped properties rather than native SQL. Year and unit are treated as a
     * unique key: the method returns null when nothing matches, and uniqueResult throws
     * HibernateException, reported as 1303, if more than one row matches.
     */
    public LeiDiretrizesOrcamentaria getChaveUnica(int anoLDO, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException{
        try{
            LeiDiretrizesOrcamentaria ldo = null;
            ldo = (LeiDiretrizesOrcamentaria)super.getHibernateSession().createCriteria(LeiDiretrizesOrcamentaria.class).
            add(Expression.eq("anoLDO", new Integer(anoLDO))).
            add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).
            uniqueResult();
            
            return ldo;
        }catch(HibernateException e){
            throw new SfingeApplicationException(1303L, e);
        }
    }
    
    /**
     * Realiza uma consulta que retorna os {@link LeiDiretrizesOrcamentaria LDOs} da
     * competência informada que estão associados a um {@link PlanoPluriAnual PPA}
     * da mesma competência e a um TextoJuridico.
     * 
     * @param competencia
     * @param identificadorUnidadeGestora
     * @return  
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List getListLDOAssocPPATextoJuridico(long competencia, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException{
        try {
		    StringBuffer sql = new StringBuffer();
		    sql.append(" SELECT {ldo.*} FROM LeiDiretrizesOrcamentaria ldo ");
		    // Implicit inner joins: an LDO with no PPA or no legal text is left out, because its
		    // null foreign key matches nothing.
		    sql.append(" , PlanoPluriAnual ppa, TextoJuridico textoJuridico ");
		    sql.append(" WHERE ldo.identificadorPlanoPluriAnual = ppa.identificador ");
		    sql.append(" AND ldo.identificadorTextoJuridico = textoJuridico.identificador ");
		    sql.append(new StringBuffer(" AND ldo.competencia = ").append(competencia).toString());
		    // The PPA must share the LDO's competencia, and all three tables must belong to the
		    // same unit.
		    sql.append(new StringBuffer(" AND ppa.competencia = ").append(competencia).toString());
		    sql.append(new StringBuffer(" AND ldo.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
		    sql.append(new StringBuffer(" AND ppa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
		    sql.append(new StringBuffer(" AND textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
		    Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "ldo", LeiDiretrizesOrcamentaria.class);
		    return query.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

}
