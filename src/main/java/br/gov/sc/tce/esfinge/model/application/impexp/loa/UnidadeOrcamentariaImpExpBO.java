/*
 * Maps budget units (UnidadeOrcamentaria) to and from the fixed-layout file
 * UNIDADEORCAMENTARIA.TXT. iniciar must run first, because it creates the UnidadeOrcamentariaBO
 * that validation, insert and listing delegate to. It also registers four field layouts, in the
 * same column order that gerarLinha writes. gerarBean turns one parsed record into a bean by
 * resolving the budget year and the executing management unit. On export, records are fetched by
 * competência and gerarLinha formats each one, adjusting the shared unit code layout to the
 * record's period.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.loa;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoBO;
import br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria.UnidadeOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;

import java.util.List;
import java.util.Map;

/**
 * Description: BO de configuraçăo da Unidade Orçamentária para importaçăo / exportaçăo
 */
public class UnidadeOrcamentariaImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

    /**
     * Intermediate file name, returned by getNomeArquivoIntermediario.
     */
    public final static String UNIDADEORCAMENTARIA = "UNIDADEORCAMENTARIA.TXT";
    private final static String CAMPO_ANO_ORCAMENTO = "anoOrcamento";
    private final static String CAMPO_CODIGO_UNIDADE_ORCAMENTARIA = "codigoUnidadeOrcamentaria";
    private final static String CAMPO_DESCRICAO_UNIDADE_ORCAMENTARIA = "descricaoUnidadeOrcamentaria";
    private final static String CAMPO_CODIGO_UNIDADE_GESTORA = "codigoUnidadeGestora";

    private UnidadeOrcamentariaBO unidadeOrcamentariaBO;
    /**
     * Held as a field because gerarLinha resizes it per record while it stays registered in the
     * layout list.
     */
    private ImpExpConfig impExpUnidOrcamentaria;

    public UnidadeOrcamentariaImpExpBO(final String sessionID, final int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    public void iniciar() {
        // The delegating methods below all use this BO, so iniciar has to be called before them.
        unidadeOrcamentariaBO = new UnidadeOrcamentariaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        // The unit code is 5 digits wide when isMaiorIgual2008 holds, 4 before. Unlike the other
        // layouts here, it passes true as its last argument.
        if (super.isMaiorIgual2008()) {
            impExpUnidOrcamentaria =
                    new ImpExpConfig(CAMPO_CODIGO_UNIDADE_ORCAMENTARIA, ImpExpConfig.TIPO_VALOR_INTEIRO, 05, true, true);
        } else {
            impExpUnidOrcamentaria =
                    new ImpExpConfig(CAMPO_CODIGO_UNIDADE_ORCAMENTARIA, ImpExpConfig.TIPO_VALOR_INTEIRO, 04, true, true);
        }

        // Column order here matches gerarLinha: year, unit code, description, management unit
        // code. The management unit code is the only layout with false as its fourth argument.
        super.add(new ImpExpConfig(CAMPO_ANO_ORCAMENTO, ImpExpConfig.TIPO_VALOR_INTEIRO, 04, true, false));
        super.add(impExpUnidOrcamentaria);
        super.add(new ImpExpConfig(CAMPO_DESCRICAO_UNIDADE_ORCAMENTARIA, ImpExpConfig.TIPO_CARACTER, 255, true, false));
        super.add(new ImpExpConfig(CAMPO_CODIGO_UNIDADE_GESTORA, ImpExpConfig.TIPO_VALOR_INTEIRO, 05, false, false));
    }

    public void verificarRegraNegocioImp(final Object bean, final List lstErro) throws SfingeHibernateException,
            SfingeApplicationException {
        unidadeOrcamentariaBO.verificarRegraImportacao(bean, lstErro);
    }

    public void verificarChaveUnica(final Object bean) throws SfingeUniqueKeyException, SfingeApplicationException,
            SfingeHibernateException {
        unidadeOrcamentariaBO.verificarChaveUnica(bean);
    }

    public void incluir(final Object bean) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        unidadeOrcamentariaBO.insereImportacao(bean);
    }

    public void finalizar() {
    }

    public Object gerarBean(final Map map, final List lstErro) throws SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException {
        OrcamentoBO orcamentoBO = new OrcamentoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        // UnidadeGestoraBO is built from the session ID alone, while the other BOs also receive
        // the management unit identifier.
        UnidadeGestoraBO unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());

        UnidadeOrcamentaria unidadeOrcamentaria = new UnidadeOrcamentaria();

        int codigoUnidadeOrcamentaria = super.getValorInt(map, CAMPO_CODIGO_UNIDADE_ORCAMENTARIA);
        String descricaoUnidadeOrcamentaria = super.getValorString(map, CAMPO_DESCRICAO_UNIDADE_ORCAMENTARIA);
        int anoOrcamento = super.getValorInt(map, CAMPO_ANO_ORCAMENTO);
        int codigoUnidadeGestora = super.getValorInt(map, CAMPO_CODIGO_UNIDADE_GESTORA);
        // Competência comes from the released period, not from the file.
        long competencia = super.getCompetenciaLiberada();

        Orcamento orcamentoBean = orcamentoBO.getChaveUnica(anoOrcamento);
        // The management unit is found by the code read from the file, not by this instance's
        // identificadorUnidadeGestora.
        IUnidadeGestora unidadeGestoraBean = unidadeGestoraBO.getByCodigo(codigoUnidadeGestora);

        // Códigos de erro: orçamento e unidade gestora inexistentes
        super.verificarBean(orcamentoBean, 1918L, lstErro);
        super.verificarBean(unidadeGestoraBean, 2076L,
                lstErro);

        unidadeOrcamentaria.setCodigoUnidadeOrcamentaria(codigoUnidadeOrcamentaria);
        unidadeOrcamentaria.setDescricaoUnidadeOrcamentaria(descricaoUnidadeOrcamentaria);
        // Competência is narrowed from long to int for the bean.
        unidadeOrcamentaria.setCompetencia((int) competencia);
        unidadeOrcamentaria.setOrcamento(orcamentoBean);
        // The lookup result is typed as IUnidadeGestora and cast to UnidadeGestora for the setter.
        // A null result passes through the cast, while any other implementation raises
        // ClassCastException.
        unidadeOrcamentaria.setUnidadeGestoraExecutora((UnidadeGestora)unidadeGestoraBean);

        return unidadeOrcamentaria;
    }

    public String getNomeArquivoIntermediario() {
        return UNIDADEORCAMENTARIA;
    }

    public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        // Export lists the units of the released competência; the int overload at the end takes
        // the period as an argument.
        return unidadeOrcamentariaBO.getListUnidadeOrcamentariaPorCompetencia(super.getCompetenciaLiberada());
    }

    public String gerarLinha(final Object bean) throws SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException {
        UnidadeOrcamentaria unidadeOrcamentaria = (UnidadeOrcamentaria) bean;

        super.criarLinha();

        // Width follows the record's competência: 200712 gives 4 digits, 200801 or later gives 5.
        // The shared layout keeps the width set for the last record written.
        if (unidadeOrcamentaria.getCompetencia() >= 200801) {
            impExpUnidOrcamentaria.setTamanho(5);
        } else {
            impExpUnidOrcamentaria.setTamanho(4);
        }

        super.addCampo(unidadeOrcamentaria.getOrcamento().getDataAno());
        super.addCampo(unidadeOrcamentaria.getCodigoUnidadeOrcamentaria());
        super.addCampo(unidadeOrcamentaria.getDescricaoUnidadeOrcamentaria());
        // Every exported record needs its budget and executing management unit set, since both
        // codes are read through chained getters.
        super.addCampo(unidadeOrcamentaria.getUnidadeGestoraExecutora().getCodigoUnidade());

        return super.getLinha();
    }

    /**
     * Per-record remessa checks delegated to UnidadeOrcamentariaBO; the overload below runs the
     * checks that take only the error list.
     */
    public void verificarRegraNegocioRem(final Object bean, final List lstErro)
            throws SfingeApplicationException, SfingeHibernateException {
        unidadeOrcamentariaBO.verificarRegraNegocioRem(bean, lstErro);
    }

    public void verificarRegraNegocioRem(final List lstErro) throws SfingeApplicationException, SfingeHibernateException {
        unidadeOrcamentariaBO.verificarRegraNegocioRem(lstErro);
    }

    /**
     * Same listing as getListaRegistro(), but for an explicit competência.
     */
    public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        return unidadeOrcamentariaBO.getListUnidadeOrcamentariaPorCompetencia(competencia);
    }
}
