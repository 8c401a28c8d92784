/*
 * Manages allocation records (Dotacao) for the management unit given to the constructor, on top of
 * lazily created DAOs and BOs that all receive this BO's session ID. Read methods query the DAO
 * and then close the Hibernate session. Insert and update run inside try blocks that commit on
 * success, roll back on HibernateException and always close the session. Delete first refuses when
 * dependent alteration records or credit-release notes exist, then deletes the funding sources and
 * the allocation in one transaction. The validation methods append SfingeBusinessException objects
 * to a caller-supplied list instead of stopping at the first problem.
 */
package br.gov.sc.tce.esfinge.model.application.loa.dotacao;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.AlteracaoOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario.NotaLiberacaoCreditoOrcamentarioDAO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.fonteRecurso.FonteRecursoBO;
import br.gov.sc.tce.esfinge.model.application.loa.fonteRecurso.FonteRecursoDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaDAO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.naturezaDespesaTipica.NaturezaDespesaTipicaDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

public class DotacaoBO extends SfingeBusinessBO implements IImportacaoBO {

    /**
     * Each collaborator field starts null and is built on first use by its getter, always with
     * super.getSessionID(), so every DAO created by one BO is tied to the same session ID.
     */
    private DotacaoDAO instanceDotacaoDAO;
    private FonteRecursoDAO instanceFonteRecursoDAO;
    private NotaLiberacaoCreditoOrcamentarioDAO notaLiberacaoDAO;
    private FonteRecursoBO instanceFonteRecursoBO = null;
    private AlteracaoOrcamentariaBO alteracaoBO = null;
    private CompetenciaDAO instanceCompetenciaDAO;
    private NaturezaDespesaTipicaDAO instanceNaturezaDespesaTipicaDAO;
    private ValidacaoMensagemDAO instanceValidacaoMensagemDAO;
    // Cached FonteRecurso class, used as a key in the relationship count map.
    static Class classeFonteRecurso;

    public DotacaoBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    public DotacaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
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

    public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceValidacaoMensagemDAO == null) {
            this.instanceValidacaoMensagemDAO = new ValidacaoMensagemDAO(super.getSessionID());
        }

        return this.instanceValidacaoMensagemDAO;
    }

    /**
     * The nested BOs also receive the management unit identifier, so their queries are scoped to
     * the same unit as this BO.
     */
    private FonteRecursoBO getInstanceFonteRecursoBO() {
        if (this.instanceFonteRecursoBO == null) {
            this.instanceFonteRecursoBO = new FonteRecursoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return this.instanceFonteRecursoBO;
    }

    public NotaLiberacaoCreditoOrcamentarioDAO getInstanceNotaLiberacaoDAO() throws SfingeApplicationException, SfingeHibernateException {

        if (this.notaLiberacaoDAO == null) {
            this.notaLiberacaoDAO = new NotaLiberacaoCreditoOrcamentarioDAO(super.getSessionID());
        }
        return this.notaLiberacaoDAO;
    }

    private AlteracaoOrcamentariaBO getInstanceAlteracaoOrcamentariaBO() {
        if (this.alteracaoBO == null) {
            this.alteracaoBO = new AlteracaoOrcamentariaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return this.alteracaoBO;
    }

    /**
     * Like the other list methods below, this reads through the DAO filtered by this BO's
     * management unit and closes the Hibernate session before returning, so each call is a
     * self-contained read.
     */
    public List getDotacao() throws SfingeApplicationException, SfingeHibernateException {
        List list = this.getInstanceDAO().getDotacao(super.getIdentificadorUnidadeGestora());

        super.closeHibernateSession();

        return list;
    }

    public List getListDotacao(long idProjeto, long idUnidadeOrcamentaria) throws SfingeApplicationException, SfingeHibernateException {

        List list = this.getInstanceDAO().getListDotacao(idProjeto, idUnidadeOrcamentaria, super.getIdentificadorUnidadeGestora());

        super.closeHibernateSession();

        return list;
    }

    public List getListDotacaoPorCompetencia(long numcompetencia) throws SfingeApplicationException, SfingeHibernateException {

        List list = this.getInstanceDAO().getListDotacaoPorCompetencia(numcompetencia, super.getIdentificadorUnidadeGestora());

        super.closeHibernateSession();

        return list;
    }

    public List getDotacaoId(long idDotacao) throws SfingeApplicationException, SfingeHibernateException {

        List list = this.getInstanceDAO().getDotacaoId(idDotacao, super.getIdentificadorUnidadeGestora());

        super.closeHibernateSession();

        return list;
    }

    /**
     * Inserts an allocation after three conflict checks: an existing alteration conflict, the
     * unique key, and the element-of-expense rule. It commits and closes the session itself. A
     * SfingeBusinessException from the checks propagates without rollback, but the finally block
     * still closes the session.
     */
    public Dotacao incluirDotacao(Dotacao dotacao) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        try {
            // A missing element is replaced by an ElementoDespesa whose identifier is 1;
            // verificarElementoDespesa treats identifier 1 as its own case, separate from any
            // specific element.
            if (dotacao.getElementoDespesa() == null) {
                ElementoDespesa elementoDespesa = new ElementoDespesa();
                elementoDespesa.setIdentificador(1);
                dotacao.setElementoDespesa(elementoDespesa);
            }
            // The DAO lookup runs twice, once to test for null and once to keep the result. The -1
            // third argument is passed as is.
            if (getInstanceDAO().getDotacaoAlteracaoOrcamentaria(dotacao, super.getIdentificadorUnidadeGestora(), -1) != null) {
                Dotacao dotacaoAlteracaoOrcamentaria = getInstanceDAO().getDotacaoAlteracaoOrcamentaria(dotacao, super.getIdentificadorUnidadeGestora(), -1);
                if (dotacaoAlteracaoOrcamentaria != null) {
                    // The error code depends on how the new record differs from the conflicting
                    // one. All four codes equal gives 6413. Otherwise a new element code of 0
                    // gives 1920, and any other difference gives 1919.
                    if (dotacao.getCategoriaEconomicaDespesa().getCodigo() == dotacaoAlteracaoOrcamentaria
                            .getCategoriaEconomicaDespesa().getCodigo() && dotacao.getGrupoNaturezaDespesa().getCodigo() == dotacaoAlteracaoOrcamentaria
                            .getGrupoNaturezaDespesa().getCodigo() && dotacao.getModalidadeAplicacao().getCodigo() == dotacaoAlteracaoOrcamentaria
                            .getModalidadeAplicacao().getCodigo() && dotacao.getElementoDespesa().getCodigo() == dotacaoAlteracaoOrcamentaria
                            .getElementoDespesa().getCodigo()) {
                        throw new SfingeBusinessException(6413);
                    } else if (dotacao.getElementoDespesa().getCodigo() == 0)
                        throw new SfingeBusinessException(1920);
                    else
                        throw new SfingeBusinessException(1919);
                }
            }
            // The unique-key check throws SfingeUniqueKeyException with 1840 before any write, so
            // a duplicate never reaches the DAO insert.
            verificarChaveUnica(dotacao);
            verificarElementoDespesa(dotacao);
            dotacao = this.getInstanceDAO().incluirDotacao(dotacao, super.getIdentificadorUnidadeGestora());
            super.commit();
        } catch (HibernateException e) {
            super.rollback();
            if (super.isUniqueError(e)) {
                throw new SfingeApplicationException(1840);
            }
            throw new SfingeApplicationException(1304, e);
        } finally {
            this.closeHibernateSession();
        }
        return dotacao;
    }

    /**
     * Identifier 1 and specific elements are kept mutually exclusive for the same origin, group,
     * category, modality, project and budget unit. With identifier 1, any existing allocation
     * under any element is rejected with 1920. With a specific element, an existing allocation
     * stored under element identifier 1 (the 1L argument) is rejected with 1919.
     */
    private void verificarElementoDespesa(Dotacao dotacao) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        if (dotacao.getElementoDespesa().getIdentificador() == 1) {
            List lista = getInstanceDAO().getListDotacaoPorQualquerElementoDespesa(dotacao, super.getIdentificadorUnidadeGestora());
            if (lista != null && lista.size() > 0) {
                throw new SfingeBusinessException(1920);
            }
        } else {
            Dotacao retorno = getInstanceDAO().getChaveUnica(dotacao.getOrigemDotacao().getIdentificador(),
                    dotacao.getGrupoNaturezaDespesa()
                            .getIdentificador(),
                    dotacao.getCategoriaEconomicaDespesa().getIdentificador(),
                    dotacao.getModalidadeAplicacao().getIdentificador(),
                    1L,
                    dotacao.getProjetoAtividade().getIdentificador(),
                    dotacao.getUnidadeOrcamentaria().getIdentificador(), super.getIdentificadorUnidadeGestora());
            if (retorno != null) {
                throw new SfingeBusinessException(1919);
            }
        }
    }

    /**
     * Updates without running the insert-time checks; a unique-constraint violation from the
     * database is reported as 1840, other Hibernate errors as 1310.
     */
    public Dotacao alterarDotacao(Dotacao dotacao) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        try {
            dotacao = this.getInstanceDAO().alterarDotacao(dotacao, super.getIdentificadorUnidadeGestora());
            super.commit();
        } catch (HibernateException e) {
            super.rollback();
            if (super.isUniqueError(e)) {
                throw new SfingeApplicationException(1840);
            }
            throw new SfingeApplicationException(1310, e);
        } finally {
            this.closeHibernateSession();
        }
        return dotacao;
    }

    /**
     * When isCommit is false this method neither commits, rolls back nor closes the session, so it
     * can run inside a caller's transaction, as this class itself does with funding sources.
     */
    public void excluirDotacao(Dotacao dotacao, boolean isCommit) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        List lstFonteRecurso = null;
        List lstAlteracaoOrcamentaria = null;
        List list = null;
        List listNota = null;
        try {
            // Any alteration record linked to the allocation blocks deletion with 2220 before
            // anything is removed.
            lstAlteracaoOrcamentaria = this.getInstanceAlteracaoOrcamentariaBO().getListAlteracaoOrcamentaria(dotacao, false);
            if (lstAlteracaoOrcamentaria.size() > 0) {
                throw new SfingeApplicationException(2220);
            }


            // Credit-release notes are looked up only for the first funding source in the list; a
            // non-empty result blocks deletion with the same code 2220.
            list = getInstanceFonteRecursoDAO()
                    .getListFonteRecurso(dotacao.getId(), false, super.getIdentificadorUnidadeGestora());
            if (list.size() > 0) {
                listNota = getInstanceNotaLiberacaoDAO()
                        .getListaNotaLiberacao((FonteRecurso) list.get(0), super.getIdentificadorUnidadeGestora());
                if (listNota.size() > 0) {
                    throw new SfingeApplicationException(2220);
                }
            }

            // Each funding source is deleted with isCommit false so its removal joins this
            // transaction, and the children go before the allocation row itself.
            lstFonteRecurso = getInstanceFonteRecursoDAO().getListFonteRecurso(dotacao.getId(), false, super.getIdentificadorUnidadeGestora());

            if (lstFonteRecurso != null) {
                for (int i = 0; i < lstFonteRecurso.size(); i++) {
                    getInstanceFonteRecursoBO().excluirFonteRecurso((FonteRecurso) lstFonteRecurso.get(i), false);
                }
            }
            getInstanceDAO().excluirDotacao(dotacao.getId(), super.getIdentificadorUnidadeGestora());

            if (isCommit) {
                super.commit();
            }
        } catch (HibernateException e) {
            if (isCommit) {
                super.rollback();
            }
            throw new SfingeApplicationException(1309);
        } finally {
            if (isCommit) {
                this.closeHibernateSession();
            }
        }
    }

    /**
     * Import path: inserts directly through the DAO with none of the checks in incluirDotacao, and
     * neither commits nor closes the session. A unique-key failure becomes business error 1840. An
     * object that is not a Dotacao becomes 1312.
     */
    public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        try {
            getInstanceDAO().incluirDotacao((Dotacao) obj, super.getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e) {
            if (SfingeBusinessDAO.isUniqueError(e)) {
                throw new SfingeBusinessException(1840);
            }
            throw e;
        } catch (ClassCastException e) {
            throw new SfingeBusinessException(1312, e);
        }
    }

    /**
     * Returns the DAO's match for the full key, or whatever it returns when nothing matches,
     * without closing the session.
     */
    public Dotacao getChaveUnica(long idOrigemDotacao, long idGrpNatDespesa, long idCategoriaEcDespesa, long idModalidadeAplicacao, long idElementoDespesa,
            long idProjetoAtividade, long idUnidadeOrcamentaria) throws SfingeApplicationException, SfingeHibernateException {

        Dotacao dotacao = getInstanceDAO().getChaveUnica(idOrigemDotacao, idGrpNatDespesa, idCategoriaEcDespesa, idModalidadeAplicacao,
                idElementoDespesa, idProjetoAtividade, idUnidadeOrcamentaria, super.getIdentificadorUnidadeGestora());

        return dotacao;
    }

    /**
     * Passes the related objects' getId values plus the whole ElementoDespesa to
     * getChaveUnicaCadastro. Any non-null result means the key is taken and raises
     * SfingeUniqueKeyException 1840. Hibernate errors become 1303.
     */
    public void verificarChaveUnica(Dotacao dotacao) throws SfingeApplicationException,
            SfingeHibernateException, SfingeUniqueKeyException {
        try {
            if (getInstanceDAO().getChaveUnicaCadastro(dotacao.getOrigemDotacao().getId(),
                    dotacao.getGrupoNaturezaDespesa()
                    .getId(),
                    dotacao.getCategoriaEconomicaDespesa().getId(),
                    dotacao.getModalidadeAplicacao().getId(),
                    dotacao.getElementoDespesa(),
                    dotacao.getProjetoAtividade().getId(),
                    dotacao.getUnidadeOrcamentaria().getId(),
                    super.getIdentificadorUnidadeGestora()) != null) {
                throw new SfingeUniqueKeyException(1840);
            }
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }

    /**
     * For the released competence, every original allocation without a funding source adds error
     * 28310 to lstErro. The method never throws for that case, so all offending allocations are
     * reported in one pass.
     */
    public void verificaConsistenciaDadosSobreDotacaoOrcamentaria(List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

        List lstFonte = null;
        CompetenciaBO competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());



        // The competence is an int whose first four digits become the first message parameter. For
        // example, 123456 gives "1234"; a value with fewer than four digits would make substring
        // throw.
        int competencia = competenciaBO.getCompetenciaLiberada();

        List lstDotacao = getInstanceDAO()
                .getListDotacaoOriginalPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());

        if (lstDotacao.size() > 0) {
            for (int i = 0; i < lstDotacao.size(); i++) {
                lstFonte = getInstanceFonteRecursoDAO().getListFonteRecurso(((Dotacao) lstDotacao
                        .get(i)).getId(), false, super.getIdentificadorUnidadeGestora());
                if (lstFonte.size() == 0) {
                    lstErro.add(new SfingeBusinessException(
                            28310,
                            new String[] {
                                    String.valueOf(competencia).substring(0, 4),
                                    Util.pegaInteiro(((Dotacao) lstDotacao.get(i))
                                            .getCategoriaEconomicaDespesa()
                                            .getCodigoCategoriaEconomica(), 1),
                                    Util.pegaInteiro(((Dotacao) lstDotacao.get(i)).getGrupoNaturezaDespesa()
                                            .getCodigoGrupoNatureza(), 1),
                                    Util.pegaInteiro(((Dotacao) lstDotacao.get(i)).getModalidadeAplicacao()
                                            .getCodigoModalidadeAplicacao(), 2),
                                    this.trataElementoDespesa(((Dotacao) lstDotacao.get(i)).getElementoDespesa())
                            },
                            0));
                }
            }
        }
    }

    /**
     * Builds a numeric classification code from category, group, modality and element, then looks
     * it up in the typical-expense table for the released competence. Every allocation of the unit
     * is checked, not only those of that competence.
     */
    public void verificaClassificacaoTipicaDespesaDotacao(List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        List lstNatureza = null;
        String codigo = null;
        CompetenciaBO competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());


        ICompetencia competencia = competenciaBO.getCompetenciaLiberado();
        List lstDotacao = this.getInstanceDAO().getDotacao(super.getIdentificadorUnidadeGestora());

        if (lstDotacao.size() > 0) {
            for (int i = 0; i < lstDotacao.size(); i++) {
                // The pieces are concatenated as text and then parsed. For example, "3", "1", "90"
                // and "30" give "319030", which is 319030. A null element contributes "", so the
                // code is shorter, and a non-numeric piece makes Integer.parseInt throw
                // NumberFormatException.
                codigo = new StringBuffer(String.valueOf(Util.pegaInteiro(((Dotacao) lstDotacao.get(i))
                        .getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica(), 1)))
                        .append(Util.pegaInteiro(((Dotacao) lstDotacao.get(i)).getGrupoNaturezaDespesa()
                                .getCodigoGrupoNatureza(), 1))
                        .append(Util.pegaInteiro(((Dotacao) lstDotacao.get(i)).getModalidadeAplicacao()
                                .getCodigoModalidadeAplicacao(), 2))
                        .append(this.trataElementoDespesa(((Dotacao) lstDotacao.get(i))
                                .getElementoDespesa()))
                        .toString();

                lstNatureza = getInstanceNaturezaDespesaTipicaDAO()
                        .getLstNaturezaDespesaTipica(Integer.parseInt(codigo), competencia.getNumeroCompetencia());

                // No typical classification for that code adds error 28316. Its parameters repeat
                // the code pieces and add the budget unit code, action type code and project
                // number so the message can identify the allocation.
                if (lstNatureza.size() == 0) {
                    String[] parametros = {
                            Util
                                    .pegaInteiro(((Dotacao) lstDotacao.get(i))
                                            .getCategoriaEconomicaDespesa()
                                            .getCodigoCategoriaEconomica(), 1),
                            Util.pegaInteiro(((Dotacao) lstDotacao.get(i)).getGrupoNaturezaDespesa()
                                    .getCodigoGrupoNatureza(), 1),
                            Util.pegaInteiro(((Dotacao) lstDotacao.get(i)).getModalidadeAplicacao()
                                    .getCodigoModalidadeAplicacao(), 2),
                            this.trataElementoDespesa(((Dotacao) lstDotacao.get(i)).getElementoDespesa()),
                            new StringBuffer()
                                    .append(((Dotacao) lstDotacao.get(i)).getUnidadeOrcamentaria()
                                            .getCodigoUnidadeOrcamentaria())
                                    .toString(),
                            new StringBuffer()
                                    .append(((Dotacao) lstDotacao.get(i)).getProjetoAtividade().getTipoAcao()
                                            .getCodigo()).toString(),
                            new StringBuffer()
                                    .append(((Dotacao) lstDotacao.get(i)).getProjetoAtividade()
                                            .getNumeroProjetoAtividade())
                                    .toString()};
                    lstErro.add(new SfingeBusinessException(28316, parametros, 1));
                }
            }
        }
    }

    public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
    }

    /**
     * Only the consistency check runs here, and a business exception it throws is collected into
     * lstErro rather than passed to the caller.
     */
    public void verificarRegraNegocioRem(List lstErro) throws SfingeHibernateException, SfingeApplicationException {
        try {
            this.verificaConsistenciaDadosSobreDotacaoOrcamentaria(lstErro);
        } catch (SfingeBusinessException e) {
            lstErro.add(e);
        }
    }

    /**
     * Builds a map from entity class to the number of dependent records, including counts reported
     * by each funding source's own countRelacionamentos. Alteration records abort with 2220
     * instead of being counted.
     */
    public Map countRelacionamentos(Dotacao dotacao) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {


        Map retorno = new HashMap();
        List lista = null;
        int i = 0;
        Class classe;



        lista = this.getInstanceAlteracaoOrcamentariaBO().getListAlteracaoOrcamentaria(dotacao, false);
        if (lista.size() > 0) {
            throw new SfingeApplicationException(2220);
        }
        lista = this.getInstanceFonteRecursoBO().getListFonteRecurso(dotacao.getId());
        // The FonteRecurso Class object is resolved once by name and cached in the static field; a
        // failed lookup is rethrown as NoClassDefFoundError.
        classe = classeFonteRecurso;
        if (classe == null) {
            try {
                classe = Class.forName("br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            classeFonteRecurso = classe;
        }
        // The direct funding-source count is stored first, and then each source's own counts are
        // merged into the same map through ExclusaoUtil.addMap.
        retorno.put(classe, ExclusaoUtil.getTamanhoLista(lista));
        if (lista != null) {
            for (i = 0; i < lista.size(); i++) {
                Map map = this.getInstanceFonteRecursoBO().countRelacionamentos((FonteRecurso) lista.get(i));
                ExclusaoUtil.addMap(retorno, map);
            }
        }
        return retorno;
    }

    public void verificarChaveUnica(Object obj) throws SfingeApplicationException,
            SfingeHibernateException, SfingeUniqueKeyException {
    }

    /**
     * Returns "" for a null element, so callers building codes or message parameters simply omit
     * it. Otherwise the element code (a long) is narrowed to int and passed to Util.pegaInteiro
     * with 2.
     */
    private String trataElementoDespesa(ElementoDespesa elementoDespesa) {
        if (elementoDespesa == null) {
            return "";
        } else {
            return new String(Util.pegaInteiro(new Long(elementoDespesa.getCodigoElemento()).intValue(), 2));
        }
    }

    /**
     * Import validation collects problems instead of throwing. Error 51287 is added when
     * Util.isCompAnosDiferentes reports that the allocation's competence and its budget unit's
     * budget competence differ. The element rule's business exception is also added to the list. A
     * non-Dotacao argument throws ClassCastException from the cast.
     */
    public void verificarRegraImportacao(Object obj, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
        Dotacao dotacao = (Dotacao) obj;

        if (Util.isCompAnosDiferentes(dotacao.getCompetencia(), dotacao.getUnidadeOrcamentaria().getOrcamento().getCompetencia())) {
            lstErro.add(new SfingeBusinessException(51287));
        }

        try {
            verificarElementoDespesa(dotacao);
        } catch (SfingeBusinessException e) {
            lstErro.add(e);
        }

    }

}
