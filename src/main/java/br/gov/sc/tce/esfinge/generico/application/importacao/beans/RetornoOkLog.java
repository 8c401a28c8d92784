package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Adds a raw Log list to RetornoOK; it starts as null, so readers must check before iterating.
 */
public class RetornoOkLog extends RetornoOK {

	private List listaLog = null;
	
	/**
	 * construtor
	 * @param messageCode
	 */
	public RetornoOkLog(long messageCode) {
		super(messageCode);
	}

	/**
	 * @return Returns the listaLog.
	 */
	public List getListaLog() {
		return listaLog;
	}

	/**
	 * @param listaLog The listaLog to set.
	 */
	public void setListaLog(List listaLog) {
		this.listaLog = listaLog;
	}

}
