package br.gov.sc.tce.esfinge.util.crypto;

/**
 * Exposes input, output and key locations as plain path strings.
 */
public interface IChave {
	/**
	 * diretório de entrada
	 */
	public String inPath();

	/**
	 * diretório de saída
	 */
	public String outPath();

	/**
	 * caminho da chave utilizada para representar o processo de criptografia
	 */
	public String keyPath();

	public boolean isChaveValida();
}
