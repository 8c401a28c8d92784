/*
 * Declares what a fiscal target tied to a LeiDiretrizesOrcamentaria must provide: its
 * TipoMetaFiscal, year, competencia, and forecast, constant-value forecast and prior-years
 * realized amounts as doubles. It also declares table-display arrays and a validate step that
 * reports failures through SfingeValidateException.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMetaFiscal;

public interface IMetaFiscal {

	public final long MSG_METAFISCAL_CADASTRADO_SUCESSO = 1801;

	public final long MSG_TIPO_META_OBRIGATORIO = 1802;

	public final long MSG_ANO_OBRIGATORIO = 1803;

	public final long MSG_VALOR_PREVISTO_OBRIGATORIO = 1804;

	public final long MSG_VALOR_CONSTANTE_OBRIGATORIO = 1805;

	public static final long MSG_VALOR_REALIZADO_OBRIGATORIO = 1806;

	public static final long MSG_TAMANHO_INVALIDO = 1807;

	public final long MSG_UNICIDADE = 1808;

	public static final long MSG_METAFISCAL_ALTERADO_SUCESSO = 1861;

	public static final long MSG_METAFISCAL_EXCLUIDO_SUCESSO = 1862;

	public static final long MSG_TAMANHO_ANO_INCORRETO = 1881;
	
	public static final long MSG_ANO_LDO = 1890;
	
	public long getId();

	public void setId(long id);

	public int getAnoMetaFiscal();

	public void setAnoMetaFiscal(int anoMetaFiscal);

	/**
	 * The three amounts are primitive doubles, so a getter can never return null; a check for a
	 * required amount cannot tell an explicit 0.0 from a value never set.
	 */
	public double getValorMetaPrevista();

	public void setValorMetaPrevista(double valorMetaPrevista);

	public double getValorConstanteMetaPrevista();

	public void setValorConstanteMetaPrevista(double valorConstanteMetaPrevista);

	public double getValorRealizadaAnosAnteriores();

	public void setValorRealizadaAnosAnteriores(double valorRealizadaAnosAnteriores);

	public int getCompetencia();

	public void setCompetencia(int competencia);

	public TipoMetaFiscal getTipoMetaFiscal();

	public void setTipoMetaFiscal(TipoMetaFiscal tipoMetaFiscal);

	/**
	 * The link uses the concrete LeiDiretrizesOrcamentaria class, not ILeiDiretrizesOrcamentaria,
	 * so implementations depend on that class directly.
	 */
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
