package br.gov.sc.tce.esfinge.desktop.framework.exception;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;

/**
 * This class represents a generic exception for the message use inside framework
 * code
 * 
 */
public class SfingeScreenException extends Exception {
    /**
     * This stays null when the message-only constructor is used.
     */
    private SfingeSuperException sfingeException;
    
    /**
     * When constructor with only message is used, no sfinge super exception
     * will be referenced
     * @param message
     */
    public SfingeScreenException(String message) {
        super(message);
    }

    /**
     * Use this constructor to link this exception with the exception coming 
     * from an action not solved
     * @param exception
     * @param message Message returned to the layer above 
     */
    public SfingeScreenException(SfingeSuperException exception, String message) {
        // The message goes through the single-argument constructor, and the linked exception is
        // stored afterwards.
        this(message);
        sfingeException = exception;
    }

    public SfingeSuperException getSfingeException() {
        return sfingeException;
    }
}
