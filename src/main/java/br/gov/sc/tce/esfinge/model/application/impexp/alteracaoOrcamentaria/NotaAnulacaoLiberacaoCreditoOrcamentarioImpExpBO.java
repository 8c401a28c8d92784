/*
 * Imports and exports annulments of budget credit release notes as fixed-width lines of six
 * fields. iniciar creates the delegate NotaAnulaLibCreditoOrcBO and declares the layout. gerarBean
 * turns a field map into an annulment bean through a chain of lookups: the year of the annulment
 * date selects the budget, the unit code within that budget selects the decentralizing unit, and
 * the release note number within that unit selects the release note. Checking, unique-key tests,
 * insertion and listing by competence all go through the delegate, which exists only after
 * iniciar. gerarLinha writes the fields back in the declared order, taking the unit code and
 * release number from the linked release note.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaAnulaLibCreditoOrc.NotaAnulaLibCreditoOrcBO;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario.NotaLiberacaoCreditoOrcamentarioBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoBO;
import br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria.UnidadeOrcamentariaBO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NotaAnulacaoLiberacaoCreditoOrcamentarioImpExpBO extends ImpExpConfigBO
        implements IRemConfigBO
{

    /**
     * Name of the intermediate file for this record type, returned by getNomeArquivoIntermediario.
     */
    public static final String NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO = "NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO.TXT";

    /**
     * Keys shared by the layout in iniciar and the map reads in gerarBean.
     */
    private static final String CAMPO_UNIDADE_ORCAMENTARIA_DESC = "unidadeOrcamentariaDescentralizadora";
    private static final String CAMPO_NUMERO_NOTA_LIBERACAO = "numeroNotaLiberacao";
    private static final String CAMPO_NUMERO_NOTA_ANULACAO = "numeroNotaAnulacao";
    private static final String CAMPO_DATA_ANULACAO = "dataAnulacao";
    private static final String CAMPO_DESCRICAO_MOTIVO_ANULACAO = "descricaoMotivoAnulacao";
    private static final String CAMPO_VALOR_ANULACAO = "valorAnulacao";

    /**
     * Delegate for checks, inserts and queries; it is null until iniciar assigns it.
     */
    private NotaAnulaLibCreditoOrcBO notaBO;

    public NotaAnulacaoLiberacaoCreditoOrcamentarioImpExpBO(final String sessionID,
            final int identificadorUnidadeGestora)
    {
        super(sessionID, identificadorUnidadeGestora);
    }

    // *****************************************************************************
    // A manipulação da linha/registro é feita pela superclasse ImpExpConfigBO
    // *****************************************************************************

    public void iniciar()
    {
        // Declared order and widths: unit code 5, release note number 5, annulment number 5, date
        // 8, reason 255, value 16. gerarLinha appends in this same order, so both must change
        // together.
        this.notaBO = new NotaAnulaLibCreditoOrcBO(super.getSessionID(),
                super.getIdentificadorUnidadeGestora());

        super.add(new ImpExpConfig(CAMPO_UNIDADE_ORCAMENTARIA_DESC,
                ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, true));
        super.add(new ImpExpConfig(CAMPO_NUMERO_NOTA_LIBERACAO,
                ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, true));
        super.add(new ImpExpConfig(CAMPO_NUMERO_NOTA_ANULACAO,
                ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, true));
        super.add(new ImpExpConfig(CAMPO_DATA_ANULACAO,
                ImpExpConfig.TIPO_VALOR_DATA, 8, true, false));
        super.add(new ImpExpConfig(CAMPO_DESCRICAO_MOTIVO_ANULACAO,
                ImpExpConfig.TIPO_CARACTER, 255, true, false));
        super.add(new ImpExpConfig(CAMPO_VALOR_ANULACAO,
                ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));

    }

    /**
     * This hook and the next two only forward to the delegate.
     */
    public void verificarRegraNegocioImp(final Object bean, final List lstErro)
            throws SfingeHibernateException, SfingeApplicationException
    {
        this.notaBO.verificarRegraImportacao(bean, lstErro);
    }

    public void verificarChaveUnica(final Object bean)
            throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException
    {
        this.notaBO.verificarChaveUnica(bean);
    }

    public void incluir(final Object bean) throws SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException
    {
        this.notaBO.insereImportacao(bean);
    }

    /**
     * No cleanup step exists for this record type.
     */
    public void finalizar()
    {

    }

    /**
     * Builds one annulment bean from one line's map. Each lookup depends on the one before it, and
     * every result is passed to verificarBean with its own code before the bean is filled and
     * returned, even when some references are null.
     */
    public Object gerarBean(final Map map, final List lstErro)
            throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException
    {
        // The lookup BOs are created on every call with this object's session and management unit.
        final OrcamentoBO orcamentoBO = new OrcamentoBO(super.getSessionID(),
                super.getIdentificadorUnidadeGestora());

        final UnidadeOrcamentariaBO unidadeOrcamentariaBO = new UnidadeOrcamentariaBO(
                super.getSessionID(), super.getIdentificadorUnidadeGestora());

        final NotaLiberacaoCreditoOrcamentarioBO notaLibBO = new NotaLiberacaoCreditoOrcamentarioBO(
                super.getSessionID(), super.getIdentificadorUnidadeGestora());

        final NotaAnulacaoLiberacaoCreditoOrcamentario nota = new NotaAnulacaoLiberacaoCreditoOrcamentario();

        // The date is read first because its year picks the budget that the later lookups depend
        // on.
        final Date dataAnulacao = super.getValorDate(map,
                CAMPO_DATA_ANULACAO);
        final long unidadeOrcamentariaDesc = super.getValorLong(map,
                CAMPO_UNIDADE_ORCAMENTARIA_DESC);
        final int numeroNotaLiberacao = super.getValorInt(map,
                CAMPO_NUMERO_NOTA_LIBERACAO);
        final int numeroNotaAnulacao = super.getValorInt(map,
                CAMPO_NUMERO_NOTA_ANULACAO);
        final String descricaoMotivoAnulacao = super.getValorString(map,
                CAMPO_DESCRICAO_MOTIVO_ANULACAO);
        final double valorAnulacao = super.getValorDouble(map,
                CAMPO_VALOR_ANULACAO);
        final long competencia = super.getCompetenciaLiberada();

        // Only the year of dataAnulacao is formatted, as the pattern yyyy, and it is parsed to an
        // int that serves as the budget key, so the annulment date alone decides which budget is
        // searched.
        final Orcamento orcamento = orcamentoBO
                .getChaveUnica(Integer
                        .parseInt(new SimpleDateFormat("yyyy")
                                .format(dataAnulacao)));

        super.verificarBean(orcamento, 1918L, lstErro);

        // When the budget was not found, orcamento.getIdentificador() throws inside this try. The
        // catch turns that, or any failure of the lookup, into null, so verificarBean records a
        // missing unit instead of the exception ending gerarBean.
        UnidadeOrcamentaria unidadeDesc = null;
        try
        {
            unidadeDesc = unidadeOrcamentariaBO.getChaveUnica(
                    (int) unidadeOrcamentariaDesc, orcamento.getIdentificador());

        }
        catch (final Exception e)
        {
            unidadeDesc = null;
        }

        super.verificarBean(unidadeDesc, 28408L, lstErro);

        // Same pattern as for the unit: a null unidadeDesc makes getId() throw, and the catch
        // turns it into null. A failure early in the chain therefore leaves every later reference
        // null as well.
        NotaLiberacaoCreditoOrcamentario notaLibBean = null;

        try
        {
            notaLibBean = notaLibBO.getChaveUnica(numeroNotaLiberacao, unidadeDesc
                    .getId());
        }
        catch (final Exception e)
        {
            notaLibBean = null;
        }

        super.verificarBean(notaLibBean, 6318L, lstErro);

        // The bean links only to the release note; the unit and budget are reached through that
        // note when the line is written back.
        nota.setNumeroNotaAnulacao(numeroNotaAnulacao);
        nota.setDataAnulacao(dataAnulacao);
        nota.setDescricaoMotivoAnulacao(descricaoMotivoAnulacao);
        nota.setValorAnulacao(valorAnulacao);
        nota.setNotaLiberacaoCreditoOrcamentario(notaLibBean);
        // The long competence goes through a string round-trip to int, which throws
        // NumberFormatException for a value outside the int range.
        nota.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

        return nota;
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#getNomeArquivoIntermediario()
     */
    public String getNomeArquivoIntermediario()
    {
        return NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO;
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#getListaRegistro()
     */
    public List getListaRegistro() throws NumberFormatException,
            SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException
    {
        // Uses the base class's released competence; the int overload below takes it from the
        // caller.
        return this.notaBO.getListNotaAnulacaoPorCompetencia(super
                .getCompetenciaLiberada());
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#gerarLinha(java.lang.Object)
     */
    public String gerarLinha(final Object bean)
            throws SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException
    {
        // The linked release note and its decentralizing unit must be non-null, since the first
        // two fields come from them. All six fields follow the layout order declared in iniciar.
        final NotaAnulacaoLiberacaoCreditoOrcamentario nota = (NotaAnulacaoLiberacaoCreditoOrcamentario) bean;

        super.criarLinha();
        super.addCampo(nota.getNotaLiberacaoCreditoOrcamentario()
                .getUnidadeOrcamentariaDescentralizadora()
                .getCodigoUnidadeOrcamentaria());
        super.addCampo(nota.getNotaLiberacaoCreditoOrcamentario()
                .getNumeroNotaLiberacao());
        super.addCampo(nota.getNumeroNotaAnulacao());
        super.addCampo(nota.getDataAnulacao());
        super.addCampo(nota.getDescricaoMotivoAnulacao());
        super.addCampo(nota.getValorAnulacao());

        return super.getLinha();
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#verificarRegraNegocioRem(java.lang.Object,
     *      java.util.List)
     */
    public void verificarRegraNegocioRem(final Object bean, final List lstErro)
            throws SfingeApplicationException, SfingeHibernateException
    {
        // Checks a single bean; the overload below takes only the error list, with no bean.
        this.notaBO.verificarRegraNegocioRem(bean, lstErro);
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#verificarRegraNegocioRem(java.util.List)
     */
    public void verificarRegraNegocioRem(final List lstErro)
            throws SfingeApplicationException, SfingeHibernateException
    {
        this.notaBO.verificarRegraNegocioRem(lstErro);
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#getListaRegistro(int)
     */
    public List getListaRegistro(final int competencia)
            throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException
    {
        // Same query as getListaRegistro(), but for a competence chosen by the caller.
        return this.notaBO.getListNotaAnulacaoPorCompetencia(competencia);
    }
}
