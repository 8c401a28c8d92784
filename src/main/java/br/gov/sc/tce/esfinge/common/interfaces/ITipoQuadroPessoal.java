/*
 * Contract for a staff-board type record: an id, a long code, a description, activation and
 * deactivation dates and table arrays, with fixed code constants 1 to 3 and two message numbers.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoQuadroPessoal {
	
	public static final long QUADRO_GERAL = 1;

	public static final long QUADRO_ESPECIFICO = 2;

	public static final long QUADRO_ESPECIAL = 3;

	public static final long MSG_ERRO_UNICIDADE = 24000;

	public static final long MSG_TIPO_QUADRO_PESSOAL_NAO_ENCONTRADO = 2079;

	long getCodigoTipoQuadro();
	
	void setCodigoTipoQuadro(long codigoTipoQuadro);
	
	Date getDataAtivacao();
	
	void setDataAtivacao(Date dataAtivacao);
	
	Date getDataDesativacao();
	
	void setDataDesativacao(Date dataDesativacao);
	
	String getDescricaoTipoQuadro();
	
	void setDescricaoTipoQuadro(String descricaoTipoQuadro);
	
	long getId();
	
	void setId(long id);
	
	/**
	 * Unlike most of the other type interfaces, the column-name getter is declared before the
	 * values getter.
	 */
	String[] getColumnNamesForTable();
	
	String[] getValuesForTable();
}
