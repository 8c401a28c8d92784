/*
 * Marker subtype of Entrada for login requests; it adds no state.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

public class EntradaLogin extends Entrada {

	public EntradaLogin() {
		super();
	}
	
}
