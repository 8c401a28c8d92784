/*
 * SfingeBusinessException subtype built from a code and an optional cause; its errorType is
 * therefore always 0.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions;

public class SfingeObjectNotFoundException extends SfingeBusinessException {

	public SfingeObjectNotFoundException(long errorCode) {
		super(errorCode);
	}

	public SfingeObjectNotFoundException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

}
