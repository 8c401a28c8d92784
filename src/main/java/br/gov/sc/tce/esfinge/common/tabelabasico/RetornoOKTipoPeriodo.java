/*
 * Success result for TipoPeriodo lookups: one record and a raw List, both null until set, with the
 * message code passed to RetornoOK.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKTipoPeriodo extends RetornoOK{
	

	private TipoPeriodo tipoPeriodo;
	/**
	 * Raw List whose elements callers must cast; the setter stores the reference as given.
	 */
	private List listTipoPeriodo;
	
	
	public RetornoOKTipoPeriodo(long messageCode) {
		super(messageCode);
	}


	public List getListTipoPeriodo() {
		return listTipoPeriodo;
	}


	public void setListTipoPeriodo(List listTipoPeriodo) {
		this.listTipoPeriodo = listTipoPeriodo;
	}


	public TipoPeriodo getTipoPeriodo() {
		return tipoPeriodo;
	}


	public void setTipoPeriodo(TipoPeriodo tipoPeriodo) {
		this.tipoPeriodo = tipoPeriodo;
	}
	
	
}
