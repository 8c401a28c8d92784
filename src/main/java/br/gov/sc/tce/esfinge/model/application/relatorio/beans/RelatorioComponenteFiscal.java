package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Report row for one fiscal component value of a power or body in a period. Year, period type and
 * period number together place the value in time.
 */
public class RelatorioComponenteFiscal implements Serializable
{

    private int codigoPoderOrgao = 0;

    private int anoPeriodo = 0;

    private long tipoPeriodo = 0;

    private int numeroPeriodo = 0;

    private int codigoComponente = 0;

    private String valorComponente = null;

    /**
     * No-argument constructor. The numbers start at 0 and valorComponente at null.
     */
    public RelatorioComponenteFiscal() {

    }

    /**
     * Four consecutive int parameters (codigoPoderOrgao, anoPeriodo, numeroPeriodo,
     * codigoComponente) surround the long tipoPeriodo. Misordered ints compile silently, so
     * callers must match this order.
     */
    public RelatorioComponenteFiscal(int codigoPoderOrgao, int anoPeriodo, long tipoPeriodo, int numeroPeriodo, int codigoComponente, String valorComponente) {
        this.codigoPoderOrgao = codigoPoderOrgao;
        this.anoPeriodo = anoPeriodo;
        this.tipoPeriodo = tipoPeriodo;
        this.numeroPeriodo = numeroPeriodo;
        this.codigoComponente = codigoComponente;
        this.valorComponente = valorComponente;

    }

    /**
     * @return the anoPeriodo
     */
    public int getAnoPeriodo()
    {
        return anoPeriodo;
    }

    /**
     * @param anoPeriodo the anoPeriodo to set
     */
    public void setAnoPeriodo(int anoPeriodo)
    {
        this.anoPeriodo = anoPeriodo;
    }

    /**
     * @return the codigoComponente
     */
    public int getCodigoComponente()
    {
        return codigoComponente;
    }

    /**
     * @param codigoComponente the codigoComponente to set
     */
    public void setCodigoComponente(int codigoComponente)
    {
        this.codigoComponente = codigoComponente;
    }

    /**
     * @return the codigoPoderOrgao
     */
    public int getCodigoPoderOrgao()
    {
        return codigoPoderOrgao;
    }

    /**
     * @param codigoPoderOrgao the codigoPoderOrgao to set
     */
    public void setCodigoPoderOrgao(int codigoPoderOrgao)
    {
        this.codigoPoderOrgao = codigoPoderOrgao;
    }

    /**
     * @return the numeroPeriodo
     */
    public int getNumeroPeriodo()
    {
        return numeroPeriodo;
    }

    /**
     * @param numeroPeriodo the numeroPeriodo to set
     */
    public void setNumeroPeriodo(int numeroPeriodo)
    {
        this.numeroPeriodo = numeroPeriodo;
    }

    /**
     * @return the tipoPeriodo
     */
    public long getTipoPeriodo()
    {
        return tipoPeriodo;
    }

    /**
     * @param tipoPeriodo the tipoPeriodo to set
     */
    public void setTipoPeriodo(long tipoPeriodo)
    {
        this.tipoPeriodo = tipoPeriodo;
    }

    /**
     * @return the valorComponente
     */
    public String getValorComponente()
    {
        return valorComponente;
    }

    /**
     * @param valorComponente the valorComponente to set
     */
    public void setValorComponente(String valorComponente)
    {
        this.valorComponente = valorComponente;
    }

}
