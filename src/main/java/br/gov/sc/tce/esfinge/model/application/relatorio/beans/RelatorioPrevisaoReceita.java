/*
 * Carries nine values as a Serializable JavaBean: six int codes and three Strings. It is filled
 * either through the no-arg constructor and the setters or all at once through the nine-argument
 * constructor. No method checks or converts a value, so each getter returns exactly what the
 * matching setter or the constructor last stored.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioPrevisaoReceita implements Serializable {

    private int anoOrc;
    private int uniOrc;
    private int codEspRec;
    private int idUso;
    private int gruFonRec;
    private int espFon;
    private String codigoDetalhamentoDestinacaoRecurso;
    /**
     * Held as text rather than a number; nothing here parses or formats it, so whatever String the
     * caller passes, null included, is what the getter returns.
     */
    private String valRecOrc;
    private String codigoTipoDeducaoReceita;

    /**
     * Leaves every int at 0 and every String at null until the setters run.
     */
    public RelatorioPrevisaoReceita() {
    }

    /**
     * Takes codigoTipoDeducaoReceita third, between aUniOrc and aCodEspRec, although it is the
     * last field and the last assignment; positional callers must follow this parameter order, not
     * the field order.
     */
    public RelatorioPrevisaoReceita(int aAnoOrc,
                                    int aUniOrc,
                                    String codigoTipoDeducaoReceita,
                                    int aCodEspRec,
                                    int aIdUso,
                                    int aGruFonRec,
                                    int aEspFon,
                                    String codigoDetalhamentoDestinacaoRecurso,
                                    String aValRecOrc) {
        // Assigns through the public setters, so a subclass that overrides a setter also changes
        // what this constructor stores.
        setAnoOrc(aAnoOrc);
        setUniOrc(aUniOrc);
        setCodEspRec(aCodEspRec);
        setIdUso(aIdUso);
        setGruFonRec(aGruFonRec);
        setEspFon(aEspFon);
        setValRecOrc(aValRecOrc);
        setCodigoDetalhamentoDestinacaoRecurso(codigoDetalhamentoDestinacaoRecurso);
        setCodigoTipoDeducaoReceita(codigoTipoDeducaoReceita);
    }

    public int getAnoOrc() {
        return this.anoOrc;
    }

    public void setAnoOrc(int anoOrc) {
        this.anoOrc = anoOrc;
    }

    public int getCodEspRec() {
        return this.codEspRec;
    }

    public void setCodEspRec(int codEspRec) {
        this.codEspRec = codEspRec;
    }

    public int getEspFon() {
        return this.espFon;
    }

    public void setEspFon(int espFon) {
        this.espFon = espFon;
    }

    public int getGruFonRec() {
        return this.gruFonRec;
    }

    public void setGruFonRec(int gruFonRec) {
        this.gruFonRec = gruFonRec;
    }

    public int getIdUso() {
        return this.idUso;
    }

    public void setIdUso(int idUso) {
        this.idUso = idUso;
    }

    public int getUniOrc() {
        return this.uniOrc;
    }

    public void setUniOrc(int uniOrc) {
        this.uniOrc = uniOrc;
    }

    public String getValRecOrc() {
        return this.valRecOrc;
    }

    public void setValRecOrc(String valRecOrc) {
        this.valRecOrc = valRecOrc;
    }

    public String getCodigoDetalhamentoDestinacaoRecurso() {
        return this.codigoDetalhamentoDestinacaoRecurso;
    }

    public void setCodigoDetalhamentoDestinacaoRecurso(String codigoDetalhamentoDestinacaoRecurso) {
        this.codigoDetalhamentoDestinacaoRecurso = codigoDetalhamentoDestinacaoRecurso;
    }

    public String getCodigoTipoDeducaoReceita() {
        return codigoTipoDeducaoReceita;
    }

    public void setCodigoTipoDeducaoReceita(String codigoTipoDeducaoReceita) {
        this.codigoTipoDeducaoReceita = codigoTipoDeducaoReceita;
    }

}
