package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Serializable row pairing a budget guidelines year with a beneficiary entity name.
 */
public class RelatorioInclusaoSocial implements Serializable {

	private int anoLDO         = 0;
	private String nomeEnteBenef = null;
	
	public RelatorioInclusaoSocial () {};
	
	/**
	 * Values pass through the setters, so any rule later added to a setter also applies on
	 * construction.
	 */
	public RelatorioInclusaoSocial (int anoLDO, String nomeEnteBenf) {

		setAnoLDO(anoLDO);
		setNomeEnteBenef(nomeEnteBenf);
	}

	/**
	 * @return Returns the anoLDO.
	 */
	public int getAnoLDO() {
		return this.anoLDO;
	}

	/**
	 * @param anoLDO The anoLDO to set.
	 */
	public void setAnoLDO(int anoLDO) {
		this.anoLDO = anoLDO;
	}

	/**
	 * @return Returns the nomeEnteBenef.
	 */
	public String getNomeEnteBenef() {
		return this.nomeEnteBenef;
	}

	/**
	 * @param nomeEnteBenef The nomeEnteBenef to set.
	 */
	public void setNomeEnteBenef(String nomeEnteBenef) {
		this.nomeEnteBenef = nomeEnteBenef;
	}
}
