/*
 * Reports that the server could not be reached, building a message that ends with the address in
 * host:port form.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions.server;

public class SfingeServerNotFound extends Exception {
    public SfingeServerNotFound(String host, int port) {
       super(new StringBuffer("Cannot find Sfinge Server in ").append(host).append(":").append(port).toString());
    }
}
