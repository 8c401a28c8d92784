/*
 * Converts fixed-field import records into LeiDiretrizesOrcamentaria beans and writes stored ones
 * back out as lines. iniciar must run first: it creates the LeiDiretrizesOrcamentariaBO used by
 * every rule, unique-key, insert and listing method, and it registers six fields in file order.
 * gerarBean reads those fields and checks both dates. It then finds the PPA from the LDO year and
 * the legal text from its type and number, and puts the error codes for failed lookups or a wrong
 * nature into listaErros before returning the filled bean. For export, getListaRegistro lists
 * records by competence and gerarLinha writes each one, taking the text type and number from the
 * linked legal text.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Estrutura da importação e remessa da Lei de Diretrizes Orçamentárias.
 */
public class LeiDiretrizesOrcamentariaImpExpBO extends ImpExpConfigBO implements IRemConfigBO {
    public static final String LEIDIRETRIZESORCAMENTARIA = "LEIDIRETRIZESORCAMENTARIA.TXT";
    private static final String CAMPO_TIPO_TEXTO_JURIDICO = "tipoTextoJuridico";
    private static final String CAMPO_NUMERO_TEXTO_JURIDICO = "numeroTextoJuridico";
    private static final String CAMPO_ANO_LDO = "anoLdo";
    private static final String CAMPO_DT_ENVIO_PODER_LEG = "dtEnvioPoderLeg";
    private static final String CAMPO_NUMERO_PROTOCOLO_LEG = "numProtocLeg";
    private static final String CAMPO_DT_DEVOLUCAO_EXEC = "dtDevolExec";
    /**
     * Null until iniciar runs, and all delegating methods and both listing methods dereference it,
     * so they throw NullPointerException if called first.
     */
    private LeiDiretrizesOrcamentariaBO ldoBO;

    /**
     * Construtor.
     */
    public LeiDiretrizesOrcamentariaImpExpBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Método que carrega a estrutura de importação de LDO.
     */
    public void iniciar() {
        ldoBO = new LeiDiretrizesOrcamentariaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        // gerarLinha appends these six values in the same order, so a new field must be registered
        // here and added there at the same position.
        super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
        super.add(new ImpExpConfig(CAMPO_NUMERO_TEXTO_JURIDICO, ImpExpConfig.TIPO_CARACTER, 16, true, false));
        super.add(new ImpExpConfig(CAMPO_ANO_LDO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));
        super.add(new ImpExpConfig(CAMPO_DT_ENVIO_PODER_LEG, ImpExpConfig.TIPO_VALOR_DATA, 8, true, false));
        super.add(new ImpExpConfig(CAMPO_NUMERO_PROTOCOLO_LEG, ImpExpConfig.TIPO_CARACTER, 16, true, false));
        super.add(new ImpExpConfig(CAMPO_DT_DEVOLUCAO_EXEC, ImpExpConfig.TIPO_VALOR_DATA, 8, true, false));
    }

    /**
     * Método que verifica as regras de negócio para importação da Lei Diretrizes Orçamentária.
     * 
     * @param bean - objeto LeiDiretrizesOrcamentaria.
     * @param listaErros - lista de erros.
     */
    public void verificarRegraNegocioImp(Object bean, List listaErros) throws SfingeHibernateException, SfingeApplicationException {
        ldoBO.verificarRegraImportacao(bean, listaErros);
    }

    /**
     * Método que verifica a chave única da Lei Diretrizes Orçamentária.
     * 
     * @param bean - objeto LeiDiretrizesOrcamentaria.
     */
    @Override
    public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        ldoBO.verificarChaveUnica(bean);
    }

    /**
     * Método que incluir as Leis Diretrizes Orçamentária.
     * 
     * @param bean - objeto LeiDiretrizesOrcamentaria.
     */
    public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        ldoBO.insereImportacao(bean);
    }

    /**
     * Método que finaliza a importação da LDO.
     */
    @Override
    public void finalizar() {
        // Não é necessário
    }

    /**
     * Cria um objeto LeiDiretrizesOrcamentaria a partir das informações do arquivo de importação.
     */
    public Object gerarBean(Map map, List listaErros) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        IdPPABO ppaBO;
        TextoJuridicoBO textoJuridicoBO;
        TipoTextoJuridicoBO tipoTextoBO;
        LeiDiretrizesOrcamentaria ldo;
        long tipoTextoJuridico;
        String numeroTextoJuridico;
        int anoLdo;
        Date dtEnvioPoderLeg;
        String numeroProtocoloLeg;
        Date dtDevolucaoExec;
        long competencia;
        PlanoPluriAnual ppa;
        TipoTextoJuridico tipoTextoJuridicoBean;
        TextoJuridico textoJuridico;

        // The three helper BOs are created on each call with this object's session and unit. They
        // are never kept in fields.
        ppaBO = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        textoJuridicoBO = new TextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        tipoTextoBO = new TipoTextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        ldo = new LeiDiretrizesOrcamentaria();
        tipoTextoJuridico = super.getValorLong(map, CAMPO_TIPO_TEXTO_JURIDICO);
        numeroTextoJuridico = super.getValorString(map, CAMPO_NUMERO_TEXTO_JURIDICO);
        anoLdo = super.getValorInt(map, CAMPO_ANO_LDO);
        dtEnvioPoderLeg = super.getValorDate(map, CAMPO_DT_ENVIO_PODER_LEG);
        numeroProtocoloLeg = super.getValorString(map, CAMPO_NUMERO_PROTOCOLO_LEG);
        dtDevolucaoExec = super.getValorDate(map, CAMPO_DT_DEVOLUCAO_EXEC);
        competencia = super.getCompetenciaLiberada();

        // Both dates go through verificarData with listaErros before any lookup, the
        // return-to-executive date first, each paired with its own label.
        super.verificarData(dtDevolucaoExec, "Devolucao ao Executivo", listaErros);
        super.verificarData(dtEnvioPoderLeg, "Envio ao Legislativo", listaErros);
        // No PPA code is read from the file; the PPA is found from the LDO year, and the result is
        // then checked with code 1215L.
        ppa = ppaBO.getPPAPeriodoAnoLDO(anoLdo);
        // The type code is read as long but looked up as int. The field is two digits wide, so
        // values up to 99 pass through the cast unchanged.
        tipoTextoJuridicoBean = tipoTextoBO.getChaveUnica((int) tipoTextoJuridico);
        super.verificarBean(tipoTextoJuridicoBean, 23101L, listaErros);
        // A legal text is keyed by its number together with the type's id, so it is searched only
        // when the type was found. Otherwise it stays null, which avoids a NullPointerException on
        // getId, and it is still passed to verificarBean with code 7010L.
        textoJuridico = tipoTextoJuridicoBean != null
                ? textoJuridicoBO.getChaveUnica(numeroTextoJuridico, tipoTextoJuridicoBean.getId())
                : null;

        super.verificarBean(ppa, 1215L, listaErros);
        super.verificarBean(textoJuridico, 7010L, listaErros);

        // O texto jurídico informado deve ter a natureza de LDO
        if (textoJuridico != null && textoJuridico.getTipoNatureza().getCodigoNatureza() != 2) {
            // The error is added to listaErros as an exception object and not thrown, so gerarBean
            // still builds and returns the bean.
            listaErros.add(new SfingeBusinessException(51295L));
        }

        // The bean gets every read or looked-up value as it stands; ppa and textoJuridico are set
        // without a null guard.
        ldo.setAnoLDO(anoLdo);
        ldo.setTipoPlanoPluriAnual(ppa);
        ldo.setTextojuridico(textoJuridico);
        ldo.setDtEnvioPoderLeg(dtEnvioPoderLeg);
        ldo.setNumProtocLeg(numeroProtocoloLeg);
        ldo.setDtDevolExec(dtDevolucaoExec);
        // Same narrowing as the other import beans: the long competence goes through its decimal
        // text, and parseInt throws NumberFormatException for any value beyond the int range.
        ldo.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

        return ldo;
    }

    /**
     * Método que devolve o nome do arquivo de Leis Diretrizes Orçamentária.
     */
    public String getNomeArquivoIntermediario() {
        return LEIDIRETRIZESORCAMENTARIA;
    }

    /**
     * Lists the LDOs for the released competence; the int overload at the end takes the competence
     * from the caller instead.
     */
    public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        return ldoBO.getListaLDOPorCompetencia(super.getCompetenciaLiberada());
    }

    public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        LeiDiretrizesOrcamentaria ldo;

        ldo = (LeiDiretrizesOrcamentaria) bean;

        super.criarLinha();

        // The type code and the number come from the linked TextoJuridico and its type, so the
        // bean must carry both, or the chain throws NullPointerException.
        super.addCampo(ldo.getTextojuridico().getTipoTextoJuridico().getTipoTextoJuridico());
        super.addCampo(ldo.getTextojuridico().getNumeroLegislacao());
        super.addCampo(ldo.getAnoLDO());
        super.addCampo(ldo.getDtEnvioPoderLeg());
        super.addCampo(ldo.getNumProtocLeg());
        super.addCampo(ldo.getDtDevolExec());

        return super.getLinha();
    }

    public void verificarRegraNegocioRem(Object bean, List listaErros) throws SfingeApplicationException, SfingeHibernateException {
        ldoBO.verificarRegraNegocioRem(bean, listaErros);
    }

    /**
     * Overload that takes only the error list and forwards it to the BO's matching overload, with
     * no record.
     */
    public void verificarRegraNegocioRem(List listaErros) throws SfingeApplicationException, SfingeHibernateException {
        ldoBO.verificarRegraNegocioRem(listaErros);
    }

    public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        return ldoBO.getListaLDOPorCompetencia(competencia);
    }
}
