/*
 * Message codes 6900 to 6904 shared by report features, covering invalid competencia or year,
 * report not found, error and success.
 */
package br.gov.sc.tce.esfinge.generico.application.relatorio;

public interface IRelatorioMessages {

	public static final long MSG_COMPETENCIA_INVALIDA = 6900;
	
	public static final long MSG_ANO_INVALIDO = 6901;

	public static final long MSG_RELATORIO_NOTFOUND = 6902;

	public static final long MSG_RELATORIO_ERRO = 6903;
	
	public static final long MSG_RELATORIO_SUCESSO = 6904;

}
