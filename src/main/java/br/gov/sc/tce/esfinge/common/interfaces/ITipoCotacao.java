/*
 * Sets the contract for a cotação type record: an int code, a description, a long id, activation
 * and deactivation dates, and table column and value arrays. It defines three long type codes (1
 * to 3) and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoCotacao {
	public static final long POR_ITEM = 1L;
	public static final long POR_LOTE = 2L;
	public static final long PRECO_GLOBAL = 3L;
	public static final long MSG_ERRO_UNICIDADE = 28100L;
	public static final long MSG_REGISTRO_NAO_ENCONTRADO = 1016L;

	public abstract int getCodigoTipoCotacao();
	public abstract void setCodigoTipoCotacao(int i);

	public abstract String getDescricaoTipoCotacao();
	public abstract void setDescricaoTipoCotacao(String s);

	public abstract long getId();
	public abstract void setId(long id);
	
	public abstract Date getDataAtivacao();
	public abstract void setDataAtivacao(Date date);
	public abstract Date getDataDesativacao();
	public abstract void setDataDesativacao(Date date);
	/**
	 * Nothing here fixes the length or order of either array.
	 */
	public abstract String[] getColumnNamesForTable();
	public abstract String[] getValuesForTable();
}
