/*
 * Checked exception thrown by FTPCliente; its constructors carry a message, wrap a caught
 * exception as the cause, or both.
 */
package br.gov.sc.tce.esfinge.util.ftp.exception;

/**
 *  Exception do FTPCliente.java
 */
public class FTPClienteException extends Exception {
    
    public FTPClienteException(String msg) {
        super(msg);
    }
    
    public FTPClienteException(String msg, Exception ex) {
        super(msg, ex);
    }
    
    public FTPClienteException(Exception ex) {
        super(ex);
    }
    
}
