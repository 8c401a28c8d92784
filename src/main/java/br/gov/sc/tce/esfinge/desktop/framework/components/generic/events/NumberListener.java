/*
 * Callback contract for being told that some text could not be read as a number.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic.events;

public interface NumberListener {

	public void gotInvalidNumber(NumberEvent nevObject);

}
