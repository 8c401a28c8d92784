/*
 * Declares a standard account-list entry with a long id, a sequence number, an account code and
 * name, an analytic flag, a description, a level, validity start and end dates, and an int list
 * identifier. validate() can reject the entry by throwing.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.util.Date;

public interface IElencoContaPadrao {
	public static final long MSG_UNICIDADE_REGISTRO = 21700;

	public long getId();

	public int getNumeroSequencial();

	public String getCodigoConta();

	public String getNomeConta();

	/**
	 * Primitive boolean, so unlike the Boolean wrappers elsewhere this flag can never be null.
	 */
	public boolean getIndicativoContaAnalitica();

	public String getDescricaoConta();

	public int getNumeroNivel();

	public Date getDataInicioValidade();

	public Date getDataFimValidade();

	/**
	 * This int identifier is separate from the long value returned by getId.
	 */
	public int getIdentificadorElencoContaPadrao();

	public void setId(long newValue);

	public void setNumeroSequencial(int newValue);

	public void setCodigoConta(String newValue);

	public void setNomeConta(String newValue);

	public void setIndicativoContaAnalitica(boolean newValue);

	public void setDescricaoConta(String newValue);

	public void setNumeroNivel(int newValue);

	public void setDataInicioValidade(Date newValue);

	public void setDataFimValidade(Date newValue);

	public void setIdentificadorElencoContaPadrao(int newValue);

	/**
	 * SfingeValidateException is in the throws clause, so if it is checked, every caller must
	 * catch it or declare it.
	 */
	public void validate() throws SfingeValidateException;

	public String[] getValuesForTable();

	public String[] getColumnNamesForTable();
}
