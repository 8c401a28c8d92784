/*
 * Holds one annulment of a budget-credit release note as a plain serializable value object. It
 * stores the decentralizing unit code, the release note number, the annulment note number, its
 * date, reason and annulled amount. Values come in either all at once through the six-argument
 * constructor or one by one through setters after the no-argument constructor. No method
 * validates, converts or derives anything.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;
import java.util.Date;

public class RelatorioNotaAnulacaoLiberacaoCreditoOrcamentario implements Serializable
{

    private int unidadeOrcamentariaDescentralizadora = 0;
    private int numeroNotaLiberacao = 0;
    private int numeroNotaAnulacao = 0;
    /**
     * The setter and getter pass the same mutable Date object through, not a copy, so a caller
     * that changes the returned Date changes this bean too.
     */
    private Date dataAnulacao = null;
    private String motivoAnulacao = null;
    /**
     * The annulled amount is kept as text, so any number formatting must happen before it is set,
     * and no arithmetic can be done on it here.
     */
    private String valorAnulado = null;



    /**
     * Leaves the three numbers at 0 and the date and strings null until the setters fill them.
     */
    public RelatorioNotaAnulacaoLiberacaoCreditoOrcamentario() {};

    /**
     * Arguments are positional and the first three are all ints: unit, then release note number,
     * then annulment note number, so swapping two compiles silently.
     */
    public RelatorioNotaAnulacaoLiberacaoCreditoOrcamentario(int unidOrcamDescentralizadora,int nuNotaLiberac, int nuNotaAnulac,Date dtAnulac, String deMotivoAnulac, String vlAnulado)
    {
        this.unidadeOrcamentariaDescentralizadora = unidOrcamDescentralizadora;
        this.numeroNotaLiberacao= nuNotaLiberac;
        this.numeroNotaAnulacao= nuNotaAnulac;
        this.dataAnulacao= dtAnulac;
        this.motivoAnulacao= deMotivoAnulac;
        this.valorAnulado= vlAnulado;

    }

	public Date getDataAnulacao() {
		return dataAnulacao;
	}

	public void setDataAnulacao(Date dataAnulacao) {
		this.dataAnulacao = dataAnulacao;
	}

	public String getMotivoAnulacao() {
		return motivoAnulacao;
	}

	public void setMotivoAnulacao(String motivoAnulacao) {
		this.motivoAnulacao = motivoAnulacao;
	}

	public int getNumeroNotaAnulacao() {
		return numeroNotaAnulacao;
	}

	public void setNumeroNotaAnulacao(int numeroNotaAnulacao) {
		this.numeroNotaAnulacao = numeroNotaAnulacao;
	}

	public int getNumeroNotaLiberacao() {
		return numeroNotaLiberacao;
	}

	public void setNumeroNotaLiberacao(int numeroNotaLiberacao) {
		this.numeroNotaLiberacao = numeroNotaLiberacao;
	}

	public int getUnidadeOrcamentariaDescentralizadora() {
		return unidadeOrcamentariaDescentralizadora;
	}

	public void setUnidadeOrcamentariaDescentralizadora(
			int unidadeOrcamentariaDescentralizadora) {
		this.unidadeOrcamentariaDescentralizadora = unidadeOrcamentariaDescentralizadora;
	}

	public String getValorAnulado() {
		return valorAnulado;
	}

	public void setValorAnulado(String valorAnulado) {
		this.valorAnulado = valorAnulado;
	}

	
}
