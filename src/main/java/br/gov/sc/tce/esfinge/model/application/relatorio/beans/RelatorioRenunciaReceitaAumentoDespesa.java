/*
 * Carries four values, two ints and two Strings, as a Serializable JavaBean. They are filled
 * through setters or the four-argument constructor and returned unchanged by the getters.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioRenunciaReceitaAumentoDespesa implements Serializable {
    
    private int anoLdo;
    private int numeroSequencial;
    private String descricaoRenunciaAumentoDespesa;
    /**
     * Kept as a String; no parsing or arithmetic happens here, so the caller's text, null
     * included, is what comes back.
     */
    private String valorRenunciaAumentoDespesa;

    public RelatorioRenunciaReceitaAumentoDespesa() {
    }

    /**
     * aNumeroSequencial comes last in the parameters although it is the second field, so
     * positional callers must follow this order. Each argument goes through its setter, so
     * subclass overrides of the setters apply here too.
     */
    public RelatorioRenunciaReceitaAumentoDespesa(int aAnoLdo, 
                                                  String aDescricaoRenunciaAumentoDespesa,
                                                  String aValorRenunciaAumentoDespesa,
                                                  int aNumeroSequencial) {
        this.setAnoLdo(aAnoLdo);
        this.setDescricaoRenunciaAumentoDespesa(aDescricaoRenunciaAumentoDespesa);
        this.setValorRenunciaAumentoDespesa(aValorRenunciaAumentoDespesa);
        this.setNumeroSequencial(aNumeroSequencial);
    }

    public int getAnoLdo() {
        return anoLdo;
    }

    public void setAnoLdo(int aAnoLdo) {
        this.anoLdo = aAnoLdo;
    }

    public String getDescricaoRenunciaAumentoDespesa() {
        return this.descricaoRenunciaAumentoDespesa;
    }

    public void setDescricaoRenunciaAumentoDespesa(String aDescricaoRenunciaAumentoDespesa) {
        this.descricaoRenunciaAumentoDespesa = aDescricaoRenunciaAumentoDespesa;
    }

    public String getValorRenunciaAumentoDespesa() {
        return valorRenunciaAumentoDespesa;
    }

    public void setValorRenunciaAumentoDespesa(String aValorRenunciaAumentoDespesa) {
        this.valorRenunciaAumentoDespesa = aValorRenunciaAumentoDespesa;
    }

    public int getNumeroSequencial() {
        return numeroSequencial;
    }

    public void setNumeroSequencial(int aNumeroSequencial) {
        this.numeroSequencial = aNumeroSequencial;
    }

}
