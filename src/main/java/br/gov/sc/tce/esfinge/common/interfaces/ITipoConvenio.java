/*
 * Sets the contract for a convênio type record: an int code, a description, activation and
 * deactivation dates, a long id and two string arrays for a table. It also holds long constants
 * for type codes and message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoConvenio {
	public static final long DELEGACAO_RECURSOS_ENCARGOS = 1L;
	public static final long TRANSFERENCIA_VOLUNTARIA = 2L;
	public static final long MSG_UNICIDADE_REGISTRO = 28000L;
	public static final long MSG_REGISTRO_NAO_ENCONTRADO = 1027L;

	/**
	 * Compared with the long constants above, this int is widened first.
	 */
	public abstract int getCodigoTipoConvenio();
	public abstract void setCodigoTipoConvenio(int i);

	public abstract Date getDataAtivacao();
	public abstract void setDataAtivacao(Date date);
	public abstract Date getDataDesativacao();
	public abstract void setDataDesativacao(Date date);
	
	public abstract String getDescricaoTipoConvenio();
	public abstract void setDescricaoTipoConvenio(String s);

	public  long getId();
	public  void setId(long id);

	public  String[] getColumnNamesForTable();
	public  String[] getValuesForTable();
}
