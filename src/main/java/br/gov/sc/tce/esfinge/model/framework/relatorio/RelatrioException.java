package br.gov.sc.tce.esfinge.model.framework.relatorio;

/**
 * Controla e centraliza os erros de relatorio oriundos do Jasper
 * 
 */
public class RelatrioException extends Exception {
	public RelatrioException(String message) {
		super(message);
	}

	/**
	 * Keeps the Jasper cause, so callers can inspect the original JRException.
	 */
	public RelatrioException(String message, Throwable exception) {
		super(message, exception);
	}
}
