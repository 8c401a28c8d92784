package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Summary row for a movement extract: a subject, a count and a totalled value with the name of the
 * field it totals. There is no no-argument constructor, so every instance is built with all four
 * values.
 */
public class RelatorioExtratosMovimento implements Serializable
{

    private String assunto = null;
    
    private String valorTotalizado = null;
    
    private String campoTotalizado = null;
    
    /**
     * Boxed Long, so the count can be null as well as zero. Code that unboxes it must allow for
     * null.
     */
    private Long qtd = null;

    /**
     * The parameter order puts qtd second, which is not the field order. valorTotalizado and
     * campoTotalizado are both Strings, so a swap between them compiles silently.
     */
    public RelatorioExtratosMovimento(String assunto, Long qtd, String valorTotalizado, String campoTotalizado) {
        this.assunto = assunto;
        this.qtd = qtd;
        this.valorTotalizado = valorTotalizado;
        this.campoTotalizado = campoTotalizado;
    }

    /**
     * @return the assunto
     */
    public String getAssunto()
    {
        return assunto;
    }

    /**
     * @param assunto the assunto to set
     */
    public void setAssunto(String assunto)
    {
        this.assunto = assunto;
    }

    /**
     * @return the campoTotalizado
     */
    public String getCampoTotalizado()
    {
        return campoTotalizado;
    }

    /**
     * @param campoTotalizado the campoTotalizado to set
     */
    public void setCampoTotalizado(String campoTotalizado)
    {
        this.campoTotalizado = campoTotalizado;
    }

    /**
     * @return the qtd
     */
    public Long getQtd()
    {
        return qtd;
    }

    /**
     * @param qtd the qtd to set
     */
    public void setQtd(Long qtd)
    {
        this.qtd = qtd;
    }

    /**
     * @return the valorTotalizado
     */
    public String getValorTotalizado()
    {
        return valorTotalizado;
    }

    /**
     * @param valorTotalizado the valorTotalizado to set
     */
    public void setValorTotalizado(String valorTotalizado)
    {
        this.valorTotalizado = valorTotalizado;
    }

}
