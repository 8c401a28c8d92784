/*
 * Maps the ITipoEsfera accessors onto the description and code inherited from TabelaBasica, and
 * supplies one table column for IListTableObject.
 */
package br.gov.sc.tce.esfinge.common.entidades.ente;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * TipoEsfera
 *
 */
public class TipoEsfera extends TabelaBasica implements Serializable, ITipoEsfera, IListTableObject {

	public String getDescricaoEsfera() {
		return super.getDescricao();
	}
	
	public void setDescricaoEsfera(String pDescricao) {
		super.setDescricao(pDescricao);
	}
	
	/**
	 * Both sphere-type accessors go through the inherited getCodigo and setCodigo pair, so they
	 * share one value with getCodigo.
	 */
	public int getTipoEsfera() {
		return super.getCodigo();
	}
	
	public void setTipoEsfera(int pTipoEsfera) {
		super.setCodigo(pTipoEsfera);
	}
	
	public String[] getValuesForTable() {
		return new String[]{getDescricaoEsfera()};
	}
	
	/**
	 * One name, matching the single description value in getValuesForTable.
	 */
	public String[] getColumnNamesForTable() {
		return new String[]{"TipoEsfera.1"};
	}
	
}
