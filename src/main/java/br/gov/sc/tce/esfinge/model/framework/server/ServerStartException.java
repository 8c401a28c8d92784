package br.gov.sc.tce.esfinge.model.framework.server;

/**
 * Disparada quando houver alguma excessão durante o startup.
 */
public class ServerStartException extends Exception {

	public ServerStartException(Throwable cause) {
		super(cause);

	}

	/**
	 * Requires a non-null cause; the text is built from the cause's message.
	 */
	public String getMessage() {
		return new StringBuffer().append("Error Starting Server. CAUSE : ")
			.append(this.getCause().getMessage()).toString();
	}
}
