/*
 * Describes one hearing row of a report as a serializable bean: a reference year, a hearing type,
 * two dates, a medium type, the outlet name and the venue. Values arrive through the
 * seven-argument constructor or the setters and leave through the getters unchanged. Fields have
 * no explicit initializers, so an instance from the no-argument constructor holds 0 for the
 * numbers and null for the dates and text.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;
import java.util.Date;

public class RelatorioAudiencia implements Serializable
{

    private int anoReferencia;

    private long tipoAudiencia;

    /**
     * Both dates are mutable java.util.Date objects; the constructor and setters keep the caller's
     * reference and the getters return that same reference, so changing the object outside the
     * bean changes what the bean reports.
     */
    private Date dataPrimeiraConvocacao;

    private Date dataAudiencia;

    private int tipoMeioComunicacao;

    private String nomeVeiculoComunicacao;

    private String localAudiencia;

    public RelatorioAudiencia() {

    }

    /**
     * Stores the arguments directly, not through the setters, in the same order the fields are
     * declared.
     */
    public RelatorioAudiencia(int anoReferencia, long tipoAudiencia, Date dataPrimeiraConvocacao, Date dataAudiencia, int tipoMeioComunicacao, String nomeVeiculoComunicacao, String localAudiencia) {
        this.anoReferencia = anoReferencia;
        this.tipoAudiencia = tipoAudiencia;
        this.dataPrimeiraConvocacao = dataPrimeiraConvocacao;
        this.dataAudiencia = dataAudiencia;
        this.tipoMeioComunicacao = tipoMeioComunicacao;
        this.nomeVeiculoComunicacao = nomeVeiculoComunicacao;
        this.localAudiencia = localAudiencia;
    }

    /**
     * @return the anoReferencia
     */
    public int getAnoReferencia()
    {
        return anoReferencia;
    }

    /**
     * @param anoReferencia the anoReferencia to set
     */
    public void setAnoReferencia(int anoReferencia)
    {
        this.anoReferencia = anoReferencia;
    }

    /**
     * @return the dataAudiencia
     */
    public Date getDataAudiencia()
    {
        return dataAudiencia;
    }

    /**
     * @param dataAudiencia the dataAudiencia to set
     */
    public void setDataAudiencia(Date dataAudiencia)
    {
        this.dataAudiencia = dataAudiencia;
    }

    /**
     * Returns the stored reference itself, not a copy, so a caller that modifies it alters this
     * bean.
     */
    public Date getDataPrimeiraConvocacao() {
        return dataPrimeiraConvocacao;
    }

    public void setDataPrimeiraConvocacao(Date dataPrimeiraConvocacao) {
        this.dataPrimeiraConvocacao = dataPrimeiraConvocacao;
    }

    /**
     * @return the nomeVeiculoComunicacao
     */
    public String getNomeVeiculoComunicacao()
    {
        return nomeVeiculoComunicacao;
    }

    /**
     * @param nomeVeiculoComunicacao the nomeVeiculoComunicacao to set
     */
    public void setNomeVeiculoComunicacao(String nomeVeiculoComunicacao)
    {
        this.nomeVeiculoComunicacao = nomeVeiculoComunicacao;
    }

    /**
     * @return the tipoAudiencia
     */
    public long getTipoAudiencia()
    {
        return tipoAudiencia;
    }

    /**
     * @param tipoAudiencia the tipoAudiencia to set
     */
    public void setTipoAudiencia(long tipoAudiencia)
    {
        this.tipoAudiencia = tipoAudiencia;
    }

    /**
     * @return the tipoMeioComunicacao
     */
    public int getTipoMeioComunicacao()
    {
        return tipoMeioComunicacao;
    }

    /**
     * @param tipoMeioComunicacao the tipoMeioComunicacao to set
     */
    public void setTipoMeioComunicacao(int tipoMeioComunicacao)
    {
        this.tipoMeioComunicacao = tipoMeioComunicacao;
    }

    public String getLocalAudiencia() {
        return localAudiencia;
    }

    public void setLocalAudiencia(String localAudiencia) {
        this.localAudiencia = localAudiencia;
    }

}
