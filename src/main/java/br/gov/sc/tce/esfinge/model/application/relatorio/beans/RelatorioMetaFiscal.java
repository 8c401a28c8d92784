package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Serializable row for one fiscal target tied to a guidelines year and a target year, with the
 * three amounts kept as text.
 */
public class RelatorioMetaFiscal implements Serializable {

    private int anoLdo    ;
	private int tipMetFis ;
	private int anoMetFis ;
	/**
	 * The amounts are Strings, so null means not provided and no numeric format is enforced.
	 */
	private String valMetPre   = null ;
	private String valConMetPre = null;
	private String valReaAnoAnt = null;
	
	public RelatorioMetaFiscal(){};

	/**
	 * The second parameter is assigned to tipMetFis through its setter, whatever the parameter is
	 * called.
	 */
	public RelatorioMetaFiscal(int anoLdo, int tipMerFis, int anoMetFis,
						         String valMetPre, String valConMetPre, String valReaAnoAnt) {

		// The fields are set through the setters, so rules added to them apply here as well.
		setAnoLdo(anoLdo);
		setTipMetFis(tipMerFis);
		setAnoMetFis(anoMetFis);
		setValMetPre(valMetPre);
		setValConMetPre(valConMetPre);
		setValReaAnoAnt(valReaAnoAnt);

	}

	/**
	 * @return Returns the anoLdo.
	 */
	public int getAnoLdo() {
		return this.anoLdo;
	}

	/**
	 * @param anoLdo The anoLdo to set.
	 */
	public void setAnoLdo(int anoLdo) {
		this.anoLdo = anoLdo;
	}

	/**
	 * @return Returns the anoMetFis.
	 */
	public int getAnoMetFis() {
		return this.anoMetFis;
	}

	/**
	 * @param anoMetFis The anoMetFis to set.
	 */
	public void setAnoMetFis(int anoMetFis) {
		this.anoMetFis = anoMetFis;
	}

	/**
	 * @return Returns the tipMetFis.
	 */
	public int getTipMetFis() {
		return this.tipMetFis;
	}

	/**
	 * @param tipMetFis The tipMetFis to set.
	 */
	public void setTipMetFis(int tipMetFis) {
		this.tipMetFis = tipMetFis;
	}

	/**
	 * @return Returns the valConMetPre.
	 */
	public String getValConMetPre() {
		return this.valConMetPre;
	}

	/**
	 * @param valConMetPre The valConMetPre to set.
	 */
	public void setValConMetPre(String valConMetPre) {
		this.valConMetPre = valConMetPre;
	}

	/**
	 * @return Returns the valMetPre.
	 */
	public String getValMetPre() {
		return this.valMetPre;
	}

	/**
	 * @param valMetPre The valMetPre to set.
	 */
	public void setValMetPre(String valMetPre) {
		this.valMetPre = valMetPre;
	}

	/**
	 * @return Returns the valReaAnoAnt.
	 */
	public String getValReaAnoAnt() {
		return this.valReaAnoAnt;
	}

	/**
	 * @param valReaAnoAnt The valReaAnoAnt to set.
	 */
	public void setValReaAnoAnt(String valReaAnoAnt) {
		this.valReaAnoAnt = valReaAnoAnt;
	}

}
