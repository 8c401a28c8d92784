/*
 * Declares what a net-equity entry under a LeiDiretrizesOrcamentaria must provide: a
 * TipoPatrimonio, a year, a final value as a double and competencia. It also declares string Aux
 * setters, validate and the identifier accessors.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPatrimonio;

public interface IPatrimonioLiquido {

	public final long MSG_INSERIDO_SUCESSO = 1530;

	public final long MSG_ERRO_UNICIDADE = 1531;

	public final long MSG_TIPO_PATRIMONIO_OBRIGATORIO = 1532;

	public final long MSG_ANO_PATRIMONIO_OBRIGATORIO = 1533;

	public final long MSG_VALOR_FINAL_PATRIMONIO_OBRIGATORIO = 1534;

	public final long MSG_ANO_INVALIDO = 1535;

	public final long MSG_ALTERADO_SUCESSO = 1583;

	public final long MSG_EXCLUIDO_SUCESSO = 1584;

	public final long MSG_LDO_INCORRETA = 1600;

	/**
	 * The year is a long here, while sibling year accessors such as the one in IMetaFiscal use
	 * int.
	 */
	public long getAnoPatrimonio();

	public void setAnoPatrimonio(long anoPatrimonio);

	public int getCompetencia();

	public void setCompetencia(int competencia);

	public long getId();

	public void setId(long id);

	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria();

	public void setLeiDiretrizesOrcamentaria(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria);

	public double getValorPatrimonioFinal();

	public void setValorPatrimonioFinal(double valorPatrimonioFinal);

	public TipoPatrimonio getTipoPatrimonio();

	public void setTipoPatrimonio(TipoPatrimonio tipoPatrimonio);

	/**
	 * Only setters exist for the two Aux strings, so code that holds this interface can pass text
	 * in but cannot read it back through the interface.
	 */
	public void setAnoPatrimonioAux(String anoPatrimonioAux);

	public void setValorPatrimonioFinalAux(String valorPatrimonioFinalAux);

	public void validate() throws SfingeValidateException;
	
	public int getIdentificador();
	
	public void setIdentificador(int id);
	
	public String getIdentificadorAttributeName();

	public int getIdentificadorUnidadeGestora();

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
