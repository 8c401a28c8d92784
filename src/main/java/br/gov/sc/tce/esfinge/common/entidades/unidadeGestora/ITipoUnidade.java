package br.gov.sc.tce.esfinge.common.entidades.unidadeGestora;

import java.util.Date;

/**
 * Interface de um tipo de unidade orçamentária.
 *
 */
public interface ITipoUnidade {

    /**
     * Administração.
     */
    int TIPO_UNIDADE_ADMINISTRACAO = 1;
    /**
     * Autarquia.
     */
    int TIPO_UNIDADE_AUTARQUIA = 2;
    /**
     * Fundação.
     */
    int TIPO_UNIDADE_FUNDACAO = 3;
    /**
     * Fundo.
     */
    int TIPO_UNIDADE_FUNDO = 4;
    /**
     * Empresa.
     */
    int TIPO_UNIDADE_EMPRESA = 5;
    /**
     * Judiciário.
     */
    int TIPO_UNIDADE_JUDICIARIO = 6;
    /**
     * Legislativo.
     */
    int TIPO_UNIDADE_LEGISLATIVO = 7;
    /**
     * Ministério Público.
     */
    int TIPO_UNIDADE_MINISTERIO_PUBLICO = 8;
    /**
     * Tribunal de Contas.
     */
    int TIPO_UNIDADE_TRIBUNAL_CONTAS = 9;
    /**
     * Executivo Estadual.
     */
    int TIPO_UNIDADE_EXECUTIVO_ESTADUAL = 10;
    /**
     * Codes from 11 onward carry no descriptions of their own; they are plain integer codes
     * compared against getCodigoTipoUnidade().
     */
    int TIPO_UNIDADE_CAMARA_VEREADORES = 11;
    int TIPO_UNIDADE_CENTRAL = 12;
    int TIPO_UNIDADE_CONSOLIDADE_ESTADUAL = 13;
    int TIPO_UNIDADE_EMPRESA_ESTATAL_DEPENDENTE = 14;
    int TIPO_UNIDADE_DEPARTAMENTAL = 15;
    int TIPO_UNIDADE_UG_ESTADUAL_EXECUCAO_ORCAMENTARIA = 16;
    int TIPO_UNIDADE_UG_ESTADUAL_ATOS_PESSOAL = 17;
    int TIPO_UNIDADE_UG_ESTADUAL_ATOS_JURIDICOS = 18;
    /**
     * The sequence jumps from 18 to 20, so no constant here uses code 19.
     */
    int TIPO_UNIDADE_CONSORCIO_PLANEJAMENTO = 20;
    int TIPO_UNIDADE_CONSORCIO_EXECUCAO = 21;
    /**
     * This is a message code, not a unit type. It sits in a separate numeric range, far above the
     * type codes.
     */
    int MSG_TIPOUNIDADE_ERRO_UNICIDADE = 22800;

    /**
     * Retorna a Descrição do tipo de unidade.
     *
     * @return <String> Descrição do tipo de unidade.
     */
    String getDescricaoTipoUnidade();

    /**
     * Define a descrição do tipo de unidade.
     *
     * @param descricaoTipoUnidade descrição do tipo de unidade.
     */
    void setDescricaoTipoUnidade(String descricaoTipoUnidade);

    /**
     * Informa se a unidade é representante de um poder ou de um órgão.
     *
     * @return <boolean> indicativo se é representante de um poder ou de um
     * órgão.
     */
    boolean getIndicativoRepresentantePoderOrgao();

    /**
     * Habilita se a unidade será representante de um poder ou de um órgão.
     *
     * @param indicativoRepresentantePoderOrgao indicativo se a unidade é
     * representante de um poder ou de um órgão.
     */
    void setIndicativoRepresentantePoderOrgao(boolean indicativoRepresentantePoderOrgao);

    /**
     * Retorna o código do tipo de unidade.
     *
     * @return <int> Código do tipo de unidade.
     */
    int getCodigoTipoUnidade();

    /**
     * Define o código do tipo de unidade.
     *
     * @param codigoTipoUnidade código do tipo de unidade.
     */
    void setCodigoTipoUnidade(int codigoTipoUnidade);

    /**
     * Retorna o identificador do tipo de unidade.
     *
     * @return <int> Identificador do tipo de unidade.
     */
    int getIdentificador();

    /**
     * Seta o identificador do tipo de unidade.
     *
     * @param identificador identificador do tipo de unidade.
     */
    void setIdentificador(int identificador);

    /**
     * The activation and deactivation dates are declared without documented rules. Nothing here
     * orders them or requires either to be set.
     */
    Date getDataAtivacao();

    void setDataAtivacao(Date dataAtivacao);

    Date getDataDesativacao();

    void setDataDesativacao(Date dataDesativacao);
}
