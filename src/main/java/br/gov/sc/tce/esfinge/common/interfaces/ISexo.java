/*
 * Sexo record contract: an int code, a description, a long id, activation and deactivation dates
 * and table arrays, with two code constants and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ISexo {
	/**
	 * Codes 1 and 2 are long while getCodigoSexo returns int. A comparison widens the int, and
	 * storing a code needs a cast.
	 */
	public static final long MASCULINO = 1L;
	public static final long FEMININO  = 2L;
	public static final long MSG_UNICIDADE_REGISTRO   = 24800L;
	public static final long MSG_SEXO_NAO_ENCONTRADO  =  1656L;

	public abstract int getCodigoSexo();
	public abstract void setCodigoSexo(int codigoSexo);
	public abstract Date getDataAtivacao();
	public abstract void setDataAtivacao(Date dataAtivacao);
	public abstract Date getDataDesativacao();
	public abstract void setDataDesativacao(Date dataDesativacao);
	public abstract String getDescricaoSexo();
	public abstract void setDescricaoSexo(String descricaoSexo);
	public abstract long getId();
	public abstract void setId(long id);
	
	public String[] getColumnNamesForTable();

    public String[] getValuesForTable();

}
