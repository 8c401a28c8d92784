/*
 * Links one Tabela to one ArquivoTxt under its own id and the identifier of a unidade gestora,
 * holding only the references its setters receive. It exposes the id through the IObjectIdentifier
 * methods, whose int view shares one field with the long getId and setId.
 */
package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class TxtXml implements Serializable, IObjectIdentifier {

    private long id;

    private Tabela tabela;

    private ArquivoTxt arquivoTxt;

    private int identificadorUnidadeGestora;

    /**
     * Casts id to int, so only its low 32 bits are returned.
     */
    public int getIdentificador() {
        return (int) id;
    }

    public void setIdentificador(final int identificador) {
        this.id = identificador;
    }

    public String getIdentificadorAttributeName() {
        return "id";
    }

    public int getIdentificadorUnidadeGestora() {
        return identificadorUnidadeGestora;
    }

    public void setIdentificadorUnidadeGestora(final int identificadorUnidadeGestora) {
        this.identificadorUnidadeGestora = identificadorUnidadeGestora;
    }

    public ArquivoTxt getArquivoTxt() {
        return arquivoTxt;
    }

    public void setArquivoTxt(final ArquivoTxt arquivoTxt) {
        this.arquivoTxt = arquivoTxt;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Tabela getTabela() {
        return tabela;
    }

    public void setTabela(final Tabela tabela) {
        this.tabela = tabela;
    }

}
