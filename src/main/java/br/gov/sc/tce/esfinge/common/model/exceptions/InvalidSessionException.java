/*
 * Checked exception for an invalid session, carrying a fixed message string and no cause.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions;

public class InvalidSessionException extends Exception {

	public InvalidSessionException() {
		super("FRAMEWORK_ERROR_INVALID_SESSION");
	}

}
