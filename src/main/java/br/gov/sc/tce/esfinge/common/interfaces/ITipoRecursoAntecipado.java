/*
 * Contract for an advanced-funds type record: an id, an int type code, a description, activation
 * and deactivation dates, and table value and column-name arrays.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoRecursoAntecipado
{

	public static final long ADIANTAMENTO = 1;

	public static final long CONVENIO = 2;

	public static final long SUBVENCAO_SOCIAL = 3;

	public static final long AUXILIO_CONTRIBUICAO = 4;

	/**
	 * Codes 5 to 8 are not defined here, so 9 is not the next value after 4.
	 */
	public static final long OUTROS_RECURSOS_ANTECIPADOS = 9;

	public static final long MSG_ERRO_UNICIDADE = 23800;

	public static final long MSG_TIPO_RECURSO_ANTECIPADO_NAO_ENCONTRADO = 1630;

	Date getDataAtivacao();
	
	void setDataAtivacao(Date dataAtivacao);
	
	Date getDataDesativacao();
	
	void setDataDesativacao(Date dataDesativacao);
	
	String getDescricaoTipoRecursoAntecipado();
	
	void setDescricaoTipoRecursoAntecipado(String descricaoTipoRecursoAntecipado);
	
	long getId();
	
	void setId(long id);
	
	/**
	 * The type code is int but the constants are long, so setting it from a constant needs a cast.
	 */
	int getTipoRecursoAntecipado();
	
	void setTipoRecursoAntecipado(int tipoRecursoAntecipado);
	
	String[] getColumnNamesForTable();
	
	String[] getValuesForTable();


}
