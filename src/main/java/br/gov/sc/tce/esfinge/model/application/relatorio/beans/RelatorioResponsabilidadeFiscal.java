/*
 * Carries seven values for one row as a Serializable JavaBean: int and long codes plus one String.
 * The seven-argument constructor is declared before the no-arg one. Neither constructor checks its
 * input, and each getter returns the last stored value.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioResponsabilidadeFiscal implements Serializable {

    private int codigoPoderOrgao;
    private int anoPeriodo;
    private long codigoTipoPeriodo;
    private int numeroPeriodo;
    private long codigoTipoRelatorioFiscal;
    private int codigoTipoResponsabilidade;
    /**
     * Held as a String, so text such as leading zeros is kept exactly; nothing here checks its
     * length or format.
     */
    private String numeroCpf = null;

    /**
     * Long codes interleave with int ones, so an int passed for a long widens silently, while a
     * long passed for an int parameter fails to compile.
     */
    public RelatorioResponsabilidadeFiscal(int aCodigoPoderOrgao,
                                           int aAnoPeriodo,
                                           long aCodigoTipoPeriodo,
                                           int aNumeroPeriodo,
                                           long aCodigoTipoRelatorioFiscal,
                                           int aCodigoTipoResponsabilidade,
                                           String aNumeroCpf) {
        this.codigoPoderOrgao = aCodigoPoderOrgao;
        this.anoPeriodo = aAnoPeriodo;
        this.codigoTipoPeriodo = aCodigoTipoPeriodo;
        this.numeroPeriodo = aNumeroPeriodo;
        this.codigoTipoRelatorioFiscal = aCodigoTipoRelatorioFiscal;
        this.codigoTipoResponsabilidade = aCodigoTipoResponsabilidade;
        this.numeroCpf = aNumeroCpf;
    }

    /**
     * Leaves the numeric fields at 0 and numeroCpf at null until the setters run.
     */
    public RelatorioResponsabilidadeFiscal() {
    }

    public int getAnoPeriodo() {
        return anoPeriodo;
    }

    public void setAnoPeriodo(int aAnoPeriodo) {
        this.anoPeriodo = aAnoPeriodo;
    }

    public int getCodigoPoderOrgao() {
        return codigoPoderOrgao;
    }

    public void setCodigoPoderOrgao(int aCodigoPoderOrgao) {
        this.codigoPoderOrgao = aCodigoPoderOrgao;
    }

    public long getCodigoTipoPeriodo() {
        return codigoTipoPeriodo;
    }

    public void setCodigoTipoPeriodo(long aCodigoTipoPeriodo) {
        this.codigoTipoPeriodo = aCodigoTipoPeriodo;
    }

    public long getCodigoTipoRelatorioFiscal() {
        return codigoTipoRelatorioFiscal;
    }

    public void setCodigoTipoRelatorioFiscal(long aCodigoTipoRelatorioFiscal) {
        this.codigoTipoRelatorioFiscal = aCodigoTipoRelatorioFiscal;
    }

    public int getCodigoTipoResponsabilidade() {
        return codigoTipoResponsabilidade;
    }

    public void setCodigoTipoResponsabilidade(int aCodigoTipoResponsabilidade) {
        this.codigoTipoResponsabilidade = aCodigoTipoResponsabilidade;
    }

    public String getNumeroCpf() {
        return this.numeroCpf;
    }

    /**
     * Stores the given String as is, null included, with no trimming or validation.
     */
    public void setNumeroCpf(String aNumeroCpf) {
        this.numeroCpf = aNumeroCpf;
    }

    public int getNumeroPeriodo() {
        return this.numeroPeriodo;
    }

    public void setNumeroPeriodo(int aNumeroPeriodo) {
        this.numeroPeriodo = aNumeroPeriodo;
    }

}
