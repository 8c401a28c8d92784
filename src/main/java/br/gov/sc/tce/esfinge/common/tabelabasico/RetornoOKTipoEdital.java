/*
 * Success result for TipoEdital lookups, with one record and a raw List; the list accessors use
 * the Lst prefix rather than List.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKTipoEdital extends RetornoOK {
	
	/**
	 * Null until set; element types are unchecked.
	 */
	private List lstTipoEdital;
	private TipoEdital tipoEdital;
	
	public RetornoOKTipoEdital(long messageCode) {
		super(messageCode);
	}

	public TipoEdital getTipoEdital() {
		return tipoEdital;
	}

	public void setTipoEdital(TipoEdital tipoEdital) {
		this.tipoEdital = tipoEdital;
	}

	public List getLstTipoEdital() {
		return lstTipoEdital;
	}

	public void setLstTipoEdital(List lstTipoEdital) {
		this.lstTipoEdital = lstTipoEdital;
	}
}
