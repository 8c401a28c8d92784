/*
 * Success result for MotivoLicenca lookups, carrying one record, a list, or both; the message code
 * goes straight to RetornoOK.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKMotivoLicenca extends RetornoOK{
	
	private MotivoLicenca motivoLicenca;
	/**
	 * Raw List whose elements are unchecked; it stays null unless setListMotivoLicenca is called.
	 */
	private List listMotivoLicenca;
	
	
	public RetornoOKMotivoLicenca(long messageCode) {
		super(messageCode);
	}


	public MotivoLicenca getMotivoLicenca() {
		return motivoLicenca;
	}


	public void setMotivoLicenca(MotivoLicenca motivoLicenca) {
		this.motivoLicenca = motivoLicenca;
	}


	public List getListMotivoLicenca() {
		return listMotivoLicenca;
	}


	public void setListMotivoLicenca(List listMotivoLicenca) {
		this.listMotivoLicenca = listMotivoLicenca;
	}
	
	
	
}
