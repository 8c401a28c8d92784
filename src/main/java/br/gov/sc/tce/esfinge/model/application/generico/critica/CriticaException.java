/*
 * Checked exception with no members of its own, declared by the criticar methods.
 */
package br.gov.sc.tce.esfinge.model.application.generico.critica;

public class CriticaException extends Exception {
	
}
