/*
 * A SfingeSuperException that may also carry an int errorType alongside the inherited code and
 * message parameters. Every constructor first forwards code, parameters and cause to the parent.
 * The three constructors that take an errorType then store it.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions;

public class SfingeBusinessException extends SfingeSuperException {

	/**
	 * Stays 0 for the four constructors without an errorType argument, so a 0 cannot tell an unset
	 * type from an explicit 0.
	 */
	private int errorType;

	public SfingeBusinessException(long errorCode) {
		super(errorCode);
	}

	public SfingeBusinessException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public SfingeBusinessException(long errorCode, String[] messageParameters) {
		super(errorCode, messageParameters);
	}

	public SfingeBusinessException(long errorCode, String[] messageParameters,
			int errorType) {
		super(errorCode, messageParameters);
		this.errorType = errorType;
	}

	public SfingeBusinessException(long errorCode, String[] messageParameters,
			Throwable cause) {
		super(errorCode, messageParameters, cause);
	}

	public SfingeBusinessException(long errorCode, int errorType) {
		super(errorCode);
		this.errorType = errorType;
	}

	public SfingeBusinessException(long errorCode, Throwable cause,
			int errorType) {
		super(errorCode, cause);
		this.errorType = errorType;
	}

	public int getErrorType() {
		return errorType;
	}

}
