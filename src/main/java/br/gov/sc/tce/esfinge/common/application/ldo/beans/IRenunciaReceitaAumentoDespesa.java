/*
 * Declares what an entry under a LeiDiretrizesOrcamentaria must provide: a description, a double
 * value, a sequential number and competencia, plus table-display arrays, validate and the int
 * identifier pair beside the long id.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

public interface IRenunciaReceitaAumentoDespesa {

	public final long MSG_CADASTRADO_SUCESSO = 1834;

	public final long MSG_UNICIDADE = 1835;

	public final long MSG_DESCRICAO_OBRIGATORIO = 1836;

	public final long MSG_DESCRICAO_TAMANHO = 1837;

	public final long MSG_VALOR_OBRIGATORIO = 1838;

	public static final long MSG_NUMERO_OBRIGATORIO = 1887;
	
	public final long MSG_ALTERADO_SUCESSO = 1867;

	public final long MSG_EXCLUIDO_SUCESSO = 1868;

	public static final long MSG_LDO_PARA_RENUNCIA_RECEITA_INVALIDO = 1897;

	public long getId();

	public void setId(long id);

	public int getCompetencia();

	public void setCompetencia(int competencia);

	/**
	 * The amount is a primitive double and can never be null, so a required-value check can only
	 * test its numeric content, for example whether it is zero.
	 */
	public double getValor();

	public void setValor(double valor);

	public String getDescricao();

	public void setDescricao(String descricao);

	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria();

	public void setLeiDiretrizesOrcamentaria(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();

	public void validate() throws SfingeValidateException;

	/**
	 * The sequential number is a primitive int, so it reads 0 when never set, and the interface
	 * imposes no range on it.
	 */
	public int getNumerosequencial();

	public void setNumerosequencial(int numerosequencial);

	public int getIdentificador();

	public void setIdentificador(int id);
	
	public String getIdentificadorAttributeName();

	public int getIdentificadorUnidadeGestora();

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
