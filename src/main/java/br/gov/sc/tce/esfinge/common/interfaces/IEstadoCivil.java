/*
 * Declares a marital-status record with an int code, a description, a long id, activation and
 * deactivation dates, and table column names and values.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IEstadoCivil {
	/**
	 * Two int widths, the second four times the first. IFuncao declares values ten times these.
	 */
	public static final int[] TAMANHO_COLUNAS = { 200, 800 };

	/**
	 * Codes 1 to 5 are contiguous, and each is long while getCodigoEstadoCivil returns int.
	 */
	public static final long SOLTEIRO = 1;
	public static final long CASADO = 2;
	public static final long VIUVO = 3;
	public static final long DESQUITADO = 4;
	public static final long DIVORCIADO = 5;

	public static final long MSG_UNICIDADE_REGISTRO = 22000;
	/**
	 * The not-found id, 1035, lies outside this interface's 22000 block.
	 */
	public static final long MSG_ESTADO_CIVIL_NAO_ENCONTRADO = 1035;

	public int getCodigoEstadoCivil();

	public void setCodigoEstadoCivil(int newValue);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public String getDescricaoEstadoCivil();

	public void setDescricaoEstadoCivil(String newValue);

	public long getId();

	public void setId(long newValue);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
