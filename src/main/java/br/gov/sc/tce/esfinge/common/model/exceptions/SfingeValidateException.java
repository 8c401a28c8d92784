/*
 * Exception type declared by IValidator-style validate methods; it takes a code with optional
 * message parameters, but never a cause.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions;

public class SfingeValidateException extends SfingeSuperException {

	public SfingeValidateException(long codError) {
		super(codError);
	}

	public SfingeValidateException(long errorCode, String[] messageParameters) {
		super(errorCode, messageParameters);
	}
}
