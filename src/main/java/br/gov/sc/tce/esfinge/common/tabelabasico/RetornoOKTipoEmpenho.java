/*
 * Success result for TipoEmpenho lookups; the constructor forwards its code to RetornoOK, and the
 * list and single record are attached afterwards.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKTipoEmpenho extends RetornoOK {

	/**
	 * Raw List, null until setLstTipoEmpenho is called.
	 */
	private List lstTipoEmpenho;
	private TipoEmpenho tipoEmpenho;
	
	public RetornoOKTipoEmpenho(long codeMessage){
		super(codeMessage);
	}
	
	public List getLstTipoEmpenho() {
		return lstTipoEmpenho;
	}
	public void setLstTipoEmpenho(List lstTipoEmpenho) {
		this.lstTipoEmpenho = lstTipoEmpenho;
	}
	
	public TipoEmpenho getTipoEmpenho() {
		return tipoEmpenho;
	}
	public void setTipoEmpenho(TipoEmpenho tipoEmpenho) {
		this.tipoEmpenho = tipoEmpenho;
	}
	
}
