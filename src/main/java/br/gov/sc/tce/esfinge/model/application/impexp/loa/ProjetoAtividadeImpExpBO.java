/*
 * Maps project/activity records (ProjetoAtividade) to and from the fixed-layout file
 * PROJETOATIVIDADE.TXT. iniciar must run first, because it creates the ProjetoAtividadeBO that the
 * other methods delegate to. It also registers seven field layouts, in the same column order that
 * gerarLinha writes. On import, gerarBean turns one parsed map into a bean by resolving the
 * budget, function, subfunction and action type references, and the validation and insert methods
 * pass that bean to ProjetoAtividadeBO. On export, getListaRegistro fetches the records of a
 * competência and gerarLinha formats each one, resizing the shared project number layout per
 * record.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.loa;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoBO;
import br.gov.sc.tce.esfinge.model.application.loa.projetoAtividade.ProjetoAtividadeBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.funcao.FuncaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.subFuncao.SubFuncaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao.TipoAcaoBO;

import java.util.List;
import java.util.Map;

/**
 * Description: BO de configuraçăo do ProjetoAtividade para importaçăo / exportaçăo
 */
public class ProjetoAtividadeImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

    /**
     * Intermediate file name, returned by getNomeArquivoIntermediario.
     */
    public final static String PROJETO_ATIVIDADE = "PROJETOATIVIDADE.TXT";
    /**
     * The same constants name each layout in iniciar and read its value in gerarBean, so both
     * sides always use the same key.
     */
    private final static String CAMPO_ANO_ORCAMENTO = "anoOrcamento";
    private final static String CAMPO_FUNCAO = "funcao";
    private final static String CAMPO_SUBFUNCAO = "subfuncao";
    private final static String CAMPO_TIPO_ACAO = "tipoAcao";
    private final static String CAMPO_NUMERO_PROJETO_ATIVIDADE = "numeroProjetoAtividade";
    private final static String CAMPO_DESCRICAO_PROJETO_ATIVIDADE = "descricaoProjetoAtividade";
    private final static String CAMPO_DESCRICAO_OBJETIVO_PROJETO_ATIVIDADE = "descricaoObjetivoProjetoAtividade";

    private ProjetoAtividadeBO projetoAtividadeBO;
    /**
     * Kept as a field, unlike the other layouts, because gerarLinha changes its width for each
     * exported record while the same object stays registered with the superclass.
     */
    private ImpExpConfig impExpNumProjetoAtividade;

    public ProjetoAtividadeImpExpBO(final String sessionID, final int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    public void iniciar() {
        // Every delegating method below uses this BO, so calling any of them before iniciar
        // dereferences a null field.
        projetoAtividadeBO = new ProjetoAtividadeBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        // The project number is 6 digits wide when isMaiorIgual2008 holds, otherwise 4.
        // Leading-zero literals are octal in Java, which gives the same value only for digits 0 to
        // 7.
        if (super.isMaiorIgual2008()) {
            impExpNumProjetoAtividade = new ImpExpConfig(CAMPO_NUMERO_PROJETO_ATIVIDADE, ImpExpConfig.TIPO_VALOR_INTEIRO, 06, true, false);
        } else {
            impExpNumProjetoAtividade = new ImpExpConfig(CAMPO_NUMERO_PROJETO_ATIVIDADE, ImpExpConfig.TIPO_VALOR_INTEIRO, 04, true, false);
        }

        // Registration order matches the sequence of addCampo calls in gerarLinha, so a new column
        // belongs at the same position in both places. The objective description is the only
        // layout here with false as its fourth argument.
        super.add(new ImpExpConfig(CAMPO_ANO_ORCAMENTO, ImpExpConfig.TIPO_VALOR_INTEIRO, 04, true, false));
        super.add(new ImpExpConfig(CAMPO_FUNCAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 02, true, false));
        super.add(new ImpExpConfig(CAMPO_SUBFUNCAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 03, true, false));
        super.add(new ImpExpConfig(CAMPO_TIPO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 02, true, false));
        super.add(impExpNumProjetoAtividade);
        super.add(new ImpExpConfig(CAMPO_DESCRICAO_PROJETO_ATIVIDADE, ImpExpConfig.TIPO_CARACTER, 255, true, false));
        super.add(new ImpExpConfig(CAMPO_DESCRICAO_OBJETIVO_PROJETO_ATIVIDADE, ImpExpConfig.TIPO_CARACTER, 255, false, false));
    }

    /**
     * Import rule checks are handed to ProjetoAtividadeBO together with the caller's error list.
     */
    public void verificarRegraNegocioImp(final Object bean, final List lstErro) throws SfingeHibernateException,
            SfingeApplicationException {
        projetoAtividadeBO.verificarRegraImportacao(bean, lstErro);
    }

    public void verificarChaveUnica(final Object bean) throws SfingeUniqueKeyException, SfingeApplicationException,
            SfingeHibernateException {
        projetoAtividadeBO.verificarChaveUnica(bean);
    }

    public void incluir(final Object bean) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        projetoAtividadeBO.insereImportacao(bean);
    }

    /**
     * Nothing to release at the end of a run.
     */
    public void finalizar() {
    }

    public Object gerarBean(final Map map, final List lstErro) throws SfingeApplicationException,
            SfingeBusinessException, SfingeHibernateException {
        // New lookup BOs are created on each call, bound to the same session and management unit
        // as this instance.
        OrcamentoBO orcamentoBO = new OrcamentoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        FuncaoBO funcaoBO = new FuncaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        SubFuncaoBO subfuncaoBO = new SubFuncaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        TipoAcaoBO tipoAcaoBO = new TipoAcaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        ProjetoAtividade projetoAtividade = new ProjetoAtividade();

        // Function is the only code read as a long; it goes straight to FuncaoBO.getChaveUnica.
        int anoOrcamento = super.getValorInt(map, CAMPO_ANO_ORCAMENTO);
        long funcao = super.getValorLong(map, CAMPO_FUNCAO);
        int subfuncao = super.getValorInt(map, CAMPO_SUBFUNCAO);
        int tipoAcao = super.getValorInt(map, CAMPO_TIPO_ACAO);
        int numeroProjetoAtividade = super.getValorInt(map, CAMPO_NUMERO_PROJETO_ATIVIDADE);
        String descricaoProjetoAtividade = super.getValorString(map, CAMPO_DESCRICAO_PROJETO_ATIVIDADE);
        String descricaoObjetivoProjetoAtividade =
                super.getValorString(map, CAMPO_DESCRICAO_OBJETIVO_PROJETO_ATIVIDADE);
        // The record's competência is not taken from the file but from the currently released
        // competência.
        long competencia = super.getCompetenciaLiberada();

        // All four references are resolved from the file codes before any of them is checked;
        // tipoAcao is looked up with an extra false argument.
        Orcamento orcamentoBean = orcamentoBO.getChaveUnica(anoOrcamento);
        Funcao funcaoBean = funcaoBO.getChaveUnica(funcao);
        SubFuncao subfuncaoBean = subfuncaoBO.getChaveUnica(subfuncao);
        TipoAcao tipoAcaoBean = tipoAcaoBO.getChaveUnica(tipoAcao, false);

        // Códigos de erro: orçamento, função, subfunção e tipo de ação inexistentes
        super.verificarBean(orcamentoBean, 1918L, lstErro);
        super.verificarBean(funcaoBean, 22201L, lstErro);
        super.verificarBean(subfuncaoBean, 25001L, lstErro);
        super.verificarBean(tipoAcaoBean, 25701L, lstErro);

        // The bean receives whatever each lookup returned, whether or not verificarBean accepted
        // it.
        projetoAtividade.setNumeroProjetoAtividade(numeroProjetoAtividade);
        projetoAtividade.setDescricaoProjetoAtividade(descricaoProjetoAtividade);
        projetoAtividade.setDescricaoObjetivoProjetoAtividade(descricaoObjetivoProjetoAtividade);
        // Competência is narrowed from long to int for the bean.
        projetoAtividade.setCompetencia((int) competencia);
        projetoAtividade.setOrcamento(orcamentoBean);
        projetoAtividade.setFuncao(funcaoBean);
        projetoAtividade.setSubFuncao(subfuncaoBean);
        projetoAtividade.setTipoAcao(tipoAcaoBean);

        return projetoAtividade;
    }

    public String getNomeArquivoIntermediario() {
        return PROJETO_ATIVIDADE;
    }

    public List getListaRegistro() throws NumberFormatException, SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException {
        // Export lists the records of the released competência; the int overload at the end lets
        // the caller choose the period instead.
        return projetoAtividadeBO.getListProjetoAtividadePorCompetencia(super.getCompetenciaLiberada());
    }

    public String gerarLinha(final Object bean) throws SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException {
        ProjetoAtividade projetoAtividade = (ProjetoAtividade) bean;

        super.criarLinha();

        // Width follows the record's own competência, not the session's: 200712 exports a 4-digit
        // number, 200801 or later a 6-digit one. Since the layout object is shared, the width set
        // for the last record written stays in place.
        if (projetoAtividade.getCompetencia() >= 200801) {
            impExpNumProjetoAtividade.setTamanho(6);
        } else {
            impExpNumProjetoAtividade.setTamanho(4);
        }

        // Every exported record needs its budget, function, subfunction and action type set, since
        // each code is read through a chained getter.
        super.addCampo(projetoAtividade.getOrcamento().getDataAno());
        super.addCampo(projetoAtividade.getFuncao().getCodigoFuncao());
        super.addCampo(projetoAtividade.getSubFuncao().getCodigoSubFuncao());
        super.addCampo(projetoAtividade.getTipoAcao().getTipoAcao());
        super.addCampo(projetoAtividade.getNumeroProjetoAtividade());
        super.addCampo(projetoAtividade.getDescricaoProjetoAtividade());
        super.addCampo(projetoAtividade.getDescricaoObjetivoProjetoAtividade());

        return super.getLinha();
    }

    /**
     * Per-record remessa checks delegated to ProjetoAtividadeBO; the overload below runs the
     * checks that take only the error list.
     */
    public void verificarRegraNegocioRem(final Object bean, final List lstErro)
            throws SfingeApplicationException, SfingeHibernateException {
        projetoAtividadeBO.verificarRegraNegocioRem(bean, lstErro);
    }

    public void verificarRegraNegocioRem(final List lstErro) throws SfingeApplicationException, SfingeHibernateException {
        projetoAtividadeBO.verificarRegraNegocioRem(lstErro);
    }

    /**
     * Same listing as getListaRegistro(), but for an explicit competência.
     */
    public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        return projetoAtividadeBO.getListProjetoAtividadePorCompetencia(competencia);
    }
}
