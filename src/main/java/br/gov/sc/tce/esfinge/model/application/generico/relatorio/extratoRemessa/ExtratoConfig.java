/*
 * Describes one line of the remittance extract: the table to count rows in, the label shown, the
 * column to sum with its label, and the application type codes the line applies to.
 * ExtratoFactoryBO keeps or drops each instance by application type, and ExtratoRemessaBO turns
 * each kept one into a report row.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio.extratoRemessa;

import java.util.List;

public class ExtratoConfig {

    //construtor do objecto
    public ExtratoConfig(String nomeTabela, String nome, String campoTotalizado, String nomeCampoTotalizado, List tipoAplicacao) {
        this.nomeTabela = nomeTabela;
        this.nome = nome;
        this.campoTotalizado = campoTotalizado;
        this.nomeCampoTotalizado = nomeCampoTotalizado;
        this.tipoAplicacao = tipoAplicacao;
    }
    // propriedade do objecto
    private String nomeTabela;
    private String nome;
    /**
     * Column name concatenated into a SQL SUM. When it is null the sum is skipped and the row
     * shows only a count.
     */
    private String campoTotalizado;
    private String nomeCampoTotalizado;
    /**
     * Type codes as strings, compared with String.valueOf of the unit's type. Null means the line
     * applies to every type.
     */
    private List tipoAplicacao;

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

    public String getNomeTabela() {
        return nomeTabela;
    }

    public void setNomeTabela(String nomeTabela) {
        this.nomeTabela = nomeTabela;
    }

    public List getTipoAplicacao() {
        return tipoAplicacao;
    }

    public void setTipoAplicacao(List tipoAplicacao) {
        this.tipoAplicacao = tipoAplicacao;
    }

	public String getNomeCampoTotalizado() {
		return nomeCampoTotalizado;
	}

	public void setNomeCampoTotalizado(String nomeCampoTotalizado) {
		this.nomeCampoTotalizado = nomeCampoTotalizado;
	}
}
