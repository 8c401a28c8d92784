/*
 * Carries one budget-change row of a report as a serializable bean with sixteen properties, set
 * through the full constructor or individual setters and returned unchanged by the getters. Most
 * codes are ints, two type codes are longs, and the legal text number, the amount and the
 * allocation detail code are strings. No field is validated, derived or cross-checked against
 * another, so consistency between the codes is left to whoever fills the bean.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioAlteracaoOrcamentaria implements Serializable
{

    /**
     * Int fields default to 0, which is also what a no-argument bean reports for any code never
     * set, so a stored 0 cannot be told apart from an unset one.
     */
    private int anoOrcamento = 0;

    private long tipoAlteracao = 0;

    private int tipoTextoJuridico = 0;

    private String numeroTextoJuridico = null;

    private int unidadeOrcamentaria = 0;

    private long tipoAcao = 0;

    private int numeroProjetoAtividade = 0;

    private int categoriaEconomica = 0;

    private int grupoNaturezaDespesa = 0;

    private int modalidadeAplicacao = 0;

    private int elemento = 0;

    private int iduso = 0;

    private int grupoFontesRecursos = 0;

    private int especificacaoFontesRecursos = 0;

    /**
     * The amount is kept as text under the spelling valorAltercao, which the getter and setter
     * names repeat; code that reads the property by name has to use that spelling.
     */
    private String valorAltercao = null;

    /**
     * Has no initializer, so it is null until set, matching the other text fields.
     */
    private String codigoDetalhamentoDestinacaoRecurso;

    public RelatorioAlteracaoOrcamentaria() {

    }

    /**
     * The argument order differs from the field order: the detail code comes before the amount,
     * and since both are String, a call that passes them in field order compiles and silently
     * swaps the two values.
     */
    public RelatorioAlteracaoOrcamentaria(int anoOrcamento, long tipoAlteracao, int tipoTextoJuridico, String numeroTextoJuridico, int unidadeOrcamentaria, long tipoAcao,
            int numeroProjetoAtividade, int categoriaEconomica, int grupoNaturezaDespesa, int modalidadeAplicacao, int elemento, int iduso, int grupoFontesRecursos, int especificacaoFontesRecursos,
            String codigoDetalhamentoDestinacaoRecurso, String valorAltercao) {
        // Assigns the fields directly rather than through the setters, so any logic placed in a
        // setter is not run on construction.
        this.anoOrcamento = anoOrcamento;
        this.tipoAlteracao = tipoAlteracao;
        this.tipoTextoJuridico = tipoTextoJuridico;
        this.numeroTextoJuridico = numeroTextoJuridico;
        this.unidadeOrcamentaria = unidadeOrcamentaria;
        this.tipoAcao = tipoAcao;
        this.numeroProjetoAtividade = numeroProjetoAtividade;
        this.categoriaEconomica = categoriaEconomica;
        this.grupoNaturezaDespesa = grupoNaturezaDespesa;
        this.modalidadeAplicacao = modalidadeAplicacao;
        this.elemento = elemento;
        this.iduso = iduso;
        this.grupoFontesRecursos = grupoFontesRecursos;
        this.especificacaoFontesRecursos = especificacaoFontesRecursos;
        this.codigoDetalhamentoDestinacaoRecurso = codigoDetalhamentoDestinacaoRecurso;
        this.valorAltercao = valorAltercao;

    }

    public int getAnoOrcamento()
    {
        return anoOrcamento;
    }

    public void setAnoOrcamento(int anoOrcamento)
    {
        this.anoOrcamento = anoOrcamento;
    }

    public int getCategoriaEconomica()
    {
        return categoriaEconomica;
    }

    public void setCategoriaEconomica(int categoriaEconomica)
    {
        this.categoriaEconomica = categoriaEconomica;
    }

    public int getElemento()
    {
        return elemento;
    }

    public void setElemento(int elemento)
    {
        this.elemento = elemento;
    }

    public int getEspecificacaoFontesRecursos()
    {
        return especificacaoFontesRecursos;
    }

    public void setEspecificacaoFontesRecursos(int especificacaoFontesRecursos)
    {
        this.especificacaoFontesRecursos = especificacaoFontesRecursos;
    }

    public int getGrupoFontesRecursos()
    {
        return grupoFontesRecursos;
    }

    public void setGrupoFontesRecursos(int grupoFontesRecursos)
    {
        this.grupoFontesRecursos = grupoFontesRecursos;
    }

    public int getGrupoNaturezaDespesa()
    {
        return grupoNaturezaDespesa;
    }

    public void setGrupoNaturezaDespesa(int grupoNaturezaDespesa)
    {
        this.grupoNaturezaDespesa = grupoNaturezaDespesa;
    }

    public int getIduso()
    {
        return iduso;
    }

    public void setIduso(int iduso)
    {
        this.iduso = iduso;
    }

    public int getModalidadeAplicacao()
    {
        return modalidadeAplicacao;
    }

    public void setModalidadeAplicacao(int modalidadeAplicacao)
    {
        this.modalidadeAplicacao = modalidadeAplicacao;
    }

    public int getNumeroProjetoAtividade()
    {
        return numeroProjetoAtividade;
    }

    public void setNumeroProjetoAtividade(int numeroProjetoAtividade)
    {
        this.numeroProjetoAtividade = numeroProjetoAtividade;
    }

    public String getNumeroTextoJuridico()
    {
        return numeroTextoJuridico;
    }

    public void setNumeroTextoJuridico(String numeroTextoJuridico)
    {
        this.numeroTextoJuridico = numeroTextoJuridico;
    }

    public long getTipoAcao()
    {
        return tipoAcao;
    }

    public void setTipoAcao(long tipoAcao)
    {
        this.tipoAcao = tipoAcao;
    }

    public long getTipoAlteracao()
    {
        return tipoAlteracao;
    }

    public void setTipoAlteracao(long tipoAlteracao)
    {
        this.tipoAlteracao = tipoAlteracao;
    }

    public int getTipoTextoJuridico()
    {
        return tipoTextoJuridico;
    }

    public void setTipoTextoJuridico(int tipoTextoJuridico)
    {
        this.tipoTextoJuridico = tipoTextoJuridico;
    }

    public int getUnidadeOrcamentaria()
    {
        return unidadeOrcamentaria;
    }

    public void setUnidadeOrcamentaria(int unidadeOrcamentaria)
    {
        this.unidadeOrcamentaria = unidadeOrcamentaria;
    }

    public String getValorAltercao()
    {
        return valorAltercao;
    }

    public void setValorAltercao(String valorAltercao)
    {
        this.valorAltercao = valorAltercao;
    }

    public String getCodigoDetalhamentoDestinacaoRecurso()
    {
        return codigoDetalhamentoDestinacaoRecurso;
    }

    public void setCodigoDetalhamentoDestinacaoRecurso(String codigoDetalhamentoDestinacaoRecurso)
    {
        this.codigoDetalhamentoDestinacaoRecurso = codigoDetalhamentoDestinacaoRecurso;
    }

}
