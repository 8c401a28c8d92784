package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

/**
 * Action types. The codes jump from 2 to 9, so the type cannot be derived from a position or an
 * ordinal.
 */
public interface ITipoAcao {
	
	public static final long PROJETO = 1;
	public static final long ATIVIDADE = 2;
	public static final long OPERACAO_ESPECIAL = 9;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 25700;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a não existência
	 * do registro que se deseja acessar.
	 */
	public static final long MSG_TIPO_ACAO_NAO_ENCONTRADO = 25701;
	
	/**
	 * Array elements stay writable despite final; changing one affects every user of this
	 * interface.
	 */
	public static final int[] TAMANHO_COLUNAS = {200, 800};

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoTipoAcao();

	public void setDescricaoTipoAcao(String descricao);

	public long getId();

	public void setId(long id);
	
	/**
	 * Holds one of PROJETO, ATIVIDADE or OPERACAO_ESPECIAL, kept apart from getId.
	 */
	public long getTipoAcao();
	
	public void setTipoAcao(long tipoAcao);
	
	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
