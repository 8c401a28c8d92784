/*
 * Result holder for PassivoContingente operations: the message code goes to RetornoOK, and a
 * single PassivoContingente or a list of them is attached through setters.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Classe que implementa o retorno
 * de Passivo Contingente
 *
 *
 */
public class RetornoOKPassivoContingente  extends RetornoOK{

	/**
	 * Raw List with no element type check; null until setListPassivoContingente runs.
	 */
	private List lstPassivoContingente;
	private PassivoContingente passivoContingente;
	
	public RetornoOKPassivoContingente(long messageCode) {
		super(messageCode);
	}

	public List getListPassivoContingente() {
		return lstPassivoContingente;
	}

	public void setListPassivoContingente(List lstPassivoContingente) {
		this.lstPassivoContingente = lstPassivoContingente;
	}

	public PassivoContingente getPassivoContingente() {
		return passivoContingente;
	}

	public void setPassivoContingente(PassivoContingente passivoContingente) {
		this.passivoContingente = passivoContingente;
	}

}
