/*
 * Empty interface: it declares no methods and no constants.
 */
package br.gov.sc.tce;

public interface IDAO {

}
