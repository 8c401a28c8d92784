/*
 * Mutable record of a managing unit: its code, name, acronym, address, contact numbers, lifecycle
 * dates and links to its ente, unit type and power or organ. For list display it gives two column
 * entries and matching values, code first and name second. validate rejects a blank name or
 * acronym. isAtiva, isEstadoSC and isModulo derive flags from the dates, the ente and the name,
 * and each reads its fields without copying them.
 */
package br.gov.sc.tce.esfinge.common.entidades.unidadeGestora;

import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.util.Date;

/**
 * Classe da Unidade Orçamentária.
 *
 */
@SuppressWarnings("serial")
public class UnidadeGestora implements Serializable, IListTableObject, IUnidadeGestora, IValidator, IObjectIdentifier {

    private long id;

    private int codigoUnidade;

    /**
     * Must be non-blank for validate to pass. isModulo dereferences it, so it must be set before
     * that call.
     */
    private String nomeUnidade = null;

    /**
     * Unlike the primitive codigoUnidade, this is an Integer and may stay null when no
     * consolidating unit is given.
     */
    private Integer codigoUnidadeConsolidadora;

    private int codigoDdd;

    private int numeroTelefone;

    private int numeroFax;

    private long numeroCnpj;

    private String tipoLogradouro = null;

    private String siglaUnidade = null;

    private String descricaoLogradouro = null;

    private String descricaoComplementoEndereco = null;

    private String descricaoBairro = null;

    private String numeroEdificacao = null;

    private int numeroCep;

    /**
     * An Integer, so null can mean that no superior unit number was set.
     */
    private Integer numeroUnidadeSuperior = null;

    private String descricaoEmail = null;

    /**
     * The three dates feed isAtiva, which only checks whether each is null and never compares
     * their values.
     */
    private Date dataInicioFuncionamento = null;

    private Date dataFimFuncionamento = null;

    private Date dataExtincao = null;

    private String descricaoSite = null;

    /**
     * isEstadoSC dereferences this reference, so it must be set before that call.
     */
    private IEnte ente;

    private ITipoUnidade tipoUnidade;

    private IPoderOrgao poderOrgao;

    /**
     * Construtor da Unidade Gestora.
     */
    public UnidadeGestora() {
    }

    /**
     * Construtor da Unidade Gestora.
     *
     * @param identificador id da Unidade Gestora.
     */
    public UnidadeGestora(int identificador) {
        // Runs the no-argument constructor first, then stores the int id, which is widened to the
        // long field.
        this();
        id = identificador;
    }

    @Override
    public int getCodigoDdd() {
        return codigoDdd;
    }

    @Override
    public String getSiglaUnidade() {
        return siglaUnidade;
    }

    @Override
    public void setSiglaUnidade(String siglaUnidade) {
        this.siglaUnidade = siglaUnidade;
    }

    @Override
    public void setCodigoDdd(int codigoDdd) {
        this.codigoDdd = codigoDdd;
    }

    @Override
    public int getCodigoUnidade() {
        return codigoUnidade;
    }

    @Override
    public void setCodigoUnidade(int codigoUnidade) {
        this.codigoUnidade = codigoUnidade;
    }

    @Override
    public Integer getCodigoUnidadeConsolidadora() {
        return codigoUnidadeConsolidadora;
    }

    @Override
    public void setCodigoUnidadeConsolidadora(Integer codigoUnidadeConsolidadora) {
        this.codigoUnidadeConsolidadora = codigoUnidadeConsolidadora;
    }

    @Override
    public Date getDataExtincao() {
        return dataExtincao;
    }

    @Override
    public void setDataExtincao(Date dataExtincao) {
        this.dataExtincao = dataExtincao;
    }

    @Override
    public Date getDataFimFuncionamento() {
        return dataFimFuncionamento;
    }

    @Override
    public void setDataFimFuncionamento(Date dataFimFuncionamento) {
        this.dataFimFuncionamento = dataFimFuncionamento;
    }

    @Override
    public Date getDataInicioFuncionamento() {
        return dataInicioFuncionamento;
    }

    @Override
    public void setDataInicioFuncionamento(Date dataInicioFuncionamento) {
        this.dataInicioFuncionamento = dataInicioFuncionamento;
    }

    @Override
    public String getDescricaoBairro() {
        return descricaoBairro;
    }

    @Override
    public void setDescricaoBairro(String descricaoBairro) {
        this.descricaoBairro = descricaoBairro;
    }

    @Override
    public String getDescricaoComplementoEndereco() {
        return descricaoComplementoEndereco;
    }

    @Override
    public void setDescricaoComplementoEndereco(String descricaoComplementoEndereco) {
        this.descricaoComplementoEndereco = descricaoComplementoEndereco;
    }

    @Override
    public String getDescricaoEmail() {
        return descricaoEmail;
    }

    @Override
    public void setDescricaoEmail(String descricaoEmail) {
        this.descricaoEmail = descricaoEmail;
    }

    @Override
    public String getDescricaoLogradouro() {
        return descricaoLogradouro;
    }

    @Override
    public void setDescricaoLogradouro(String descricaoLogradouro) {
        this.descricaoLogradouro = descricaoLogradouro;
    }

    @Override
    public String getDescricaoSite() {
        return descricaoSite;
    }

    @Override
    public void setDescricaoSite(String descricaoSite) {
        this.descricaoSite = descricaoSite;
    }

    @Override
    public IEnte getEnte() {
        return this.ente;
    }

    @Override
    public void setEnte(IEnte ente) {
        this.ente = ente;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getNomeUnidade() {
        return nomeUnidade;
    }

    @Override
    public void setNomeUnidade(String nomeUnidade) {
        this.nomeUnidade = nomeUnidade;
    }

    @Override
    public int getNumeroCep() {
        return numeroCep;
    }

    @Override
    public void setNumeroCep(int numeroCep) {
        this.numeroCep = numeroCep;
    }

    @Override
    public long getNumeroCnpj() {
        return numeroCnpj;
    }

    @Override
    public void setNumeroCnpj(long numeroCnpj) {
        this.numeroCnpj = numeroCnpj;
    }

    @Override
    public String getNumeroEdificacao() {
        return numeroEdificacao;
    }

    @Override
    public void setNumeroEdificacao(String numeroEdificacao) {
        this.numeroEdificacao = numeroEdificacao;
    }

    @Override
    public int getNumeroFax() {
        return numeroFax;
    }

    @Override
    public void setNumeroFax(int numeroFax) {
        this.numeroFax = numeroFax;
    }

    @Override
    public int getNumeroTelefone() {
        return numeroTelefone;
    }

    @Override
    public void setNumeroTelefone(int numeroTelefone) {
        this.numeroTelefone = numeroTelefone;
    }

    @Override
    public Integer getNumeroUnidadeSuperior() {
        return numeroUnidadeSuperior;
    }

    @Override
    public void setNumeroUnidadeSuperior(Integer numeroUnidadeSuperior) {
        this.numeroUnidadeSuperior = numeroUnidadeSuperior;
    }

    @Override
    public IPoderOrgao getPoderOrgao() {
        return this.poderOrgao;
    }

    @Override
    public void setPoderOrgao(IPoderOrgao poderOrgao) {
        this.poderOrgao = poderOrgao;
    }

    @Override
    public String getTipoLogradouro() {
        return tipoLogradouro;
    }

    @Override
    public void setTipoLogradouro(String tipoLogradouro) {
        this.tipoLogradouro = tipoLogradouro;
    }

    @Override
    public ITipoUnidade getTipoUnidade() {
        return this.tipoUnidade;
    }

    @Override
    public void setTipoUnidade(ITipoUnidade tipoUnidade) {
        this.tipoUnidade = tipoUnidade;
    }

    @Override
    public String[] getColumnNamesForTable() {
        // Two entries in the same order as getValuesForTable, code then name. TAMANHO_COLUNAS in
        // IUnidadeGestora also holds two widths.
        return new String[]{"PnlCadastroUnidadeOrcamentaria.5", "PnlCadastroUnidadeOrcamentaria.6"};
    }

    @Override
    public String[] getValuesForTable() {
        // The code becomes decimal text, for example 1234 gives "1234". The name is passed as it
        // is, so a null name gives a null second entry.
        return new String[]{Integer.toString(this.getCodigoUnidade()), this.getNomeUnidade()};
    }

    /**
     * Verifica se a unidade gestora está ativa.
     *
     * @return <true> se a unidade gestora está ativa. <false> se a unidade
     * gestora está inativa.
     */
    public boolean isAtiva() {
        // True only when a start date exists and both the end date and the extinction date are
        // absent. For example, start set and extinction set gives false, and no start date gives
        // false whatever the other two dates hold.
        if ((this.dataInicioFuncionamento != null) && (this.dataFimFuncionamento == null) && (this.dataExtincao == null)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Verifica se o ente é SANTA CATARINA.
     *
     * @return <true> se a ente é SANTA CATARINA.
     */
    public boolean isEstadoSC() {
        // Compares the ente identifier with the fixed value 294. With no ente set, the dereference
        // throws a NullPointerException.
        if (this.ente.getIdentificador() == 294L) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Verifica se a unidade gestora é MÓDULO.
     *
     * @return <true> se a descrição da unidade gestora termina com as
     * expressões "pessoal", "jurídicos" ou "orçamentária".
     */
    public boolean isModulo() {
        // Lower-casing and trimming let a name such as "Execução Orçamentária " match. The
        // suffixes are compared with accents, so "Juridicos" without the accent does not match. A
        // null name throws a NullPointerException here.
        String nn = nomeUnidade.toLowerCase().trim();
        // The empty branch falls through to return false. Any one of the three suffixes returns
        // true, for example "Atos de Pessoal" ends with "pessoal".
        if (!nn.endsWith("pessoal")
                && !nn.endsWith("jurídicos")
                && !nn.endsWith("orçamentária")) {
            // não é
        } else { // é (pessoal, jurídicos ou orçamentária)
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Gives only id, name and acronym. For example, id 7, name "Saúde" and no acronym give
        // "[id=7, desc=Saúde, sg=null]".
        String result = "";
        result += "[id=" + id;
        result += ", desc=" + this.nomeUnidade;
        result += ", sg=" + this.siglaUnidade;
        result += "]";
        return result;
    }

    /**
     * Método para implementação da validação da entidade Unidade Gestora.
     */
    @Override
    public void validate() throws SfingeValidateException {
        // The name is checked before the acronym, so when both are blank only MSG_UG_NOME_INVALIDO
        // (2073) is thrown. Text made only of spaces counts as blank, because it is trimmed before
        // being compared with "".
        if (this.nomeUnidade == null || "".equalsIgnoreCase(this.nomeUnidade.trim())) {
            throw new SfingeValidateException(MSG_UG_NOME_INVALIDO);
        }
        // Reached only after a non-blank name. A null or whitespace-only acronym throws
        // MSG_UG_SIGLA_INVALIDO (2074).
        if (this.siglaUnidade == null || "".equalsIgnoreCase(this.siglaUnidade.trim())) {
            throw new SfingeValidateException(MSG_UG_SIGLA_INVALIDO);
        }
    }

    @Override
    public int getIdentificador() {
        return 0;
    }

    @Override
    public void setIdentificador(int identificador) {
    }

    @Override
    public String getIdentificadorAttributeName() {
        return null;
    }

    @Override
    public int getIdentificadorUnidadeGestora() {
        return 0;
    }

    @Override
    public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
    }
}
