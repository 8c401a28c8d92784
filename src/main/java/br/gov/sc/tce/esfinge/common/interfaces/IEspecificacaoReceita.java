/*
 * Declares a revenue specification record with an int code, a description, a long id, activation
 * and deactivation dates, and table column names and values.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IEspecificacaoReceita {
	/**
	 * These eight-digit codes differ only in the leading digit, and both fit in the int returned
	 * by getCodigoEspecificacaoReceita, whose maximum is about 2.1 billion.
	 */
	public static final long RECEITAS_CORRENTES = 10000000;
	public static final long RECEITAS_CAPITAL = 20000000;

	/**
	 * Message ids in the 21900 block, with uniqueness first and not-found next.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 21900;
	public static final long MSG_ESPECIFICACAO_RECEITA_NAO_ENCONTRADA = 21901;

	public int getCodigoEspecificacaoReceita();

	public void setCodigoEspecificacaoReceita(int newValue);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public String getDescricaoEspecificacaoReceita();

	public void setDescricaoEspecificacaoReceita(String newValue);

	public long getId();

	public void setId(long newValue);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
