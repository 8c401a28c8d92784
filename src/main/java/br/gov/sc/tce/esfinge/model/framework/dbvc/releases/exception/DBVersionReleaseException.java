/*
 * Business exception type for the dbvc releases package. Each of its seven constructors passes its
 * arguments unchanged to the matching SfingeBusinessException constructor, so error code, message
 * parameters, cause and error type behave exactly as in that parent.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases.exception;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;

public class DBVersionReleaseException extends SfingeBusinessException {
	
	public DBVersionReleaseException(long errorCode) {
		super(errorCode);
	}

	public DBVersionReleaseException(long errorCode, int errorType) {
		super(errorCode, errorType);
	}

	public DBVersionReleaseException(long errorCode, String[] messageParameters) {
		super(errorCode, messageParameters);
	}

	public DBVersionReleaseException(long errorCode, String[] messageParameters, int errorType) {
		super(errorCode, messageParameters, errorType);
	}

	/**
	 * The only overload that takes both message parameters and a cause; it takes no error type.
	 */
	public DBVersionReleaseException(long errorCode, String[] messageParameters, Throwable cause) {
		super(errorCode, messageParameters, cause);
	}

	public DBVersionReleaseException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public DBVersionReleaseException(long errorCode, Throwable cause, int errorType) {
		super(errorCode, cause, errorType);
	}

}
