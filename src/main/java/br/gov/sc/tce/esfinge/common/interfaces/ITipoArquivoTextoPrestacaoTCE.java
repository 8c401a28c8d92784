package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

/**
 * Types of text file attached to a submission. Only two codes are defined.
 */
public interface ITipoArquivoTextoPrestacaoTCE {
	
	/**
	 * The elements of this final array can still be reassigned by callers.
	 */
	public static final int[] TAMANHO_COLUNAS = {200, 800};
	
	public static final long TIPO_RELATORIO_ANALISE = 1;
	public static final long TIPO_PARECER_CONTROLE_INTERNO = 2;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_ERRO_UNICIDADE = 51496;
	
	/* Número da mensagem de erro para quando o tipo de arquivo texto, obrigatório, não for informado.
	 */
	public static final long MSG_TIPO_ARQUIVO_TEXTO_OBRIGATORIO = 51497;

	public long getCodigoTipoArquivoTexto();

	public void setCodigoTipoArquivoTexto(long codigoTipoArquivoTexto);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoTipoArquivoTexto();

	public void setDescricaoTipoArquivoTexto(String descricaoTipoArquivoTexto);

	public long getId();

	public void setId(long id);

	/**
	 * Values should be returned in the same order as getColumnNamesForTable.
	 */
	public String[] getValuesForTable();
	
	public String[] getColumnNamesForTable();

}
