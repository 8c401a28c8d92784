/*
 * Holds one net-worth figure as a serializable value object. It stores the LDO year, a patrimony
 * type code, the year the figure refers to and the final value as text. Values arrive through the
 * constructor or setters and are returned unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioPatrimonioLiquido implements Serializable {
	private int anoLDO = 0;
	/**
	 * The type and the patrimony year are longs while anoLDO is an int, so the constructor's
	 * second and third slots expect long arguments.
	 */
	private long tipoPatrimonio = 0;
	private long anoPatrimonio = 0;
	/**
	 * The final value is kept as a preformatted String.
	 */
	private String valorPatrimonioFinal = null;

	public RelatorioPatrimonioLiquido() {
	}

	public RelatorioPatrimonioLiquido(int anoLDO, long tipoPatrimonio,
			long anoPatrimonio, String valorPatrimonioFinal) {
		this.anoLDO = anoLDO;
		this.tipoPatrimonio = tipoPatrimonio;
		this.anoPatrimonio = anoPatrimonio;
		this.valorPatrimonioFinal = valorPatrimonioFinal;
	}

	public int getAnoLDO() {
		return anoLDO;
	}

	public void setAnoLDO(int anoLDO) {
		this.anoLDO = anoLDO;
	}

	public long getAnoPatrimonio() {
		return anoPatrimonio;
	}

	public void setAnoPatrimonio(long anoPatrimonio) {
		this.anoPatrimonio = anoPatrimonio;
	}

	public long getTipoPatrimonio() {
		return tipoPatrimonio;
	}

	public void setTipoPatrimonio(long tipoPatrimonio) {
		this.tipoPatrimonio = tipoPatrimonio;
	}

	public String getValorPatrimonioFinal() {
		return valorPatrimonioFinal;
	}

	public void setValorPatrimonioFinal(String valorPatrimonioFinal) {
		this.valorPatrimonioFinal = valorPatrimonioFinal;
	}

}
