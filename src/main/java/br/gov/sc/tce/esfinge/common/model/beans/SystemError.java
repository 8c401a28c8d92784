/*
 * Contract for results that expose the exception behind an error or warning.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;

public interface SystemError {

	public SfingeSuperException getSfingeException();
}
