/*
 * Checked exception EmailRecepiant throws, without message, when validateEmail rejects an address.
 */
package br.gov.sc.tce.esfinge.util.email;

public class EmailValidationException extends Exception {

	/**
	 * Construtor da classe
	 */
	public EmailValidationException() {
		super();
	}

}
