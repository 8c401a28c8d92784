/*
 * Declares what a share-percentage entry under a LeiDiretrizesOrcamentaria must provide: a
 * PoderOrgao, a double percentage, competencia, a string Aux setter for the percentage, validate
 * and the identifier accessors; no table-display methods are declared.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

public interface IPercentualParticipacaoPoderes {

	public final long MSG_LDO_PARA_PERCENTUAL_PARTIC_PODER_INVALIDO = 1428;

	public final long MSG_ERRO_UNICIDADE = 1526;

	public final long MSG_INSERIDO_SUCESSO = 1527;

	public final long MSG_PODER_ORGAO_OBRIGATORIO = 1528;

	public final long MSG_VALOR_PERCENTUAL_RLD_OBRIGATORIO = 1529;

	/**
	 * A maximum code and a minimum code are declared for the percentage, but the bounds themselves
	 * are not set by this interface.
	 */
	public final long MSG_VALOR_PERCENTUAL_RLD_INVALIDO_MAX = 1536;

	public final long MSG_VALOR_PERCENTUAL_RLD_INVALIDO_MIM = 1537;

	public final long MSG_ALTERADO_SUCESSO = 1586;

	public final long MSG_EXCLUIDO_SUCESSO = 1587;

	public int getCompetencia();

	public void setCompetencia(int competencia);

	public long getId();

	public void setId(long id);

	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria();

	public void setLeiDiretrizesOrcamentaria(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria);

	public double getValorPercentualRLD();

	public void setValorPercentualRLD(double valorPercentualRLD);

	/**
	 * PoderOrgao is named by its full package path instead of through an import.
	 */
	public br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao getPoderOrgao();

	public void setPoderOrgao(br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao poderOrgao);

	public void setNumeroPercentualRLDAux(String numeroPercentualRLDAux);

	/**
	 * validate is the only declared method that can reject a value; none of the setters declare a
	 * checked exception.
	 */
	public void validate() throws SfingeValidateException;

	public int getIdentificador();

	public void setIdentificador(int id);

	public String getIdentificadorAttributeName();

	public int getIdentificadorUnidadeGestora();

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
