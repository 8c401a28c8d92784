/*
 * Carries three String values as a Serializable JavaBean, settable through the three-argument
 * constructor or individual setters.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioRemessaT implements Serializable {
    /**
     * These fields start as empty strings, so a bean from the no-arg constructor returns "" rather
     * than null; the three-argument constructor replaces them, null included.
     */
    private String tipoMensagem = "";
    private String tabela = "";    
    private String descricaoMensagem = "";
    
    public RelatorioRemessaT() {
    }
    
    /**
     * Assigns through the setters, so overriding one in a subclass changes what this constructor
     * stores.
     */
    public RelatorioRemessaT(String tipoMensagem, String tabela, String descricaoMensagem){
        this.setTipoMensagem(tipoMensagem);
        this.setTabela(tabela);
        this.setDescricaoMensagem(descricaoMensagem);    
    }
    
    public String getDescricaoMensagem() {
        return this.descricaoMensagem;
    }
    
    public void setDescricaoMensagem(String aDescricaoMensagem) {
        this.descricaoMensagem = aDescricaoMensagem;
    }
    
    public String getTabela() {
        return this.tabela;
    }
    
    public void setTabela(String aTabela) {
        this.tabela = aTabela;
    }
    
    public String getTipoMensagem() {
        return this.tipoMensagem;
    }
    
    public void setTipoMensagem(String aTipoMensagem) {
        this.tipoMensagem = aTipoMensagem;
    }
}
