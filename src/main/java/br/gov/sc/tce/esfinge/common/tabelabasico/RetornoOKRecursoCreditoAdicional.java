/*
 * Success result for RecursoCreditoAdicional lookups, pairing an optional list with an optional
 * single record. Both fields stay null until their setters run, so readers must handle null.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKRecursoCreditoAdicional extends RetornoOK{
	

	/**
	 * Raw List: element types are unchecked, and the setter stores the given reference without
	 * copying.
	 */
	private List listRecursoCreditoAdicional;
	private RecursoCreditoAdicional recursoCreditoAdicional;
	
	
	public RetornoOKRecursoCreditoAdicional(long messageCode) {
		super(messageCode);
	}


	public List getListRecursoCreditoAdicional() {
		return listRecursoCreditoAdicional;
	}


	public void setListRecursoCreditoAdicional(List listRecursoCreditoAdicional) {
		this.listRecursoCreditoAdicional = listRecursoCreditoAdicional;
	}


	public RecursoCreditoAdicional getRecursoCreditoAdicional() {
		return recursoCreditoAdicional;
	}


	public void setRecursoCreditoAdicional(RecursoCreditoAdicional recursoCreditoAdicional) {
		this.recursoCreditoAdicional = recursoCreditoAdicional;
	}

	
	
}
