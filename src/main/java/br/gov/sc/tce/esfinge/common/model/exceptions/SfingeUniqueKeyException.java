/*
 * SfingeBusinessException subtype built from a code and an optional cause, which leaves errorType
 * at 0.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions;

public class SfingeUniqueKeyException extends SfingeBusinessException {

	public SfingeUniqueKeyException(long errorCode) {
		super(errorCode);
	}

	public SfingeUniqueKeyException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

}
