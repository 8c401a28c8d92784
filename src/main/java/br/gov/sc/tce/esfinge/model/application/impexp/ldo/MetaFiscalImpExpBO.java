/*
 * Converts fixed-field import records into MetaFiscal beans, and writes stored MetaFiscal records
 * back out as lines. iniciar must run first: it creates the MetaFiscalBO that every validation,
 * unique-key, insert and listing method delegates to, and it registers six fields, three numeric
 * keys and three amounts. gerarBean resolves the LDO by year and the goal type by code, and gives
 * each result to verificarBean. It then copies the goal year, the three amounts and the released
 * competence onto a new bean. On export, getListaRegistro supplies records by competence, and
 * gerarLinha writes them in the registered field order.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMetaFiscal;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.ldo.metaFiscal.MetaFiscalBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoMetaFiscal.TipoMetaFiscalBO;

import java.util.List;
import java.util.Map;

/**
 * Estrutura da importação e remessa da Meta Fiscal.
 */
public class MetaFiscalImpExpBO extends ImpExpConfigBO implements IRemConfigBO {
    public static final String METAFISCAL = "METAFISCAL.TXT";
    private static final String CAMPO_ANO_LDO = "anoLdo";
    private static final String CAMPO_TIPO_META_FISCAL = "tipoMetaFiscal";
    private static final String CAMPO_ANO_META_FISCAL = "anoMetaFiscal";
    private static final String CAMPO_VALOR_META_PRESVISTA = "valorMetaPrevista";
    private static final String CAMPO_VALOR_CONSTANTE_META_PRESVISTA = "valorConstanteMetaPrevista";
    private static final String CAMPO_VALOR_REALIZADA_ANOS_ANTERIORES = "valorRealizadaAnosAnteriores";
    /**
     * Null until iniciar runs, and every delegating and listing method dereferences it, so calling
     * them first throws NullPointerException.
     */
    private MetaFiscalBO metaFiscalBO;

    /**
     * Construtor.
     */
    public MetaFiscalImpExpBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Método que carrega a estrutura de importação.
     */
    public void iniciar() {
        metaFiscalBO = new MetaFiscalBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        // gerarLinha appends values in this same order: LDO year, type, goal year, then the three
        // amounts. Keep the two aligned when adding a field.
        super.add(new ImpExpConfig(CAMPO_ANO_LDO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
        super.add(new ImpExpConfig(CAMPO_TIPO_META_FISCAL, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
        super.add(new ImpExpConfig(CAMPO_ANO_META_FISCAL, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));
        super.add(new ImpExpConfig(CAMPO_VALOR_META_PRESVISTA, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));
        super.add(new ImpExpConfig(CAMPO_VALOR_CONSTANTE_META_PRESVISTA, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, false, false));
        super.add(new ImpExpConfig(CAMPO_VALOR_REALIZADA_ANOS_ANTERIORES, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, false, false));
    }

    /**
     * Método que verifica as regras de negócio para importação da Meta Fiscal.
     * 
     * @param bean - objeto MetaFiscal.
     * @param listaErros - lista de erros.
     */
    public void verificarRegraNegocioImp(Object bean, List listaErros) throws SfingeHibernateException, SfingeApplicationException {
        metaFiscalBO.verificarRegraImportacao(bean, listaErros);
    }

    /**
     * Método que verifica a chave única da Meta Fiscal.
     * 
     * @param bean - objeto MetaFiscal.
     */
    @Override
    public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        metaFiscalBO.verificarChaveUnica(bean);
    }

    /**
     * Método que inclui dados de Meta Fiscal.
     * 
     * @param bean - objeto MetaFiscal.
     */
    @Override
    public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        metaFiscalBO.insereImportacao(bean);
    }

    /**
     * Método que finaliza a importação de Meta Fiscal.
     */
    @Override
    public void finalizar() {
        // Não é necessário
    }

    /**
     * Cria um objeto MetaFiscal a partir das informações do arquivo de importação.
     */
    public Object gerarBean(Map map, List listaErros) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        LeiDiretrizesOrcamentariaBO ldoBO;
        TipoMetaFiscalBO tipoMetaFiscalBO;
        MetaFiscal metaFiscal;
        int anoLdo;
        int tipoMetaFiscal;
        int anoMetaFiscal;
        double valorMetaPrevista;
        double valorConstanteMetaPrevista;
        double valorRealizadaAnosAnteriotes;
        long competencia;
        LeiDiretrizesOrcamentaria ldo;
        TipoMetaFiscal tipoMetaFiscalBean;

        // Both lookup BOs are created on each call with this object's session and unit. Neither is
        // kept between lines.
        ldoBO = new LeiDiretrizesOrcamentariaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        tipoMetaFiscalBO = new TipoMetaFiscalBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        metaFiscal = new MetaFiscal();
        anoLdo = super.getValorInt(map, CAMPO_ANO_LDO);
        tipoMetaFiscal = super.getValorInt(map, CAMPO_TIPO_META_FISCAL);
        anoMetaFiscal = super.getValorInt(map, CAMPO_ANO_META_FISCAL);
        // All three amounts are held as double, so decimal fractions such as 0.1 are stored as the
        // nearest binary value, not exactly.
        valorMetaPrevista = super.getValorDouble(map, CAMPO_VALOR_META_PRESVISTA);
        valorConstanteMetaPrevista = super.getValorDouble(map, CAMPO_VALOR_CONSTANTE_META_PRESVISTA);
        valorRealizadaAnosAnteriotes = super.getValorDouble(map, CAMPO_VALOR_REALIZADA_ANOS_ANTERIORES);
        competencia = super.getCompetenciaLiberada();

        // Both lookups run before either check, so a line with an unknown year and an unknown type
        // reaches verificarBean twice, with codes 1618L and 26601L.
        ldo = ldoBO.getChaveUnica(anoLdo);
        tipoMetaFiscalBean = tipoMetaFiscalBO.getChaveUnica(tipoMetaFiscal);

        super.verificarBean(ldo, 1618L, listaErros);
        super.verificarBean(tipoMetaFiscalBean, 26601L, listaErros);

        // The lookup results are set as returned, with no null guard at this point.
        metaFiscal.setLeiDiretrizesOrcamentaria(ldo);
        metaFiscal.setTipoMetaFiscal(tipoMetaFiscalBean);
        // The goal year is stored as read and is not resolved against any table, unlike the LDO
        // year and the type code.
        metaFiscal.setAnoMetaFiscal(anoMetaFiscal);
        metaFiscal.setValorMetaPrevista(valorMetaPrevista);
        metaFiscal.setValorConstanteMetaPrevista(valorConstanteMetaPrevista);
        metaFiscal.setValorRealizadaAnosAnteriores(valorRealizadaAnosAnteriotes);
        // Narrows the long competence through its decimal text; any value outside the int range
        // makes parseInt throw NumberFormatException.
        metaFiscal.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

        return metaFiscal;
    }

    /**
     * Método que devolve o nome do arquivo de Meta Fiscal.
     */
    public String getNomeArquivoIntermediario() {
        return METAFISCAL;
    }

    /**
     * Lists the fiscal goals for the released competence; the int overload at the end runs the
     * same query for a competence given by the caller.
     */
    public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        return metaFiscalBO.getListMetaFiscalPorCompetencia(super.getCompetenciaLiberada());
    }

    public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        MetaFiscal metaFiscal;

        // The bean must be a MetaFiscal with both its LDO and its type set, or the cast or the
        // getter chains below throw.
        metaFiscal = (MetaFiscal) bean;

        // criarLinha starts a new line, the six addCampo calls fill it, and getLinha returns it,
        // so this order must hold.
        super.criarLinha();

        super.addCampo(metaFiscal.getLeiDiretrizesOrcamentaria().getAnoLDO());
        super.addCampo(metaFiscal.getTipoMetaFiscal().getTipoMetaFiscal());
        super.addCampo(metaFiscal.getAnoMetaFiscal());
        super.addCampo(metaFiscal.getValorMetaPrevista());
        super.addCampo(metaFiscal.getValorConstanteMetaPrevista());
        super.addCampo(metaFiscal.getValorRealizadaAnosAnteriores());

        return super.getLinha();
    }

    public void verificarRegraNegocioRem(Object bean, List listaErros) throws SfingeApplicationException, SfingeHibernateException {
        metaFiscalBO.verificarRegraNegocioRem(bean, listaErros);
    }

    /**
     * Overload that takes only the error list and forwards it to the BO's matching overload, with
     * no record.
     */
    public void verificarRegraNegocioRem(List listaErros) throws SfingeApplicationException, SfingeHibernateException {
        metaFiscalBO.verificarRegraNegocioRem(listaErros);
    }

    public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        return metaFiscalBO.getListMetaFiscalPorCompetencia(competencia);
    }
}
