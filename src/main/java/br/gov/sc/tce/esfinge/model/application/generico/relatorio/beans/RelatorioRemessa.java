/*
 * Carries one report message as three strings (message type, subject and error text), each
 * starting as an empty string when the no-argument constructor is used.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio.beans;

import java.io.Serializable;

@SuppressWarnings("serial")
public class RelatorioRemessa implements Serializable {

    //propriedades
    private String tipoMensagem = "";
    private String assunto = "";
    private String mensagemErro = "";
    
    
    //construtores
    public RelatorioRemessa(){
    }
    
    /**
     * Goes through the setters, so a null argument replaces the empty default with null rather
     * than keeping it.
     */
    public RelatorioRemessa(String tipoMensagem, String assunto, String mensagemErro){
        this.setTipoMensagem(tipoMensagem);
        this.setAssunto(assunto);
        this.setMensagemErro(mensagemErro);
    }
    
    //metodos de acesso
    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public String getMensagemErro() {
        return mensagemErro;
    }

    public void setMensagemErro(String mensagemErro) {
        this.mensagemErro = mensagemErro;
    }

    public String getTipoMensagem() {
        return tipoMensagem;
    }

    public void setTipoMensagem(String tipoMensagem) {
        this.tipoMensagem = tipoMensagem;
    }
}
