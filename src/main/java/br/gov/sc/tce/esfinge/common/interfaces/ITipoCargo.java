package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

/**
 * Job types. Codes 1 to 4 are sequential and 9 is set apart as the catch-all.
 */
public interface ITipoCargo {
	public static final long CARGO_EFETIVO = 1;
	public static final long CARGO_COMISSIONADO = 2;
	public static final long EMPREGO_PUBLICO = 3;
	public static final long CONTRATACAO_TEMPO_DETERMINADO = 4;
	public static final long OUTROS = 9;
		
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 26500;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a não existência
	 * do registro que se deseja acessar.
	 */
	public static final long MSG_TIPO_CARGO_NAO_ENCONTRADO = 1015;
	
	/**
	 * The final array's elements are still mutable by any caller.
	 */
	public static final int[] TAMANHO_COLUNAS = {200, 800};
	
	/**
	 * Holds one of the constants above, not the surrogate key from getId.
	 */
	public long getCodigoTipoCargo();

	public void setCodigoTipoCargo(long codigoTipoCargo);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoTipoCargo();

	public void setDescricaoTipoCargo(String descricaoTipoCargo);

	public long getId();

	public void setId(long id);
	
	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
