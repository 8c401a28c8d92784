/*
 * Successful result carrying either a list of unidades gestoras, a single one, or both.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;

import java.util.List;

public class RetornoOKUnidadeGestora extends RetornoOK{
	
	/**
	 * Raw List; neither field is set by the constructor, so either may be null.
	 */
	private List unidadeGestoras;
	private UnidadeGestora unidadeGestora;
	
	public RetornoOKUnidadeGestora(long messageCode) {
		super(messageCode);
	}
	
	public List getUnidadeGestoras() {
		return unidadeGestoras;
	}
	public void setUnidadeGestoras(List unidadeGestoras) {
		this.unidadeGestoras = unidadeGestoras;
	}

	public UnidadeGestora getUnidadeGestora() {
		return unidadeGestora;
	}

	public void setUnidadeGestora(UnidadeGestora unidadeGestora) {
		this.unidadeGestora = unidadeGestora;
	}
	
}
