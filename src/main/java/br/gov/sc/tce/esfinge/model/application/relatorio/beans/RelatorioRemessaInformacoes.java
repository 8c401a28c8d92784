/*
 * Carries six values for one row as a Serializable JavaBean: five Strings and one int. They are
 * set through the six-argument constructor or individual setters and read back unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioRemessaInformacoes implements Serializable {

    private String tabela = null;
    private String arquivo = null;
    /**
     * The only numeric field; it defaults to 0 when left unset.
     */
    private int tipoErro = 0;
    private String mensagem = null;
    /**
     * Kept as a String rather than a Date; nothing here parses or formats it, so the text is
     * returned exactly as supplied.
     */
    private String dataHora = null;
    private String usuario = null;

    public RelatorioRemessaInformacoes() {

    }

    /**
     * Five of the six parameters are Strings, so swapping two of them at a call site compiles and
     * stores each value in the wrong field.
     */
    public RelatorioRemessaInformacoes(String aTabela, String aArquivo,
                                       int aTipoErro, String aMensagem,
                                       String aDataHora, String aUsuario) {

        this.tabela = aTabela;
        this.arquivo = aArquivo;
        this.tipoErro = aTipoErro;
        this.mensagem = aMensagem;
        this.dataHora = aDataHora;
        this.usuario = aUsuario;
    }

    public String getArquivo() {
        return this.arquivo;
    }

    public void setArquivo(String aArquivo) {
        this.arquivo = aArquivo;
    }

    public String getDataHora() {
        return this.dataHora;
    }

    public void setDataHora(String aDataHora) {
        this.dataHora = aDataHora;
    }

    public String getMensagem() {
        return this.mensagem;
    }

    public void setMensagem(String aMensagem) {
        this.mensagem = aMensagem;
    }

    public String getTabela() {
        return this.tabela;
    }

    public void setTabela(String aTabela) {
        this.tabela = aTabela;
    }

    public int getTipoErro() {
        return this.tipoErro;
    }

    public void setTipoErro(int aTipoErro) {
        this.tipoErro = aTipoErro;
    }

    public String getUsuario() {
        return this.usuario;
    }

    public void setUsuario(String aUsuario) {
        this.usuario = aUsuario;
    }

}
