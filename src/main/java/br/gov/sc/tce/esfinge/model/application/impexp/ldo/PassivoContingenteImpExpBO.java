/*
 * Maps the fixed-width PASSIVO CONTINGENTE text file to PassivoContingente records. iniciar builds
 * the four-column layout and passivoContingenteBO. On import, gerarBean resolves the LDO by year
 * and the contingent liability type by code, and the validation and incluir methods delegate to
 * passivoContingenteBO. On export, getListaRegistro loads a competencia's records and gerarLinha
 * writes them in the same column order. iniciar must run first, because passivoContingenteBO stays
 * null until then.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPassivoContingente;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.ldo.passivoContingente.PassivoContingenteBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoPassivoContingente.TipoPassivoContingenteBO;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description: Objeto Negocio de <Tabela> IMPORTAÇÃO E EXPORTAÇÃO DE PASSIVO
 * CONTINGENTE </Tabela>.
 * </p>
 * 
 */
public class PassivoContingenteImpExpBO extends ImpExpConfigBO implements IRemConfigBO
{
    /**
     * Name returned by getNomeArquivoIntermediario for the intermediate file.
     */
    public static final String PASSIVOCONTINGENTE = "PASSIVOCONTINGENTE.TXT";

    private static final String CAMPO_ANO_LDO = "anoLdo";
    private static final String CAMPO_TIPO_PASSIVO_CONTINGENTE = "tipoPassivoContingente";
    private static final String CAMPO_DESCRICAO_PASSIVO_CONTINGENTE = "descricaoPassivoContingente";
    private static final String CAMPO_VALOR_PASSIVO_CONTINGENTE = "valorPassivoContingente";

    private PassivoContingenteBO passivoContingenteBO;

    public PassivoContingenteImpExpBO(String sessionID, int identificadorUnidadeGestora)
    {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Registers, in the order gerarLinha writes them: year (width 4), type code (2), description
     * (255) and value (16, financial type).
     */
    public void iniciar()
    {

        // Pegando BO de acesso ao banco
        passivoContingenteBO = new PassivoContingenteBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        // Lista(ANO LDO,TIPO PASSIVO CONTINGENTE,DESCRICAO PASSIVO
        // CONTINGENTE,VALOR PASSIVO CONTINGENTE)

        super.add(new ImpExpConfig(CAMPO_ANO_LDO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
        super.add(new ImpExpConfig(CAMPO_TIPO_PASSIVO_CONTINGENTE, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
        super.add(new ImpExpConfig(CAMPO_DESCRICAO_PASSIVO_CONTINGENTE, ImpExpConfig.TIPO_CARACTER, 255, true, false));
        super.add(new ImpExpConfig(CAMPO_VALOR_PASSIVO_CONTINGENTE, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));

    }

    /**
     * Executa as verificações das regras de negocio
     * 
     * @param bean
     *            Bean a ser validado
     * @param lstErro
     *            Lista de erros ocorridos
     * @throws SfingeHibernateException
     */
    public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException
    {
        passivoContingenteBO.verificarRegraImportacao(bean, lstErro);
    }

    public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException
    {
        passivoContingenteBO.verificarChaveUnica(bean);
    }

    /**
     * Persiste o objeto em banco de dados
     * 
     * @param bean
     *            a ser persistido
     */
    public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
    {
        passivoContingenteBO.insereImportacao(bean);
    }

    /**
     * Executado após todas as inclusões serem completadas ou desfeitas
     * (caso ocorra erro)
     */
    public void finalizar()
    {
    }

    /**
     * Builds an unsaved PassivoContingente from one parsed line. Both lookups run before either
     * check, and each result goes to verificarBean with its own code: LDO 1618 and type 25101. The
     * bean is filled and returned even when a reference is null.
     */
    public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException
    {
        // Estanciando os BO
        LeiDiretrizesOrcamentariaBO ldoBO = new LeiDiretrizesOrcamentariaBO(super.getSessionID(), super
                .getIdentificadorUnidadeGestora());

        TipoPassivoContingenteBO tipoPassivoContingenteBO = new TipoPassivoContingenteBO(super.getSessionID(), super
                .getIdentificadorUnidadeGestora());

        PassivoContingente passivoContingente = new PassivoContingente();

        // The map is read by the constant names registered in iniciar.
        int anoLDO = super.getValorInt(map, CAMPO_ANO_LDO);

        int tipoPassivoContingente = super.getValorInt(map, CAMPO_TIPO_PASSIVO_CONTINGENTE);

        String descricaoPassivoContingente = super.getValorString(map, CAMPO_DESCRICAO_PASSIVO_CONTINGENTE);

        double valorPassivoContingente = super.getValorDouble(map, CAMPO_VALOR_PASSIVO_CONTINGENTE);

        // Competencia
        long competencia = super.getCompetenciaLiberada();

        // Pegando LDO e fazendo verificacao
        LeiDiretrizesOrcamentaria ldo = ldoBO.getChaveUnica(anoLDO);

        // Pegando tipo passivo contingente e fazendo verificacao
        TipoPassivoContingente tipoPassivoContingenteBean = tipoPassivoContingenteBO
                .getChaveUnica(tipoPassivoContingente);

        // Verificando se existe LDO correspondente
        super.verificarBean(ldo, 1618L, lstErro);

        // Verificando se existe PASSIVO CONTINGENTE correspondente
        super.verificarBean(tipoPassivoContingenteBean, 25101L, lstErro);

        // The type and LDO set below may be null when a lookup found nothing; those cases are left
        // to the verificarBean checks above.
        passivoContingente.setDescricaoPassivoContingente(descricaoPassivoContingente);
        passivoContingente.setValorPassivoContingente(valorPassivoContingente);
        passivoContingente.setTipoPassivoContingente(tipoPassivoContingenteBean);
        passivoContingente.setLeiDiretrizesOrcamentaria(ldo);
        // The long competencia passes through its decimal string to an int; a value beyond int
        // range would throw NumberFormatException.
        passivoContingente.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

        return passivoContingente;
    }

    public String getNomeArquivoIntermediario()
    {
        return PASSIVOCONTINGENTE;
    }

    public List getListaRegistro() throws NumberFormatException, SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException
    {
        // Uses the liberated competencia; the overload at the end takes it from the caller.
        return passivoContingenteBO.getLstPassivoContingente(super.getCompetenciaLiberada());
    }

    /**
     * Writes one record as a line. The bean must carry its LDO and its type, because both are
     * dereferenced here without a null check.
     */
    public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException
    {
        PassivoContingente passivoContingente = (PassivoContingente) bean;
        super.criarLinha();

        // The addCampo calls must follow the column order set in iniciar.
        super.addCampo(passivoContingente.getLeiDiretrizesOrcamentaria().getAnoLDO());
        super.addCampo(passivoContingente.getTipoPassivoContingente().getTipoPassivoContingente());
        super.addCampo(passivoContingente.getDescricaoPassivoContingente());
        super.addCampo(passivoContingente.getValorPassivoContingente());

        return super.getLinha();
    }

    /**
     * Remessa checks delegate to passivoContingenteBO, per record here and over the whole list in
     * the overload below.
     */
    public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException,
            SfingeHibernateException
    {
        passivoContingenteBO.verificarRegraNegocioRem(bean, lstErro);
    }

    public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException
    {
        passivoContingenteBO.verificarRegraNegocioRem(lstErro);
    }

    /**
     * Export for a competencia given by the caller instead of the liberated one.
     */
    public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException
    {
        return passivoContingenteBO.getLstPassivoContingente(competencia);
    }

}
