/*
 * Success result for OrigemTempoServico lookups: the constructor only passes the message code to
 * RetornoOK, and the single record and the list are attached afterwards through setters.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKOrigemTempoServico extends RetornoOK {

	private OrigemTempoServico origemTempoServico;
	/**
	 * Raw List; callers cast its elements, and it stays null until set.
	 */
	private List listOrigemTempoServico;
	
	
	public RetornoOKOrigemTempoServico(long messageCode) {
		super(messageCode);
	}


	public List getListOrigemTempoServico() {
		return listOrigemTempoServico;
	}


	public void setListOrigemTempoServico(List listOrigemTempoServico) {
		this.listOrigemTempoServico = listOrigemTempoServico;
	}


	public OrigemTempoServico getOrigemTempoServico() {
		return origemTempoServico;
	}


	public void setOrigemTempoServico(OrigemTempoServico origemTempoServico) {
		this.origemTempoServico = origemTempoServico;
	}
	
	

}
