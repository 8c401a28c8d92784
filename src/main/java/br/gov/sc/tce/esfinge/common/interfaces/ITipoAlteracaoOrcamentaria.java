package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.tabelabasico.TipoOperacao;

import java.util.Date;

/**
 * Budget change types, numbered 1 to 7 with no gaps.
 */
public interface ITipoAlteracaoOrcamentaria {

	/**
	 * The values are longs with no enum behind them, so a value outside 1 to 7 is not rejected
	 * here.
	 */
	public static final long SUPLEMENTACAO = 1;
	public static final long CREDITO_ESPECIAL = 2;
	public static final long CREDITO_EXTRAORDINARIO = 3;
	public static final long ANULACAO = 4;
	public static final long REDUCAO_TRANSPOSICAO_REMANEJAMENTO = 5;
	public static final long INCREMENTO_TRANSPOSICAO_REMANEJAMENTO = 6;
	public static final long REABERTURA_CREDITOS = 7;

	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 25300;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a não existência
	 * do registro que se deseja acessar.
	 */
	public static final long MSG_TIPO_ALTERACAO_ORCAMENTARIA_NAO_ENCONTRADO = 25301;
	
	/**
	 * Code compared with the constants above. The surrogate key is getId.
	 */
	public long getCodigoTipoAlteracaoOrcamentaria();

	public void setCodigoTipoAlteracaoOrcamentaria(long codigo);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoTipoAlteracaoOrcamentaria();

	public void setDescricaoTipoAlteracaoOrcamentaria(String descricao);

	public long getId();

	public void setId(long id);
	
	/**
	 * Links each change type to a TipoOperacao object, separate from the numeric code.
	 */
	public TipoOperacao getTipoOperacao();
	
	public void setTipoOperacao(TipoOperacao tipoOperacao);
	
	/**
	 * Unlike the sibling interfaces, this one declares no TAMANHO_COLUNAS array.
	 */
	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
	
}
