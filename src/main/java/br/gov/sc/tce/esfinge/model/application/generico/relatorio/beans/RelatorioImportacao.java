package br.gov.sc.tce.esfinge.model.application.generico.relatorio.beans;

import java.io.Serializable;

/**
 * Linha do relatório de importação: um registro do log com o arquivo, a identificação,
 * a linha e a mensagem de erro.
 */
public class RelatorioImportacao implements Serializable {

	private String nomeArquivo;
	private String identificacao;
	private String linha;
	private String mensagemErro;

	public RelatorioImportacao(String nomeArquivo, String identificacao, String linha, String mensagemErro) {
		this.nomeArquivo = nomeArquivo;
		this.identificacao = identificacao;
		this.linha = linha;
		this.mensagemErro = mensagemErro;
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public String getIdentificacao() {
		return identificacao;
	}

	public String getLinha() {
		return linha;
	}

	public String getMensagemErro() {
		return mensagemErro;
	}
}
