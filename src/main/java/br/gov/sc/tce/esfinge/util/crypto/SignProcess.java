/*
 * Declares an empty class with no fields or methods.
 */
package br.gov.sc.tce.esfinge.util.crypto;

public class SignProcess {

}
