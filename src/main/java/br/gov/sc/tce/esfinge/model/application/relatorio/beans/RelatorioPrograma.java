/*
 * Carries nine values for one row as a Serializable JavaBean. It is built either empty and then
 * filled by setters, or in one call through the nine-argument constructor. Fields mix long, int
 * and String types, and no method validates or converts them; getters return what was last stored.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 *
 * Classe dto para o relatorio do Programa
 *
 */
public class RelatorioPrograma implements Serializable{
    
    /**
     * These explicit defaults repeat the Java defaults, so a bean made with the no-arg constructor
     * reports 0 for the numbers and null for the Strings.
     */
    private long tipoAtualizacao = 0;
    /**
     * The only int field, while the other numeric fields are long; a long value meant for it must
     * be cast by the caller, which drops bits beyond the int range.
     */
    private int tipoTextoJuridico = 0;
    private String numeroTextoJuridico = null;
    private long anoInicioPpa = 0;
    private long codigoPrograma = 0;
    private String descricaoPrograma = null;
    private String descricaoObjetivo = null;
    /**
     * A value kept as a String; no arithmetic or formatting happens here, so callers decide its
     * format.
     */
    private String valorGlobalPrograma = null;
    private long codigoRegiao = 0;
    
    public RelatorioPrograma(){        
    }

    
    /**
     * Unlike in some sibling beans, this constructor writes the fields directly, so overriding a
     * setter in a subclass does not affect the values set here.
     */
    public RelatorioPrograma(long aTipoAtualizacao, int aTipoTextoJuridico,
                             String aNumeroTextoJuridico, long aAnoInicioPpa,
                             long aCodigoPrograma, String aDescricaoPrograma,
                             String aDescricaoObjetivo,
                             String aValorGlobalPrograma,
                             long aCodigoRegiao){
        this.tipoAtualizacao     = aTipoAtualizacao;
        this.tipoTextoJuridico   = aTipoTextoJuridico;
        this.numeroTextoJuridico = aNumeroTextoJuridico;
        this.anoInicioPpa        = aAnoInicioPpa;
        this.codigoPrograma      = aCodigoPrograma;
        this.descricaoPrograma   = aDescricaoPrograma; 
        this.descricaoObjetivo   = aDescricaoObjetivo;
        this.valorGlobalPrograma = aValorGlobalPrograma;
        this.codigoRegiao        = aCodigoRegiao;
    }
    
    
    public long getAnoInicioPpa() {
        return this.anoInicioPpa;
    }

    public void setAnoInicioPpa(long aAnoInicioPpa) {
        this.anoInicioPpa = aAnoInicioPpa;
    }

    public long getCodigoPrograma() {
        return this.codigoPrograma;
    }

    public void setCodigoPrograma(long aCodigoPrograma) {
        this.codigoPrograma = aCodigoPrograma;
    }

    public long getCodigoRegiao() {
        return this.codigoRegiao;
    }

    public void setCodigoRegiao(long aCodigoRegiao) {
        this.codigoRegiao = aCodigoRegiao;
    }

    public String getDescricaoObjetivo() {
        return descricaoObjetivo;
    }

    public void setDescricaoObjetivo(String aDescricaoObjetivo) {
        this.descricaoObjetivo = aDescricaoObjetivo;
    }

    public String getDescricaoPrograma() {
        return this.descricaoPrograma;
    }

    public void setDescricaoPrograma(String aDescricaoPrograma) {
        this.descricaoPrograma = aDescricaoPrograma;
    }

    public String getNumeroTextoJuridico() {
        return this.numeroTextoJuridico;
    }

    public void setNumeroTextoJuridico(String aNumeroTextoJuridico) {
        this.numeroTextoJuridico = aNumeroTextoJuridico;
    }

    public long getTipoAtualizacao() {
        return tipoAtualizacao;
    }

    public void setTipoAtualizacao(long aTipoAtualizacao) {
        this.tipoAtualizacao = aTipoAtualizacao;
    }

    public int getTipoTextoJuridico() {
        return tipoTextoJuridico;
    }

    public void setTipoTextoJuridico(int aTipoTextoJuridico) {
        this.tipoTextoJuridico = aTipoTextoJuridico;
    }

    /**
     * Returns the stored String unchanged, or null when neither the constructor nor the setter
     * supplied one.
     */
    public String getValorGlobalPrograma() {
        return valorGlobalPrograma;
    }

    public void setValorGlobalPrograma(String aValorGlobalPrograma) {
        this.valorGlobalPrograma = aValorGlobalPrograma;
    }

}
