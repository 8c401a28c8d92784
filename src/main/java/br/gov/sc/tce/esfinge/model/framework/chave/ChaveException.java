package br.gov.sc.tce.esfinge.model.framework.chave;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;

/**
 * classe for representation of Function exceptions.
 * 
 */
public class ChaveException extends SfingeBusinessException {
	/**
	 * Construtor which receive the id error.
	 * 
	 * @param ID erro.
	 */
	public ChaveException(long errorCode) {
		// Each constructor passes its arguments unchanged to SfingeBusinessException.
		super(errorCode);
	}

	/**
	 * Construtor which receice the id error and error type.
	 * 
	 * @param ID erro.
	 * @param type of error.
	 */
	public ChaveException(long errorCode, int errorType) {
		super(errorCode, errorType);
	}

	/**
	 * Construtor which receice the id error and array String about error.
	 * 
	 * @param ID erro.
	 * @param String[] with erros.
	 */
	public ChaveException(long errorCode, String[] messageParameters) {
		super(errorCode, messageParameters);
	}

	/**
	 * Construtor which receice the id error, array String and cause.
	 * 
	 * @param ID erro.
	 * @param Sring[] with error.
	 * @param Throwable.
	 */
	public ChaveException(long errorCode, String[] messageParameters, Throwable cause) {
		super(errorCode, messageParameters, cause);
	}

	/**
	 * Construtor which receice the id error and cause.
	 * 
	 * @param ID erro.
	 * @param Throwable.
	 */
	public ChaveException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	/**
	 * Construtor which receice the id error, cause and error type.
	 * 
	 * @param ID erro.
	 * @param Throwable.
	 * @param type of error.
	 */
	public ChaveException(long errorCode, Throwable cause, int errorType) {
		super(errorCode, cause, errorType);
	}
}
