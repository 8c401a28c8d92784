/*
 * Reports a service lookup that failed, building its message from the service name passed in.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions.server;

public class ServiceNotFoundException extends Exception {

    public ServiceNotFoundException(String serviceName) {
        super(new StringBuffer("Service ").append(serviceName).append(" not found.").toString());
    }

}
