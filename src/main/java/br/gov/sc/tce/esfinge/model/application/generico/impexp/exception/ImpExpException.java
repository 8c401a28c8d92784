/*
 * Business exception for the import/export layer. Each constructor passes its error code, and
 * optionally message parameters and a cause, unchanged to SfingeBusinessException, and adds no
 * state of its own.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp.exception;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;

public class ImpExpException extends SfingeBusinessException {
	public ImpExpException(long errorCode) {
		super(errorCode);
	}

	public ImpExpException(long errorCode, String[] messageParameters) {
		super(errorCode, messageParameters);

	}

	public ImpExpException(long errorCode, String[] messageParameters, Throwable cause) {
		super(errorCode, messageParameters, cause);

	}

	public ImpExpException(long errorCode, Throwable cause) {
		super(errorCode, cause);

	}
}
