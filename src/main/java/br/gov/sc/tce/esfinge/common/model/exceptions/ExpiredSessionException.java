package br.gov.sc.tce.esfinge.common.model.exceptions;

/**
 * Carries no message or error code, unlike the SfingeSuperException family.
 */
public class ExpiredSessionException extends Exception {
	// Marker for an expired session.
}
