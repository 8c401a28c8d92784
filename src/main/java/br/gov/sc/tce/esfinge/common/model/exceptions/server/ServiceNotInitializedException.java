/*
 * Reports a service that exists but is not yet initialized, building its message from the service
 * name.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions.server;

public class ServiceNotInitializedException extends Exception {
    public ServiceNotInitializedException(String serviceName) {
        super(new StringBuffer("Service ").append(serviceName).append(" isn´t intialized.").toString());
    }
}
