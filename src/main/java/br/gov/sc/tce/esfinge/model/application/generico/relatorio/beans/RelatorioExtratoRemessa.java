/*
 * Holds one row of the remittance extract report: a display name, a record count, a total already
 * formatted as text and the label of the summed column. ExtratoRemessaBO builds these rows, and
 * heading rows carry only the name.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio.beans;

import java.io.Serializable;

public class RelatorioExtratoRemessa implements Serializable {

    // propriedade do objecto
    private String nome;
    private Integer quantidade;
    private String valorTotalizado;
    private String campoTotalizado;
    
    /**
     * The total arrives as text, so callers format it first. A null count, total or label means
     * nothing was queried or summed, or the lookup failed.
     */
    public RelatorioExtratoRemessa (String nome, Integer quantidade, String valorTotalizado, String campoTotalizado) {
    	this.nome = nome;
    	this.quantidade = quantidade;
    	this.valorTotalizado = valorTotalizado;
    	this.campoTotalizado = campoTotalizado;
    }
    
   
	public String getCampoTotalizado() {
		return campoTotalizado;
	}

	public void setCampoTotalizado(String campoTotalizado) {
		this.campoTotalizado = campoTotalizado;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Integer getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Integer quantidade) {
		this.quantidade = quantidade;
	}

	public String getValorTotalizado() {
		return valorTotalizado;
	}

	public void setValorTotalizado(String valorTotalizado) {
		this.valorTotalizado = valorTotalizado;
	}
	

}
