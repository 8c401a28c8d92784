package br.gov.sc.tce.esfinge.desktop.framework.exception;

/**
 * Frame was not registered in system.
 * 
 */
public class FrameNotFoundException extends Exception {
    /**
     * The message takes the form "Frame <formulario> not found."
     */
    public FrameNotFoundException(String formulario) {
	super(new StringBuffer("Frame ").append(formulario).append(
		" not found.").toString());
    }
}
