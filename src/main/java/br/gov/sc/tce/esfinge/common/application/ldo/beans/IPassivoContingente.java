/*
 * Declares what a contingent-liability entry under a LeiDiretrizesOrcamentaria must provide: a
 * TipoPassivoContingente, a text description, a double value and competencia. It also declares
 * table-display arrays, validate, and the int identifier pair alongside the long id.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPassivoContingente;

public interface IPassivoContingente {

	public final long MSG_TIPO_PASSIVO_CONTINGENTE_OBRIGATORIO = 1816;

	public final long MSG_DESCRICAO_PASSIVO_CONTINGENTE_OBRIGATORIO = 1817;

	public final long MSG_VALOR_PASSIVO_CONTINGENTE_OBRIGATORIO = 1818;

	public final long MSG_CADASTRADO_SUCESSO = 1819;

	public final long MSG_UNICIDADE = 1820;

	/**
	 * A length code is declared here, but the maximum length it refers to is not fixed by this
	 * interface; the limit lives in whichever validate implementation raises the code.
	 */
	public final long MSG_DESCRICAO_PASSIVO_CONTINGENTE_TAMANHO = 1821;

	public final long MSG_ALTERADO_SUCESSO = 1871;

	public final long MSG_EXCLUIDO_SUCESSO = 1872;

	/**
	 * This field is declared static final while its neighbours are only final; in an interface
	 * both forms produce the same shared constant.
	 */
	public static final long MSG_LDO_INVALIDA = 1895;

	public long getId();

	public void setId(long id);

	public String getDescricaoPassivoContingente();

	public void setDescricaoPassivoContingente(String descricaoPassivoContingente);

	public double getValorPassivoContingente();

	public void setValorPassivoContingente(double valorPassivoContingente);

	public int getCompetencia();

	public void setCompetencia(int competencia);

	public TipoPassivoContingente getTipoPassivoContingente();

	public void setTipoPassivoContingente(TipoPassivoContingente tipoPassivoContingente);

	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria();

	public void setLeiDiretrizesOrcamentaria(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();

	public void validate() throws SfingeValidateException;
	
	public int getIdentificador();
	
	public void setIdentificador(int id);
	
	public String getIdentificadorAttributeName();

	public int getIdentificadorUnidadeGestora();

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
