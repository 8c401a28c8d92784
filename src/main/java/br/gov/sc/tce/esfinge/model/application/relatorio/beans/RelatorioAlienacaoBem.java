/*
 * Holds one asset-disposal row of a report as a serializable bean: the constructor or the setters
 * fill six fields and the getters return them unchanged. Numbers default to 0 and text to null
 * when the no-argument constructor is used.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioAlienacaoBem implements Serializable
{

    private int anoLDO = 0;

    private long anoAlienacao = 0;

    private String descricaoBemAlienado = null;

    /**
     * The disposal value stays as supplied text; no numeric conversion or formatting happens here.
     */
    private String valorAlienacao = null;

    private String numeroLaudoAvaliacao = null;

    private int numeroSequencial = 0;

    public RelatorioAlienacaoBem() {

    }

    /**
     * Assigns the fields directly rather than through the setters, storing null strings as given.
     */
    public RelatorioAlienacaoBem(int anoLDO, long anoAlienacao, String descricaoBemAlienado, String valorAlienacao, String numeroLaudoAvaliacao, int numeroSequencial)
    {
        this.anoLDO = anoLDO;
        this.anoAlienacao = anoAlienacao;
        this.descricaoBemAlienado = descricaoBemAlienado;
        this.valorAlienacao = valorAlienacao;
        this.numeroLaudoAvaliacao = numeroLaudoAvaliacao;
        this.numeroSequencial = numeroSequencial;
    }

    public long getAnoAlienacao()
    {
        return anoAlienacao;
    }

    public void setAnoAlienacao(long anoAlienacao)
    {
        this.anoAlienacao = anoAlienacao;
    }

    public int getAnoLDO()
    {
        return anoLDO;
    }

    public void setAnoLDO(int anoLDO)
    {
        this.anoLDO = anoLDO;
    }

    public String getDescricaoBemAlienado()
    {
        return descricaoBemAlienado;
    }

    public void setDescricaoBemAlienado(String descricaoBemAlienado)
    {
        this.descricaoBemAlienado = descricaoBemAlienado;
    }

    public String getNumeroLaudoAvaliacao()
    {
        return numeroLaudoAvaliacao;
    }

    public void setNumeroLaudoAvaliacao(String numeroLaudoAvaliacao)
    {
        this.numeroLaudoAvaliacao = numeroLaudoAvaliacao;
    }

    public String getValorAlienacao()
    {
        return valorAlienacao;
    }

    public void setValorAlienacao(String valorAlienacao)
    {
        this.valorAlienacao = valorAlienacao;
    }

    /**
     * Returns the int field widened to long while the setter takes an int, so every value read
     * back fits in the int range even though the return type is wider.
     */
    public long getNumeroSequencial()
    {
        return numeroSequencial;
    }

    public void setNumeroSequencial(int numeroSequencial)
    {
        this.numeroSequencial = numeroSequencial;
    }

}
