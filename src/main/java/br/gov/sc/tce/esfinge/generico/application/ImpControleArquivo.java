package br.gov.sc.tce.esfinge.generico.application;

/**
 * Controle para acessar o nome do Arquivo em processamento
 * Metodo estatico para que o acesso seja unico.
 *
 */
public class ImpControleArquivo {

	/**
	 * A single static name shared by the whole JVM, so only one import can be tracked at a time.
	 */
	private static String nomeArquivo = "";
	/**
	 * Marker value that callers can set as the file name to signal that the import has ended.
	 */
	public static final String FIM_IMPORTACAO = "FIM";
	/**
	 * The empty string doubles as the initial name, so "not started" and "start" look the same to
	 * a reader of getNomeArquivo.
	 */
	public static final String INICIO_IMPORTACAO = "";

	/**
	 * Atribui o nome do Arquivo a validar.
	 * 
	 * @param nomeArquivo
	 */

	public static void setNomeArquivo(String nomeArquivo) {
		ImpControleArquivo.nomeArquivo = nomeArquivo;
	}

	/**
	 * Devolve o nome do arquivo a validar.
	 * 
	 * @return nome do arquivo
	 */

	public static String getNomeArquivo() {
		return nomeArquivo;
	}
}
