/*
 * Declares a resource-destination detail record scoped by a TipoEsfera, with an int id and code, a
 * description, activation and deactivation dates, and table column names and values.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;

import java.util.Date;

public interface IDetalhamentoDestinacaoRecurso {
	/**
	 * An int constant that matches the int getId here, while most sibling interfaces use long ids.
	 */
	public static final int ID_OBJETO_DETALHAMENTO_VAZIO_SEM_DETALHAMENTO = 1;

	public static final long MSG_DETALHAMENTO_DESTINACAO_RECURSO_NAO_ENCONTRADO = 51302;

	/**
	 * Six '0' characters, and like every interface field it is implicitly public, static and
	 * final.
	 */
	public final static String blankFormat = "000000";

	public int getCodigoDetalhamentoDestinacaoRecurso();

	public void setCodigoDetalhamentoDestinacaoRecurso(int newValue);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public String getDescricaoDetalhamentoDestinacaoRecurso();

	public void setDescricaoDetalhamentoDestinacaoRecurso(String newValue);

	public int getId();

	public void setId(int newValue);

	public TipoEsfera getTipoEsfera();

	public void setTipoEsfera(TipoEsfera newValue);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
