/*
 * Carries a result for revenue forecasts: the constructor hands the message id to RetornoOK, and a
 * list and one PrevisaoReceita are kept as given, null until their setters run.
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKPrevisaoReceita extends RetornoOK {

	private List listPrevisaoReceita;
	private PrevisaoReceita previsaoReceita;

	public RetornoOKPrevisaoReceita(long msgId) {
		super(msgId);
	}

	public List getListPrevisaoReceita() {
		return listPrevisaoReceita;
	}

	public void setListPrevisaoReceita(List listPrevisaoReceita) {
		this.listPrevisaoReceita = listPrevisaoReceita;
	}

	public PrevisaoReceita getPrevisaoReceita() {
		return previsaoReceita;
	}

	public void setPrevisaoReceita(PrevisaoReceita previsaoReceita) {
		this.previsaoReceita = previsaoReceita;
	}	

}
