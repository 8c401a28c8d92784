/*
 * Declares a function record with a long code, a description, a long id, activation and
 * deactivation dates, and table column names and values, plus a named constant for each function
 * code.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IFuncao {
	/**
	 * Codes 1 to 16 are contiguous and 99 stands apart. getCodigoFuncao returns long, so these
	 * constants compare with it directly, with no widening as in the int-coded siblings.
	 */
	public static final long LEGISLATIVA = 1;
	public static final long JUDICIARIA = 2;
	public static final long ADMINISTRACAO_PLANEJAMENTO = 3;
	public static final long AGRICULTURA = 4;
	public static final long COMUNICACOES = 5;
	public static final long DEFESANACIONAL_SEGURANCAPUBLICA = 6;
	public static final long DESENVOLVIMENTO_REGIONAL = 7;
	public static final long EDUCACAO_CULTURA = 8;
	public static final long ENERGIA_RECURSOSMINERAIS = 9;
	public static final long HABITACAO_URBANISMO = 10;
	public static final long INDUSTRIA_COMERCIO_SERVICOS = 11;
	public static final long RELACOESEXTERIORES = 12;
	public static final long SAUDE_SANEAMENTO = 13;
	public static final long TRABALHO = 14;
	public static final long ASSISTENCIA_PREVIDENCIA = 15;
	public static final long TRANSPORTE = 16;
	/**
	 * Same value, 99, as IElementoDespesa.A_CLASSIFICAR_OU_RESERVA_DE_CONTINGENCIA, but the two
	 * are separate constants and changing one leaves the other as it is.
	 */
	public static final long RESERVACONTINGENCIA = 99;

	/**
	 * Message ids in the 22200 block, with uniqueness first and not-found next.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 22200;
	public static final long MSG_FUNCAO_NAO_ENCONTRADA = 22201;

	/**
	 * Two int widths, 2000 and 8000, each ten times the matching value in IEstadoCivil.
	 */
	public static final int[] TAMANHO_COLUNAS = { 2000, 8000 };

	public long getCodigoFuncao();

	public void setCodigoFuncao(long newValue);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public String getDescricaoFuncao();

	public void setDescricaoFuncao(String newValue);

	public long getId();

	public void setId(long newValue);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
