package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.util.Date;

/**
 * Accounting account types. Codes 1 to 4 are sequential and 9 is the catch-all.
 */
public interface ITipoContaContabil {
	public static final long CONTA_BANCARIA_VINCULADA = 1;
	public static final long CONTA_BANCARIA_NAO_VINCULADA = 2;
	public static final long CONTA_RECEITA = 3;
	public static final long CONTA_DESPESA = 4;
	public static final long OUTRAS_CONTAS_CONTABEIS = 9;

	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 27800;
		
	/**
	 * Returns an int while the constants are long; passing a constant to the setter requires a
	 * cast.
	 */
	public int getCodigoTipoContaContabil();

	public void setCodigoTipoContaContabil(int codigoTipoContaContabil);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoTipoContaContabil();

	public void setDescricaoTipoContaContabil(String descricaoTipoContaContabil);

	public long getId();

	public void setId(long id);
	
	/**
	 * Implementations signal invalid state by throwing SfingeValidateException.
	 */
	public void validate() throws SfingeValidateException;
	
	/**
	 * Values should follow the order of getColumnNamesForTable.
	 */
	public String[] getValuesForTable();

	public String[] getColumnNamesForTable();
}
