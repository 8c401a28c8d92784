package br.gov.sc.tce.esfinge.model.application.ldo.acaoLDO;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.ldo.metaPrioridade.MetaPrioridadeDAO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPADAO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

public class AcaoLDOBO extends SfingeBusinessBO implements IImportacaoBO {

	private IdPPABO instancePPABO;
	private AcaoLDODAO instanceAcaoLDODAO;
	private AcaoPPADAO instanceAcaoPPADAO;
	private MetaPrioridadeDAO instanceMetaPrioridadeDAO;

    /**
     * Instancia um objeto AcaoLDOBO com o Id da sessao para pesquisa e manutencao.
     * 
     * @param sessionID O id da sessao ativa.
     */
	public AcaoLDOBO(String sessionID, int identificadorUnidadeGestora) {
	    super(sessionID, identificadorUnidadeGestora);
    }

    /**
	 * Retorna a instancia do DAO.
	 * @return AcaoLDODAO instancia do DAO.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public AcaoLDODAO getInstanceDAO() throws SfingeApplicationException , 
		SfingeHibernateException {
	    if (instanceAcaoLDODAO == null) {
			    instanceAcaoLDODAO = new AcaoLDODAO(super.getSessionID());
		    }
	    return instanceAcaoLDODAO;
	    }
	
	  /**
	   * Retorna a instancia do DAO.
	   * @return AcaoPPADAO instancia do DAO.
	   * @throws SfingeApplicationException
	   * @throws SfingeHibernateException
	   */
	  public AcaoPPADAO getInstanceAcaoPPADAO() throws SfingeApplicationException , 
	  SfingeHibernateException {
	  if (instanceAcaoPPADAO == null) {
		      instanceAcaoPPADAO = new AcaoPPADAO(super.getSessionID());
	      }
	  return instanceAcaoPPADAO;
	  }
	  
	  /**
	   * Retorna a instancia do DAO.
	   * @return MetaPrioridadeDAO instancia do DAO.
	   * @throws SfingeApplicationException
	   * @throws SfingeHibernateException
	   */
	  public MetaPrioridadeDAO getInstanceMetaPrioridadeDAO() throws SfingeApplicationException , 
	  SfingeHibernateException {
	  if (instanceMetaPrioridadeDAO == null) {
		  instanceMetaPrioridadeDAO = new MetaPrioridadeDAO(super.getSessionID());
	      }
	  return instanceMetaPrioridadeDAO;
	  }
	  

	/**
	 * Inclui Acao LDO.
	 * @param acaoLDO
	 * @return acaoLDO.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
    public AcaoLDO incluirAcaoLDO(AcaoLDO acaoLDO) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			AcaoPPA acaoPPA = acaoLDO.getAcaoPPA();
			// Swaps the incoming AcaoPPA for the stored one found by action code, program id and
			// action type. That way the saved AcaoLDO points at an existing row, not the detached
			// bean from the request.
			acaoPPA = getInstanceAcaoPPABO().getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(
					acaoPPA.getCodigoAcao(), acaoPPA.getPrograma().getId(), acaoPPA.getTipoAcao().getId());
	
			acaoLDO.setAcaoPPA(acaoPPA);
			acaoLDO = getInstanceDAO().incluirAcaoLDO(acaoLDO, super.getIdentificadorUnidadeGestora());
			super.commit();
		} catch (HibernateException e) {
			super.rollback();
			if (super.isForeignKeyError(e)) {
				throw new SfingeApplicationException(1815);
			} else if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(1814);
			} else {
				throw new SfingeApplicationException(1304);
			}
		} finally {
			// The session is closed on both success and failure, so this method cannot be part of
			// a larger transaction.
			super.closeHibernateSession();
		}
		return acaoLDO;
	}

	/**
	 * Altera Acao LDO.
	 * @param acaoLDO
	 * @return acaoLDO.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public AcaoLDO alterarAcaoLDO(AcaoLDO acaoLDO) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			acaoLDO = getInstanceDAO().alterarAcaoLDO(acaoLDO, super.getIdentificadorUnidadeGestora());
			// Reloads the AcaoPPA by id after the update so the returned bean carries the full
			// stored action, not only its id.
			AcaoPPA acaoPPA = getInstanceAcaoPPADAO().getAcaoPPAPorId(acaoLDO.getAcaoPPA().getId(), super.getIdentificadorUnidadeGestora());
			acaoLDO.setAcaoPPA(acaoPPA);
			super.commit();	
		} catch (HibernateException e) {
			super.rollback();
			if (super.isForeignKeyError(e)) {
				throw new SfingeApplicationException(1310);
			} else if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(1310);
			} else {
				throw new SfingeApplicationException(1310);
			}
		} finally {
			super.closeHibernateSession();
		}
		return acaoLDO;
	}

	/*
	 * Metodo de exclusao em Cascade: exclui as metas de prioridade da acao e
	 * depois a propria acao. Se isCommit for true, faz o commit (ou rollback
	 * em caso de erro) e fecha a sessao; se false, a transacao fica aberta.
	 */
	public AcaoLDO excluirAcaoLDO(AcaoLDO acaoLDO, boolean isCommit) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			// Goal priorities are deleted first because they reference the action. Deleting the
			// action first would hit the foreign key.
			getInstanceMetaPrioridadeDAO().excluirMetaPriorPorAcaoLDO(acaoLDO.getId(), super.getIdentificadorUnidadeGestora());
			acaoLDO = getInstanceDAO().excluirAcaoLDO(acaoLDO, super.getIdentificadorUnidadeGestora());
			// With isCommit false the caller owns the transaction. The caller must commit or roll
			// back and close the session, which lets a cascade delete from a parent run in one
			// unit.
			if (isCommit) {
				super.commit();
			}
		} catch (HibernateException e) {
			// With isCommit false no rollback happens here, so the caller's transaction still
			// holds the partial work when 1309 is thrown.
			if (isCommit) {
				super.rollback();
			}
			if (super.isForeignKeyError(e)) {
				throw new SfingeApplicationException(1309);
			} else if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(1309);
			} else {
				throw new SfingeApplicationException(1309);
			}
		} finally {
			if (isCommit) {
				super.closeHibernateSession();
			}
		}
		return acaoLDO;
	}

	/**
	 * Obtem lista de Acao por LDO.
	 * @param idLDO
	 * @return List com acoes.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListAcaoPorLDO(long idLDO) throws SfingeApplicationException, SfingeHibernateException {
		List lstAcaoPorLDO = getInstanceDAO().getListAcaoPorLDO(idLDO, super.getIdentificadorUnidadeGestora());
		// Each of these lookups closes the session after reading. Lazy associations on the
		// returned beans may not load after this point.
		super.closeHibernateSession();
		return lstAcaoPorLDO;
	}

	/**
	 * Obtem lista de AcaoLDO.
	 * @return List com AcaoLDO.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getAcaoLDO() throws SfingeApplicationException, SfingeHibernateException {
		List lstAcaoLDO = getInstanceDAO().getAcaoLDO(super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstAcaoLDO;
	}

	/**
	 * Obter lista de AcaoLDO por competencia.
	 * @param competencia.
	 * @return List com AcaoLDO.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListAcaoPorCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
		List lstAcaoLDO = getInstanceDAO().getListAcaoPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstAcaoLDO;
	}

	/**
	 * Obtem lista de Acao por Identificador de Acao.
	 * @param idAcaoPPA
	 * @param isCommit
	 * @return List com acoes.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getAcaoLDOPorAcaoPPA(long idAcaoPPA, boolean isCommit) throws SfingeApplicationException, SfingeHibernateException {

		try {
			return getInstanceDAO().getAcaoLDOPorAcaoPPA(idAcaoPPA, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			throw new SfingeApplicationException(1303, e);
		} finally {
			// The session is closed only when isCommit is true, so a caller inside an open
			// transaction can keep using it.
			if (isCommit) {
				closeHibernateSession();
			}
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
    public AcaoLDO getChaveUnica(long idAcaoPPA, long idLeiDiretrizesOrcamentaria) 
        throws SfingeApplicationException, SfingeHibernateException {
        
        // Unlike the other lookups, this one leaves the session open. The import checks rely on
        // that.
        return getInstanceDAO().getChaveUnica(idAcaoPPA, idLeiDiretrizesOrcamentaria, super.getIdentificadorUnidadeGestora());
    }
    
    /**
	 * Retorna a instancia do BO.
	 * @return IdPPABO instancia do BO.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public IdPPABO getInstancePPABO() throws SfingeApplicationException , SfingeHibernateException {
	   if (instancePPABO == null) {
		    instancePPABO = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		    }
	   return instancePPABO;
	   }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#verificarRegraImportacao(java.lang.Object, java.util.List)
     */
    public void verificarRegraImportacao(Object bean, List lstErro) {
    	AcaoLDO acaoLDO = (AcaoLDO) bean;

		int anoAcaoLDO = 0;
		// Takes the first four digits of competencia as the year. For example, 200703 gives 2007.
		// A value with fewer than four digits throws StringIndexOutOfBoundsException.
		anoAcaoLDO = Integer.parseInt(String.valueOf(acaoLDO.getCompetencia()).substring(0, 4));

		// The error is added to lstErro instead of thrown, so every rule violation in a record can
		// be collected.
		if (anoAcaoLDO !=  acaoLDO.getLeiDiretrizesOrcamentaria().getAnoLDO()) {
		    lstErro.add(new SfingeBusinessException(51285));
		}
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#insereImportacao(java.lang.Object)
     */
    public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        
        try {
        	// Saves without resolving the AcaoPPA, unlike incluirAcaoLDO. The imported bean must
        	// already hold valid references.
        	getInstanceDAO().incluirAcaoLDO( (AcaoLDO) obj, super.getIdentificadorUnidadeGestora() );
            
            try {
                super.commit();
            } catch (HibernateException e1) {
            	// A failed commit is rolled back and reported to the caller as an insert error.
            	super.rollbackEsfingeTransaction();
            	throw new SfingeApplicationException(1304, e1);
            }
        } catch (SfingeApplicationException e) {
            // A unique key clash from the DAO becomes business error 1814, the same code
            // verificarChaveUnica uses for duplicates.
            if (SfingeBusinessDAO.isUniqueError(e)) {
			    throw new SfingeBusinessException(1814);
			} else {
			    throw e;
			}
            
        } catch (ClassCastException e) {
            throw new SfingeBusinessException(1312, e);
        }
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#verificarChaveUnica(java.lang.Object)
     */
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        AcaoLDO acaoLDO = (AcaoLDO) obj;
        
        // A duplicate is one AcaoLDO with the same AcaoPPA and law in this unit. This mirrors the
        // criteria in AcaoLDODAO.getChaveUnica.
        if (getChaveUnica(acaoLDO.getAcaoPPA().getId(), acaoLDO.getLeiDiretrizesOrcamentaria().getId() ) != null) {        
            throw new SfingeUniqueKeyException(1814);
        }
    }

	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}

	public void verificarRegraNegocioRem(List lstBeans) {
	}

	/**
	 * Maps each dependent class to how many rows reference the action. Callers can show this
	 * before a cascade delete.
	 */
	public Map countRelacionamentos(AcaoLDO acaoLDO) throws SfingeHibernateException,
			SfingeApplicationException, SfingeBusinessException {
		
		Map retorno = new HashMap();		
		List lista = null;

		lista = getInstanceMetaPrioridadeDAO().getListMetaPrioridadePorAcaoLDO(acaoLDO.getId(), super.getIdentificadorUnidadeGestora());
		retorno.put(MetaPrioridade.class, ExclusaoUtil.getTamanhoLista(lista));		
		
		return retorno;
	}

	private AcaoPPABO instanceAcaoPPABO = null;

	public AcaoPPABO getInstanceAcaoPPABO() {
		if (instanceAcaoPPABO==null) {
			instanceAcaoPPABO = new AcaoPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instanceAcaoPPABO;
	}

}
