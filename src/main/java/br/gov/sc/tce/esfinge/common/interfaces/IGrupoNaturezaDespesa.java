/*
 * Declares an expense-nature group record with an int code, a description, a long id, activation
 * and deactivation dates, and table column names and values.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IGrupoNaturezaDespesa {
	/**
	 * Codes 1 to 6 run contiguously, then 9 follows, and 7 and 8 have no constant.
	 */
	public static final long PESSOAL_ENCARGOSSOCIAIS = 1;
	public static final long JUROS_ENCARGOSDIVIDA = 2;
	public static final long OUTRASDESPESAS = 3;
	public static final long INVESTIMENTOS = 4;
	public static final long INVERSOESFINANCEIRAS = 5;
	public static final long AMORTIZACAODIVIDA = 6;
	/**
	 * Same value, 9, as ICategoriaEconomicaDespesa.RESERVA_CONTINGENCIA, declared separately.
	 */
	public static final long RESERVACONTINGENCIA = 9;

	/**
	 * Message ids in the 22400 block, with uniqueness first and not-found next.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 22400;
	public static final long MSG_GRUPO_NATUREZA_DESPESA_NAO_ENCONTRADO = 22401;

	/**
	 * The int code is compared against long constants, so the code is widened, and a switch on it
	 * cannot use these constants as case labels.
	 */
	public int getCodigoGrupoNatureza();

	public void setCodigoGrupoNatureza(int newValue);

	public String getDescricaoGrupoNatureza();

	public void setDescricaoGrupoNatureza(String newValue);

	public long getId();

	public void setId(long newValue);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
