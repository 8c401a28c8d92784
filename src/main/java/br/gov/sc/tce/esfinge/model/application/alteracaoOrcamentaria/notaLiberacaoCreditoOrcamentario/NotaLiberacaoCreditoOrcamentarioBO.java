/*
 * Manages budget credit release notes for one management unit: listing them, creating, changing
 * and deleting them, and checking them during text-file import and remote rule checks. Each write
 * first requires the unit's sphere type to be 1. It then reloads every referenced budget unit,
 * funding source and its related records by id, scoped to the unit, and attaches them to the note
 * before the note DAO persists it. Deletion removes the note's annulment notes first, in the same
 * transaction when the caller asks for it. A separate check sums each note's annulments in the
 * released competence and reports any note whose total exceeds its released credit.
 */
package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.entidades.ente.ITipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaAnulaLibCreditoOrc.NotaAnulaLibCreditoOrcBO;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaAnulaLibCreditoOrc.NotaAnulaLibCreditoOrcDAO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoDAO;
import br.gov.sc.tce.esfinge.model.application.loa.fonteRecurso.FonteRecursoDAO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoDAO;
import br.gov.sc.tce.esfinge.model.application.loa.projetoAtividade.ProjetoAtividadeDAO;
import br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria.UnidadeOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

/**
 * Every DAO and BO held here is built from the session ID given to the constructor, and every
 * query passes the management unit identifier, so all reads and writes stay scoped to that one
 * unit.
 */
public class NotaLiberacaoCreditoOrcamentarioBO extends SfingeBusinessBO implements IImportacaoBO {
    /**
     * These helper fields start null and are filled on first use by their getInstance methods,
     * then reused for the life of this BO instance.
     */
    private NotaLiberacaoCreditoOrcamentarioDAO nota = null;

    private NotaAnulaLibCreditoOrcDAO notaAnulacao = null;

    private UnidadeOrcamentariaDAO unidadeOrcamentaria = null;

    private OrcamentoDAO orcamento = null;

    private FonteRecursoDAO fonteRecurso = null;

    private DotacaoDAO dotacao = null;

    private ProjetoAtividadeDAO projetoAtividade = null;

    private CompetenciaBO competenciaBO = null;

    private ValidacaoMensagemDAO validacao = null;

    private NotaAnulaLibCreditoOrcBO notaAnulacaoBO = null;

    /**
     * @param sessionID
     * @param identificadorUnidadeGestora
     */
    public NotaLiberacaoCreditoOrcamentarioBO(String sessionID, int identificadorUnidadeGestora) {
        // The base class keeps the session ID and management unit identifier that every getter and
        // query below reads back.
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Instancia DAO para <code>NotaLiberacaoCreditoOrcamentario</code>
     * @return instancia de <code>NotaLiberacaoCreditoOrcamentarioDAO</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public NotaLiberacaoCreditoOrcamentarioDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        // Lazy creation: the DAO is built only on first request and the same instance is returned
        // afterwards. The other getInstance methods follow the same pattern.
        if (this.nota == null) {
            this.nota = new NotaLiberacaoCreditoOrcamentarioDAO(super.getSessionID());
        }
        return this.nota;
    }

    /**
     * Instancia DAO para <code>NotaAnulaLibCreditoOrc</code>
     * @return instancia de <code>NotaAnulaLibCreditoOrcDAO</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public NotaAnulaLibCreditoOrcDAO getInstanceNotaAnulacaoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.notaAnulacao == null) {
            this.notaAnulacao = new NotaAnulaLibCreditoOrcDAO(super.getSessionID());
        }
        return this.notaAnulacao;
    }

    /**
     * Instancia DAO para <code>UnidadeOrcamentaria</code>
     * @return instancia de <code>UnidadeOrcamentariaDAO</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public UnidadeOrcamentariaDAO getInstanceUnidadeOrcamentariaDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.unidadeOrcamentaria == null) {
            this.unidadeOrcamentaria = new UnidadeOrcamentariaDAO(super.getSessionID());
        }
        return this.unidadeOrcamentaria;
    }

    /**
     * Instancia DAO para <code>Orcamento</code>
     * @return instancia de <code>OrcamentoDAO</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public OrcamentoDAO getInstanceOrcamentoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.orcamento == null) {
            this.orcamento = new OrcamentoDAO(super.getSessionID());
        }
        return this.orcamento;
    }

    /**
     * Instancia DAO para <code>FonteRecurso</code>
     * @return instancia de <code>FonteRecursoDAO</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public FonteRecursoDAO getInstanceFonteRecursoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.fonteRecurso == null) {
            this.fonteRecurso = new FonteRecursoDAO(super.getSessionID());
        }
        return this.fonteRecurso;
    }

    /**
     * Instancia BO para <code>Competencia</code>
     * @return instancia de <code>CompetenciaBO</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public CompetenciaBO getInstanceCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.competenciaBO == null) {
            // Unlike the DAOs, which take only the session ID and receive the unit identifier on
            // each call, this BO is built with both values.
            this.competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return this.competenciaBO;
    }

    /**
     * Instancia DAO para retornar as mensagens de validação
     * @return instancia de <code>ValidacaoMensagemDAO</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.validacao == null) {
            this.validacao = new ValidacaoMensagemDAO(super.getSessionID());
        }
        return this.validacao;
    }

    /**
     * Instancia DAO para <code>Dotacao</code>
     * @return instancia de <code>DotacaoDAO</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public DotacaoDAO getInstanceDotacaoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.dotacao == null) {
            this.dotacao = new DotacaoDAO(super.getSessionID());
        }
        return this.dotacao;
    }

    /**
     * Instancia DAO para <code>ProjetoAtividade</code>
     * @return instancia de <code>ProjetoAtividadeDAO</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public ProjetoAtividadeDAO getInstanceProjetoAtividadeDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.projetoAtividade == null) {
            this.projetoAtividade = new ProjetoAtividadeDAO(super.getSessionID());
        }
        return this.projetoAtividade;
    }

    /**
     * Instancia BO para <code>NotaAnulacaoLiberacaoCreditoOrcamentario</code>
     * @return instancia de <code>NotaAnulaLibCreditoOrcBO</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public NotaAnulaLibCreditoOrcBO getInstanceNotaAnulacaoBO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.notaAnulacaoBO == null) {
            // The annulment BO is built with the same session and unit, which lets the cascading
            // delete in excluirNotaLiberacaoCreditoOrcamentario run inside the transaction this BO
            // controls.
            this.notaAnulacaoBO = new NotaAnulaLibCreditoOrcBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return this.notaAnulacaoBO;
    }

    /**
     * Filtra as notas de liberação através da fonte de recurso
     * @param fonteRecurso
     *            objeto FonteRecurso a ser usado como filtro
     * @return uma List de objetos <code>NotaLiberacaoCreditoOrcamentario</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListaNotaLiberacao(FonteRecurso fonteRecurso) throws SfingeApplicationException, SfingeHibernateException {
        // The DAO filters by the given funding source and this unit. The base class session is
        // closed before the list is returned, so each listing is its own unit of work.
        List lstNota = getInstanceDAO().getListaNotaLiberacao(fonteRecurso, getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstNota;
    }

    /**
     * Filtra as notas de liberação através de uma competencia
     * @param competencia
     *            numero da competencia a ser usado como filtro
     * @return uma List de objetos <code>NotaLiberacaoCreditoOrcamentario</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListNotaLiberacaoPorCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
        // Same shape as the funding source listing, filtered instead by the numeric competence,
        // the value verificanotaAnulacaoCreditoOrcamentario also uses.
        List lstNota = getInstanceDAO().getListNotaLiberacaoPorCompetencia(competencia, getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstNota;
    }

    /**
     * Filtra as notas de liberação através do orçamento do exercício financeiro
     * @param idOrcamento
     *            id do orçamento
     * @return uma List de objetos <code>NotaLiberacaoCreditoOrcamentario</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListaNotaLiberacao(long idOrcamento) throws SfingeApplicationException, SfingeHibernateException {
        List lstNota = getInstanceDAO().getListaNotaLiberacao(idOrcamento, getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstNota;
    }

    /**
     * Inclui uma nota de liberação de crédito orçamentário.
     * @param notaLiberacaoCreditoOrcamentario
     * @return {@link NotaLiberacaoCreditoOrcamentario}
     * @throws SfingeBusinessException
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public NotaLiberacaoCreditoOrcamentario incluirNotaLiberacaoCreditoOrcamentario(NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario) throws SfingeBusinessException, SfingeApplicationException, SfingeHibernateException {
        try {
            // The sphere check runs before any lookup. Its SfingeBusinessException is not caught
            // by the Hibernate handler below, so it propagates to the caller. The finally block
            // still closes the session, but no rollback is issued.
            verificaEsferaUG();
            // The incoming note may carry only ids in its references. Each one is reloaded here,
            // limited to this unit, and the loaded object replaces the reference on the note.
            UnidadeOrcamentaria unidadeOrcamentaria = getInstanceUnidadeOrcamentariaDAO().getUnidadeOrcamentaria(notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaDescentralizadora().getId(), getIdentificadorUnidadeGestora());
            // The budget unit's own budget is reloaded and set on it, so the decentralizing unit
            // is stored with its full budget, not just an id.
            Orcamento orcamento = getInstanceOrcamentoDAO().getOrcamento(unidadeOrcamentaria.getOrcamento().getId(), getIdentificadorUnidadeGestora());
            unidadeOrcamentaria.setOrcamento(orcamento);
            notaLiberacaoCreditoOrcamentario.setUnidadeOrcamentariaDescentralizadora(unidadeOrcamentaria);
            // The same lookup is repeated for the executing unit, reusing the local variables
            // after the decentralizing unit has already been set on the note.
            unidadeOrcamentaria = getInstanceUnidadeOrcamentariaDAO().getUnidadeOrcamentaria(notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaExecutora().getId(), getIdentificadorUnidadeGestora());
            orcamento = getInstanceOrcamentoDAO().getOrcamento(unidadeOrcamentaria.getOrcamento().getId(), getIdentificadorUnidadeGestora());
            unidadeOrcamentaria.setOrcamento(orcamento);
            notaLiberacaoCreditoOrcamentario.setUnidadeOrcamentariaExecutora(unidadeOrcamentaria);
            // The funding source chain is rebuilt bottom-up. The source is loaded, then its
            // dotation, then the dotation's project/activity. The project/activity is set on the
            // dotation and the dotation on the source.
            FonteRecurso fonteRecurso = getInstanceFonteRecursoDAO().getFonteRecurso(notaLiberacaoCreditoOrcamentario.getFonteRecurso().getId(), getIdentificadorUnidadeGestora());
            Dotacao dotacao = getInstanceDotacaoDAO().getDotacao(fonteRecurso.getDotacao().getId(), getIdentificadorUnidadeGestora());
            ProjetoAtividade projetoAtividade = getInstanceProjetoAtividadeDAO().getProjetoAtividade(dotacao.getProjetoAtividade().getId(), getIdentificadorUnidadeGestora());
            dotacao.setProjetoAtividade(projetoAtividade);
            fonteRecurso.setDotacao(dotacao);
            notaLiberacaoCreditoOrcamentario.setFonteRecurso(fonteRecurso);
            // The DAO's return value replaces the local reference, so the caller receives the
            // object as persisted rather than the one it passed in.
            notaLiberacaoCreditoOrcamentario = getInstanceDAO().incluirNotaLiberacaoCreditoOrcamentario(notaLiberacaoCreditoOrcamentario, getIdentificadorUnidadeGestora());
            // The commit happens only after every lookup and the insert have succeeded, so a
            // failure anywhere above leaves nothing committed.
            super.commit();
            return notaLiberacaoCreditoOrcamentario;
        } catch (HibernateException e) {
            // The transaction is rolled back before the error is classified, so all three
            // exception branches leave the database unchanged.
            super.rollback();
            // A foreign-key violation and any other Hibernate failure both surface as an
            // application exception with code 1304. Only a unique-key violation becomes a business
            // exception, with code 6314.
            if (super.isForeignKeyError(e)) {
                throw new SfingeApplicationException(1304L);
            }
            if (SfingeBusinessDAO.isUniqueError(e)) {
                throw new SfingeBusinessException(6314L);                
            }
            throw new SfingeApplicationException(1304L);
        } finally {
            // This runs on every exit path, including success, a Hibernate error and the
            // sphere-check exception, so the session never stays open after this method.
            super.closeHibernateSession();
        }
    }

    /**
     * Altera nota de liberação de crédito orçamentário.
     * @param notaLiberacaoCreditoOrcamentario
     * @return {@link NotaLiberacaoCreditoOrcamentario}
     * @throws SfingeBusinessException
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public NotaLiberacaoCreditoOrcamentario alterarNotaLiberacaoCreditoOrcamentario(NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario) throws SfingeBusinessException, SfingeApplicationException, SfingeHibernateException {
        try {
            // This method follows the same steps as the insert: sphere check, reloading the two
            // budget units with their budgets, then source, dotation and project/activity. It
            // differs only in the DAO update call and in error code 1310 for non-unique failures.
            verificaEsferaUG();
            UnidadeOrcamentaria unidadeOrcamentaria = getInstanceUnidadeOrcamentariaDAO().getUnidadeOrcamentaria(notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaDescentralizadora().getId(), getIdentificadorUnidadeGestora());
            Orcamento orcamento = getInstanceOrcamentoDAO().getOrcamento(unidadeOrcamentaria.getOrcamento().getId(), getIdentificadorUnidadeGestora());
            unidadeOrcamentaria.setOrcamento(orcamento);
            notaLiberacaoCreditoOrcamentario.setUnidadeOrcamentariaDescentralizadora(unidadeOrcamentaria);
            unidadeOrcamentaria = getInstanceUnidadeOrcamentariaDAO().getUnidadeOrcamentaria(notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaExecutora().getId(), getIdentificadorUnidadeGestora());
            orcamento = getInstanceOrcamentoDAO().getOrcamento(unidadeOrcamentaria.getOrcamento().getId(), getIdentificadorUnidadeGestora());
            unidadeOrcamentaria.setOrcamento(orcamento);
            notaLiberacaoCreditoOrcamentario.setUnidadeOrcamentariaExecutora(unidadeOrcamentaria);
            FonteRecurso fonteRecurso = getInstanceFonteRecursoDAO().getFonteRecurso(notaLiberacaoCreditoOrcamentario.getFonteRecurso().getId(), getIdentificadorUnidadeGestora());
            Dotacao dotacao = getInstanceDotacaoDAO().getDotacao(fonteRecurso.getDotacao().getId(), getIdentificadorUnidadeGestora());
            ProjetoAtividade projetoAtividade = getInstanceProjetoAtividadeDAO().getProjetoAtividade(dotacao.getProjetoAtividade().getId(), getIdentificadorUnidadeGestora());
            dotacao.setProjetoAtividade(projetoAtividade);
            fonteRecurso.setDotacao(dotacao);
            notaLiberacaoCreditoOrcamentario.setFonteRecurso(fonteRecurso);
            // The rebuilt note is passed to the DAO's update, and the returned object is what the
            // caller receives.
            notaLiberacaoCreditoOrcamentario = getInstanceDAO().alterarNotaLiberacaoCreditoOrcamentario(notaLiberacaoCreditoOrcamentario, getIdentificadorUnidadeGestora());
            super.commit();
            return notaLiberacaoCreditoOrcamentario;
        } catch (HibernateException e) {
            super.rollback();
            // A foreign-key violation and any other Hibernate error are both reported with code
            // 1310. A duplicate key keeps the same business code 6314 that the insert uses.
            if (super.isForeignKeyError(e)) {                
                throw new SfingeApplicationException(1310L);
            }
            if (SfingeBusinessDAO.isUniqueError(e)) {
                throw new SfingeBusinessException(6314L);                
            }            
            throw new SfingeApplicationException(1310L);
        } finally {
            super.closeHibernateSession();
        }
    }

    /**
     * Exclui nota de liberação de crédito orçamentário.
     * @param notaLiberacaoCreditoOrcamentario
     * @return {@link NotaLiberacaoCreditoOrcamentario}
     * @throws SfingeBusinessException
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public NotaLiberacaoCreditoOrcamentario excluirNotaLiberacaoCreditoOrcamentario(NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario, boolean isComit) throws SfingeBusinessException, SfingeApplicationException, SfingeHibernateException {
        List listNotaAnulCreditoOrc = null;
        try {
            // All annulment notes that reference this release note are fetched for this unit
            // before anything is deleted.
            listNotaAnulCreditoOrc = getInstanceNotaAnulacaoDAO().getListaNotaAnulacao(notaLiberacaoCreditoOrcamentario.getId(), super.getIdentificadorUnidadeGestora());
            // A null list skips the cascade and goes straight to deleting the note itself.
            if (listNotaAnulCreditoOrc != null) {
                for (int j = 0; j < listNotaAnulCreditoOrc.size(); j++) {
                    // Each annulment is deleted with false as its second argument, so this method
                    // alone decides whether the whole cascade is committed.
                    getInstanceNotaAnulacaoBO().excluirNotaAnulacaoLiberacaoCreditoOrcamentario((NotaAnulacaoLiberacaoCreditoOrcamentario) listNotaAnulCreditoOrc.get(j),false);
                }
            }
            // The parent is deleted after its annulment notes, so no annulment row is left
            // pointing at a note that no longer exists.
            getInstanceDAO().excluirNotaLiberacaoCreditoOrcamentario(notaLiberacaoCreditoOrcamentario.getId(), getIdentificadorUnidadeGestora());
            // With isComit false, the caller owns the transaction. This method neither commits,
            // rolls back nor closes the session, so a batch of deletions can share one
            // transaction.
            if(isComit)
            	super.commit();
            return notaLiberacaoCreditoOrcamentario;
        } catch (HibernateException e) {
        	// Rollback happens only when this method owns the transaction. In every case the
        	// Hibernate error is wrapped as code 1309 with the original cause attached.
        	if(isComit)
        		super.rollback();
            throw new SfingeApplicationException(1309L, e);
        } finally {
        	// The session is closed only in owning mode. Otherwise it stays open for the caller's
        	// remaining work.
        	if(isComit)
        		super.closeHibernateSession();
        }
    }

    /**
     * Retorna o total de nota anulação de crédito orçamentário existentes dentro da competência liberada,
     * e verificar se essas notas anulação atinge ao valor de cada uma das notas de crédito.
     * @param lstErro
     * @throws SfingeApplicationException
     */
    public void verificanotaAnulacaoCreditoOrcamentario(List lstErro) throws SfingeHibernateException, SfingeApplicationException {
        List lstNotaLiberacao = null;
        try {
            // The check covers only the competence that the competence BO reports as released, and
            // this unit's notes within it.
            ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
            lstNotaLiberacao = getInstanceDAO().getListNotaLiberacaoPorCompetencia(competencia.getNumeroCompetencia(), getIdentificadorUnidadeGestora());
            // An empty list adds no errors. A null list is not guarded against here.
            if (lstNotaLiberacao.size() > 0) {
                for (int i = 0; i < lstNotaLiberacao.size(); i++) {
                    // The annulments recorded against this note in the same competence are summed.
                    // The returned object carries that sum in valorAnulacao.
                    NotaAnulacaoLiberacaoCreditoOrcamentario nota = obtemNotaAnulacaoAgrupaNotaLiberacao(competencia.getNumeroCompetencia(), ((NotaLiberacaoCreditoOrcamentario) lstNotaLiberacao.get(i)).getId());
                    // The comparison is strict. With credit released at 1000.00 and annulments of
                    // 600.00 and 500.00, the sum of 1100.00 is reported. Annulments totalling
                    // exactly 1000.00 are not reported.
                    if (nota.getValorAnulacao() > ((NotaLiberacaoCreditoOrcamentario) lstNotaLiberacao.get(i)).getValorCreditoLiberado()) {
                        // Errors are collected instead of thrown, so every over-annulled note in
                        // the competence is reported in one pass. The parameters are the formatted
                        // annulled total, the note number and the formatted released credit.
                        lstErro.add(new SfingeBusinessException(28309L,
                        		new String[] {Util.formataCurrency(nota.getValorAnulacao()),
                                              String.valueOf(((NotaLiberacaoCreditoOrcamentario) lstNotaLiberacao.get(i)).getNumeroNotaLiberacao()), 
                                              Util.formataCurrency(((NotaLiberacaoCreditoOrcamentario) lstNotaLiberacao.get(i)).getValorCreditoLiberado())}, 0));
                    }
                }
            }
        } catch (SfingeBusinessException e) {
            // A business exception anywhere in the try block, including while reading the released
            // competence, ends the loop early. It is recorded as a single code-1303 error in place
            // of the per-note results.
            lstErro.add(new SfingeBusinessException(1303L));
        }
    }

    /**
     * Retorna o somatorio da nota anulação, agrupando Competencia e Nota liberação crédito orçamentário
     * @param numCompetencia
     * @param idNotaLiberacao
     * @return {@link NotaAnulacaoLiberacaoCreditoOrcamentario}
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    private NotaAnulacaoLiberacaoCreditoOrcamentario obtemNotaAnulacaoAgrupaNotaLiberacao(long numCompetencia, long idNotaLiberacao) throws SfingeHibernateException, SfingeApplicationException {

        // The new object is only a holder for the sum and is never persisted. Only its
        // valorAnulacao is set.
        NotaAnulacaoLiberacaoCreditoOrcamentario nota = new NotaAnulacaoLiberacaoCreditoOrcamentario();
        double somaValor = 0;
        List lstNota = getInstanceNotaAnulacaoDAO().getListNotaAnulacaoCompetenciaNotaLiberacao(numCompetencia, idNotaLiberacao, getIdentificadorUnidadeGestora());
        // With no annulments, the loop does not run and the holder reports 0, which can never
        // exceed a non-negative released credit.
        for (int i = 0; i < lstNota.size(); i++) {
            somaValor = somaValor + ((NotaAnulacaoLiberacaoCreditoOrcamentario) lstNota.get(i)).getValorAnulacao();
        }
        nota.setValorAnulacao(somaValor);
        return nota;
    }

    /**
     * Verifica a esfera da unidade gestora
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     * @throws SfingeBusinessException
     */
    public void verificaEsferaUG() throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
        // The unit record is read fresh on each call through a new DAO. The sphere type is reached
        // through the unit's ente.
        UnidadeGestora unidadeGestora = getUnidadeGestoraDAO().getRegistroUnidadeGestora(super.getIdentificadorUnidadeGestora());
        ITipoEsfera tipoEsfera = unidadeGestora.getEnte().getTipoEsfera();
        // Any sphere type other than 1 blocks the operation with business exception 2070. Insert,
        // update and import all call this check first.
        if (tipoEsfera.getTipoEsfera() != 1) {
            throw new SfingeBusinessException(2070L);
        }
    }

    /**
     * Instancia DAO para a classe <code>UnidadeGestora</code>
     * @return instancia de <code>UnidadeGestoraDAO</code>
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public UnidadeGestoraDAO getUnidadeGestoraDAO() throws SfingeHibernateException, SfingeApplicationException {
        // Unlike the instance getters above, this builds a new DAO on every call and does not
        // cache it in a field.
        return new UnidadeGestoraDAO(super.getSessionID());
    }
    
    	/**
	 * Método responsável por retornar o valor que será usado como chave única ao
	 * importa arquivo TXT. Método utiliza numero Nota utiliza apenas
	 * unidadeDescentralizada.
	 * 
	 * @param numeroNotaLiberacao
	 * @param unidadeOrcamentariaDesc
	 * @return {@link NotaLiberacaoCreditoOrcamentario}
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public NotaLiberacaoCreditoOrcamentario getChaveUnica(int numeroNotaLiberacao, long unidadeOrcamentariaDesc) throws SfingeApplicationException, SfingeHibernateException {
		// The lookup uses the note number, the decentralizing budget unit id and this management
		// unit. A null result means no such note exists yet, which verificarChaveUnica relies on.
		return getInstanceDAO().getChaveUnica(numeroNotaLiberacao, unidadeOrcamentariaDesc, getIdentificadorUnidadeGestora());
	}

    public void verificarRegraImportacao(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
        try {
            // During import validation, a failed sphere check is appended to the error list
            // instead of being thrown, so it is reported alongside other errors.
            verificaEsferaUG();
        } catch (SfingeBusinessException e) {
            lstErro.add(e);
        }
    }

    public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        try {
        	// If the imported object is not a release note, this cast fails and the
        	// ClassCastException handler below turns it into business exception 1312.
        	NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario = (NotaLiberacaoCreditoOrcamentario)obj;
            // The sphere check is repeated at insert time even though verificarRegraImportacao
            // also runs it. Its business exception propagates unchanged.
            verificaEsferaUG();
            // The reference reloading matches incluirNotaLiberacaoCreditoOrcamentario, so an
            // imported note is stored with the same fully loaded budget units and funding source
            // chain as one entered directly.
            UnidadeOrcamentaria unidadeOrcamentaria = getInstanceUnidadeOrcamentariaDAO().getUnidadeOrcamentaria(notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaDescentralizadora().getId(), getIdentificadorUnidadeGestora());
            Orcamento orcamento = getInstanceOrcamentoDAO().getOrcamento(unidadeOrcamentaria.getOrcamento().getId(), getIdentificadorUnidadeGestora());
            unidadeOrcamentaria.setOrcamento(orcamento);
            notaLiberacaoCreditoOrcamentario.setUnidadeOrcamentariaDescentralizadora(unidadeOrcamentaria);
            unidadeOrcamentaria = getInstanceUnidadeOrcamentariaDAO().getUnidadeOrcamentaria(notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaExecutora().getId(), getIdentificadorUnidadeGestora());
            orcamento = getInstanceOrcamentoDAO().getOrcamento(unidadeOrcamentaria.getOrcamento().getId(), getIdentificadorUnidadeGestora());
            unidadeOrcamentaria.setOrcamento(orcamento);
            notaLiberacaoCreditoOrcamentario.setUnidadeOrcamentariaExecutora(unidadeOrcamentaria);
            FonteRecurso fonteRecurso = getInstanceFonteRecursoDAO().getFonteRecurso(notaLiberacaoCreditoOrcamentario.getFonteRecurso().getId(), getIdentificadorUnidadeGestora());
            Dotacao dotacao = getInstanceDotacaoDAO().getDotacao(fonteRecurso.getDotacao().getId(), getIdentificadorUnidadeGestora());
            ProjetoAtividade projetoAtividade = getInstanceProjetoAtividadeDAO().getProjetoAtividade(dotacao.getProjetoAtividade().getId(), getIdentificadorUnidadeGestora());
            dotacao.setProjetoAtividade(projetoAtividade);
            fonteRecurso.setDotacao(dotacao);
            notaLiberacaoCreditoOrcamentario.setFonteRecurso(fonteRecurso);
            // The argument is cast again here. It refers to the same object as the local variable
            // just filled in, so the DAO receives the rebuilt references.
            getInstanceDAO().incluirNotaLiberacaoCreditoOrcamentario((NotaLiberacaoCreditoOrcamentario) obj, getIdentificadorUnidadeGestora());
            // A failed commit is rolled back here and reported to the caller as an inclusion
            // error.
            try {
                super.commit();
            } catch (HibernateException e1) {
                super.rollbackEsfingeTransaction();
                throw new SfingeApplicationException(1304L, e1);
            }
        } catch (SfingeApplicationException e) {
        	 // An application exception, including the one thrown from the commit handler, is
        	 // checked for a unique-key error and becomes business exception 1304 if so. Otherwise
        	 // it is rethrown as is.
        	 if (SfingeBusinessDAO.isUniqueError(e)) {
                 throw new SfingeBusinessException(1304L);
             }
        	 throw e;
        } catch(ClassCastException e){
        	 // The cause is kept, so the caller can see which object failed the cast.
        	 throw new SfingeBusinessException(1312L, e);
        }
    }

    /**
	 * Método de importação TXT que verifica e lança exceção se a chave única já
	 * existir.
	 * 
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 */
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
    	// A non-note object here raises a ClassCastException that this method does not catch.
    	NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario = (NotaLiberacaoCreditoOrcamentario) obj;
		// A duplicate exists when a note with the same number and decentralizing budget unit
		// already exists for this unit. It is reported as SfingeUniqueKeyException 6316 so the
		// import can reject the record.
		if (getChaveUnica(notaLiberacaoCreditoOrcamentario.getNumeroNotaLiberacao(), notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaDescentralizadora().getId()) != null) {
			throw new SfingeUniqueKeyException(6316L);
		}    	
    }
    
    /**
     * Responsavel por verificar se os relatorio devem ser exibidos.
     * Para unidade Gestora diferente de esfinge Estadual, não será
     * listado relatório.
     * @return ver {@link Boolean}
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public boolean verificaExibicaoRelatorio() throws SfingeHibernateException, SfingeApplicationException{
    	UnidadeGestora unidadeGestora = getUnidadeGestoraDAO().getRegistroUnidadeGestora(super.getIdentificadorUnidadeGestora());
		// The rule is the same one verificaEsferaUG enforces: reports are shown only for sphere
		// type 1, but the result is returned as a boolean instead of thrown.
		if(unidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 1){
			return true;
		}
		return false;        	
    }

	/**
	 * Método não implementado
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro){
		
	}
	
	/**
	 * Método Bo para execução de regra de negocio remota, para a nota
	 * de liberação.
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		// The list-only variant runs the competence-wide annulment check, adding errors to the
		// list given by the caller.
		verificanotaAnulacaoCreditoOrcamentario(lstErro);
	}

	/**
	 * Obtem o map de dependências da classe, caso exista algum relacionamento.
	 * @param nota <code>NotaLiberacaoCreditoOrcamentario</code>
	 * @return Map contendo o retorno das dependencias da classe, a chave será a classe e o objeto 
	 * terá o numero de relacionamento da classe com a classe superior.
	 */
	public Map countRelacionamentos(NotaLiberacaoCreditoOrcamentario nota) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException{
		// The map has one entry: the annulment note class as the key, and the count of annulment
		// notes referencing this release note as the value.
		Map retorno = new HashMap();
		List lista = null;
		// The same query used by the cascading delete is reused here, so the count matches what
		// excluirNotaLiberacaoCreditoOrcamentario would remove.
		lista = getInstanceNotaAnulacaoDAO().getListaNotaAnulacao(nota.getId(), super.getIdentificadorUnidadeGestora());
        // The Class object is looked up by name once and kept in a static field. Later calls skip
        // Class.forName.
        Class c = classeNotaAnulacao;
        if (c == null) {
            try {
            	// The fully qualified name has to match the imported annulment bean class, or this
            	// lookup fails.
            	c = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario");
            } catch (ClassNotFoundException e) {
                // A missing class is treated as a linkage failure and thrown as
                // NoClassDefFoundError, not as a checked exception.
                throw new NoClassDefFoundError(e.getMessage());
            }
            classeNotaAnulacao = c;
        }
        // ExclusaoUtil.getTamanhoLista turns the query result into the stored count.
        retorno.put(c, ExclusaoUtil.getTamanhoLista(lista));		
		return retorno;
	}
	
	/**
	 * This field is static and package-visible, so the cached class is shared by every instance.
	 * It stays null until countRelacionamentos first runs.
	 */
	static Class classeNotaAnulacao;
}
