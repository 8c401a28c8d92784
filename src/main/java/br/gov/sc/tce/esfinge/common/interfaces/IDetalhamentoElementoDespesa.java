/*
 * Declares a detail of an ElementoDespesa scoped by a TipoEsfera, with an int id, a description, a
 * formatted code string, and table column names and values.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;

public interface IDetalhamentoElementoDespesa {
	/**
	 * Declared int, unlike the long message ids of the sibling interfaces.
	 */
	public static final int MSG_DETALHAMENTO_ELEMENTO_DESPESA_INVALIDO = 51311;
	
	public String[] getValuesForTable();
	
	public String[] getColumnNamesForTable();
	
	public ElementoDespesa getElementoDespesa();
	
	public void setElementoDespesa(ElementoDespesa elementoDespesa);
	
	public TipoEsfera getTipoEsfera();
	
	public void setTipoEsfera(TipoEsfera tipoEsfera);
	
	public String getDescricaoDetalhamentoElementoDespesa();
	
	public void setDescricaoDetalhamentoElementoDespesa(String descricaoDetalhamentoElementoDespesa);
	
	public int getId();
	
	public void setId(int id);
	
	/**
	 * No raw code accessor is declared, so through this interface the code is reachable only as
	 * formatted text.
	 */
	public String getCodigoFormatado();
	

}
