/*
 * Carries an error code, optionally with a cause, in a SfingeSuperException; it offers no
 * message-parameter constructors.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions;

public class SfingeHibernateException extends SfingeSuperException {

	public SfingeHibernateException(long errorCode) {
		super(errorCode);
	}

	public SfingeHibernateException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

}
