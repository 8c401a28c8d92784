/*
 * Declares what a priority target must provide: a link from an AcaoLDO to a MetaFisicaAcao, plus a
 * unit-of-measure description, a planned quantity and competencia, with validate throwing
 * SfingeValidateException.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

public interface IMetaPrioridade {

	/**
	 * Unlike several sibling interfaces, this one declares no table-display methods; its codes run
	 * consecutively from 1701 through 1707.
	 */
	public final long MSG_METAPRIORIDADE_ERRO_UNICIDADE = 1701;

	public final long MSG_METAPRIORIDADE_INSERIDA_SUCESSO = 1702;

	public static final long MSG_DESCRICAO_UNIDADE_OBRIGATORIO = 1703;

	public static final long MSG_QUANTIDADE_UNIDADE_OBRIGATORIO = 1704;

	public static final long MSG_METAPRIORIDADE_ALTERADA_SUCESSO = 1705;

	public static final long MSG_METAPRIORIDADE_EXCLUIDA_SUCESSO = 1706;

	public static final long MSG_METAPRIORIDADE_JA_CADASTRADA = 1707;

	public long getId();

	public void setId(long id);

	public AcaoLDO getAcaoLDO();

	public void setAcaoLDO(AcaoLDO acaoLDO);

	public MetaFisicaAcao getMetaFisicaAcao();

	public void setMetaFisicaAcao(MetaFisicaAcao metaFisicaAcao);

	public int getCompetencia();

	public void setCompetencia(int competencia);

	public String getDescricaoUnidadeMedida();

	public void setDescricaoUnidadeMedida(String descricaoUnidadeMedida);

	/**
	 * The planned quantity is a double, so fractional quantities fit, and zero cannot be told
	 * apart from a value never set.
	 */
	public double getQuantidadeUnidadePrevista();

	public void setQuantidadeUnidadePrevista(double quantidadeUnidadePrevista);

	public void validate() throws SfingeValidateException;
	
	public int getIdentificador();
	
	public void setIdentificador(int id);
	
	public String getIdentificadorAttributeName();

	public int getIdentificadorUnidadeGestora();

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
