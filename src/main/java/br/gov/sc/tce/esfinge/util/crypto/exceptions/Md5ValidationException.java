package br.gov.sc.tce.esfinge.util.crypto.exceptions;

/**
 * Exceção utilizada para MD5 inválido
 */
public class Md5ValidationException extends RuntimeException {
	private String fileName;
	
	/**
	 * Cria uma nova instancia da exceção
	 * @param fileName o nome do arquivo cujo MD5 é inválido.
	 */
	public Md5ValidationException(String fileName) {
		this.fileName = fileName;
	}
	
	public Md5ValidationException(String message, String fileName) {
		super(message);
		this.fileName = fileName;
	}

	
	public Md5ValidationException(String message, Throwable cause, String fileName) {
		super(message, cause);
		this.fileName = fileName;
	}
	
	public Md5ValidationException(Throwable cause, String fileName) {
		super(cause);
		this.fileName = fileName;
	}
	
	/**
	 * Recupera o nome do arquivo cujo MD5 é inválido.
	 * @return o nome do arquivo.
	 */
	public String getFileName() {
		return fileName;
	}	
}
