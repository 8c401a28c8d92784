/*
 * Success result for TipoCargo lookups, holding one TipoCargo and a raw List of records; both are
 * null until their setters are called after construction.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKTipoCargo extends RetornoOK{

	private TipoCargo tipoCargo;
	/**
	 * Element types are unchecked by the compiler.
	 */
	private List listTipoCargo;
	
	public RetornoOKTipoCargo(long messageCode) {
		super(messageCode);
	}

	public TipoCargo getTipoCargo() {
		return tipoCargo;
	}

	public void setTipoCargo(TipoCargo tipoCargo) {
		this.tipoCargo = tipoCargo;
	}

	public List getListTipoCargo() {
		return listTipoCargo;
	}

	public void setListTipoCargo(List listTipoCargo) {
		this.listTipoCargo = listTipoCargo;
	}
	
	
}
