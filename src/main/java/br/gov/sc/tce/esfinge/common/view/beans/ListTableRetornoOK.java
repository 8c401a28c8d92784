/*
 * Holds a listing's result collection inside a RetornoOK. The message code is 5 by default, or
 * whatever the long constructor is given.
 */
package br.gov.sc.tce.esfinge.common.view.beans;

import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.Collection;

/**
 * Entidade utilizada para encapsular o retorno de uma listagem de entidades.
 * 
 */
public class ListTableRetornoOK extends RetornoOK implements IMessages {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null when the object is built without a collection, so callers must handle a null
	 * result.
	 */
	private Collection listResults = null;

	public ListTableRetornoOK() {
		super(5L);
	}

	public ListTableRetornoOK(Collection results) {
		// Chains to the no-arg constructor first, so code 5 is set before the collection is
		// stored.
		this();
		this.listResults = results;
	}

	/**
	 * @param messageCode
	 */
	public ListTableRetornoOK(long messageCode) {
		super(messageCode);
	}

	public Collection getListResults() {
		return listResults;
	}

	public void setListResults(Collection listResults) {
		this.listResults = listResults;
	}
}
