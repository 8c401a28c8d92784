/*
 * Carries seven values for one row as a Serializable JavaBean, including a java.util.Date. It has
 * a no-arg constructor, a seven-argument constructor and a getter and setter per field. Values
 * pass through unchecked and unconverted.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;
import java.util.Date;

public class RelatorioPublicidade implements Serializable {

    private int tipoTextoJuridico = 0;
    private String numeroInstrumentoLegal = null;
    /**
     * Only the reference is kept: the constructor, setter and getter all pass the same Date
     * object, so a caller that later mutates it changes this bean's value as well.
     */
    private Date dataPublicacao = null;
    private int tipoMeioComunicacao = 0;
    private String nomeVeiculoComunicacao = null;
    /**
     * Held as a String, not a boolean; any text, null included, is stored as given.
     */
    private String indicadorReaberturaPrazo = null;
    private int numeroSequencial = 0;

    public RelatorioPublicidade() {
    }

    /**
     * Adjacent parameters of the same type, such as aNomeVeiculoComunicacao and
     * aIndicadorReaberturaPrazo, can be swapped at a call site without a compile error.
     */
    public RelatorioPublicidade(int aTipoTextoJuridico,
                                String aNumeroInstrumentoLegal,
                                Date aDataPublicacao,
                                int aTipoMeioComunicacao,
                                String aNomeVeiculoComunicacao,
                                String aIndicadorReaberturaPrazo,
                                int aNumeroSequencial) {

        this.tipoTextoJuridico = aTipoTextoJuridico;
        this.numeroInstrumentoLegal = aNumeroInstrumentoLegal;
        this.dataPublicacao = aDataPublicacao;
        this.tipoMeioComunicacao = aTipoMeioComunicacao;
        this.nomeVeiculoComunicacao = aNomeVeiculoComunicacao;
        this.indicadorReaberturaPrazo = aIndicadorReaberturaPrazo;
        this.numeroSequencial = aNumeroSequencial;
    }

    /**
     * Returns null for a bean built with the no-arg constructor until setDataPublicacao is called.
     */
    public Date getDataPublicacao() {
        return dataPublicacao;
    }

    public void setDataPublicacao(Date aDataPublicacao) {
        this.dataPublicacao = aDataPublicacao;
    }

    public String getIndicadorReaberturaPrazo() {
        return this.indicadorReaberturaPrazo;
    }

    public void setIndicadorReaberturaPrazo(String aIndicadorReaberturaPrazo) {
        this.indicadorReaberturaPrazo = aIndicadorReaberturaPrazo;
    }

    public String getNomeVeiculoComunicacao() {
        return nomeVeiculoComunicacao;
    }

    public void setNomeVeiculoComunicacao(String aNomeVeiculoComunicacao) {
        this.nomeVeiculoComunicacao = aNomeVeiculoComunicacao;
    }

    public String getNumeroInstrumentoLegal() {
        return numeroInstrumentoLegal;
    }

    public void setNumeroInstrumentoLegal(String aNumeroInstrumentoLegal) {
        this.numeroInstrumentoLegal = aNumeroInstrumentoLegal;
    }

    /**
     * Defaults to 0 when neither a constructor argument nor the setter supplied it.
     */
    public int getNumeroSequencial() {
        return numeroSequencial;
    }

    public void setNumeroSequencial(int aNumeroSequencial) {
        this.numeroSequencial = aNumeroSequencial;
    }

    public int getTipoMeioComunicacao() {
        return tipoMeioComunicacao;
    }

    public void setTipoMeioComunicacao(int aTipoMeioComunicacao) {
        this.tipoMeioComunicacao = aTipoMeioComunicacao;
    }

    public int getTipoTextoJuridico() {
        return tipoTextoJuridico;
    }

    public void setTipoTextoJuridico(int aTipoTextoJuridico) {
        this.tipoTextoJuridico = aTipoTextoJuridico;
    }

}
