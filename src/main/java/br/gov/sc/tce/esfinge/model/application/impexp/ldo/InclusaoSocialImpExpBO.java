/*
 * Converts fixed-field import records into InclusaoSocial beans, and writes stored InclusaoSocial
 * records back out as lines. iniciar must run first: it creates the InclusaoSocialBO that every
 * validation, unique-key, insert and listing method here delegates to, and it registers the two
 * fields, LDO year and beneficiary name. On import, gerarBean turns a parsed field map into a bean
 * linked to the LDO of that year and to the released competence. The rule, key and insert steps
 * then hand that bean to the BO. On export, getListaRegistro supplies the records and gerarLinha
 * formats each one.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.ldo.inclusaoSocial.InclusaoSocialBO;

import java.util.List;
import java.util.Map;

/**
 *
 * Estrutura da importação de Inclusao Social
 *
 */
public class InclusaoSocialImpExpBO extends ImpExpConfigBO implements IRemConfigBO {
    public static final String INCLUSAOSOCIAL = "INCLUSAOSOCIAL.TXT";
    private static final String CAMPO_ANO_LDO = "anoLdo";
    private static final String CAMPO_NOME_ENTE_BENEFICIADO = "nomeEnteBeneficiado";
    /**
     * Null until iniciar runs, and every delegating method dereferences it, so calling any of them
     * earlier throws NullPointerException.
     */
    private InclusaoSocialBO inclusaoSocialBO;

    /**
     * Construtor.
     */
    public InclusaoSocialImpExpBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Método que carrega a estrutura de importação.
     */
    public void iniciar() {
        inclusaoSocialBO = new InclusaoSocialBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        // gerarLinha appends values in this same order, year then name, so a field added here
        // needs a matching addCampo call at the same position.
        super.add(new ImpExpConfig(CAMPO_ANO_LDO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
        super.add(new ImpExpConfig(CAMPO_NOME_ENTE_BENEFICIADO, ImpExpConfig.TIPO_CARACTER, 30, true, true));
    }

    /**
     * Método que verifica as regras de negócio para importação.
     * 
     * @param bean - objeto InclusaoSocial.
     * @param listaErros - lista de erros.
     */
    public void verificarRegraNegocioImp(Object bean, List listaErros) throws SfingeHibernateException, SfingeApplicationException {
        inclusaoSocialBO.verificarRegraImportacao(bean, listaErros);
    }

    /**
     * Método que verifica a chave única.
     * 
     * @param bean - objeto InclusaoSocial.
     */
    @Override
    public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        inclusaoSocialBO.verificarChaveUnica(bean);
    }

    /**
     * Método que inclui registros de Inclusao Social.
     * 
     * @param bean - objeto InclusaoSocial.
     */
    @Override
    public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        inclusaoSocialBO.insereImportacao(bean);
    }

    /**
     * Método que finaliza a importação.
     */
    @Override
    public void finalizar() {
        // Não é necessário
    }

    /**
     * Cria um objeto Inclusao Social a partir das informações do arquivo de importação.
     */
    public Object gerarBean(Map map, List listaErros) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        LeiDiretrizesOrcamentariaBO ldoBO;
        InclusaoSocial inclusaoSocial;
        int anoLdo;
        String nomeEnteBeneficiado;
        long competencia;
        LeiDiretrizesOrcamentaria ldo;

        // A new LeiDiretrizesOrcamentariaBO is built on each call with this object's session and
        // unit, so each parsed line gets its own lookup instance.
        ldoBO = new LeiDiretrizesOrcamentariaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        inclusaoSocial = new InclusaoSocial();
        anoLdo = super.getValorInt(map, CAMPO_ANO_LDO);
        nomeEnteBeneficiado = super.getValorString(map, CAMPO_NOME_ENTE_BENEFICIADO);
        competencia = super.getCompetenciaLiberada();

        // The LDO is found by year alone, and the result goes to verificarBean with code 1618L
        // before it is set on the bean without any null guard.
        ldo = ldoBO.getChaveUnica(anoLdo);
        super.verificarBean(ldo, 1618L, listaErros);

        inclusaoSocial.setLeiDiretrizesOrcamentaria(ldo);
        inclusaoSocial.setNomeEnteBeneficiado(nomeEnteBeneficiado);
        // The long competence is narrowed through its decimal text, so 12345 becomes the int
        // 12345. A value above Integer.MAX_VALUE makes parseInt throw NumberFormatException rather
        // than wrap around.
        inclusaoSocial.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

        return inclusaoSocial;
    }

    /**
     * Método que devolve o nome do arquivo de Inclusao Social.
     */
    public String getNomeArquivoIntermediario() {
        return INCLUSAOSOCIAL;
    }

    /**
     * Uses the competence currently released by the base class; the int overload at the end runs
     * the same BO query for a competence chosen by the caller.
     */
    public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        return inclusaoSocialBO.getInclusaoSocialPorCompetencia(super.getCompetenciaLiberada());
    }

    public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        InclusaoSocial inclusaoSocial;

        // The bean must be an InclusaoSocial with an LDO set, or the cast or the getAnoLDO call
        // throws.
        inclusaoSocial = (InclusaoSocial) bean;

        // criarLinha starts a new line, the addCampo calls fill it, and getLinha returns it, so
        // these calls keep this order.
        super.criarLinha();

        super.addCampo(inclusaoSocial.getLeiDiretrizesOrcamentaria().getAnoLDO());
        super.addCampo(inclusaoSocial.getNomeEnteBeneficiado());

        return super.getLinha();
    }

    public void verificarRegraNegocioRem(Object bean, List listaErros) throws SfingeApplicationException, SfingeHibernateException {
        inclusaoSocialBO.verificarRegraNegocioRem(bean, listaErros);
    }

    /**
     * Overload that takes only the error list and forwards it to the BO's matching overload, with
     * no record.
     */
    public void verificarRegraNegocioRem(List listaErros) throws SfingeApplicationException, SfingeHibernateException {
        inclusaoSocialBO.verificarRegraNegocioRem(listaErros);
    }

    public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        return inclusaoSocialBO.getInclusaoSocialPorCompetencia(competencia);
    }
}
