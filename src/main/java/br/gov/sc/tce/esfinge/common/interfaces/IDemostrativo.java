/*
 * Declares a statement definition with a long id, an int number, a description, a header title,
 * and activation and deactivation dates.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IDemostrativo {
	/**
	 * The only message id declared here is the uniqueness one, in the 21500 block.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 21500;	
	
	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public String getDescricaoDemonstrativo();

	public void setDescricaoDemonstrativo(String newValue);

	public String getDescricaoTituloCabecalho();

	public void setDescricaoTituloCabecalho(String newValue);

	public long getId();

	public void setId(long newValue);

	public int getNumeroDemonstrativo();

	public void setNumeroDemonstrativo(int newValue);
}
