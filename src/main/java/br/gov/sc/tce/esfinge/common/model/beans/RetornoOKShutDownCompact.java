/*
 * Successful result type that carries only the message code it is given.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

public class RetornoOKShutDownCompact extends RetornoOK {

	public RetornoOKShutDownCompact(long messageCode) {
		super(messageCode);
	}

}
