/*
 * Declares a funding-source specification record with an int code, a description, a long id,
 * activation and deactivation dates, and table column names and values.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IEspecificacaoFonteRecurso {
	/**
	 * Zero is a named code here, so a code of 0 cannot also serve as a "no code" marker.
	 */
	public static final long RECURSOS_ORDINARIOS = 0;

	/**
	 * Message ids in the 21800 block, with uniqueness first and not-found next.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 21800;
	public static final long MSG_ESPECIFICACAO_FONTE_RECURSO_NAO_ENCONTRADO = 21801;

	public int getCodigoEspecificacaoFonteRecurso();

	public void setCodigoEspecificacaoFonteRecurso(int newValue);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public String getDescricaoEspecificacaoFonteRecurso();

	public void setDescricaoEspecificacaoFonteRecurso(String newValue);

	public long getId();

	public void setId(long newValue);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
