/*
 * Reports that a named service could not start, building a two-line message with the service name
 * on the first line and the given likely cause on the second.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions.server;

public class ServiceInitializeException extends Exception {
    public ServiceInitializeException(String serviceName,String bestPossibility) {
       super(new StringBuffer("Can´t initialize service ").append(serviceName).append("\n").append("Possible cause: ").append(bestPossibility).toString());
    }
}
