package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import java.io.Serializable;

/**
 * Arquivo TXT conhecido pela importação/exportação (ex.: ORCAMENTO.TXT); os registros de Log
 * e TxtXml apontam para ele.
 */
public class ArquivoTxt implements Serializable {

	/** Identificador do arquivo. */
	private long id;

	/** Nome do arquivo. */
	private String nomeArquivo;

	/**
	 * id is 0 until setId is called.
	 */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	/**
	 * Nome do arquivo, como mostrado nos relatórios de log.
	 */
	public String getNome() {
		// Same value as getNomeArquivo; both read nomeArquivo.
		return nomeArquivo;
	}
}
