package br.gov.sc.tce.esfinge.model.application.generico.relatorio.beans;

/**
 * Linha do relatório de importação: um registro do log com o arquivo, a identificação,
 * a linha e a mensagem de erro, como a linha do relatório de exportação.
 */
public class RelatorioImportacao extends RelatorioExportacao {

	public RelatorioImportacao(String nomeArquivo, String identificacao, String linha, String mensagemErro) {
		// Adds no fields; only the type tells import rows from export rows.
		super(nomeArquivo, identificacao, linha, mensagemErro);
	}
}
