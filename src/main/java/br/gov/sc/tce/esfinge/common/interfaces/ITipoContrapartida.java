package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

/**
 * Counterpart types, coded 1 to 4, where 4 marks that there is no counterpart.
 */
public interface ITipoContrapartida {
	
	/**
	 * The array reference is final but its elements are not; a write here is seen everywhere.
	 */
	public static final int[] TAMANHO_COLUNAS = {200, 800};

	public static final long TIPO_FINANCEIRA = 1;
	public static final long TIPO_BENS_SERVICOS_ECONOMICAMENTE_MENSURAVEIS = 2;
	public static final long TIPO_SOCIAL = 3;	
	/**
	 * A real code meaning no counterpart. Code that checks whether a counterpart exists must test
	 * for this value, not just for a missing record.
	 */
	public static final long TIPO_SEM_CONTRAPARTIDA = 4;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_ERRO_UNICIDADE = 51498;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a não existência
	 * do registro que se deseja acessar.
	 */
	public static final long MSG_TIPO_CONTRAPARTIDA_NAO_ENCONTRADO = 51499;

	/**
	 * Holds one of the TIPO_ constants above, separate from getId.
	 */
	public long getCodigoTipoContrapartida();

	public void setCodigoTipoContrapartida(long codigoTipoContrapartida);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoTipoContrapartida();

	public void setDescricaoTipoContrapartida(String descricao);

	public long getId();

	public void setId(long id);

	public String[] getValuesForTable();
	
	public String[] getColumnNamesForTable();
}
