/*
 * Imports and exports additional-credit resource source records as fixed-width lines of four
 * fields. iniciar creates the delegate FonteRecursoCreditoAdicionalBO and declares the field
 * layout. On import, gerarBean turns a map of field values into a bean by resolving the legal text
 * type, the legal text and the resource code into entities, and the delegate then checks,
 * de-duplicates and inserts it. On export, getListaRegistro loads the records of a competence and
 * gerarLinha writes the same four fields in the same order. The delegate field stays null until
 * iniciar runs, so iniciar must be called before any other method.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.FonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.RecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional.FonteRecursoCreditoAdicionalBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.recursoCreditoAdicional.RecursoCreditoAdicionalBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoBO;

import java.util.List;
import java.util.Map;

public class FonteRecursoCreditoAdicionalImpExpBO extends ImpExpConfigBO implements
        IRemConfigBO
{

    /**
     * Name of the intermediate file for this record type, returned by getNomeArquivoIntermediario.
     */
    public static final String FONTE_RECURSO_CREDITO_ADICIONAL = "FONTERECURSOCREDITOADICIONAL.TXT";

    /**
     * These names key both the layout declared in iniciar and the map read in gerarBean, so
     * sharing the constant keeps the two in step.
     */
    private static final String CAMPO_TIPO_TEXTO_JURIDICO = "tipoTextoJuridico";
    private static final String CAMPO_NUMERO_TEXTO_JURIDICO = "numeroTextoJuridico";
    private static final String CAMPO_CODIGO_FONTES_RECURSOS = "codigoFontesRecursos";
    private static final String CAMPO_VALOR_FONTE_RECURSO = "valorRecurso";

    /**
     * Holds the check, unique-key, insert and per-competence query logic that every hook below
     * forwards to; it is assigned only in iniciar.
     */
    private FonteRecursoCreditoAdicionalBO fonteRecursoCreditoAdicionalBO;

    public FonteRecursoCreditoAdicionalImpExpBO(String sessionID,
            int identificadorUnidadeGestora)
    {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * The order of the add calls fixes the field order of a line: type code (2 wide), legal text
     * number (16), resource code (2), value (16). gerarLinha appends in this same order, so
     * reordering one side without the other shifts every field.
     */
    public void iniciar()
    {
        this.fonteRecursoCreditoAdicionalBO = new FonteRecursoCreditoAdicionalBO(
                super.getSessionID(), super.getIdentificadorUnidadeGestora());
        super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO,
                ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
        super.add(new ImpExpConfig(CAMPO_NUMERO_TEXTO_JURIDICO,
                ImpExpConfig.TIPO_CARACTER, 16, true, true));
        super.add(new ImpExpConfig(CAMPO_CODIGO_FONTES_RECURSOS,
                ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
        super.add(new ImpExpConfig(CAMPO_VALOR_FONTE_RECURSO,
                ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));
    }

    /**
     * Import-side hooks do no work of their own; they hand the bean built by gerarBean and the
     * error list straight to the delegate.
     */
    public void verificarRegraNegocioImp(Object bean, List lstErro)
            throws SfingeHibernateException, SfingeApplicationException
    {
        this.fonteRecursoCreditoAdicionalBO.verificarRegraImportacao(bean,
                lstErro);
    }

    public void verificarChaveUnica(Object bean)
            throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException
    {
        this.fonteRecursoCreditoAdicionalBO.verificarChaveUnica(bean);
    }

    public void incluir(Object bean) throws SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException
    {
        this.fonteRecursoCreditoAdicionalBO.insereImportacao(bean);
    }

    /**
     * No cleanup step exists for this record type.
     */
    public void finalizar()
    {
    }

    /**
     * Builds one bean from one line's map. It reads the four fields plus the released competence,
     * resolves three references, passes each lookup result to verificarBean with its own code, and
     * returns the bean even when a lookup failed, with that reference set to null.
     */
    public Object gerarBean(Map map, List lstErro)
            throws SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException
    {
        // The lookup BOs are created on every call and share this object's session and management
        // unit.
        final TipoTextoJuridicoBO tipoTextoBO = new TipoTextoJuridicoBO(
                super.getSessionID(), super.getIdentificadorUnidadeGestora());

        final TextoJuridicoBO textoBO = new TextoJuridicoBO(
                super.getSessionID(), super.getIdentificadorUnidadeGestora());

        final RecursoCreditoAdicionalBO recursoCreditoAdicionalBO = new RecursoCreditoAdicionalBO(
                super.getSessionID(), super.getIdentificadorUnidadeGestora());

        final FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional = new FonteRecursoCreditoAdicional();

        // The type is read as a long but cast to int for the lookup; the field is declared 2 wide,
        // so a value such as 07 becomes 7.
        final long tipoTextoJuridico = super.getValorLong(map,
                CAMPO_TIPO_TEXTO_JURIDICO);
        final double valorRecurso = super.getValorDouble(map,
                CAMPO_VALOR_FONTE_RECURSO);
        final String textoJuridico = super.getValorString(map,
                CAMPO_NUMERO_TEXTO_JURIDICO);
        final int codigoFonteRecursos = super.getValorInt(map,
                CAMPO_CODIGO_FONTES_RECURSOS);
        // The competence does not come from the line but from the base class's released
        // competence, and it is cast to int when set on the bean.
        final long competencia = super.getCompetenciaLiberada();

        final TipoTextoJuridico tipoTextoJuridicoBean = tipoTextoBO
                .getChaveUnica((int) tipoTextoJuridico);

        // The TextoJuridico lookup below needs tipoTextoJuridicoBean.getId(), so it is only made
        // when the type was found; otherwise the legal text stays null.
        super.verificarBean(tipoTextoJuridicoBean, 23101L, lstErro);

        final TextoJuridico textoJuridicoBean = tipoTextoJuridicoBean == null ? null : textoBO
                .getChaveUnica(textoJuridico, tipoTextoJuridicoBean.getId());

        // The resource code is looked up on its own, with no dependency on the legal text.
        final RecursoCreditoAdicional recursoCreditoAdicionalBean = recursoCreditoAdicionalBO
                .getChaveUnica(codigoFonteRecursos);

        // The resource check runs before the legal text check even though the text was resolved
        // first.
        super.verificarBean(recursoCreditoAdicionalBean, 28409L, lstErro);
        super.verificarBean(textoJuridicoBean, 7010L, lstErro);

        // References that failed to resolve are stored as null here; rejecting the bean is left to
        // the delegate and the error list.
        fonteRecursoCreditoAdicional.setValorRecurso(valorRecurso);
        fonteRecursoCreditoAdicional.setCompetencia((int) competencia);
        fonteRecursoCreditoAdicional.setTextoJuridico(textoJuridicoBean);
        fonteRecursoCreditoAdicional
                .setRecursoCreditoAdicional(recursoCreditoAdicionalBean);

        return fonteRecursoCreditoAdicional;
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#getNomeArquivoIntermediario()
     */
    public String getNomeArquivoIntermediario()
    {
        return FONTE_RECURSO_CREDITO_ADICIONAL;
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#getListaRegistro()
     */
    public List getListaRegistro() throws NumberFormatException,
            SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException
    {
        // Uses the base class's released competence; the overload further down takes the
        // competence as an argument.
        return this.fonteRecursoCreditoAdicionalBO
                .getListFonteRecursoCreditoAdicionalPorCompetencia(super
                        .getCompetenciaLiberada());
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#gerarLinha(java.lang.Object)
     */
    public String gerarLinha(Object bean) throws SfingeApplicationException,
            SfingeBusinessException, SfingeHibernateException
    {
        // The bean must carry a legal text and a resource; a null in either makes the getter
        // chains below throw. The fields come out in the layout order declared in iniciar.
        final FonteRecursoCreditoAdicional fonte = (FonteRecursoCreditoAdicional) bean;
        super.criarLinha();
        super
                .addCampo(fonte.getTextoJuridico().getTipoTextoJuridico()
                        .getCodigo());
        super.addCampo(fonte.getTextoJuridico().getNumeroLegislacao());
        super.addCampo(fonte.getRecursoCreditoAdicional()
                .getCodigoRecursoCreditoAdicional());
        super.addCampo(fonte.getValorRecurso());
        return super.getLinha();
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#verificarRegraNegocioRem(java.lang.Object,
     *      java.util.List)
     */
    public void verificarRegraNegocioRem(Object bean, List lstErro)
            throws SfingeApplicationException, SfingeHibernateException
    {
        // Checks a single bean; the overload below takes only the error list, with no bean.
        this.fonteRecursoCreditoAdicionalBO.verificarRegraNegocioRem(bean,
                lstErro);
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#verificarRegraNegocioRem(java.util.List)
     */
    public void verificarRegraNegocioRem(List lstErro)
            throws SfingeHibernateException, SfingeApplicationException
    {
        this.fonteRecursoCreditoAdicionalBO.verificarRegraNegocioRem(lstErro);
    }

    /*
     * (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#getListaRegistro(int)
     */
    public List getListaRegistro(int competencia)
            throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException
    {
        // Same query as getListaRegistro(), but for a competence chosen by the caller.
        return this.fonteRecursoCreditoAdicionalBO
                .getListFonteRecursoCreditoAdicionalPorCompetencia(competencia);
    }
}
