/*
 * Signals a rejected login by handing a fixed message code to the shared exception base class,
 * with no data of its own.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions.server;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;

public class InvalidLoginException extends SfingeSuperException {

    public InvalidLoginException() {
        super(9L);
    }
}
