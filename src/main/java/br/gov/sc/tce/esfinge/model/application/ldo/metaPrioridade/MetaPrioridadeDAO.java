package br.gov.sc.tce.esfinge.model.application.ldo.metaPrioridade;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class MetaPrioridadeDAO extends SfingeBusinessDAO {

    /**
     * Consturção da classe MetaPrioridadeDAO
     * 
     * @param sfingeSessionID Variáve de Sessão
     * @throws SfingeApplicationException Exceção de Aplicação
     * @throws SfingeHibernateException Exceção do Framework de Persistência
     */
    public MetaPrioridadeDAO(String sfingeSessionID) throws SfingeApplicationException,
                                                            SfingeHibernateException {
        super(sfingeSessionID);
    }
    public List getListMetaPrioridadePorAcaoLDO (long idAcaoLdo, int identificadorUnidadeGestora)
    			throws SfingeApplicationException, SfingeHibernateException{
        try {
			StringBuffer sql = new StringBuffer();
			// The join with MetaFisicaAcao keeps only metas whose MetaFisicaAcao row exists.
			sql.append("SELECT {metaprioridade.*} FROM MetaFisicaAcao metafisicaacao, MetaPrioridade metaprioridade ");
			sql.append("Where metaprioridade.IdentificadorMetaFisicaAcao = metafisicaacao.Identificador And ");
			sql.append("metaprioridade.IdentificadorAcaoLDO = " + idAcaoLdo);
			// The unidade gestora column is left unqualified, so it must be unambiguous across
			// both joined tables.
			sql.append("  And identificadorUnidadeGestora = " + identificadorUnidadeGestora);

            Session hibernateSession = super.getHibernateSession();
            // The "metaprioridade" alias must match the {metaprioridade.*} placeholder so
            // Hibernate maps the columns onto MetaPrioridade.
            Query sqlQuery = hibernateSession.createSQLQuery( sql.toString(), "metaprioridade",
                    MetaPrioridade.class);
            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Pesquisa as metas prioridades através do identificador da meta fisica
     * @param idMetaFisicaAcao
     * @param identificadorUnidadeGestora
     * @return lista de metas prioridades
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListMetaPrioridadePorMetaFisica (long idMetaFisicaAcao, int identificadorUnidadeGestora)
    			throws SfingeApplicationException, SfingeHibernateException{
        try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {metaprioridade.*} FROM MetaPrioridade metaprioridade ");
			sql.append("Where metaprioridade.identificadorMetaFisicaAcao = " + idMetaFisicaAcao);
			sql.append("  And identificadorUnidadeGestora = " + identificadorUnidadeGestora);

            Session hibernateSession = super.getHibernateSession();
            Query sqlQuery = hibernateSession.createSQLQuery( sql.toString(), "metaprioridade",
                    MetaPrioridade.class);
            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }
		
    public MetaPrioridade incluirMetaPrioridade(MetaPrioridade obj, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
    	try {
    		super.salvar(obj, identificadorUnidadeGestora);
    	}catch(HibernateException e){
    		throw new SfingeApplicationException(1304L, e);
    	}
		return obj;
	}
	
    public MetaPrioridade alterarMetaPrioridade(MetaPrioridade obj, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
    	try {
    		super.update(obj, identificadorUnidadeGestora);
    	}catch(HibernateException e){
    		throw new SfingeApplicationException(1310L, e);
    	}
		return obj;
	}
    
    public MetaPrioridade excluirMetaPrioridade(MetaPrioridade obj, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
    	try {
    		super.delete(obj, identificadorUnidadeGestora);
    	} catch(HibernateException e){
    		throw new SfingeApplicationException(1309L, e);
    	}
		return obj;
	}

	/**
	 * Exclui as Metas Prioridades passando por uma Meta Fisica
	 * Comanda o Hibernate
	 * @param idMetaFisica
	 * @param identificadorUnidadeGestora
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
	 */
	public void excluirMetaPriorPorMetaFisica (long idMetaFisica, int identificadorUnidadeGestora) 
    throws SfingeHibernateException, SfingeApplicationException {
        StringBuffer sql = null;
		try {
			sql = new StringBuffer();
			sql.append("select metaprioridade from MetaPrioridade metaprioridade ");
			sql.append("where IdentificadorMetaFisicaAcao = ");
			sql.append(idMetaFisica);
			sql.append("   And identificadorUnidadeGestora = ");
			sql.append(identificadorUnidadeGestora);
			// Session.delete with a query string loads every matching object and deletes each one,
			// so cascades and the mapping's delete rules still apply.
			super.getHibernateSession().delete(sql.toString());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}

	/**
	 * Exclui as Metas Prioridades Passando por uma AcaoLDO
	 * Comanda o Hibernate
	 * @param idAcaoLDO Id da AcaoLDO
	 * @param identificadorUnidadeGestora
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
	public void excluirMetaPriorPorAcaoLDO (long idAcaoLDO, int identificadorUnidadeGestora) 
    	throws SfingeHibernateException, SfingeApplicationException {
        StringBuffer sql = null;
		try {
			sql = new StringBuffer();
			sql.append("select metaprioridade from MetaPrioridade metaprioridade ");
			sql.append("where IdentificadorAcaoLDO = ");
			sql.append(idAcaoLDO);
			sql.append("   And identificadorUnidadeGestora = ");
			sql.append(identificadorUnidadeGestora);
			// Removes every MetaPrioridade of the AcaoLDO within this unidade gestora; Hibernate
			// loads each match and deletes it one by one.
			super.getHibernateSession().delete(sql.toString());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}

	/**
	 * Exclui as MetaPrioridades passando por uma LDO
	 * Comanda o Hibernate
	 * @param idLDO Id da LDO
	 * @param identificadorUnidadeGestora
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
	public void excluirMetaPrioridadePorAcaoLDOLEI (long idLDO, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
        StringBuffer sql = null;
		try {
			sql = new StringBuffer();
			// This HQL walks from MetaPrioridade through AcaoLDO to the LDO, removing every meta
			// of every action under the given LDO for this unidade gestora.
			sql.append("select metaPrioridade from MetaPrioridade metaPrioridade, AcaoLDO acaoLdo, LeiDiretrizesOrcamentaria ldo ");
			sql.append("where ldo.id = ");
			sql.append(idLDO);
			sql.append(" and acaoLdo.leiDiretrizesOrcamentaria.id = ldo.id ");
			sql.append("and metaPrioridade.acaoLDO.id = acaoLdo.id");
			sql.append("  and metaPrioridade.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
			super.getHibernateSession().delete(sql.toString());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	
	}
	
	/**
	 * Pesquisa as metas prioridades de uma competencia
	 * @param idCompetencia
	 * @param identificadorUnidadeGestora
	 * @return lista de metas prioridades
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
	public List getListMetaPrioridadePorCompetencia (long idCompetencia, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException{
			try {
				StringBuffer sql = new StringBuffer();
				sql.append("SELECT {metaprioridade.*} FROM MetaPrioridade metaprioridade ");
				sql.append("Where metaprioridade.Competencia = " + idCompetencia);
				sql.append("  And metaprioridade.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
				Session hibernateSession = super.getHibernateSession();
				Query sqlQuery = hibernateSession.createSQLQuery( sql.toString(), "metaprioridade",
	               		MetaPrioridade.class);
				return sqlQuery.list();
			} catch (HibernateException e) {
				throw new SfingeApplicationException(1303L, e);
			}
	}
	
	
	    /**
     * Recupera uma meta prioridade com a Ação Meta Fisica passados como parâmetros
     * @param idAcaoLDO - chave da acaoLDO
     * @param idMetaFisicaAcao - chave de meta-fisica
     * @param identificadorUnidadeGestora - identificador da unidade gestora
     * @return null ou objeto metaprioridade
     * @throws SfingeApplicationException Exceção de aplicação
     * @throws SfingeHibernateException Exceção do hibernate
     */
    
    public MetaPrioridade getChaveUnica(  long idAcaoLDO, long idMetaFisicaAcao,
    								   int identificadorUnidadeGestora )
            throws SfingeApplicationException, SfingeHibernateException {
        try {
            MetaPrioridade metaPrioridade= null;
            Session hibernateSession = super.getHibernateSession();
            // uniqueResult returns null when nothing matches and throws when more than one row
            // matches the AcaoLDO, MetaFisicaAcao and unidade gestora.
            metaPrioridade= (MetaPrioridade) hibernateSession.createCriteria(
                                       MetaPrioridade.class ).add(
                                    Expression.eq("acaoLDO.id", new Long(idAcaoLDO))).add(
                                                Expression.eq( "metaFisicaAcao.id", new Long( idMetaFisicaAcao ) ) ).add(
                                                    Expression.eq( "identificadorUnidadeGestora", new Integer( identificadorUnidadeGestora ) ) ).uniqueResult();
            return metaPrioridade;
        } catch (HibernateException e) {
            throw new SfingeApplicationException( 1303L, e );
        }
    }    
     
    /**
     * Verifica se já existe metaprioridade com a mesma unidade de medida na acaoLDO
     *  
     * @param metaPrioridade - metaprioridade a ser verificada
     * @param idAcaoLDO - chave da acaoLDO
     * @return true se não existir metaprioridade igual
     * @throws SfingeApplicationException Exceção de aplicação
     * @throws SfingeHibernateException Exceção do hibernate
     */
	public boolean verifica (MetaPrioridade metaPrioridade, long idAcaoLDO) throws SfingeApplicationException, SfingeHibernateException{
		
		 try {
		        
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {metaprioridade.*} FROM MetaPrioridade metaprioridade ");
			// The unit description is bound as a parameter, so its text is never concatenated into
			// the SQL.
			sql.append("Where metaprioridade.descricaoUnidadeMedida = :descricaoUnidadeMedida");
			// This filter has no unidade gestora condition, so a matching unit under the same
			// AcaoLDO counts as a duplicate whatever its unidade gestora.
			sql.append(" and metaprioridade.IdentificadorAcaoLDO = " + idAcaoLDO);

	        Session hibernateSession = super.getHibernateSession();
	        Query sqlQuery = hibernateSession.createSQLQuery( sql.toString(), "metaprioridade",
	                MetaPrioridade.class);
	        sqlQuery.setString("descricaoUnidadeMedida", metaPrioridade.getDescricaoUnidadeMedida());
	        
            // Each list() call runs the query again, so a match leads to two executions.
            if ( sqlQuery.list() != null && sqlQuery.list().size()!=0) {
            	return false;
            }
            
            // True means no meta with this unit of measure exists yet for the AcaoLDO, so
            // inserting it is allowed.
            return true;
	        
	    } catch (HibernateException e) {
	        throw new SfingeApplicationException(1303L, e);
	    }
	}
	
}
