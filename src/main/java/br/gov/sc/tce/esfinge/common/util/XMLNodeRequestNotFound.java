/*
 * Checked exception for a requested XML node that cannot be found; its message appends the given
 * description to a fixed prefix.
 */
package br.gov.sc.tce.esfinge.common.util;

public class XMLNodeRequestNotFound extends Exception {
    public XMLNodeRequestNotFound(String nomeElemento) {
        super(new StringBuffer("The requested Node cannot be found : ").
        	  append(nomeElemento).toString());
        }
}
