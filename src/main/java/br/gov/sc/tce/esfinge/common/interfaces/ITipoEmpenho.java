/*
 * Declares an empenho type record with an int code, dates, a description, a long id and table
 * arrays, plus three long type codes and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoEmpenho {
    public static final long ORDINARIO = 1L;
    public static final long ESTIMATIVO = 2L;
    public static final long GLOBAL = 3L;
    public static final long MSG_ERRO_UNICIDADE = 27200L;
    public static final long MSG_TIPO_EMPENHO_NAO_ENCONTRADO = 27201L;

	public abstract int getCodigoTipoEmpenho();
	public abstract void setCodigoTipoEmpenho(int i);
	
	public abstract Date getDataAtivacao();
	public abstract void setDataAtivacao(Date date);
	public abstract Date getDataDesativacao();
	public abstract void setDataDesativacao(Date date);
	
	public abstract String getDescricaoTipoEmpenho();
	public abstract void setDescricaoTipoEmpenho(String s);

	public abstract long getId();
	public abstract void setId(long id);

	/**
	 * Object.clone is protected, so redeclaring it here forces every implementing class to expose
	 * a public clone that callers can reach through this interface.
	 */
	public abstract Object clone();
	
	public abstract String[] getColumnNamesForTable();
	public abstract String[] getValuesForTable();
}
