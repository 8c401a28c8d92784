package br.gov.sc.tce.esfinge.util.crypto.exceptions;

/**
 * Exceção de tempo de execução lançada quando uma operação de criptografia falha
 * (chave, arquivo ou texto que não pode ser cifrado ou decifrado).
 */
public class CryptoRuntimeException extends RuntimeException {

	public CryptoRuntimeException(String message) {
		super(message);
	}

	public CryptoRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With no message of its own, the message is taken from the cause, as in RuntimeException.
	 */
	public CryptoRuntimeException(Throwable cause) {
		super(cause);
	}
}
