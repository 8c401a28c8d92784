package br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.publicidade.PublicidadeBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoMeioComunicacao.TipoMeioComunicacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Maps PUBLICIDADE.TXT lines to Publicidade beans and back. iniciar() must run before any other
 * method, since it builds the layout and the PublicidadeBO they use.
 */
public class PublicidadeImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

    public static final String PUBLICIDADE = "PUBLICIDADE.TXT";

    // Identificadores dos campos da linha.
    private static final String CAMPO_TIPO_TEXTO_JURIDICO = "tipoTextoJuridico";
    private static final String CAMPO_NUMERO_INSTRUMENTO_LEGAL = "numeroInstrumentoLegal";
    private static final String CAMPO_DATA_PUBLICACAO = "dataPublicacao";
    private static final String CAMPO_NUMERO_SEQUENCIAL = "numeroSequencial";
    private static final String CAMPO_TIPO_MEIO_COMUNICACAO = "tipoMeioComunicacao";
    private static final String CAMPO_NOME_VEICULO_COMUNICACAO = "nomeVeiculoComunicacao";
    private static final String CAMPO_INDICATIVO_REABERTURA_PRAZO = "indicativoReaberturaPrazo";

    // Business objects usados
    private PublicidadeBO publicidadeBO;

    /**
     * Construtor da classe.
     *
     * @param sessionID
     * @param identificadorUnidadeGestora
     */
    public PublicidadeImpExpBO(String sessionID,
            int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Inicializa a configuração deste business object.
     */
    public void iniciar() {
        // Instancia o business.
        publicidadeBO = new PublicidadeBO(super.getSessionID(), super
                .getIdentificadorUnidadeGestora());
        // Cria a configuração do mapeamento para a importação.
        super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO,
                ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
        // Field order here is the column order of the line; gerarLinha adds values in the same
        // sequence, and a change to one must be made in the other.
        super.add(new ImpExpConfig(CAMPO_NUMERO_INSTRUMENTO_LEGAL,
                ImpExpConfig.TIPO_CARACTER, 16, true, true));
        super.add(new ImpExpConfig(CAMPO_DATA_PUBLICACAO,
                ImpExpConfig.TIPO_VALOR_DATA, 8, true, true));
        super.add(new ImpExpConfig(CAMPO_NUMERO_SEQUENCIAL,
                ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
        super.add(new ImpExpConfig(CAMPO_TIPO_MEIO_COMUNICACAO,
                ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
        // The vehicle name is the only field configured with false in the first flag, unlike every
        // other field in this layout.
        super.add(new ImpExpConfig(CAMPO_NOME_VEICULO_COMUNICACAO,
                ImpExpConfig.TIPO_CARACTER, 100, false, false));
        super.add(new ImpExpConfig(CAMPO_INDICATIVO_REABERTURA_PRAZO,
                ImpExpConfig.TIPO_LOGICO, 1, true, false));
    }

    /**
     * Verifica a regra de negócio de um registro no momento da importação.
     *
     * @param bean
     *          O bean a ser verificado.
     * @param lstErro
     *          A lista de erros.
     */
    public void verificarRegraNegocioImp(Object bean, List lstErro) {
        // Verifica a regra de negócio do registro.
        publicidadeBO.verificarRegraImportacao(bean, lstErro);
    }

    /**
     * Verifica a chave única de um registro.
     *
     * @param bean
     *          O bean a ser verificado.
     * @throws SfingeApplicationException Caso ocorra algum erro na aplicação.
     * @throws SfingeHibernateException Caso ocorra algum erro no hibernate.
     * @throws SfingeUniqueKeyException Registro duplicado na chave única.
     */
    public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        // Verifica chave única.
        publicidadeBO.verificarChaveUnica(bean);
    }

    /**
     * Inclui um registro em banco.
     *
     * @param bean
     *          O bean a ser incluído.
     */
    public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        // Inclui o registro.
        publicidadeBO.insereImportacao(bean);
    }

    /**
     * Finaliza a geração do arquivo
     */
    public void finalizar() {
    }

    /**
     * Obtém uma lista de registros a serem gerados.
     *
     * @return Uma lista de registros a serem gerados.
     */
    public List getListaRegistro() throws NumberFormatException,
            SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        // retorna a lista de registros.
        return publicidadeBO.getPublicidadePorCompetencia(super
                .getCompetenciaLiberada());
    }

    /**
     * Gera uma linha no arquivo de importação / exportação.
     *
     * @param bean
     *          O bean a extrair a linha do arquivo.
     * @return A linha devidamente preenchida.
     */
    public String gerarLinha(Object bean) throws SfingeApplicationException,
            SfingeBusinessException, SfingeHibernateException {
        Publicidade publ = (Publicidade) bean;

        // Cria uma linha para este bean no arquivo.
        super.criarLinha();

        // Insere os valores deste bean.
        super.addCampo(publ.getTextoJuridico().getTipoTextoJuridico()
                .getCodigo());
        super.addCampo(publ.getTextoJuridico().getNumeroLegislacao());
        // Each value goes into the next column of the layout, so this sequence must follow the
        // order set in iniciar().
        super.addCampo(publ.getDataPublicacao());
        super.addCampo(publ.getNumeroSequencial());
        // The meio code comes from getCodigoTipoMeioComunicacao(), not getCodigo() as for the
        // legal text type.
        super.addCampo(publ.getTipoMeioComunicacao()
                .getCodigoTipoMeioComunicacao());
        super.addCampo(publ.getNomeVeiculoComunicacao());
        super.addCampo(publ.getIndicativoReaberturaPrazo());

        // Retorna a linha já montada.
        return super.getLinha();
    }

    /**
     * Gera o bean de acordo com o mapa de campos lido do arquivo.
     *
     * @param map
     *          O mapa de campos
     * @param lstErro
     *          A lista de erros de validação.
     * @return O bean do registro.
     */
    public Object gerarBean(Map map, List lstErro)
            throws SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException {
        // bo's necessários
        TipoTextoJuridicoBO tipoTextoBO = new TipoTextoJuridicoBO(super
                .getSessionID(), super.getIdentificadorUnidadeGestora());

        TextoJuridicoBO textoBO = new TextoJuridicoBO(super.getSessionID(),
                super.getIdentificadorUnidadeGestora());

        TipoMeioComunicacaoBO tipoMeioComunicacaoBO = new TipoMeioComunicacaoBO(
                super.getSessionID(), super.getIdentificadorUnidadeGestora());

        // O bean de retorno
        Publicidade publicidade = new Publicidade();

        // Obtém os dados reais do map
        long tipoTextoJuridico = super.getValorLong(map,
                CAMPO_TIPO_TEXTO_JURIDICO);
        Date dataPublicacao = super.getValorDate(map, CAMPO_DATA_PUBLICACAO);
        int numeroSequencial = super.getValorInt(map, CAMPO_NUMERO_SEQUENCIAL);
        String nomeVeiculoComunicacao = super.getValorString(map,
                CAMPO_NOME_VEICULO_COMUNICACAO);
        boolean indicativoReaberturaPrazo = super.getValorBoolean(map,
                CAMPO_INDICATIVO_REABERTURA_PRAZO);
        int tipoMeioComunicacao = super.getValorInt(map,
                CAMPO_TIPO_MEIO_COMUNICACAO);
        String textoJuridico = super.getValorString(map,
                CAMPO_NUMERO_INSTRUMENTO_LEGAL);
        long competencia = super.getCompetenciaLiberada();

        // The label names the date in the message added to lstErro; a bad date is recorded and the
        // bean is still built.
        super.verificarData(dataPublicacao, "Publicação do Ato", lstErro);

        // Verifica qual é o tipo de texto jurídico.
        TipoTextoJuridico tipoTextoJuridicoBean = tipoTextoBO
                .getChaveUnica((int) tipoTextoJuridico);

        // Verifica validade do bean de tipo de texto jurídico.
        super.verificarBean(tipoTextoJuridicoBean,
                23101L,
                lstErro);

        // Verifica qual é o texto jurídico.
        TextoJuridico textoJuridicoBean;
        // Any failure in this lookup, including a null type from the step above, becomes a null
        // bean, so verificarBean records the 7010 error instead of aborting the whole import.
        try {
            textoJuridicoBean = textoBO.getChaveUnica(textoJuridico,
                    tipoTextoJuridicoBean.getId());
        } catch (Exception e) {
            textoJuridicoBean = null;
        }

        // Verifica o tipo do meio de comunicação.
        TipoMeioComunicacao tipoMeioComunicacaoBean = tipoMeioComunicacaoBO
                .getChaveUnica(tipoMeioComunicacao);

        // Verifica a validade do texto jurídico.
        super.verificarBean(textoJuridicoBean,
                7010L, lstErro);

        // Verifica o bean do tipo do meio de comunicação..
        super.verificarBean(tipoMeioComunicacaoBean,
                26701L,
                lstErro);

        // Seta os beans no bean de retorno.
        publicidade.setDataPublicacao(dataPublicacao);
        publicidade.setNumeroSequencial(numeroSequencial);
        publicidade.setNomeVeiculoComunicacao(nomeVeiculoComunicacao);
        publicidade.setIndicativoReaberturaPrazo(indicativoReaberturaPrazo);
        // Competence comes from the released period, not the line; the cast keeps only the low 32
        // bits of the long.
        publicidade.setCompetencia((int) competencia);
        // These beans may be null when their lookups failed; the errors are already in lstErro,
        // and callers should check it before incluir.
        publicidade.setTextoJuridico(textoJuridicoBean);
        publicidade.setTipoMeioComunicacao(tipoMeioComunicacaoBean);

        // Apenas retorna o bean.
        return publicidade;
    }

    /**
     * Obtém o nome do arquivo.
     *
     * @return O nome do arquivo.
     */
    public String getNomeArquivoIntermediario() {
        // The name of the intermediate file this class reads and writes.
        return PUBLICIDADE;
    }

    public void verificarRegraNegocioRem(Object bean, List lstErro)
            throws SfingeApplicationException, SfingeHibernateException {
        publicidadeBO.verificarRegraNegocioRem(bean, lstErro);

    }

    public boolean verificarRegraIndividual() {
        return publicidadeBO.verificarRegraIndividual();
    }

    @Override
    public void verificarRegraNegocioRem(List lstErro)
            throws SfingeApplicationException, SfingeHibernateException {
        publicidadeBO.verificarRegraNegocioRem(lstErro);

    }

    /**
     * Same as getListaRegistro() but for the competence given instead of the released one.
     */
    @Override
    public List getListaRegistro(int competencia)
            throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        // retorna a lista de registros.
        return publicidadeBO.getPublicidadePorCompetencia(competencia);
    }

}
