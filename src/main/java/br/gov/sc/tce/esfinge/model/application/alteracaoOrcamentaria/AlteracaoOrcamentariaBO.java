/*
 * Registers, changes, removes, lists and validates budget alterations (AlteracaoOrcamentaria) for
 * the managing unit tied to the session, through Hibernate DAOs. Insertion first fills a default
 * expense element, then resolves or creates the Dotacao the alteration points at according to its
 * type code, checks the unique key and only then inserts and commits. Removal may also delete the
 * Dotacao that an earlier insertion created. Checks run against the released competence: type 5
 * and type 6 totals must match, con159 hits become errors, and each dotacao's expense
 * classification must exist as a typical nature. All DAOs and helper BOs are created lazily and
 * share one session ID.
 */
package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.OrigemDotacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDotacao;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoDAO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoDAO;
import br.gov.sc.tce.esfinge.model.application.loa.fonteRecurso.FonteRecursoDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.elementoDespesa.ElementoDespesaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.naturezaDespesaTipica.NaturezaDespesaTipicaDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Implements IImportacaoBO, so the import flow calls verificarRegraImportacao for each bean and
 * then insereImportacao. Neither of those commits; the import caller owns the transaction.
 */
public class AlteracaoOrcamentariaBO extends SfingeBusinessBO implements
        IImportacaoBO {

    /**
     * Created on the first getInstanceDAO call and reused afterwards. Every DAO call in this class
     * goes through it.
     */
    private AlteracaoOrcamentariaDAO alteracaoOrcamentariaDAO = null;

    /**
     * These cached helpers follow the same pattern: each is null until its getInstance method
     * first builds it with this BO's session ID.
     */
    private ValidacaoMensagemDAO instanceValidacaoMensagemDAO;

    private CompetenciaBO instanceCompetenciaBO;

    private TextoJuridicoDAO instanceTextoJuridicoDAO;

    private DotacaoDAO instanceDotacaoDAO;

    private NaturezaDespesaTipicaDAO instanceNaturezaDespesaTipicaDAO;

    private FonteRecursoDAO instanceFonteRecursoDAO;

    /**
     * Both values go to the superclass. Every DAO and helper BO created later reads the session ID
     * and managing unit identifier back from there, so they all work on the same session.
     */
    public AlteracaoOrcamentariaBO(String sessionID, int identificadorUnidadeOrcamentaria) {
        super(sessionID, identificadorUnidadeOrcamentaria);
    }

    /**
     * Creates the DAO once per BO instance. Later calls return the same object even after
     * closeHibernateSession has run.
     */
    public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceValidacaoMensagemDAO == null) {
            this.instanceValidacaoMensagemDAO = new ValidacaoMensagemDAO(super.getSessionID());
        }
        return this.instanceValidacaoMensagemDAO;
    }

    /**
     * Unlike the DAOs, the CompetenciaBO also gets the managing unit identifier.
     * getCompetenciaLiberado then answers for the same unit this BO filters on.
     */
    public CompetenciaBO getInstanceCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceCompetenciaBO == null) {
            this.instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return this.instanceCompetenciaBO;
    }

    public TextoJuridicoDAO getInstanceTextoJuridicoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceTextoJuridicoDAO == null) {
            this.instanceTextoJuridicoDAO = new TextoJuridicoDAO(super.getSessionID());
        }
        return this.instanceTextoJuridicoDAO;
    }

    public DotacaoDAO getInstanceDotacaoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceDotacaoDAO == null) {
            this.instanceDotacaoDAO = new DotacaoDAO(super.getSessionID());
        }
        return this.instanceDotacaoDAO;
    }
    
    public FonteRecursoDAO getInstanceFonteRecursoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceFonteRecursoDAO == null) {
            this.instanceFonteRecursoDAO = new FonteRecursoDAO(super.getSessionID());
        }
        return this.instanceFonteRecursoDAO;
    }

    public NaturezaDespesaTipicaDAO getInstanceNaturezaDespesaTipicaDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceNaturezaDespesaTipicaDAO == null) {
            this.instanceNaturezaDespesaTipicaDAO = new NaturezaDespesaTipicaDAO(super.getSessionID());
        }
        return this.instanceNaturezaDespesaTipicaDAO;
    }

    /**
     * Insere a AlteracaoOrcamentaria, obtendo a dotação e verificando a chave única, e efetua o commit
     * @param alteracaoOrcamentaria
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     * @throws SfingeBusinessException
     */
    public AlteracaoOrcamentaria insereAlteracaoOrcamentaria(
            AlteracaoOrcamentaria alteracaoOrcamentaria)
        throws SfingeHibernateException, SfingeApplicationException,
               SfingeBusinessException {
        // Every step in this block runs before the commit, so a HibernateException thrown by any
        // of them rolls back everything, including a Dotacao newly created by obtemDotacao.
        // Business exceptions from obtemDotacao or the key check are not caught here. Only the
        // finally block runs for them, and it closes the session without rolling back.
        try {
            
            // This must come before obtemDotacao. For types 2, 3 and 7 that method calls
            // getElementoDespesa().getCodigo() on the incoming dotacao, which would fail on a null
            // element.
            this.setElementoDespesaZero(alteracaoOrcamentaria);
            
            // The incoming Dotacao is replaced by the persisted one that obtemDotacao finds or
            // creates. The unique key check below then uses the real dotacao id.
            alteracaoOrcamentaria.setDotacao(this.obtemDotacao(alteracaoOrcamentaria));
            
            // A duplicate key stops the insert before any insert statement runs. The catch below
            // still maps a unique-constraint HibernateException to the same code 6403, in case the
            // database rejects a duplicate that this lookup missed.
            this.verificarChaveUnica(alteracaoOrcamentaria);
            alteracaoOrcamentaria =  this.getInstanceDAO().insereAlteracaoOrcamentaria(
                    alteracaoOrcamentaria, this.getIdentificadorUnidadeGestora());
            // Only the object returned by the DAO is kept, so the caller receives the inserted
            // state.
            super.commit();
        } catch (HibernateException e) {
            super.rollback();
            // isUniqueError separates a constraint violation, reported to the user as business
            // error 6403, from any other persistence failure, reported as application error 1304.
            if (SfingeBusinessDAO.isUniqueError(e)) {
                throw new SfingeBusinessException(6403L);
            } else {
                throw new SfingeApplicationException(1304L);
            }
        } finally {
            // Failures while closing are swallowed. Otherwise they would hide the exception or the
            // return value from the try block.
            try {
                super.closeHibernateSession();
            } catch (Exception ex) {
                // Nada efetuado.
            }
        }
        return alteracaoOrcamentaria;
    }

    /**
     * Picks the Dotacao for an alteration by its type code. For codes 2, 3 and 7 it reuses a
     * matching dotacao or creates one with origin 2, 3 or 4 respectively. For codes 1 and 6 the
     * dotacao must already exist with origin 1. For codes 4 and 5 it returns the first candidate
     * that already carries the alteration's funding source. Any other code returns null, and the
     * caller then stores a null dotacao.
     */
    public Dotacao obtemDotacao(AlteracaoOrcamentaria alteracaoOrcamentaria) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
        
        Dotacao dotacao = null;
        // These are new, unsaved objects. Only their identifiers are set below, before they are
        // attached to a dotacao that will be created.
        TipoDotacao tipoDotacao = new TipoDotacao();
        OrigemDotacao origemDotacao = new OrigemDotacao();
        List listDotacao = null;
        List listAlteracao = null;
        FonteRecurso fonteRecurso = null;
        
        // The first three branches are identical except for the origin value. Code 2 matches
        // origin 2, code 3 matches origin 3, and code 7 matches origin 4.
        if (alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getCodigoTipoAlteracaoOrcamentaria() == 2L) {
            
            // The third argument is -1 here and 0 in the branch for codes 1 and 6. That value is
            // how the DAO lookup tells the two kinds of search apart.
            dotacao = this.getInstanceDotacaoDAO().getDotacaoAlteracaoOrcamentaria(alteracaoOrcamentaria.getDotacao(), super.getIdentificadorUnidadeGestora(), -1);
            
            if (dotacao != null) {
                // An existing dotacao is accepted only if its category, group, modality and
                // element codes all equal the request's and its origin code is 2. Example: same
                // classification but origin identifier 1 gives 6413. Origin identifier 2 with a
                // different modality gives 1920 if the requested element code is 0, otherwise
                // 1919.
                if (dotacao.getCategoriaEconomicaDespesa().getCodigo() != alteracaoOrcamentaria.getDotacao().getCategoriaEconomicaDespesa().getCodigo() ||
                    dotacao.getGrupoNaturezaDespesa().getCodigo() != alteracaoOrcamentaria.getDotacao().getGrupoNaturezaDespesa().getCodigo() ||
                    dotacao.getModalidadeAplicacao().getCodigo() != alteracaoOrcamentaria.getDotacao().getModalidadeAplicacao().getCodigo() ||
                    dotacao.getElementoDespesa().getCodigo() != alteracaoOrcamentaria.getDotacao().getElementoDespesa().getCodigo() ||
                    dotacao.getOrigemDotacao().getCodigo() != 2L) {
                    
                    // The origin is compared here by identifier, while the condition above
                    // compares it by code.
                    if (dotacao.getOrigemDotacao().getIdentificador() != 2L) {
                        throw new SfingeBusinessException(6413L);
                    }
                    
                    // A dotação existente só é aceita com a mesma classificação e origem.
                    if (alteracaoOrcamentaria.getDotacao().getElementoDespesa().getCodigo() == 0) {
                        throw new SfingeBusinessException(1920L);
                    } else {
                        throw new SfingeBusinessException(1919L);
                    }
                }
            }
                
            // No existing dotacao was found, so the request's own Dotacao object is reused. It is
            // marked with dotacao type 9 and origin 2, and the saved copy returned by DotacaoBO
            // replaces it.
            if (dotacao == null) {
                dotacao = alteracaoOrcamentaria.getDotacao();
                tipoDotacao.setIdentificador(9);
                origemDotacao.setIdentificador(2);
                dotacao.setTipoDotacao(tipoDotacao);
                dotacao.setOrigemDotacao(origemDotacao);
                // The insert goes through DotacaoBO rather than the DAO, so that BO's own
                // inclusion rules apply. The new dotacao is committed or rolled back together with
                // the alteration only if both share the session.
                dotacao = this.getInstanceDotacaoBO().incluirDotacao(dotacao);    
            }
        } else if (alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getCodigoTipoAlteracaoOrcamentaria() == 3L) {
            
            // Same flow as code 2, with origin 3 both in the acceptance check and on a created
            // dotacao.
            dotacao = this.getInstanceDotacaoDAO().getDotacaoAlteracaoOrcamentaria(alteracaoOrcamentaria.getDotacao(), super.getIdentificadorUnidadeGestora(), -1);
            
            if (dotacao != null) {
                if (dotacao.getCategoriaEconomicaDespesa().getCodigo() != alteracaoOrcamentaria.getDotacao().getCategoriaEconomicaDespesa().getCodigo() ||
                    dotacao.getGrupoNaturezaDespesa().getCodigo() != alteracaoOrcamentaria.getDotacao().getGrupoNaturezaDespesa().getCodigo() ||
                    dotacao.getModalidadeAplicacao().getCodigo() != alteracaoOrcamentaria.getDotacao().getModalidadeAplicacao().getCodigo() ||
                    dotacao.getElementoDespesa().getCodigo() != alteracaoOrcamentaria.getDotacao().getElementoDespesa().getCodigo() ||
                    dotacao.getOrigemDotacao().getCodigo() != 3L) {
                    
                    if (dotacao.getOrigemDotacao().getIdentificador() != 3L) {
                        throw new SfingeBusinessException(6413L);
                    }
                    
                    // A dotação existente só é aceita com a mesma classificação e origem.
                    if (alteracaoOrcamentaria.getDotacao().getElementoDespesa().getCodigo() == 0) {
                        throw new SfingeBusinessException(1920L);
                    } else {
                        throw new SfingeBusinessException(1919L);
                    }
                }
            }
            
            // Origin identifier 3 marks dotacoes created for type 3 alterations.
            // removeAlteracaoOrcamentaria deletes such a dotacao only when its origin is still 3.
            if (dotacao == null) {
                dotacao = alteracaoOrcamentaria.getDotacao();
                tipoDotacao.setIdentificador(9);
                origemDotacao.setIdentificador(3);
                dotacao.setTipoDotacao(tipoDotacao);
                dotacao.setOrigemDotacao(origemDotacao);
                dotacao = this.getInstanceDotacaoBO().incluirDotacao(dotacao);    
            }
        } else if (alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getCodigoTipoAlteracaoOrcamentaria() == 7L) {
            
            // Type 7 uses origin 4, not 7. Both the acceptance check and the creation below use 4.
            dotacao = this.getInstanceDotacaoDAO().getDotacaoAlteracaoOrcamentaria(alteracaoOrcamentaria.getDotacao(), super.getIdentificadorUnidadeGestora(), -1);
            
            if (dotacao != null) {
                if (dotacao.getCategoriaEconomicaDespesa().getCodigo() != alteracaoOrcamentaria.getDotacao().getCategoriaEconomicaDespesa().getCodigo() ||
                    dotacao.getGrupoNaturezaDespesa().getCodigo() != alteracaoOrcamentaria.getDotacao().getGrupoNaturezaDespesa().getCodigo() ||
                    dotacao.getModalidadeAplicacao().getCodigo() != alteracaoOrcamentaria.getDotacao().getModalidadeAplicacao().getCodigo() ||
                    dotacao.getElementoDespesa().getCodigo() != alteracaoOrcamentaria.getDotacao().getElementoDespesa().getCodigo() ||
                    dotacao.getOrigemDotacao().getCodigo() != 4L) {
                    
                    if (dotacao.getOrigemDotacao().getIdentificador() != 4L) {
                        throw new SfingeBusinessException(6413L);
                    }
                    
                    // A dotação existente só é aceita com a mesma classificação e origem.
                    if (alteracaoOrcamentaria.getDotacao().getElementoDespesa().getCodigo() == 0) {
                        throw new SfingeBusinessException(1920L);
                    } else {
                        throw new SfingeBusinessException(1919L);
                    }
                }
            }
            
            // Created with dotacao type 9 and origin 4. On removal, a type 7 alteration deletes
            // its dotacao only if the origin is 4.
            if (dotacao == null) {
                dotacao = alteracaoOrcamentaria.getDotacao();
                tipoDotacao.setIdentificador(9);
                origemDotacao.setIdentificador(4);
                dotacao.setTipoDotacao(tipoDotacao);
                dotacao.setOrigemDotacao(origemDotacao);
                dotacao = this.getInstanceDotacaoBO().incluirDotacao(dotacao);    
            }
        } else if (alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getCodigoTipoAlteracaoOrcamentaria() == 1L || 
                alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getCodigoTipoAlteracaoOrcamentaria() == 6L) {
            // A dotação deve existir previamente e ter origem de dotação 1.
            dotacao = this.getInstanceDotacaoDAO().getDotacaoAlteracaoOrcamentaria(alteracaoOrcamentaria.getDotacao(), super.getIdentificadorUnidadeGestora(), 0);
            // No dotacao is ever created for codes 1 and 6. A missing dotacao gives 6414, and one
            // whose origin identifier is not 1 gives 6415.
            if (dotacao == null) {
                throw new SfingeBusinessException(6414L);
            } else if (dotacao.getOrigemDotacao().getIdentificador() != 1L) {
                throw new SfingeBusinessException(6415L);
            }
        } else if (alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getCodigoTipoAlteracaoOrcamentaria() == 4L || 
                alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getCodigoTipoAlteracaoOrcamentaria() == 5L) {
            // Usa a primeira dotação que já possua a fonte de recurso da alteração.
            
            listDotacao = this.getInstanceDotacaoDAO().getDotacaoAlteracaoOrcamentaria(alteracaoOrcamentaria.getDotacao(), super.getIdentificadorUnidadeGestora());
            
            // A null result and an empty result are treated the same, both as 6414 (no dotacao).
            if (listDotacao == null) {
                throw new SfingeBusinessException(6414L);
            } else if (listDotacao.size() == 0) {
                throw new SfingeBusinessException(6414L);
            }
            
            // Candidates are tried in the order the DAO returns them, and the first hit wins. A
            // candidate qualifies if the funding source lookup finds it, or else if some earlier
            // alteration on it already uses this funding source.
            for (int i = 0; i < listDotacao.size(); i++) {
                
                fonteRecurso = null;
                listAlteracao = null;
                dotacao = (Dotacao) listDotacao.get(i);
            
                // The loop variables are reset above so that a result from the previous candidate
                // cannot leak into this one.
                fonteRecurso = this.getInstanceFonteRecursoDAO().getFonteRecursoAlteracaoOrcamentaria(alteracaoOrcamentaria, dotacao.getId(), super.getIdentificadorUnidadeGestora());
                
                if (fonteRecurso != null) {
                    return dotacao;    
                }
                
                // This second test is reached only when the funding source lookup returned null.
                // Both a null list and an empty list mean no match.
                listAlteracao = this.getInstanceDAO().getLstAlteracaoOrcamentariaFonteRecurso(alteracaoOrcamentaria, dotacao.getId(), super.getIdentificadorUnidadeGestora());

                if (listAlteracao != null) {
                    if (listAlteracao.size() > 0) {
                        return dotacao;
                    }
                }
            }
            
            // Reached only when every candidate failed both tests. An empty candidate list never
            // gets here, because it already failed with 6414.
            throw new SfingeBusinessException(6416L);
        }
        
        // For codes 4 and 5 this line is never reached, because their branch either returns or
        // throws.
        return dotacao;
    }
    
    /**
     * Altera a AlteracaoOrcamentaria e efetua o commit
     * @param alteracaoOrcamentaria
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public AlteracaoOrcamentaria alteraAlteracaoOrcamentaria(AlteracaoOrcamentaria alteracaoOrcamentaria)
            throws SfingeHibernateException, SfingeApplicationException {
        // No unique key check and no dotacao resolution run on update. The stored alteration keeps
        // whatever dotacao the object already holds, with only the missing element filled in.
        try {
            
            this.setElementoDespesaZero(alteracaoOrcamentaria);
            
            alteracaoOrcamentaria = this.getInstanceDAO().alteraAlteracaoOrcamentaria(alteracaoOrcamentaria, super.getIdentificadorUnidadeGestora());
            super.commit();
        } catch (HibernateException e) {
            super.rollback();
            // Every HibernateException maps to 1310; unique violations get no separate mapping
            // here, unlike on insert.
            throw new SfingeApplicationException(1310L);
        } finally {
            try {
                super.closeHibernateSession();
            } catch (Exception ex) {
                // Nada efetuado.
            }
        }
        return alteracaoOrcamentaria;
    }

    /**
     * When isCommit is false, the caller owns both the transaction and the session: nothing is
     * committed or closed here. A HibernateException still causes a rollback.
     */
    public void removeAlteracaoOrcamentaria(AlteracaoOrcamentaria alteracaoOrcamentaria, boolean isCommit)
            throws SfingeHibernateException, SfingeApplicationException {
        try {
            // The alteration row is deleted before verificaDotacao runs, so that check sees the
            // state after this deletion.
            this.getInstanceDAO().removeAlteracaoOrcamentaria(alteracaoOrcamentaria.getIdentificador(), super.getIdentificadorUnidadeGestora());
            
            // This dispatch uses the type's identifier, while obtemDotacao uses
            // getCodigoTipoAlteracaoOrcamentaria. A dotacao is deleted only when verificaDotacao
            // returns true and the dotacao's origin is the one tied to the type.
            if (alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getIdentificador() == 2L) {
                
                if (this.getInstanceDAO().verificaDotacao(alteracaoOrcamentaria, super.getIdentificadorUnidadeGestora())) {
                    
                    // The origin check keeps dotacoes with another origin, for example those with
                    // origin 1 that types 1 and 6 require to exist beforehand.
                    if (alteracaoOrcamentaria.getDotacao().getOrigemDotacao().getIdentificador() == 2L) {
                        this.getInstanceDotacaoDAO().excluirDotacao(alteracaoOrcamentaria.getDotacao().getIdentificador(), super.getIdentificadorUnidadeGestora());        
                    }
                }    
            } else if (alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getIdentificador() == 3L) {
                
                if (this.getInstanceDAO().verificaDotacao(alteracaoOrcamentaria, super.getIdentificadorUnidadeGestora())) {
                    
                    if (alteracaoOrcamentaria.getDotacao().getOrigemDotacao().getIdentificador() == 3L) {
                        this.getInstanceDotacaoDAO().excluirDotacao(alteracaoOrcamentaria.getDotacao().getIdentificador(), super.getIdentificadorUnidadeGestora());        
                    }
                }
            } else if (alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getIdentificador() == 6L) {
                
                // For identifier 6 the required origin identifier is 6.
                if (this.getInstanceDAO().verificaDotacao(alteracaoOrcamentaria, super.getIdentificadorUnidadeGestora())) {
                    
                    if (alteracaoOrcamentaria.getDotacao().getOrigemDotacao().getIdentificador() == 6L) {
                        this.getInstanceDotacaoDAO().excluirDotacao(alteracaoOrcamentaria.getDotacao().getIdentificador(), super.getIdentificadorUnidadeGestora());        
                    }
                }
            } else if (alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getIdentificador() == 7L) {
                
                if (this.getInstanceDAO().verificaDotacao(alteracaoOrcamentaria, super.getIdentificadorUnidadeGestora())) {
                    
                    // Type 7 pairs with origin 4, matching the origin given to dotacoes created
                    // for type 7 in obtemDotacao.
                    if (alteracaoOrcamentaria.getDotacao().getOrigemDotacao().getIdentificador() == 4L) {
                        this.getInstanceDotacaoDAO().excluirDotacao(alteracaoOrcamentaria.getDotacao().getIdentificador(), super.getIdentificadorUnidadeGestora());        
                    }
                }
            }
            
            if (isCommit) {
                super.commit();    
            }    
        } catch (HibernateException e) {
            super.rollback();
            throw new SfingeApplicationException(1309L);
        } finally {
            try {
                // The session is closed only in commit mode, so in the other mode later calls by
                // the caller can keep using it.
                if (isCommit) {
                    super.closeHibernateSession();    
                }
            } catch (Exception ex) {
                // Nada efetuado.
            }
        }
    }

    /**
     * Lists the alterations of one dotacao by its id and closes the session afterwards, whether
     * the lookup succeeds or not.
     */
    public List getListAlteracaoOrcamentaria(Dotacao dotacao)
            throws SfingeHibernateException, SfingeApplicationException {
        try {
            return this.getInstanceDAO().getListAlteracaoOrcamentaria(dotacao
                    .getId(), this.getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L);
        } finally {
            try {
                super.closeHibernateSession();
            } catch (Exception ex) {
                // Nada efetuado.
            }
        }
    }

    /**
     * Unlike the other listing methods, this one closes the session without a surrounding try. A
     * failure while closing propagates to the caller instead of being swallowed.
     */
    public List getListAlteracaoOrcamentariaPorCompetencia(long competencia)
            throws SfingeHibernateException, SfingeApplicationException {
        try {
            return this.getInstanceDAO()
                    .getListAlteracaoOrcamentariaPorCompetencia(competencia, this.getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L);
        } finally {
            super.closeHibernateSession();
        }
    }

    /**
     * Same lookup as the one-argument overload. With isCommit false the session stays open for a
     * caller that is still working in it.
     */
    public List getListAlteracaoOrcamentaria(Dotacao dotacao, boolean isCommit)
            throws SfingeHibernateException, SfingeApplicationException {
        try {
            return this.getInstanceDAO().getListAlteracaoOrcamentaria(dotacao.getId(),
                    this.getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L);
        } finally {
            try {
                if (isCommit) {
                    super.closeHibernateSession();    
                }
            } catch (Exception ex) {
                // Nada efetuado.
            }
        }
    }

    /**
     * Busca a instancia do AlteracaoOrcamentariaDAO
     * a partir de uma sessão hibernate aberta
     * 
     * @return AlteracaoOrcamentariaDAO
     * @throws SfingeHibernateException
     * 			Erro na obtenção da sessão hibernate
     */
    public AlteracaoOrcamentariaDAO getInstanceDAO() throws SfingeHibernateException {
        // All the public entry points reach the DAO through this method, so they share one
        // instance and its session.
        if (this.alteracaoOrcamentariaDAO == null) {
            this.alteracaoOrcamentariaDAO = new AlteracaoOrcamentariaDAO(super.getSessionID());
        }
        return this.alteracaoOrcamentariaDAO;
    }

    /**
     * <p>
     * Metodo verifica, na competência liberada, se o somatório das alterações do tipo 5
     * é igual ao somatório das alterações do tipo 6.
     * 
     * @throws SfingeApplicationException 
     * @throws SfingeHibernateException 
     * @throws SfingeBusinessException 
     */
    public void verificaAlteracoesOrcamentarias()
            throws SfingeHibernateException, SfingeApplicationException,
            SfingeBusinessException {

        // Both totals are limited to the competence CompetenciaBO reports as released, for this
        // BO's managing unit.
        ICompetencia competencia = this.getInstanceCompetenciaBO()
                .getCompetenciaLiberado();
        AlteracaoOrcamentaria alterA = this
                .obtemSomaAlteracaoOrcamentariaTipo(competencia
                        .getNumeroCompetencia(), 5L);
        AlteracaoOrcamentaria alterB = this
                .obtemSomaAlteracaoOrcamentariaTipo(competencia
                        .getNumeroCompetencia(), 6L);

        // Sums are accumulated in decimal before being compared with !=, so equal decimal totals
        // match regardless of order or grouping. Also note that the javadoc
        // says 5 vs 6, and the code does compare types 5 and 6.
        if (alterA.getValorAlteracao() != alterB.getValorAlteracao()) {
            // Both totals go into the message as Double.toString texts, type 5 first and then type
            // 6. The trailing 1 is passed through to SfingeBusinessException unchanged.
            throw new SfingeBusinessException(28308L, new String[]{Double.toString(alterA.getValorAlteracao()),
                    Double.toString(alterB.getValorAlteracao())}, 1);
        }
    }

    /**
     * <p>Método con159 - Validação Alteração - Pessoal</p>
     * 
     * <p>Adiciona um erro para cada alteração orçamentária da competência liberada
     * retornada pela consulta con159.</p>
     * 
     * @param lstErro
     * @throws SfingeApplicationException 
     * @throws SfingeHibernateException 
     * @throws SfingeBusinessException 
     * 
     */
    private void con159(List lstErro)
    		throws SfingeHibernateException, SfingeApplicationException,
    		SfingeBusinessException {
    	
    	// Only the released competence is checked, for this BO's managing unit.
    	ICompetencia competencia = this.getInstanceCompetenciaBO().getCompetenciaLiberado();
    	
    	// Obtém as alterações orçamentárias que atendem ao con159
    	List alteracoes = this.getInstanceDAO().con159(
    			competencia.getNumeroCompetencia(),
    			this.getIdentificadorUnidadeGestora() );
    	
    	// Each alteration returned by the query adds one error with its formatted identification,
    	// and the loop never stops early. An empty result adds nothing. Errors go into lstErro
    	// rather than being thrown, so all hits are reported together.
    	Iterator iterator = alteracoes.iterator();
    	
    	while ( iterator.hasNext() ) {
    		
    		AlteracaoOrcamentaria alteracaoOrcamentaria = ( AlteracaoOrcamentaria ) iterator.next();
    		
    		lstErro.add(
    				new SfingeBusinessException(51460L, new String[]{ alteracaoOrcamentaria.getAlteracaoOrcamentariaFormatada() }, 1 )
    		);
    	}
    }

    /**
     * <p>
     * Metodo obtem por tipo de Alteração Orçamentária, a soma do valor das alterações.
     * </p>
     * 
     * @param numCompetencia
     * @param tipoAlteracao
     * @return AlteracaoOrcamentaria
     * @throws SfingeApplicationException 
     * @throws SfingeHibernateException 
     */
    private AlteracaoOrcamentaria obtemSomaAlteracaoOrcamentariaTipo(
            long numCompetencia, long tipoAlteracao)
            throws SfingeHibernateException, SfingeApplicationException {
        // The returned object is a fresh bean used only to carry the total. Only valorAlteracao is
        // set.
        AlteracaoOrcamentaria alteracao = new AlteracaoOrcamentaria();
        // An empty list leaves the total at zero.
        BigDecimal somaValor = new BigDecimal("0");
        List lstAlter = this.getInstanceDAO()
                .getLstAlteracaoOrcamentariaCompetenciaTipo(numCompetencia,
                        tipoAlteracao, this.getIdentificadorUnidadeGestora());
        for (int i = 0; i < lstAlter.size(); i++) {
            AlteracaoOrcamentaria alteracaoItem = (AlteracaoOrcamentaria) lstAlter.get(i);
            // Each double passes through its shortest decimal text before it is added. Example:
            // 0.1 and 0.2 give BigDecimal 0.3, and doubleValue returns 0.3, while plain double
            // addition would give 0.30000000000000004.
            somaValor = somaValor.add(new BigDecimal(Double.toString(alteracaoItem.getValorAlteracao())));
        }
        alteracao.setValorAlteracao(somaValor.doubleValue());
        return alteracao;
    }

    /**
     * Método no qual possui as regras de negócio para a entidade Alteração Orçamentária
     * na fase de Importação
     * @param bean
     * @param lstErro
     */
    public void verificarRegraImportacao(Object bean, List lstErro) {
        // The cast and every getter chain assume that dotacao, unidade orcamentaria, orcamento and
        // texto juridico are all present. Errors are collected in lstErro; nothing is thrown for
        // the business rules.
        AlteracaoOrcamentaria alteracaoOrcamentaria = (AlteracaoOrcamentaria) bean;
        Orcamento orcamento = alteracaoOrcamentaria.getDotacao()
                .getUnidadeOrcamentaria().getOrcamento();
        TextoJuridico textoJuridico = alteracaoOrcamentaria.getTextoJuridico();
        // The first four characters of the competence number are parsed as a year and compared
        // with the budget year. Example: competence 123456 gives "1234", which is compared with
        // getDataAno. A number with fewer than four digits makes substring throw.
        if (orcamento.getDataAno() != Integer.parseInt(String.valueOf(
                alteracaoOrcamentaria.getCompetencia()).substring(0, 4))) {
            lstErro.add(new SfingeBusinessException(1901L));
        }
        // The legal text must belong to the same competence as the alteration, otherwise error
        // 51294 is added.
        if (textoJuridico.getCompetencia() != alteracaoOrcamentaria.getCompetencia()) {
            lstErro.add(new SfingeBusinessException(51294L));
        }
        // An alteration may not reference the original law itself; getLeiOriginal true adds 51297.
        if (textoJuridico.getLeiOriginal()) {
            lstErro.add(new SfingeBusinessException(51297L));
        }
    }

    /**
     * Inserts without the dotacao resolution and the unique key check used by
     * insereAlteracaoOrcamentaria, and without commit or session handling. A null object is
     * skipped silently.
     */
    public void insereImportacao(Object obj) throws SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException {
        try {
            AlteracaoOrcamentaria alteracaoOrcamentaria = (AlteracaoOrcamentaria) obj;
            if (alteracaoOrcamentaria != null) {
                this.getInstanceDAO().insereAlteracaoOrcamentaria(
                        alteracaoOrcamentaria, this
                                .getIdentificadorUnidadeGestora());
            }
        } catch (SfingeApplicationException e) {
            // A unique-constraint failure wrapped in SfingeApplicationException becomes business
            // error 6403, the same code used on interactive insert. Any other application
            // exception is rethrown as it is.
            if (SfingeBusinessDAO.isUniqueError(e)) {
                throw new SfingeBusinessException(6403L);
            } else {
                throw e;
            }
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1304L, e);
        } catch (ClassCastException e) {
            // A bean of the wrong class becomes business error 1312 instead of escaping as a
            // runtime exception.
            throw new SfingeBusinessException(1312L, e);
        }
    }
    
    /**
     * Retorna a chave única
     * 
     * @param idIndicadorUso
     * @param idTextoJuridico
     * @param idDotacao
     * @param idTipoAlteracaoOrcamentaria
     * @param idGrupoFontesRecursos
     * @param idEspecificacaoFonteRecurso
     * @return br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    private AlteracaoOrcamentaria getChaveUnica(long idIndicadorUso, long idTextoJuridico, long idDotacao, long idTipoAlteracaoOrcamentaria, long idGrupoFontesRecursos, long idEspecificacaoFonteRecurso)
            throws SfingeApplicationException, SfingeHibernateException {
        // Six-part key lookup, used when isMaiorIgual2007 returns false. A non-null result means a
        // matching alteration already exists.
        return this.getInstanceDAO().getChaveUnica(idIndicadorUso, idTextoJuridico, idDotacao, idTipoAlteracaoOrcamentaria, idGrupoFontesRecursos, idEspecificacaoFonteRecurso, this.getIdentificadorUnidadeGestora());
    }
    
    /**
    * Retorna a chave única
    * 
    * @param idIndicadorUso
    * @param idTextoJuridico
    * @param idDotacao
    * @param idTipoAlteracaoOrcamentaria
    * @param idGrupoFontesRecursos
    * @param idEspecificacaoFonteRecurso
    * @param idDetalhamentoDestinacaoRecurso 
    * @return br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria
    * @throws SfingeApplicationException
    * @throws SfingeHibernateException
    */
   private AlteracaoOrcamentaria getChaveUnica(long idIndicadorUso, long idTextoJuridico, long idDotacao, long idTipoAlteracaoOrcamentaria, long idGrupoFontesRecursos, long idEspecificacaoFonteRecurso, int idDetalhamentoDestinacaoRecurso)
           throws SfingeApplicationException, SfingeHibernateException {
       // Seven-part variant that adds the detalhamento destinacao recurso code. The seventh value
       // is an int code, not an id.
       return this.getInstanceDAO().getChaveUnica(idIndicadorUso, idTextoJuridico, idDotacao, idTipoAlteracaoOrcamentaria, idGrupoFontesRecursos, idEspecificacaoFonteRecurso, idDetalhamentoDestinacaoRecurso, this.getIdentificadorUnidadeGestora());
   }
   
    /**
     * Requires indicador uso, texto juridico, dotacao, tipo, grupo fontes and especificacao fonte
     * to be non-null. In the seven-part branch the detalhamento must be non-null as well. A null
     * object passes without any check.
     */
    public void verificarChaveUnica(Object obj)
            throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException {

        AlteracaoOrcamentaria alteracaoOrcamentaria = (AlteracaoOrcamentaria) obj;

        if (alteracaoOrcamentaria != null) {

            // The superclass result decides whether the detalhamento destinacao recurso code is
            // part of the key.
            if (super.isMaiorIgual2007()) {
                
                // The dotacao id used here is the one set by obtemDotacao during insertion.
                if (this.getChaveUnica(
                        alteracaoOrcamentaria.getIndicadorUso().getId(), 
                        alteracaoOrcamentaria.getTextoJuridico().getId(), 
                        alteracaoOrcamentaria.getDotacao().getId(), 
                        alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getId(), 
                        alteracaoOrcamentaria.getGrupoFontesRecursos().getId(), 
                        alteracaoOrcamentaria.getEspecificacaoFonteRecurso().getId(),
                        alteracaoOrcamentaria.getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecurso()) != null) {
                    throw new SfingeUniqueKeyException(6403L);
                }
            } else {
                
                if (this.getChaveUnica(
                        alteracaoOrcamentaria.getIndicadorUso().getId(), 
                        alteracaoOrcamentaria.getTextoJuridico().getId(), 
                        alteracaoOrcamentaria.getDotacao().getId(), 
                        alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getId(), 
                        alteracaoOrcamentaria.getGrupoFontesRecursos().getId(), 
                        alteracaoOrcamentaria.getEspecificacaoFonteRecurso().getId()) != null) {
                    throw new SfingeUniqueKeyException(6403L);
                }
            }
        }
    }

    /**
     * Filters alterations by legal text, project or activity, and budget unit for this managing
     * unit, and always tries to close the session afterwards.
     */
    public List getListAlteracaoOrcamentaria(TextoJuridico textoJuridico, ProjetoAtividade projetoAtividade, UnidadeOrcamentaria unidadeOrcamentaria) throws SfingeHibernateException, SfingeApplicationException {
    	
    	try {
 
    		return this.getInstanceDAO().getListAlteracaoOrcamentaria(
    				textoJuridico,
    				projetoAtividade,
    				unidadeOrcamentaria,
    				super.getIdentificadorUnidadeGestora() );
    		
    	} catch (HibernateException e) {
    		throw new SfingeApplicationException(1303L);
        } finally {
            try {
                super.closeHibernateSession();
            } catch (Exception ex) {
                // Nada efetuado.
            }
        }
    }

    /**
     * Checks each alteration of the released competence: the expense classification of its dotacao
     * must appear as a typical nature. Misses are added to lstErro one by one. Any exception adds
     * the single error 51243 and stops checking the remaining alterations.
     */
    public void verificaClassificacaoDespesaAlteracaoOrcamentaria(List lstErro) {
        
        String codigo = null;
        CompetenciaBO competenciaBO = null;
        int competencia = 0;
        List lstAlteracao = new ArrayList();
        List lstNatureza = new ArrayList();
        
        try {
            
            // A fresh CompetenciaBO is created here instead of the cached instance, using the same
            // session and managing unit.
            competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
            competencia = competenciaBO.getCompetenciaLiberada();
            lstAlteracao = this.getInstanceDAO().getLstAlteracaoOrcamentaria(super.getIdentificadorUnidadeGestora(), competencia);
            
            for (int i = 0; i < lstAlteracao.size(); i++) {
                Dotacao dotacao = ((AlteracaoOrcamentaria) lstAlteracao.get(i)).getDotacao();
                // The second argument of pegaInteiro is 1, 1, 2 and 2 for the four parts, and the
                // parts are joined in that order to form the lookup code.
                String categoriaEconomica = Util.pegaInteiro(dotacao.getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica(), 1);
                String grupoNaturezaDespesa = Util.pegaInteiro(dotacao.getGrupoNaturezaDespesa().getCodigoGrupoNatureza(), 1);
                String modalidadeAplicacao = Util.pegaInteiro(dotacao.getModalidadeAplicacao().getCodigoModalidadeAplicacao(), 2);
                String elemento = Util.pegaInteiro(dotacao.getElementoDespesa().getCodigoElemento(), 2);
                String codigoUnidadeOrcamentaria = new StringBuffer().append( dotacao.getUnidadeOrcamentaria().getCodigoUnidadeOrcamentaria() ).toString();
                String tipoDotacao = new StringBuffer().append(dotacao.getTipoDotacao().getCodigoTipoDotacao()).toString();
                String numeroProjetoAtividade = new StringBuffer().append( dotacao.getProjetoAtividade().getNumeroProjetoAtividade() ).toString();
                
                // Example: if the parts come back as "3", "1", "90" and "39", the code is
                // "319039", and parseInt gives 319039 for the lookup. A part that is not numeric
                // makes parseInt throw, and the catch below reports it as 51243.
                codigo = new StringBuffer(String.valueOf(categoriaEconomica)).
                        append(grupoNaturezaDespesa).
                        append(modalidadeAplicacao).
                        append(elemento).toString();
                
                lstNatureza = this.getInstanceNaturezaDespesaTipicaDAO().getLstNaturezaDespesaTipica(Integer.parseInt(codigo));
                
                // An empty lookup result means the classification is not a typical nature. The
                // message gets the four parts plus the budget unit, dotacao type and project
                // number, so the user can find the dotacao.
                if (lstNatureza.size() == 0) {
                    lstErro.add(new SfingeBusinessException(28311L, new String[] {
                            categoriaEconomica,
                            grupoNaturezaDespesa,
                            modalidadeAplicacao, 
                            elemento, 
                            codigoUnidadeOrcamentaria, 
                            tipoDotacao, 
                            numeroProjetoAtividade       
                    }, 1));
                }
            }    
        } catch (Exception e) {
            // This single error replaces the details of any failure, including a missing related
            // object on one dotacao or a failed lookup.
            lstErro.add(new SfingeBusinessException(51243L, 1));
        }
    }
    
    /**
     * Não possui regras de negócio na exclusão por bean
     */
    public void verificarRegraNegocioRem(Object bean, List lstErro) {

    }

    /**
     * The two checks are independent: a business failure in the first is recorded, and the second
     * still runs. Hibernate and application failures are not caught and propagate to the caller.
     */
    public void verificarRegraNegocioRem(List lstErro)
            throws SfingeHibernateException, SfingeApplicationException {
        try {
            this.verificaAlteracoesOrcamentarias();
        } catch (SfingeBusinessException e) {
            lstErro.add(e);
        }
        
        // con159 adds its own errors directly to lstErro. The catch only records a business
        // exception thrown before or during its query.
        try {
        	this.con159(lstErro);
        }
        catch ( SfingeBusinessException e ) {
            lstErro.add(e);
        }
    }
    
    /**
     * Fills in the element found by ElementoDespesaBO.getChaveUnica(0) when the dotacao has none,
     * so that later code can read the element code. It does nothing when the dotacao is null or
     * already has an element.
     */
    private void setElementoDespesaZero(AlteracaoOrcamentaria alteracaoOrcamentaria)
            throws SfingeApplicationException, SfingeHibernateException {
        
        if (alteracaoOrcamentaria.getDotacao() != null && 
                alteracaoOrcamentaria.getDotacao().getElementoDespesa() == null) {
            
            ElementoDespesaBO elemementoDespesaBO = new ElementoDespesaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
            // A new ElementoDespesaBO is built on each call that needs it, using the same session
            // and managing unit as this BO.
            ElementoDespesa elementoDespesa = elemementoDespesaBO.getChaveUnica(0);
            alteracaoOrcamentaria.getDotacao().setElementoDespesa(elementoDespesa);
        }
    }

    /**
     * Declared next to its accessor but used like the other cached helpers: null until the first
     * dotacao has to be created.
     */
    private DotacaoBO dotacaoBO;
    
    /**
     * Private, because only obtemDotacao needs it to create missing dotacoes.
     */
    private DotacaoBO getInstanceDotacaoBO() {
        if (this.dotacaoBO == null) {
            this.dotacaoBO = new DotacaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());    
        }
        return this.dotacaoBO;
    }
}
