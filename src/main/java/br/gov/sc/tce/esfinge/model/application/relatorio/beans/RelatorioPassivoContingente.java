/*
 * Holds one contingent-liability entry as a serializable value object. It stores the LDO year, a
 * numeric liability type code, a description and a value kept as text. It is filled by the
 * four-argument constructor or by setters, and getters return the stored values unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioPassivoContingente implements Serializable {
	private int anoLDO = 0;
	/**
	 * The liability type is a bare int code with no range check.
	 */
	private int tipoPassivoContingente = 0;
	private String descricaoPassivoContingente = null;
	/**
	 * The liability value is text, so it is not summed or compared numerically here.
	 */
	private String valorPassivoContingente = null;

	/**
	 * Leaves the year and type at 0 and the description and value null.
	 */
	public RelatorioPassivoContingente() {
	}

	/**
	 * The two ints come first, in the order year then type, followed by description and then
	 * value.
	 */
	public RelatorioPassivoContingente(int anoLDO,
			int tipoPassivoContingente, String descricaoPassivoContingente,
			String valorPassivoContingente) {
		this.anoLDO = anoLDO;
		this.tipoPassivoContingente = tipoPassivoContingente;
		this.descricaoPassivoContingente = descricaoPassivoContingente;
		this.valorPassivoContingente = valorPassivoContingente;
	}

	public int getAnoLDO() {
		return anoLDO;
	}

	public void setAnoLDO(int anoLDO) {
		this.anoLDO = anoLDO;
	}

	public String getDescricaoPassivoContingente() {
		return descricaoPassivoContingente;
	}

	public void setDescricaoPassivoContingente(String descricaoPassivoContingente) {
		this.descricaoPassivoContingente = descricaoPassivoContingente;
	}

	public int getTipoPassivoContingente() {
		return tipoPassivoContingente;
	}

	public void setTipoPassivoContingente(int tipoPassivoContingente) {
		this.tipoPassivoContingente = tipoPassivoContingente;
	}

	public String getValorPassivoContingente() {
		return valorPassivoContingente;
	}

	public void setValorPassivoContingente(String valorPassivoContingente) {
		this.valorPassivoContingente = valorPassivoContingente;
	}

}
