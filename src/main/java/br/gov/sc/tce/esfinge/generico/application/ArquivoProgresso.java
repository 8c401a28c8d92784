package br.gov.sc.tce.esfinge.generico.application;

/**
 * Callback for reporting which file is being processed; implementers receive the file name each
 * time it changes.
 */
public interface ArquivoProgresso {
	/**
	 * Método invocado para atualizar o File que está sendo processado.
	 * @param nomeArquivo
	 */
	public void atualizaArquivo(String nomeArquivo);
}
