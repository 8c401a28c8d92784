/*
 * Holds one branch or organ's percentage share as a serializable value object. It stores the LDO
 * year, the branch or organ code and the RLD percentage as text. Values come from the constructor
 * or setters and are returned unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioPercentualParticipacaoPoderes implements Serializable {
	private int anoLDO = 0;
	private int codigoPoderOrgao = 0;
	/**
	 * The percentage is text, so no arithmetic or range check is applied to it here.
	 */
	private String valorPercentualRLD = null;

	public RelatorioPercentualParticipacaoPoderes() {
	}

	/**
	 * Argument order is year, then the branch or organ code, then the percentage text.
	 */
	public RelatorioPercentualParticipacaoPoderes(int anoLDO,
			int codigoPoderOrgao, String valorPercentualRLD) {
		this.anoLDO = anoLDO;
		this.codigoPoderOrgao = codigoPoderOrgao;
		this.valorPercentualRLD = valorPercentualRLD;
	}

	public int getAnoLDO() {
		return anoLDO;
	}

	public void setAnoLDO(int anoLDO) {
		this.anoLDO = anoLDO;
	}

	public int getCodigoPoderOrgao() {
		return codigoPoderOrgao;
	}

	public void setCodigoPoderOrgao(int codigoPoderOrgao) {
		this.codigoPoderOrgao = codigoPoderOrgao;
	}

	public String getValorPercentualRLD() {
		return valorPercentualRLD;
	}

	public void setValorPercentualRLD(String valorPercentualRLD) {
		this.valorPercentualRLD = valorPercentualRLD;
	}

}
