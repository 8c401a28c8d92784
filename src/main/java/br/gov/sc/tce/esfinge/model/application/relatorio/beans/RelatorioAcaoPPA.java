/*
 * Carries one action row of a multi-year plan report as a serializable bean with twelve
 * properties, filled either by the all-arguments constructor or one setter at a time and read back
 * through getters. Numeric fields start at 0 and text fields at null, so a bean built with the
 * no-argument constructor reports those values until they are set. Nothing is validated or
 * computed, and no field depends on another.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioAcaoPPA implements Serializable
{

    private long tipoAtualizacao = 0;

    private String numeroTextoJuridico = null;

    private int tipoTextoJuridico = 0;

    private long anoInicioPPA = 0;

    private long codigoPrograma = 0;

    private long tipoAcao = 0;

    private long codigoAcao = 0;

    private String descricaoAcao = null;

    /**
     * The amount is held as text, so its format is whatever the caller supplied; this class does
     * no parsing, rounding or arithmetic on it.
     */
    private String valorGlobalAcao = null;

    private long funcao = 0;

    private long subFuncao = 0;

    /**
     * Has no explicit initializer, so it is null until set, the same as the other text fields.
     */
    private String regiao;

    public RelatorioAcaoPPA() {

    }

    /**
     * Copies the twelve arguments straight into the fields, bypassing the setters; the parameter
     * is spelled subfuncao but is stored in subFuncao.
     */
    public RelatorioAcaoPPA(long tipoAtualizacao, String numeroTextoJuridico, int tipoTextoJuridico, long anoInicioPPA, long codigoPrograma, long tipoAcao, long codigoAcao, String descricaoAcao, String valorGlobalAcao, long funcao, long subfuncao, String regiao) {
        this.tipoAtualizacao = tipoAtualizacao;
        this.numeroTextoJuridico = numeroTextoJuridico;
        this.tipoTextoJuridico = tipoTextoJuridico;
        this.anoInicioPPA = anoInicioPPA;
        this.codigoPrograma = codigoPrograma;
        this.tipoAcao = tipoAcao;
        this.codigoAcao = codigoAcao;
        this.descricaoAcao = descricaoAcao;
        this.valorGlobalAcao = valorGlobalAcao;
        this.funcao = funcao;
        this.subFuncao = subfuncao;
        this.regiao = regiao;
    }

    public long getAnoInicioPPA()
    {
        return anoInicioPPA;
    }

    public void setAnoInicioPPA(long anoInicioPPA)
    {
        this.anoInicioPPA = anoInicioPPA;
    }

    public long getCodigoAcao()
    {
        return codigoAcao;
    }

    public void setCodigoAcao(long codigoAcao)
    {
        this.codigoAcao = codigoAcao;
    }

    public long getCodigoPrograma()
    {
        return codigoPrograma;
    }

    public void setCodigoPrograma(long codigoPrograma)
    {
        this.codigoPrograma = codigoPrograma;
    }

    public String getDescricaoAcao()
    {
        return descricaoAcao;
    }

    public void setDescricaoAcao(String descricaoAcao)
    {
        this.descricaoAcao = descricaoAcao;
    }

    public long getFuncao()
    {
        return funcao;
    }

    public void setFuncao(long funcao)
    {
        this.funcao = funcao;
    }

    public String getNumeroTextoJuridico()
    {
        return numeroTextoJuridico;
    }

    public void setNumeroTextoJuridico(String numeroTextoJuridico)
    {
        this.numeroTextoJuridico = numeroTextoJuridico;
    }

    public long getSubFuncao()
    {
        return subFuncao;
    }

    public void setSubFuncao(long subFuncao)
    {
        this.subFuncao = subFuncao;
    }

    public long getTipoAcao()
    {
        return tipoAcao;
    }

    public void setTipoAcao(long tipoAcao)
    {
        this.tipoAcao = tipoAcao;
    }

    public long getTipoAtualizacao()
    {
        return tipoAtualizacao;
    }

    public void setTipoAtualizacao(long tipoAtualizacao)
    {
        this.tipoAtualizacao = tipoAtualizacao;
    }

    public int getTipoTextoJuridico()
    {
        return tipoTextoJuridico;
    }

    public void setTipoTextoJuridico(int tipoTextoJuridico)
    {
        this.tipoTextoJuridico = tipoTextoJuridico;
    }

    /**
     * This accessor pair has a lowercase letter right after get and set; JavaBeans introspection
     * still reads it as the property valorGlobalAcao, so code that looks the property up by name
     * must use that exact spelling.
     */
    public String getvalorGlobalAcao()
    {
        return valorGlobalAcao;
    }

    public void setvalorGlobalAcao(String valorGlobalAcao)
    {
        this.valorGlobalAcao = valorGlobalAcao;
    }

    public String getRegiao()
    {
        return regiao;
    }

    public void setRegiao(String regiao)
    {
        this.regiao = regiao;
    }

}
