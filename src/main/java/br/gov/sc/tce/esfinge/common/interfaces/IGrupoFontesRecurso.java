/*
 * Declares a funding-source group record with an int code, a description, a long id, activation
 * and deactivation dates, and table column names and values.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IGrupoFontesRecurso {
	/**
	 * Named codes are 1, 2, 3, 6 and 9, while 4, 5, 7 and 8 have no constant.
	 */
	public static final long RECURSOS_TESOURO_EXERCICIO_CORRENTE = 1;
	public static final long RECURSOS_OUTRAS_FONTES_EXERCICIO_CORRENTE = 2;
	public static final long RECURSOS_TESOURO_EXERCICIOS_ANTERIORES = 3;
	public static final long RECURSOS_OUTRAS_FONTES_EXERCICIOS_ANTERIORES = 6;
	public static final long RECURSOS_CONDICIONADOS = 9;

	/**
	 * Message ids in the 22300 block, with uniqueness first and not-found next.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 22300;
	public static final long MSG_GRUPO_FONTE_RECURSO_NAO_ENCONTRADO = 22301;

	/**
	 * The accessor names use the plural Recursos while the interface name uses FontesRecurso, so a
	 * search on the property must use that spelling.
	 */
	public int getCodigoGrupoFontesRecursos();

	public void setCodigoGrupoFontesRecursos(int newValue);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public String getDescricaoGrupoFontesRecursos();

	public void setDescricaoGrupoFontesRecursos(String newValue);

	public long getId();

	public void setId(long newValue);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
