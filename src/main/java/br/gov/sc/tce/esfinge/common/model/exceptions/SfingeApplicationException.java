/*
 * Application-level SfingeSuperException with code, code-plus-cause and code-plus-parameters
 * constructors, each forwarding straight to its parent.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions;

public class SfingeApplicationException extends SfingeSuperException {

	public SfingeApplicationException(long errorCode) {
		super(errorCode);
	}

	public SfingeApplicationException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public SfingeApplicationException(long errorCode, String[] messageParameters) {
		super(errorCode, messageParameters);
	}

}
