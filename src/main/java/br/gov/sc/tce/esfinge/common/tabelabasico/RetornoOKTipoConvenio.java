/*
 * Success result for TipoConvenio lookups: the constructor hands the message code to RetornoOK,
 * and the record and list are attached later by setters.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKTipoConvenio extends RetornoOK{

	private TipoConvenio tipoConvenio;
	/**
	 * Raw List; the setter stores the caller's reference, not a copy.
	 */
	private List listTipoConvenio;
	
	public RetornoOKTipoConvenio(long messageCode) {
		super(messageCode);
	}

	public TipoConvenio getTipoConvenio() {
		return tipoConvenio;
	}

	public void setTipoConvenio(TipoConvenio tipoConvenio) {
		this.tipoConvenio = tipoConvenio;
	}

	public List getListTipoConvenio() {
		return listTipoConvenio;
	}

	public void setListTipoConvenio(List listTipoConvenio) {
		this.listTipoConvenio = listTipoConvenio;
	}
}
