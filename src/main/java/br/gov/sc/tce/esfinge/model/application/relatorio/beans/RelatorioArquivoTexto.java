/*
 * Pairs a legal text type code and an instrument number with a file name as a serializable report
 * bean; the three values come from the constructor or the setters and are returned unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioArquivoTexto implements Serializable
{

    /**
     * Held as long here, while other report beans in this package keep the same-named type code as
     * int, so copying a value from this bean into one of them needs a narrowing cast.
     */
    private long tipoTextoJuridico = 0;

    private String numeroInstrumentoLegal = null;

    private String nomeArquivo = null;

    public RelatorioArquivoTexto() {

    }

    /**
     * Assigns the fields directly; null strings are stored as given and nothing checks that the
     * file name is non-empty.
     */
    public RelatorioArquivoTexto(long tipoTextoJuridico, String numeroInstrumentoLegal, String nomeArquivo) {
        this.tipoTextoJuridico = tipoTextoJuridico;
        this.numeroInstrumentoLegal = numeroInstrumentoLegal;
        this.nomeArquivo = nomeArquivo;
    }

    /**
     * @return the nomeArquivo
     */
    public String getNomeArquivo()
    {
        return nomeArquivo;
    }

    /**
     * @param nomeArquivo the nomeArquivo to set
     */
    public void setNomeArquivo(String nomeArquivo)
    {
        this.nomeArquivo = nomeArquivo;
    }

    /**
     * @return the numeroInstrumentoLegal
     */
    public String getNumeroInstrumentoLegal()
    {
        return numeroInstrumentoLegal;
    }

    /**
     * @param numeroInstrumentoLegal the numeroInstrumentoLegal to set
     */
    public void setNumeroInstrumentoLegal(String numeroInstrumentoLegal)
    {
        this.numeroInstrumentoLegal = numeroInstrumentoLegal;
    }

    /**
     * @return the tipoTextoJuridico
     */
    public long getTipoTextoJuridico()
    {
        return tipoTextoJuridico;
    }

    /**
     * @param tipoTextoJuridico the tipoTextoJuridico to set
     */
    public void setTipoTextoJuridico(long tipoTextoJuridico)
    {
        this.tipoTextoJuridico = tipoTextoJuridico;
    }

}
