package br.gov.sc.tce.esfinge.desktop.framework.exception;

import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKSystem;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;

import java.awt.event.ActionEvent;

/**
 * We shall use this class for errors in password of the user. The message for
 * the error code will be searched in database. If you create an instance
 * passing the code in constructor, this error code should be searched.
 * 
 * 
 */
public class SfingePasswordException extends Exception implements IMessages {
    private long codigoError;
    private String message;

    /**
     * This constructor will search for code 13 in database.
     */
    public SfingePasswordException() {
	this(13L);
    }

    /**
     * The constructor makes a FRAMEWORK_GET_DB_MESSAGE request to look up the text for this code,
     * so building the exception itself queries the message store.
     */
    public SfingePasswordException(long codigoError) {
	this.codigoError = codigoError;
	ActionController actionCtrl = new ActionController();
	actionCtrl.addParameter("msg_code", codigoError);
	try {
	    RetornoOKSystem retorno = (RetornoOKSystem) actionCtrl.action(
		    null, new ActionEvent(this,
			    1,
			    "FRAMEWORK_GET_DB_MESSAGE"));
	    // The result is cast to RetornoOKSystem, so any other return type throws
	    // ClassCastException from the constructor.
	    message = retorno.getMensagem().getMensagem();
	} catch (SfingeScreenException e) {
	    // If the lookup fails, the error text from the lookup is used as this exception's message.
	    message = e.getMessage();
	}
    }

    public long getCodigoError() {
	return codigoError;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage() {
	// message stays null only if the lookup returned a null text. In that case the plain Throwable
	// message, which is null, is returned.
	return message == null ? super.getMessage() : message;
    }

}
