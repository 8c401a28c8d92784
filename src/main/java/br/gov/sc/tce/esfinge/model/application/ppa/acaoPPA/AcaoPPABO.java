/*
 * Business rules and persistence flow for PPA actions (AcaoPPA), built on the Hibernate session,
 * commit, rollback and close inherited from SfingeBusinessBO. Each public method gets a lazily
 * created DAO or collaborator BO bound to the same session id and management unit identifier,
 * delegates the query or write, and then commits, rolls back or closes the session. Write methods
 * turn HibernateException into SfingeApplicationException or SfingeBusinessException with numeric
 * message codes. Deletion is blocked while a linked LDO action exists and removes physical goals
 * through MetaFisicaAcaoBO before the action itself. The IImportacaoBO methods check a bean's
 * years, legal text type and unique key, collecting or throwing errors, and insert it without
 * committing.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.acaoLDO.AcaoLDOBO;
import br.gov.sc.tce.esfinge.model.application.ldo.acaoLDO.AcaoLDODAO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisica.MetaFisicaAcaoBO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisica.MetaFisicaAcaoDAO;
import br.gov.sc.tce.esfinge.model.application.ppa.programa.ProgramaBO;
import br.gov.sc.tce.esfinge.model.application.ppa.programa.ProgramaDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.funcao.FuncaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.funcao.FuncaoDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.subFuncao.SubFuncaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.subFuncao.SubFuncaoDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

/**
 * Classe para Negocio: Ação PPA
 */
public class AcaoPPABO extends SfingeBusinessBO implements
		IImportacaoBO {
	/**
	 * Created on first call to getInstanceDAO and then reused, so every method of this instance
	 * goes through the same DAO object.
	 */
	private AcaoPPADAO acaoPPADAO = null;
	/**
	 * Kept separately from the superclass value; the DAO factories near the end of the class pass
	 * it to the new BOs, while the getInstance methods use super.getSessionID().
	 */
	private String sessionId = null;

	/**
	 * Like the other collaborator fields below, stays null until its getInstance method first
	 * runs, then is reused for the lifetime of this BO.
	 */
	private MetaFisicaAcaoBO instanceMetaFisicaBO;
	private AcaoLDOBO instanceAcaoLdoBO = null;

	private CompetenciaBO competenciaBO = null;
	private ValidacaoMensagemDAO validacaoMensagemDAO = null;
	private IdPPABO instancePPABO = null;

	private MetaFisicaAcaoDAO instanceMetaFisicaDAO = null;
	private AcaoLDODAO instanceAcaoLdoDAO = null;

	/**
	 * Both arguments go to SfingeBusinessBO; the identifier is later passed to almost every DAO
	 * call so queries are limited to that management unit.
	 */
	public AcaoPPABO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
		sessionId = sessionID;
	}

    /**
     * Like the next four list methods, delegates with the management unit filter and closes the
     * session before returning the list.
     */
    public List getListAcaoPorPrograma(long idPrograma) throws SfingeApplicationException, SfingeHibernateException {
        List lstAcao = this.getInstanceDAO().getListAcaoPorPrograma(idPrograma, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstAcao;
    }

    public List getListAcaoAlteracaoPPA(long idPPA) throws SfingeApplicationException, SfingeHibernateException {
        List lstAcao = this.getInstanceDAO().getListAcaoAlteracaoPPA(idPPA, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstAcao;
    }

    public List getAcaoPPACompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
        List lstAcao = this.getInstanceDAO().getAcaoPPACompetencia(competencia, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstAcao;
    }

	public List getListAcaoTextoLegal(long identificador)
			throws SfingeApplicationException, SfingeHibernateException {

        List lstAcao = this.getInstanceDAO().getListAcaoTextoLegal(
                identificador, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstAcao;
	}
	
    public List getListAcaoMaiorPublicacao(long idPrograma) throws SfingeHibernateException, SfingeApplicationException {
        List lstAcao = this.getInstanceDAO().getListAcaoMaiorPublicacao(idPrograma, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstAcao;
    }

    /*
     * Incluir uma Acao PPA Alteracao PPA
     */
    public AcaoPPA incluirAcaoPPA(AcaoPPA acaoPPA) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        try {
            // Update type id 1 is the creation case: a creation that already exists is rejected
            // with 1623. Any other type keeps no duplicate check but has its program replaced with
            // the one the lookup below finds.
            if (acaoPPA.getTipoAtualizacao().getId() == 1) {
                if (this.getInstanceDAO().verificaExistenciaAcaoPPA(acaoPPA, super.getIdentificadorUnidadeGestora())) {
                    throw new SfingeBusinessException(1623L);
                }
            } else {
                
                // PRECISO PEGAR UM PROGRAMA QUE ESTA NO PPA RELACIONADO A UMA
				// LDO
				int codigoPrograma =  (int) acaoPPA.getPrograma().getCodigoPrograma();
				// Narrowing casts to int; the PPA id comes from the legal text, not from the
				// action's own program.
				int idPPA =  (int) acaoPPA.getTextojuridico().getIdentificadorPlanoPluriAnual().longValue();
				
				// The lookup result replaces the incoming program whatever it is, so the stored
				// alteration points to the program found by code within that PPA.
				Programa programa = this.getInstanceProgramaBO().getProgramaPorCodigoETipoAtualizacaoCriacaoEiDPPA(codigoPrograma, idPPA);
				
				acaoPPA.setPrograma(programa);
            }

            // The DAO's returned instance is assigned back so the caller receives the persisted
            // object.
            acaoPPA = this.getInstanceDAO().incluirAcaoPPA(acaoPPA, super.getIdentificadorUnidadeGestora());

            super.commit();
        } catch (HibernateException e) {
            // Rollback comes before the error mapping: a foreign key violation gives 1304, a
            // unique violation gives business error 1516, anything else gives 1304.
            super.rollback();

            if (super.isForeignKeyError(e)) {
                throw new SfingeApplicationException(1304L);
            } else {
                if (SfingeBusinessDAO.isUniqueError(e)) {
                    throw new SfingeBusinessException(1516L);
                } else {
                    throw new SfingeApplicationException(1304L);
                }
            }

        } finally {
            // Runs on every exit, so the session is also closed when the 1623 business exception
            // leaves the try without a rollback.
            super.closeHibernateSession();
        }
        return acaoPPA;
    }

    /**
     * Altera uma (Acao PPA) Alteracao PPA
     * 
     * @param acaoPPA
     * @return acaoPPA
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public AcaoPPA alterarAcaoPPA(AcaoPPA acaoPPA) throws SfingeHibernateException, SfingeApplicationException,
            SfingeBusinessException {

        try {
            this.getInstanceDAO().alterarAcaoPPA(acaoPPA, super.getIdentificadorUnidadeGestora());
            super.commit();
        } catch (HibernateException e) {
            // Any Hibernate failure is rethrown as 1310 with the original cause attached, so the
            // null assignment is never returned.
            super.rollback();
            acaoPPA = null;
            throw new SfingeApplicationException(1310L, e);
        } finally {
            this.closeHibernateSession();
        }
        return acaoPPA;
    }

    /**
     * Exclui Acao PPA da Alteracao PPA
     * 
     * @param acao
     * @param isCommit
     * @throws SfingeApplicationException
     */
    public void excluirAcaoPPA(AcaoPPA acao, boolean isCommit) throws SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException {
        List listAcaoLdo = null;
        List listMetaFisica = null;
        List alteracoesAcao = null;
        try {
            // For a creation record, the DAO is asked for records with the same action code,
            // action type and competency number, so those are deleted along with it. For other
            // types only the passed action is processed.
            if (acao.getTipoAtualizacao().getId() == 1L) {
                alteracoesAcao = this.getInstanceDAO().getAcaoPPAPorCodigo(acao.getCodigoAcao(),
                        acao.getTipoAcao().getId(), (int) acao.getCompetencia().getNumeroCompetencia(), super.getIdentificadorUnidadeGestora());
            } else {
                alteracoesAcao = new ArrayList();
            }
            // The passed action is added last, so it is deleted after the records from the lookup.
            // The DAO's list must accept add.
            alteracoesAcao.add(acao);
            for (int i = 0; i < alteracoesAcao.size(); i++) {
                // caso exista uma acao LDO associada acao excluida não deve
                // deixar exluir acao; as metas fisicas associadas sao
                // excluidas antes da acao
                acao = (AcaoPPA) alteracoesAcao.get(i);
                listAcaoLdo = this.getInstanceAcaoLdoDAO().getAcaoLDOPorAcaoPPA(acao.getId(), super.getIdentificadorUnidadeGestora());
                // One linked LDO action aborts the whole deletion with 1120, and the rollback here
                // runs whatever isCommit is, undoing deletions from earlier iterations.
                if (listAcaoLdo.size() > 0) {
                    super.rollback();
                    throw new SfingeBusinessException(1120L);
                }
                
                listMetaFisica = this.getInstanceMetaFisicaDAO().getMetaFisicaPorAcao(acao.getId(), super.getIdentificadorUnidadeGestora());

                if (listMetaFisica != null) {
                    for (int j = 0; j < listMetaFisica.size(); j++) {
                        // Each goal is deleted with isCommit false so it joins this transaction;
                        // the single commit happens below.
                        this.getInstanceMetaFisicaBO().excluirMetaFisica((MetaFisicaAcao) listMetaFisica.get(j), false);
                    }
                }
                this.getInstanceDAO().excluirAcaoPPA(acao, super.getIdentificadorUnidadeGestora());
            }
            // With isCommit false the caller owns commit, rollback and session close, which lets
            // this deletion be part of a larger unit of work.
            if (isCommit) {
                super.commit();
            }
            
        } catch (HibernateException e) {
            if (isCommit) {
                super.rollback();
            }
            // Every branch produces 1309, so the caller cannot tell the failure kinds apart by
            // code.
            if (super.isForeignKeyError(e)) {
                throw new SfingeApplicationException(1309L);
            } else {
                if (super.isUniqueError(e)) {
                    throw new SfingeApplicationException(1309L);
                } else {
                    throw new SfingeApplicationException(1309L);
                }
            }
        } finally {
            if (isCommit) {
                super.closeHibernateSession();
            }
        }
    }

    /**
     * Exclui Acao PPA da Alteracao PPA
     * 
     * @param acao
     * @param isCommit
     * @throws SfingeApplicationException
     */
    public void excluirAcaoPPAExtincaoPPA(AcaoPPA acao, boolean isCommit) throws SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException {
        // Unlike excluirAcaoPPA this deletes only the given action: no related records are looked
        // up, physical goals are not removed, and the 1120 case throws without rolling back.
        List listAcaoLdo = null;
        try {
            // caso exista uma acao LDO associada acao excluida não deve
            // deixar exluir acao
            listAcaoLdo = this.getInstanceAcaoLdoDAO().getAcaoLDOPorAcaoPPA(acao.getId(), super.getIdentificadorUnidadeGestora());
            if (listAcaoLdo.size() > 0) {
                throw new SfingeBusinessException(1120L);
            }
            this.getInstanceDAO().excluirAcaoPPA(acao, super.getIdentificadorUnidadeGestora());
            if (isCommit) {
                super.commit();
            }
        } catch (HibernateException e) {
            if (isCommit) {
                super.rollback();
            }
            if (super.isForeignKeyError(e)) {
                throw new SfingeApplicationException(1309L);
            } else {
                if (super.isUniqueError(e)) {
                    throw new SfingeApplicationException(1309L);
                } else {
                    throw new SfingeApplicationException(1309L);
                }
            }
        } finally {
            if (isCommit) {
                super.closeHibernateSession();
            }
        }
    }


	/**
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MetaFisicaAcaoBO getInstanceMetaFisicaBO()
			throws SfingeApplicationException, SfingeHibernateException {
		// Lazy creation; this BO and the collaborator share the session id and management unit
		// identifier.
		if (instanceMetaFisicaBO == null) {
			instanceMetaFisicaBO = new MetaFisicaAcaoBO(super
					.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instanceMetaFisicaBO;
	}

	/**
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MetaFisicaAcaoDAO getInstanceMetaFisicaDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (instanceMetaFisicaDAO == null) {
			// The DAOs take only the session id; filtering by management unit is passed on each
			// call instead.
			instanceMetaFisicaDAO = new MetaFisicaAcaoDAO(super.getSessionID());
		}
		return instanceMetaFisicaDAO;
	}

	/**
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public AcaoLDODAO getInstanceAcaoLdoDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (instanceAcaoLdoDAO == null) {
			instanceAcaoLdoDAO = new AcaoLDODAO(super
					.getSessionID());
		}
		return instanceAcaoLdoDAO;
	}

	/**
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public AcaoLDOBO getInstanceAcaoLDOBO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (instanceAcaoLdoBO == null) {
			instanceAcaoLdoBO = new AcaoLDOBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instanceAcaoLdoBO;
	}


	public List getAcaoPPA(long codigoAcao, long idTextoJuridico,
			long idPrograma) throws SfingeApplicationException,
			SfingeHibernateException {
		List lstAcao = null;
		Programa programa = null;
		List lstFuncao = null;
		List lstSubFuncao = null;
		
		// The list is filtered by action code, legal text and program as well as by management
		// unit.
		lstAcao = this.getInstanceDAO().getAcaoPPA(codigoAcao,
				idTextoJuridico, idPrograma, super.getIdentificadorUnidadeGestora());

		// Only the first element is enriched with program, function and subfunction descriptions.
		// A null or empty list is returned as is, without enrichment.
		if (lstAcao != null && !lstAcao.isEmpty()) {

			// The three lookups use the ids held by the first element only; other elements keep
			// whatever descriptions they already had.
			programa = this.getProgramaDAO().getPrograma(
					((AcaoPPA) lstAcao.get(0)).getPrograma().getId(), super.getIdentificadorUnidadeGestora());

			lstFuncao = this.getFuncaoDAO().getFuncao(
					((AcaoPPA) lstAcao.get(0)).getFuncao().getId());

			lstSubFuncao = this.getSubFuncaoDAO().getSubFuncao(
					((AcaoPPA) lstAcao.get(0)).getSubFuncao().getId());

			// The copies run in order, so a NullPointerException part way leaves earlier
			// descriptions set and later ones unset; the exception is swallowed and the list still
			// returned.
			try {
				((AcaoPPA) lstAcao.get(0)).getPrograma()
						.setDescricaoPrograma(
								programa.getDescricaoPrograma());
				
				((AcaoPPA) lstAcao.get(0)).getFuncao().setDescricaoFuncao(
						((Funcao) lstFuncao.get(0)).getDescricaoFuncao());

				((AcaoPPA) lstAcao.get(0)).getSubFuncao().setDescricaoSubFuncao(((SubFuncao)lstSubFuncao.get(0)).getDescricaoSubFuncao());
			} catch (NullPointerException e) {
			}

		}

        // Reached only on the normal path; an exception from the lookups above leaves the session
        // open.
        super.closeHibernateSession();
		return lstAcao;
	}

	/**
	 * 
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public AcaoPPADAO getInstanceDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		// Same lazy pattern as the other factories; the instance is bound to the session id read
		// at first call.
		if (acaoPPADAO == null) {
			acaoPPADAO = new AcaoPPADAO(super
					.getSessionID());
		}
		return acaoPPADAO;
	}

	/**
	 * 
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (validacaoMensagemDAO == null) {
			validacaoMensagemDAO = new ValidacaoMensagemDAO(super
					.getSessionID());
		}
		return validacaoMensagemDAO;
	}

	public CompetenciaBO getInstanceCompetenciaBO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (competenciaBO == null) {
			competenciaBO = new CompetenciaBO(super.getSessionID(), super
					.getIdentificadorUnidadeGestora());
		}
		return competenciaBO;
	}

	/**
	 * Unlike the getInstance methods, this and the three following factories create a new BO on
	 * every call and return only its DAO, keeping nothing.
	 */
	public TextoJuridicoDAO getTextJuridicoDAO()
			throws SfingeApplicationException, SfingeHibernateException {

		return new TextoJuridicoBO(this.sessionId, super.getIdentificadorUnidadeGestora())
				.getInstanceDAO();
	}

	public ProgramaDAO getProgramaDAO() throws SfingeApplicationException,
			SfingeHibernateException {
		return new ProgramaBO(this.sessionId, super.getIdentificadorUnidadeGestora()).getInstanceDAO();
	}

	public FuncaoDAO getFuncaoDAO() throws SfingeApplicationException,
			SfingeHibernateException {
		return new FuncaoBO(this.sessionId, super.getIdentificadorUnidadeGestora()).getInstanceDAO();
	}

	public SubFuncaoDAO getSubFuncaoDAO() throws SfingeApplicationException,
			SfingeHibernateException {
		return new SubFuncaoBO(this.sessionId, super.getIdentificadorUnidadeGestora())
				.getInstanceDAO();
	}

	// Cache das ações PPA por identificador da LDO
	private HashMap mapAcaoLDO = new HashMap();

	public List getAcaoPlanoPluriAnual(LeiDiretrizesOrcamentaria idLDO,
			boolean isClose) throws SfingeApplicationException,
			SfingeHibernateException {
		List lstAcao;
		// Keyed by the LDO id boxed as Long. A cached list is reused for later calls on this BO,
		// and no method here removes entries; a null DAO result is not cached and is queried again
		// next time.
		if (mapAcaoLDO.get(new Long(idLDO.getId())) != null)
			lstAcao = (List) mapAcaoLDO.get(new Long(idLDO.getId()));
		else {
			lstAcao = this.getInstanceDAO().getAcaoPlanoPluriAnual(idLDO.getId(), super.getIdentificadorUnidadeGestora());
			this.mapAcaoLDO.put(new Long(idLDO.getId()), lstAcao);
		}

		List listAcaoPPAPorAno = new ArrayList();

		// The cache holds every action for the LDO; the PPA year range is applied on each call, so
		// the cached list itself is never filtered.
		PlanoPluriAnual ppa = idLDO.getTipoPlanoPluriAnual();

		try {
			// Both bounds are inclusive: with a range from year Y to Y+3, an action in Y+3 is kept
			// and one in Y+4 dropped. A null list or missing competency throws inside the try, is
			// printed, and yields an empty or partial result.
			for (Iterator iter = lstAcao.iterator(); iter.hasNext();) {
				AcaoPPA element = (AcaoPPA) iter.next();
				if (element.getCompetencia().getAnoCompetencia() >= ppa
						.getAnoInicioPPA()
						&& element.getCompetencia().getAnoCompetencia() <= ppa
								.getAnoFimPPA()) {
					listAcaoPPAPorAno.add(element);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Passing false lets the caller run further queries on the same open session.
		if (isClose)
			super.closeHibernateSession();

		return listAcaoPPAPorAno;
	}
    
	private void verificaIndicadorLeiOriginal(AcaoPPA acao) throws SfingeBusinessException{
		// Business error 1598 is raised whenever the action's legal text is not flagged as the
		// original law.
		if (!acao.getTextojuridico().getLeiOriginal()) {
			throw new SfingeBusinessException(1598L);
		}
	}

	/**
	 * Verifica se todas as ações do PPA possuem pelo metaFisica para o primeiro
	 * bimestre
	 * @throws SfingeApplicationException 
	 * @throws SfingeHibernateException 
	 */
	public void verificaMetaFisicaAcoesPrimeiroBimestre(List lstErro) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		List lstPPA = null;
		List lstMetaFisicaAcao = null;
		// Only actions of the currently released competency are examined.
		long numCompetencia = this.getInstanceCompetenciaBO()
				.getCompetenciaLiberada();

        lstPPA = this.getInstanceDAO().getAcaoPPACompetencia(numCompetencia, super.getIdentificadorUnidadeGestora());

		if (lstPPA.size() > 0) {
			for (int i = 0; i < lstPPA.size(); i++) {
				AcaoPPA acaoPPA = (AcaoPPA) lstPPA.get(i);
				/**
				 * considera apenas o tipo de atualização 1
				 */
				if ((int) acaoPPA.getTipoAtualizacao().getTipoAtualizacao() == 1) {

                    lstMetaFisicaAcao = this.getInstanceMetaFisicaDAO().getMetaFisicaAcaoIdAcaoPPA(acaoPPA.getId(), numCompetencia, super.getIdentificadorUnidadeGestora());
					/**
					 * Verifica a existencia de pelo menos uma metaFisica para o
					 * primeiro bimestre
					 */
					if (lstMetaFisicaAcao.size() < 1) {
						// Errors are added rather than thrown, so every action of the competency
						// is checked and each one missing goals gets its own 28405 entry with
						// action and program codes as parameters.
						lstErro.add(new SfingeBusinessException(28405L, new String[]{String.valueOf(acaoPPA.getCodigoAcao()), String.valueOf(acaoPPA.getPrograma().getCodigoPrograma())}, 1));
					}
				}
			}
		}
	}

    public AcaoPPA getChaveUnica(long codigoAcao, long idTextoJuridico, long idTipoAcao, long idTipoAtualizacao)
            throws SfingeApplicationException, SfingeHibernateException {
        // Does not close the session, so import checks can call it repeatedly on one session.
        return this.getInstanceDAO().getChaveUnica(codigoAcao, idTextoJuridico, idTipoAcao, idTipoAtualizacao, super.getIdentificadorUnidadeGestora());
    }

    public void verificarRegraImportacao(Object bean, List lstErro) {
		// Every rule failure is appended to lstErro instead of thrown, so one bean can report
		// several errors.
		AcaoPPA acaoPPA = (AcaoPPA) bean;
        TextoJuridico textoJuridico = acaoPPA.getTextojuridico();
        PlanoPluriAnual planoPluriAnual = null;
		int anoAcaoPPA = 0;
		int anoTextoJuridico = 0;
		int anoPrograma = 0;

		try {
			// Any exception while loading the PPA leaves it null, which skips all year and
			// creation checks below.
			planoPluriAnual = this.getInstancePPABO().get(textoJuridico.getIdentificadorPlanoPluriAnual());
		} catch (Exception e) {
		}

		if (planoPluriAnual != null) {

			// The year is the first four digits of the number's decimal text; a value with fewer
			// than four digits throws StringIndexOutOfBoundsException, which is not caught in this
			// method.
			anoAcaoPPA = Integer.parseInt(String.valueOf(acaoPPA.getCompetencia().getNumeroCompetencia()).substring(
                    0, 4));
            anoTextoJuridico = Integer.parseInt(String.valueOf(acaoPPA.getTextojuridico().getCompetencia())
                    .substring(0, 4));
            anoPrograma = Integer.parseInt(String.valueOf(acaoPPA.getPrograma().getCompetencia()).substring(0, 4));

			/**
			 * Verifico se o ano da competência da ação é correspondente ao ano
			 * do PPA do texto jurídico
			 */
			if (anoAcaoPPA < planoPluriAnual.getAnoInicioPPA()
					|| anoAcaoPPA > planoPluriAnual.getAnoFimPPA()) {
				lstErro.add(new SfingeBusinessException(1201L));
			}

            /**
             * Verifico se o ano da competência do texto juridico é
             * correspondente ao ano do PPA Atual do PPA que ele representa
             */
            if (anoTextoJuridico < planoPluriAnual.getAnoInicioPPA() || anoTextoJuridico > planoPluriAnual.getAnoFimPPA()) {
                lstErro.add(new SfingeBusinessException(20592L));
            }
			/**
			 * Verifica se o ano do programa é Correspondente ao PPA do Texto
			 * Jurídico
			 */
			if (anoPrograma < planoPluriAnual.getAnoInicioPPA()
					|| anoPrograma > planoPluriAnual.getAnoFimPPA()) {
				lstErro.add(new SfingeBusinessException(1122L));
			}
			// Any exception in the lookup is printed and reported as 1303, so it never propagates
			// to the importer.
			try {
				/**
				 * Quando o tipo de atualização não for criação, verifica se
				 * existe a ação PPA de criação correspondente
				 */
				if (acaoPPA.getTipoAtualizacao().getId() != 1) {
                    if (this.getInstanceDAO().getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(
                            acaoPPA.getCodigoAcao(), acaoPPA.getPrograma().getId(), acaoPPA.getTipoAcao().getId(),
                            this.getIdentificadorUnidadeGestora()) == null) {
                        lstErro.add(new SfingeBusinessException(1624L));
                    }
                }
			} catch (Exception e) {
				e.printStackTrace();
				lstErro.add(new SfingeBusinessException(1303L));
			}

		
		}
        // Checked even when the PPA lookup failed; any legal text type code other than 5 adds
        // 51319.
        if (acaoPPA.getTextojuridico().getTipoTextoJuridico().getCodigo() != 5)
            lstErro.add(new SfingeBusinessException(51319L));
	}

	/**
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public IdPPABO getInstancePPABO() throws SfingeApplicationException,
			SfingeHibernateException {
		if (instancePPABO == null) {
			instancePPABO = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instancePPABO;
	}

	public void insereImportacao(Object obj) throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {
		try {
            // Same creation duplicate check as incluirAcaoPPA. Nothing here commits, rolls back or
            // closes the session, which is left to the caller of the import.
            if (((AcaoPPA) obj).getTipoAtualizacao().getId() == 1) {
                if (this.getInstanceDAO().verificaExistenciaAcaoPPA((AcaoPPA) obj, super.getIdentificadorUnidadeGestora())) {
                    throw new SfingeBusinessException(1623L);
                }
            }
            this.getInstanceDAO().insereImportacao((AcaoPPA) obj, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			// A unique violation surfacing as SfingeApplicationException becomes business error
			// 1516; other application errors are rethrown unchanged.
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1516L);
			} else {
				throw e;
			}
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304L, e);
		} catch (ClassCastException e) {
			// Raised when obj is not an AcaoPPA, turning a wrong bean type into business error
			// 1312.
			throw new SfingeBusinessException(1312L, e);
		}

	}

	public void verificarChaveUnica(Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		AcaoPPA acaoPPA = (AcaoPPA) obj;
		// Two lookups with the same code, legal text and action type: the first uses the bean's
		// own update type and fails with 1516 on a match, the second uses update type 3 and fails
		// with 1624.
		if (this.getChaveUnica(acaoPPA.getCodigoAcao(), acaoPPA
				.getTextojuridico().getId(), acaoPPA.getTipoAcao().getId(),
				acaoPPA.getTipoAtualizacao().getId()) != null) {
			throw new SfingeUniqueKeyException(1516L);
		}
		if (this.getChaveUnica(acaoPPA.getCodigoAcao(), acaoPPA
				.getTextojuridico().getId(), acaoPPA.getTipoAcao().getId(), 3L) != null) {
			throw new SfingeUniqueKeyException(1624L);
		}
	}
    
    public List listAcaoPPAMetaFisicaRealizada(Programa programa) throws SfingeHibernateException, SfingeApplicationException {
        try {
            return this.getInstanceDAO().listAcaoPPAMetaFisicaRealizada(programa, super.getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L);
        } finally {
            // A failure while closing is ignored so it cannot replace the returned list or the
            // 1303 error.
            try {
                super.closeHibernateSession();
            } catch (Exception e) {
                // erro ao fechar a sessão é ignorado
            }
        }
    }

    public List listAcaoPPAAlteracaoPPA(int idPPA, long codigoPrograma) throws SfingeHibernateException,
            SfingeApplicationException {
        try {
            return this.getInstanceDAO().listAcaoPPAAlteracaoPPA(idPPA, codigoPrograma, super.getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L);
        } finally {
            try {
                super.closeHibernateSession();
            } catch (Exception e) {
                // erro ao fechar a sessão é ignorado
            }
        }
    }

	/**
	 * This per-bean overload has no rule; the list overload below runs the physical goal check.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}

	public void verificarRegraNegocioRem(List lstErro)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			this.verificaMetaFisicaAcoesPrimeiroBimestre(lstErro);
		} catch (SfingeBusinessException e) {			
			// A business exception from the check is stored with the other errors instead of
			// aborting the validation.
			lstErro.add(e);
		}
	}
    
    public AcaoPPA getAcaoPPAMaisAtual(long codigoAcao, long tipoAcao, int idPPA) throws SfingeApplicationException,
            SfingeHibernateException, SfingeUniqueKeyException {
        try {
            // Leaves the session open; only HibernateException is mapped to 1303.
            return this.getInstanceDAO().getAcaoPPAMaisAtual(codigoAcao, tipoAcao, idPPA,
                    super.getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            // Erro de hibernate
            throw new SfingeApplicationException(1303L);
        }
    }
    
    public Map countRelacionamentos(AcaoPPA acaoPPA) throws SfingeHibernateException, SfingeApplicationException {
		Map retorno = new HashMap();
		List lista = null;
		// For update type identificador 3 nothing is counted and an empty map is returned.
		if (acaoPPA.getTipoAtualizacao().getIdentificador() != 3) {
			lista = this.getInstanceMetaFisicaDAO().getMetaFisicaPorAcao(
					acaoPPA.getId(), super.getIdentificadorUnidadeGestora());

			// The Class object is loaded by name once and stored in the static field; a load
			// failure becomes NoClassDefFoundError.
			Class c = AcaoPPABO.metaFisicaAcaoClass;
			if (c == null) {
				try {
					c = Class
							.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao");
				} catch (ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				AcaoPPABO.metaFisicaAcaoClass = c;
			}

			// The map key is the MetaFisicaAcao class and the value is the goal count from
			// ExclusaoUtil; each goal's own related counts are then merged in by
			// ExclusaoUtil.addMap.
			retorno.put(c, ExclusaoUtil.getTamanhoLista(lista));

			if (lista != null) {
				for (Iterator iter = lista.iterator(); iter.hasNext();) {
					Map map = this.getInstanceMetaFisicaBO()
							.countRelacionamentos((MetaFisicaAcao) iter.next());

					ExclusaoUtil.addMap(retorno, map);
				}
				return retorno;
			}
		}
		return retorno;
	}
    
    private ProgramaBO instanceProgramaBO = null;
    /**
     * Static, so it is shared by all instances; it is filled on first use by countRelacionamentos.
     */
    static Class metaFisicaAcaoClass;
    
    public ProgramaBO getInstanceProgramaBO(){
		// Lazily created with the superclass session id and unit identifier, then reused by
		// incluirAcaoPPA.
		if(instanceProgramaBO == null){
			instanceProgramaBO = new ProgramaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instanceProgramaBO;
	}

    public AcaoPPA getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(long codigoAcao, long idPrograma, long idTipoAcao)
            throws SfingeApplicationException, SfingeHibernateException {
        try {
            // Application errors are rewrapped as 1303 with the cause; the session is left open,
            // unlike the method below.
            return this.getInstanceDAO().getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(codigoAcao, idPrograma,
                    idTipoAcao, super.getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    public AcaoPPA getUltimaAcaoPPAPorCodigoEidPrograma(long codigoAcao, long idPrograma, long idTipoAcao)
            throws SfingeApplicationException, SfingeHibernateException {
        try {
            return this.getInstanceDAO().getUltimaAcaoPPAPorCodigoEidPrograma(codigoAcao, idPrograma, idTipoAcao,
                    super.getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e) {
            throw new SfingeApplicationException(1303L, e);
        } finally {
            // Closes the session on both success and failure.
            super.closeHibernateSession();
        }

    }

}
