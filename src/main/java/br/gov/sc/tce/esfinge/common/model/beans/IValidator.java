/*
 * Contract for objects that check their own state and throw SfingeValidateException when it is
 * invalid.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

public interface IValidator {
	
	public void validate() throws SfingeValidateException;

}
