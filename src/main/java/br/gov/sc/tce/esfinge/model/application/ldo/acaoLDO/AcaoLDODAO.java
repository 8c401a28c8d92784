/*
 * Reads, writes and deletes AcaoLDO records through the Hibernate session supplied by the
 * inherited SfingeBusinessDAO. Inserts and updates go through the inherited salvar and update
 * helpers. Deletes pass an HQL select to Session.delete. Most lists build native SQL mapped back
 * to AcaoLDO, one list uses HQL iterate, and the unique-key lookup uses a Criteria query. Every
 * query and delete filters on the management unit id the caller passes. No method here commits,
 * rolls back or closes the session, so transaction control stays with the calling business object,
 * such as AcaoLDOBO. Each HibernateException is wrapped in a SfingeApplicationException with a
 * code fixed per operation: 1304 insert, 1310 update, 1309 delete, 1303 query.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.acaoLDO;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * AcaoLDODAO - Esfinge DAO.
 * 
 * Classe responsavel pela visualizacao, inclusao, modificacao, exclusao e
 * listagem dos objetos de Acao LDO no banco de dados.
 */
public class AcaoLDODAO extends SfingeBusinessDAO {

    /**
     * Instancia um objeto AcaoLDODAO com o id da sessao.
     * 
     * @param sessionID o id da sessao.
     * @throws SfingeApplicationException
     */
    public AcaoLDODAO(String sessionID) throws SfingeApplicationException,
            SfingeHibernateException {
        super(sessionID);
    }

    /**
     * Inclui Acao LDO.
     * 
     * @param acaoLDO
     * @return acaoLDO.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public AcaoLDO incluirAcaoLDO(AcaoLDO acaoLDO, int identificadorUnidadeGestora) throws SfingeApplicationException,
            SfingeHibernateException {

        try {
            super.salvar(acaoLDO, identificadorUnidadeGestora);
        } catch (HibernateException e) {
            // AcaoLDOBO.insereImportacao passes this exception to SfingeBusinessDAO.isUniqueError
            // to choose between a unique-key business error and rethrowing it unchanged.
            throw new SfingeApplicationException(1304, e);
        }
        return acaoLDO;
    }

    /**
     * Altera Acao LDO.
     * 
     * @param acaoLDO
     * @return acaoLDO.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public AcaoLDO alterarAcaoLDO(AcaoLDO acaoLDO, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {

        try {
            // Nothing is committed here; AcaoLDOBO.alterarAcaoLDO reloads the linked AcaoPPA and
            // then commits.
            super.update(acaoLDO, identificadorUnidadeGestora);
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1310, e);
        }
        return acaoLDO;
    }

    /**
     * Exclui Acao LDO.
     * 
     * @param acaoLDO
     * @return acaoLDO.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public AcaoLDO excluirAcaoLDO(AcaoLDO acaoLDO, int identificadorUnidadeGestora) throws SfingeHibernateException,
            SfingeApplicationException {

        try {
            // The ids are appended into the HQL text. For example, id 15 and unit 3 give "...
            // where Identificador = 15   And acaoLDO.identificadorUnidadeGestora = 3".
            // Session.delete then loads and deletes every object the select returns.
            String sql = new StringBuffer().append("select acaoLDO from AcaoLDO acaoLDO where Identificador = ")
                    .append(acaoLDO.getId())
                    .append("   And acaoLDO.identificadorUnidadeGestora = ")
                    .append(identificadorUnidadeGestora)
                    .toString();
            // The count Session.delete returns is discarded, so the same bean comes back whether
            // zero or several rows matched.
            super.getHibernateSession().delete(sql);
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1309, e);
        }
        return acaoLDO;
    }

    /**
     * Obtem lista de AcaoLDO por LDO id.
     * 
     * @param idLDO
     * @return List de AcaoLDO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListAcaoPorLDO(long idLDO, int identificadorUnidadeGestora) throws SfingeApplicationException,
            SfingeHibernateException {

        try {
            StringBuffer sql = new StringBuffer();
            // In native SQL, Hibernate expands {acaoLDO.*} into the AcaoLDO columns under the
            // alias given to createSQLQuery below, which lets each row map back to an AcaoLDO
            // bean. The join keeps only actions whose AcaoPPA row exists.
            sql.append("SELECT {acaoLDO.*} FROM AcaoPPA acaoPPA, AcaoLDO acaoLDO ");
            sql.append("WHERE acaoPPA.Identificador = acaoLDO.IdentificadorAcaoPPA And ");
            sql.append(new StringBuffer().append("IdentificadorLeiDiretrizesOrcamentaria = ")
                    .append(idLDO)
                    .toString());
            // The leading spaces keep the clauses apart. For example, idLDO 7 and unit 3 end the
            // query with "IdentificadorLeiDiretrizesOrcamentaria = 7  AND
            // identificadorUnidadeGestora = 3".
            sql.append(new StringBuffer().append("  AND identificadorUnidadeGestora = ")
                    .append(identificadorUnidadeGestora)
                    .toString());

            // list returns an empty list, not null, when nothing matches.
            return super.getHibernateSession().createSQLQuery(sql.toString(), "acaoLDO", AcaoLDO.class).list();    
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }
    
    /**
     * Obtem lista de AcaoLDO por AcaoPPA id.
     * 
     * @param idAcaoPPA
     * @return List de AcaoLDO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getAcaoLDOPorAcaoPPA(long idAcaoPPA, int identificadorUnidadeGestora) throws SfingeApplicationException,
            SfingeHibernateException {

        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {acaoLDO.*} FROM AcaoLDO acaoLDO ");
            sql.append(new StringBuffer().append("WHERE acaoLDO.IdentificadorAcaoPPA = ")
                    .append(idAcaoPPA)
                    .toString());
            sql.append(new StringBuffer().append("  AND identificadorUnidadeGestora = ")
                    .append(identificadorUnidadeGestora)
                    .toString());

            return super.getHibernateSession().createSQLQuery(sql.toString(), "acaoLDO", AcaoLDO.class).list();    
        } catch (HibernateException e) {
            // AcaoLDOBO.getAcaoLDOPorAcaoPPA catches this and wraps it again under the same code
            // 1303.
            throw new SfingeApplicationException(1303, e);
        }
    }

    /**
     * Obtem lista de AcaoLDO.
     * 
     * @return List de AcaoLDO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getAcaoLDO(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
            List lista = new ArrayList();
            StringBuffer sql = new StringBuffer();
            // This is HQL rather than native SQL, so no alias expansion or entity mapping argument
            // is needed.
            sql.append("select acaoldo from AcaoLDO acaoldo  ");
            sql.append(new StringBuffer().append("WHERE  identificadorUnidadeGestora = ")
                    .append(identificadorUnidadeGestora)
                    .toString());

            // iterate yields the matching objects one at a time. They are copied into an ArrayList
            // so the caller gets a plain List, which is empty when the unit has no actions.
            Iterator it = super.getHibernateSession().iterate(sql.toString());
            while (it.hasNext()) {
             lista.add(it.next());   
            }        
            return lista;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }

    /**
     * Metodo de exclusao em cascade.
     * Nao faz rollback porque nao inicia uma transacao.
     * 
     * @param idLDO
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public void excluirAcaoLDOPorLei(long idLDO, int identificadorUnidadeGestora) throws SfingeHibernateException,
            SfingeApplicationException {

        try {
            // Deletes every action of one LDO in the unit. For example, idLDO 7 and unit 3 remove
            // all actions of LDO 7 for unit 3. A failure becomes 1309, and any rollback is left to
            // the caller's transaction.
            String sql = new StringBuffer().append("select acaoLdo from AcaoLDO acaoLdo where identificadorLeiDiretrizesOrcamentaria = ")
                    .append(idLDO)
                    .append(" AND    identificadorUnidadeGestora = ")
                    .append(identificadorUnidadeGestora)
                    .toString();
            getHibernateSession().delete(sql);
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1309, e);
        }
    }
    
    /**
     * Same query as getListAcaoPorCompetencia with an extra exact match on the LDO id; all three
     * conditions are combined with AND.
     */
    public List getListAcaoPorLDOCompetencia(long idLDO, long idCompetencia, int identificadorUnidadeGestora) throws SfingeApplicationException,
    SfingeHibernateException {

        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {acaoLDO.*} FROM AcaoLDO acaoLDO ");
            sql.append(new StringBuffer().append("WHERE  IdentificadorLeiDiretrizesOrcamentaria = ")
                    .append(idLDO)
                    .toString());
            sql.append(new StringBuffer().append(" AND    competencia = ")
                    .append(idCompetencia)
                    .toString());
            sql.append(new StringBuffer().append(" AND    identificadorUnidadeGestora = ")
                    .append(identificadorUnidadeGestora)
                    .toString());

            return super.getHibernateSession().createSQLQuery(sql.toString(), "acaoLDO", AcaoLDO.class).list();         
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }


	/**
     * Obtem lista de AcaoLDO por competencia.
     * 
     * @param idCompetencia
     * @return List de AcaoLDO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListAcaoPorCompetencia(long idCompetencia, int identificadorUnidadeGestora) throws SfingeApplicationException,
    SfingeHibernateException {

        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {acaoLDO.*} FROM AcaoLDO acaoLDO ");
            // competencia is matched exactly against the number passed in.
            // AcaoLDOBO.getListAcaoPorCompetencia closes the session after this returns.
            sql.append(new StringBuffer().append("WHERE  competencia = ")
                    .append(idCompetencia)
                    .toString());
            sql.append(new StringBuffer().append(" AND    identificadorUnidadeGestora = ")
                    .append(identificadorUnidadeGestora)
                    .toString());

            return super.getHibernateSession().createSQLQuery(sql.toString(), "acaoLDO", AcaoLDO.class).list();         
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }
    

	  /**
	   * Obtem informacao com base na chave unica acao ppa e lei diretriz orcamentaria.
	   * @param idAcaoPPA
	   * @param idLeiDiretrizesOrcamentaria
	   * @return AcaoLDO
	   * @throws SfingeApplicationException
	   * @throws SfingeHibernateException
	   */
	  public AcaoLDO getChaveUnica(long idAcaoPPA, long idLeiDiretrizesOrcamentaria, int identificadorUnidadeGestora)
	      throws SfingeApplicationException, SfingeHibernateException {
	      try {
	  
	          AcaoLDO acaoLdo = null;
	  
	          Session hibernateSession = super.getHibernateSession();
	          Class classe = AcaoLDO.class; 
	  
	          // The property paths acaoPPA.id and leiDiretrizesOrcamentaria.id compare the foreign
	          // keys directly. The primitives are wrapped because Expression.eq takes objects.
	          // uniqueResult gives null when no row matches, which AcaoLDOBO.verificarChaveUnica
	          // treats as the key being free. More than one match makes Hibernate throw, and that
	          // is reported here as 1303.
	          acaoLdo = (AcaoLDO) hibernateSession.createCriteria(classe)
	                  .add(Expression.eq("acaoPPA.id", new Long(idAcaoPPA)))
	                  .add(Expression.eq("leiDiretrizesOrcamentaria.id", new Long(idLeiDiretrizesOrcamentaria)))
	                  .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
	                  .uniqueResult();
	  
	          return acaoLdo;
	      } catch (HibernateException e) {
	          throw new SfingeApplicationException(1303, e);
	      }
	  }

}
