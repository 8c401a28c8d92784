/*
 * Declares an expense economic-category record: an int code, a description, a long id, activation
 * and deactivation dates, and paired string arrays of column names and row values.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ICategoriaEconomicaDespesa {
	/**
	 * These category codes are long while getCodigoCategoriaEconomica returns int, so comparing
	 * the two widens the int code to long first.
	 */
	public static final long DESPESAS_CORRENTES = 3;
	public static final long DESPESAS_CAPITAL = 4;
	public static final long RESERVA_CONTINGENCIA = 9;

	/**
	 * Both message ids sit in the 21200 block, with uniqueness first and not-found next.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 21200;
	public static final long MSG_CATEGORIA_ECONOMICA_DESPESA_NAO_ENCONTRADO = 21201;

	public int getCodigoCategoriaEconomica();

	public void setCodigoCategoriaEconomica(int newValue);

	public String getDescricaoCategoriaEconomica();

	public void setDescricaoCategoriaEconomica(String newValue);

	public long getId();

	public void setId(long newValue);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
