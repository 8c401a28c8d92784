/*
 * Abstract base that marks a result as successful while adding no state.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

public abstract class RetornoOK extends Entidade{
	
	
	public RetornoOK(long messageCode) {
		super(messageCode);
	}
	
}
