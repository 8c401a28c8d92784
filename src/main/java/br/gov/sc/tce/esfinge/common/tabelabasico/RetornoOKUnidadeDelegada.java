/*
 * Success result for UnidadeDelegada lookups, holding one UnidadeDelegada from the entidades
 * package and a raw List of records. Both stay null until their setters run, after the message
 * code goes to RetornoOK.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.entidades.unidadeDelegada.UnidadeDelegada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKUnidadeDelegada extends RetornoOK{

	
	private UnidadeDelegada unidadeDelegada;
	/**
	 * Element types are unchecked.
	 */
	private List listUnidadeDelegada;
	
	
	public RetornoOKUnidadeDelegada(long messageCode) {
		super(messageCode);
	}


	public List getListUnidadeDelegada() {
		return listUnidadeDelegada;
	}


	public void setListUnidadeDelegada(List listUnidadeDelegada) {
		this.listUnidadeDelegada = listUnidadeDelegada;
	}


	public UnidadeDelegada getUnidadeDelegada() {
		return unidadeDelegada;
	}


	public void setUnidadeDelegada(UnidadeDelegada unidadeDelegada) {
		this.unidadeDelegada = unidadeDelegada;
	}
	
	
}
