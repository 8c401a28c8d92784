/*
 * Success result for TipoMeioComunicacao lookups, carrying one record and a raw List. Both fields
 * are filled only through setters, after the message code has been handed to RetornoOK.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKTipoMeioComunicacao extends RetornoOK{

	
	private TipoMeioComunicacao tipoMeioComunicacao;
	/**
	 * Element types are unchecked, and the setter keeps the given reference rather than a copy.
	 */
	private List listTipoMeioComunicacao;
	
	
	public RetornoOKTipoMeioComunicacao(long messageCode) {
		super(messageCode);
	}


	public List getListTipoMeioComunicacao() {
		return listTipoMeioComunicacao;
	}


	public void setListTipoMeioComunicacao(List listTipoMeioComunicacao) {
		this.listTipoMeioComunicacao = listTipoMeioComunicacao;
	}


	public TipoMeioComunicacao getTipoMeioComunicacao() {
		return tipoMeioComunicacao;
	}


	public void setTipoMeioComunicacao(TipoMeioComunicacao tipoMeioComunicacao) {
		this.tipoMeioComunicacao = tipoMeioComunicacao;
	}
	
	
}
