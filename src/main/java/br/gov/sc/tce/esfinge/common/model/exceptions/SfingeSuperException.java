/*
 * Abstract base of the checked Sfinge exceptions: it stores a long error code and an optional
 * array of message parameters, and passes a cause to Exception when one is given. No constructor
 * sets a message, so getMessage returns null without a cause, and returns cause.toString() when a
 * cause is given.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions;

import br.gov.sc.tce.esfinge.common.messages.IMessages;

public abstract class SfingeSuperException extends Exception implements
		ISfingeException, IMessages {

	private static final long serialVersionUID = 1L;
	private long errorCode;
	private String[] messageParameters;

	public SfingeSuperException(long errorCode) {
		this.errorCode = errorCode;
	}

	public SfingeSuperException(long errorCode, Throwable cause) {
		super(cause);
		this.errorCode = errorCode;

	}

	public SfingeSuperException(long errorCode, String[] messageParameters) {
		this.errorCode = errorCode;
		// The array reference is stored as given, not copied, so later changes the caller makes to
		// it show through getMessageParameters.
		this.messageParameters = messageParameters;
	}

	public SfingeSuperException(long errorCode, String[] messageParameters,
			Throwable cause) {
		super(cause);
		this.errorCode = errorCode;
		this.messageParameters = messageParameters;
	}

	public long getErrorCode() {
		return errorCode;
	}

	public String[] getMessageParameters() {
		return messageParameters;
	}

	/**
	 * True only for a non-null, non-empty array; for example, both null and new String[0] give
	 * false.
	 */
	public boolean hasMessageParameters() {
		if (getMessageParameters() != null && getMessageParameters().length > 0) {
			return true;
		} else {
			return false;
		}
	}
}
