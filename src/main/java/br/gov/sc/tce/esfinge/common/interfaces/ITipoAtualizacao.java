package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.util.Date;

/**
 * Update types: creation, alteration and extinction.
 */
public interface ITipoAtualizacao {
	
	public static final long TIPO_ATUALIZACAO_CRIACAO = 1;

	public static final long TIPO_ATUALIZACAO_ALTERACAO = 2;

	public static final long TIPO_ATUALIZACAO_EXTINCAO = 3;
	
	/**
	 * These message numbers live outside the 26000 range used by the table messages below.
	 */
	public static final long MSG_TIPO_ATUALIZACAO_CRIACAO = 2046;
	public static final long MSG_TIPO_ATUALIZACAO_EXTINCAO = 2047;
	public static final long MSG_TIPO_ATUALIZACAO_INVALIDA = 2092;
		
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 26000;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a não existência
	 * do registro que se deseja acessar.
	 */
	public static final long MSG_TIPO_ATUALIZACAO_NAO_ENCONTRADO = 26001;

	public long getId();
	
	public void setId(long id);
	
	/**
	 * Returns one of the TIPO_ATUALIZACAO codes. Its setter takes the parameter name
	 * codigoTipoAtualizacao.
	 */
	public long getTipoAtualizacao();
	
	public Date getDataAtivacao();
	
	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();
	
	public void setDataDesativacao(Date dataDesativacao);

	public void setTipoAtualizacao(long codigoTipoAtualizacao);
	
	public String getDescricaoTipoAtualizacao();
	
	public void setDescricaoTipoAtualizacao(String descricaoTipoAtualizacao);
	
	public String[] getColumnNamesForTable();
	
	public String[] getValuesForTable();
	
	/**
	 * Implementations report invalid state through SfingeValidateException, not a return value.
	 */
	public void validate() throws SfingeValidateException;

}
