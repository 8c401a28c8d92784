/*
 * Maps the fixed-width META PRIORIDADE text file to MetaPrioridade records in both directions. On
 * import, iniciar builds the column layout and metaPrioridadeBO. gerarBean then turns each parsed
 * field map into a bean by chaining lookups: the PPA for the LDO year, the action type, the PPA
 * action, the physical goal, the LDO and the LDO action. The validation and incluir methods hand
 * that bean to metaPrioridadeBO. On export, getListaRegistro loads the records of a competencia
 * and gerarLinha writes each one in the same column order. iniciar has to run first, because both
 * instance fields stay null until it does.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.acaoLDO.AcaoLDOBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.ldo.metaPrioridade.MetaPrioridadeBO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisica.MetaFisicaAcaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao.TipoAcaoBO;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description: Objeto Negocio de <Tabela> IMPORTAÇÃO E EXPORTAÇÃO DE META
 * PRIORIDADE </Tabela>.
 * </p>
 * 
 */
public class MetaPrioridadeImpExpBO extends ImpExpConfigBO implements IRemConfigBO
{
    /**
     * Name returned by getNomeArquivoIntermediario for the intermediate file.
     */
    public static final String METAPRIORIDADE = "METAPRIORIDADE.TXT";

    private static final String CAMPO_ANO_LDO = "anoLdo";
    private static final String CAMPO_TIPO_ACAO = "tipoAcao";
    private static final String CAMPO_CODIGO_ACAO = "codigoAcao";
    private static final String CAMPO_DESCRICAO_UNIDADE_MEDIDA = "descricaoUnidadeMedida";
    private static final String CAMPO_QTDE_UNIDADE_PREVISTA = "quantidadeUnidadePrevista";

    private MetaPrioridadeBO metaPrioridadeBO;
    /**
     * Layout of the action code column. It is kept as a field so that gerarLinha can change its
     * width per record after iniciar has added it to the layout.
     */
    private ImpExpConfig impExpCodigoAcao;

    public MetaPrioridadeImpExpBO(String sessionID, int identificadorUnidadeGestora)
    {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Registers the five columns in file order: year, action type, action code, unit description
     * and planned quantity. gerarLinha writes them in the same order.
     */
    public void iniciar()
    {
        // Pegando BO de acesso ao banco
        metaPrioridadeBO = new MetaPrioridadeBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        // A partir de 2008 fica com o tamanho diferente
        if (super.isMaiorIgual2008())
        {
            // The action code is 6 digits wide when isMaiorIgual2008 holds and 4 otherwise. This
            // same object is added to the layout below.
            impExpCodigoAcao = new ImpExpConfig(CAMPO_CODIGO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, true);
        }
        else
        {
            impExpCodigoAcao = new ImpExpConfig(CAMPO_CODIGO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true);
        }

        // Lista(ANO LDO,TIPO ACAO,CODIGO ACAO,DESCRICAO UNIDADE
        // MEDIDA,QUANTIDADE
        // UNIDADE PREVISTA)
        super.add(new ImpExpConfig(CAMPO_ANO_LDO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
        super.add(new ImpExpConfig(CAMPO_TIPO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
        super.add(impExpCodigoAcao);
        super.add(new ImpExpConfig(CAMPO_DESCRICAO_UNIDADE_MEDIDA, ImpExpConfig.TIPO_CARACTER, 100, true, true));
        super.add(new ImpExpConfig(CAMPO_QTDE_UNIDADE_PREVISTA, ImpExpConfig.TIPO_VALOR_QUANTIDADE, 16, true, false));

    }

    /**
     * Executa a verificação das regras de negocio
     * 
     * @param bean
     *            Bean a ser validado
     * @param lstErro
     *            Lista de erros ocorridos
     * @throws SfingeHibernateException
     */
    public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException
    {
        metaPrioridadeBO.verificarRegraImportacao(bean, lstErro);
    }

    public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException
    {
        metaPrioridadeBO.verificarChaveUnica(bean);
    }

    /**
     * Persiste o objeto em banco de dados
     * 
     * @param bean
     *            a ser persistido
     */
    public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
    {
        metaPrioridadeBO.insereImportacao(bean);
    }

    /**
     * Executado após todas as inclusões serem completadas ou desfeitas
     * (caso ocorra erro)
     */
    public void finalizar()
    {
    }

    /**
     * Builds an unsaved MetaPrioridade from one parsed line. The lookups never stop at a failure.
     * Each result, null or not, goes to verificarBean with its own code: PPA 1215, action type
     * 25701, PPA action 1624, physical goal 1013, LDO 1618 and LDO action 28410. The bean is
     * returned holding whatever references were found.
     */
    public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException
    {

        // Estanciando os BO
        AcaoPPABO acaoPPABO = new AcaoPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        IdPPABO ppaBO = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        MetaFisicaAcaoBO metaFisicaAcaoBO = new MetaFisicaAcaoBO(super.getSessionID(), super
                .getIdentificadorUnidadeGestora());

        LeiDiretrizesOrcamentariaBO ldoBO = new LeiDiretrizesOrcamentariaBO(super.getSessionID(), super
                .getIdentificadorUnidadeGestora());

        AcaoLDOBO acaoLDOBO = new AcaoLDOBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        TipoAcaoBO tipoAcaoBO = new TipoAcaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        MetaPrioridade metaPrioridade = new MetaPrioridade();

        // The map is read by the same constant names registered in iniciar, so the two must stay
        // in step.
        int anoLdo = super.getValorInt(map, CAMPO_ANO_LDO);
        long tipoAcao = super.getValorLong(map, CAMPO_TIPO_ACAO);
        long codigoAcao = super.getValorLong(map, CAMPO_CODIGO_ACAO);
        String descricaoUnidadeMedida = super.getValorString(map, CAMPO_DESCRICAO_UNIDADE_MEDIDA);
        double quantidadeUnidadeMedida = super.getValorDouble(map, CAMPO_QTDE_UNIDADE_PREVISTA);

        // Competencia
        long competencia = super.getCompetenciaLiberada();

        // Pegando o ppa dentro do periodo do Ano LDO
        PlanoPluriAnual ppaBean = ppaBO.getPPAPeriodoAnoLDO(anoLdo);

        // Pegando TIPO ACAO
        TipoAcao tipoAcaoBean = tipoAcaoBO.getChaveUnica(tipoAcao, false);

        // Verificando se existe PPA correspondente
        super.verificarBean(ppaBean, 1215L, lstErro);
        // Verificando se existe TIPO ACAO correspondente
        super.verificarBean(tipoAcaoBean, 25701L, lstErro);

        // Pegando acao e fazendo verificacao
        AcaoPPA acaoPPA = null;
        // A two-step lookup. It first takes the latest action for this code and type inside the
        // PPA, then the action matched by code, that action's program id and its type id. A null
        // PPA, or a null first result, raises a NullPointerException here, which the catch turns
        // into acaoPPA being null.
        try
        {
            // Pegando acao ultima dentro do ppa
            acaoPPA = acaoPPABO.getAcaoPPAMaisAtual(codigoAcao, tipoAcao, ppaBean.getIdentificador());
            // Buscando acao completadas
            acaoPPA = acaoPPABO.getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(codigoAcao, acaoPPA
                    .getPrograma().getId(), acaoPPA.getTipoAcao().getId());
        }
        catch (Exception e)
        {
            acaoPPA = null;
        }

        // Verificando se existe ACAO PPA correspondente
        super.verificarBean(acaoPPA, 1624L, lstErro);

        // Pegando unidade de medida e fazendo verificacao
        MetaFisicaAcao metaBean = null;
        // Picks the first physical goal of the PPA action whose unit description equals the file
        // value exactly, so case and spaces count. With no match, or when a null acaoPPA makes
        // getId throw, metaBean stays null and the 1013 check applies.
        try
        {
            // Pegando dados
            List listMetaFisicaAcao = metaFisicaAcaoBO.getUnidadePorAcaoLdo(acaoPPA.getId(), false);
            for (int i = 0; i < listMetaFisicaAcao.size(); i++)
            {
                if (((MetaFisicaAcao) listMetaFisicaAcao.get(i)).getDescricaounidademedida().equals(
                        descricaoUnidadeMedida))
                {
                    metaBean = ((MetaFisicaAcao) listMetaFisicaAcao.get(i));
                    break;
                }
            }
        }
        catch (Exception e)
        {
            acaoPPA = null;
        }

        // Verificando se existe UNIDADE MEDIDA correspondente
        super.verificarBean(metaBean, 1013L, lstErro);

        // Pegando LDO e fazendo verificacao
        LeiDiretrizesOrcamentaria ldo = ldoBO.getChaveUnica(anoLdo);

        // Verificando se existe LDO correspondente
        super.verificarBean(ldo, 1618L, lstErro);

        // Pegando Acao LDO e fazendo verificacao
        AcaoLDO acaoLDO = null;
        try
        {
            // Throws when acaoPPA or ldo is null; the catch then leaves acaoLDO null, so the 28410
            // check covers it.
            acaoLDO = acaoLDOBO.getChaveUnica(acaoPPA.getId(), ldo.getId());
        }
        catch (Exception e)
        {
            acaoLDO = null;
        }

        // Verificando se existe ACAO LDO correspondente
        super.verificarBean(acaoLDO, 28410L, lstErro);

        // The unit description is stored both from the file and through the linked physical goal.
        metaPrioridade.setMetaFisicaAcao(metaBean);
        metaPrioridade.setAcaoLDO(acaoLDO);
        metaPrioridade.setDescricaoUnidadeMedida(descricaoUnidadeMedida);
        metaPrioridade.setQuantidadeUnidadePrevista(quantidadeUnidadeMedida);
        // The long competencia passes through its decimal string to an int. For example, 201012
        // converts unchanged, while a value beyond int range would throw NumberFormatException.
        metaPrioridade.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

        return metaPrioridade;
    }

    public String getNomeArquivoIntermediario()
    {
        return METAPRIORIDADE;
    }

    public List getListaRegistro() throws NumberFormatException, SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException
    {
        // Export loads the records of the liberated competencia; the int overload at the end takes
        // the competencia from the caller instead.
        return metaPrioridadeBO.getListMetaPrioridadePorCompetencia(super.getCompetenciaLiberada());
    }

    /**
     * Writes one record as a line. iniciar must have run, because impExpCodigoAcao is resized
     * here. The bean's AcaoLDO chain (LDO, PPA action, action type) must also be loaded, or a
     * NullPointerException follows.
     */
    public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException
    {
        MetaPrioridade metaPrioridade = (MetaPrioridade) bean;
        // After the line starts, the code width is chosen per record from that record's own
        // competencia, compared as a number: 200712 gives 4 digits, and 200801 or later gives 6.
        super.criarLinha();

        // Verificacao de tamanho do campo Codigo Acao
        if (metaPrioridade.getCompetencia() >= 200801)
            impExpCodigoAcao.setTamanho(6);
        else
            impExpCodigoAcao.setTamanho(4);

        // The addCampo calls must follow the column order registered in iniciar.
        super.addCampo(metaPrioridade.getAcaoLDO().getLeiDiretrizesOrcamentaria().getAnoLDO());
        super.addCampo(metaPrioridade.getAcaoLDO().getAcaoPPA().getTipoAcao().getTipoAcao());
        super.addCampo(metaPrioridade.getAcaoLDO().getAcaoPPA().getCodigoAcao());
        super.addCampo(metaPrioridade.getDescricaoUnidadeMedida());
        super.addCampo(metaPrioridade.getQuantidadeUnidadePrevista());

        return super.getLinha();
    }

    /**
     * Remessa checks delegate to metaPrioridadeBO, per record here and over the whole list in the
     * overload below.
     */
    public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException,
            SfingeHibernateException
    {
        metaPrioridadeBO.verificarRegraNegocioRem(bean, lstErro);
    }

    public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException
    {
        metaPrioridadeBO.verificarRegraNegocioRem(lstErro);
    }

    /**
     * Same as getListaRegistro() but for a competencia given by the caller.
     */
    public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException
    {

        return metaPrioridadeBO.getListMetaPrioridadePorCompetencia(competencia);
    }

}
