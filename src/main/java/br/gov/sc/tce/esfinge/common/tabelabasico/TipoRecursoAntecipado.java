/*
 * Presents a TabelaBasica row as an advance-resource type, exposing the inherited code as
 * getTipoRecursoAntecipado. Every accessor forwards to the superclass. The two table methods
 * return parallel header keys and cell text in code, description order.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoRecursoAntecipado;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoRecursoAntecipado extends TabelaBasica implements Serializable, IListTableObject, ITipoRecursoAntecipado {

	
	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		// The int cast narrows the id; a long beyond the int range is not stored as given.
		super.setIdentificador((int) id);
	}

	public int getTipoRecursoAntecipado() {
		return super.getCodigo();
	}

	public void setTipoRecursoAntecipado(int tipoRecursoAntecipado) {
		super.setCodigo(tipoRecursoAntecipado);
	}

	public String getDescricaoTipoRecursoAntecipado() {
		return super.getDescricao();
	}

	public void setDescricaoTipoRecursoAntecipado(String descricaoTipoRecursoAntecipado) {
		super.setDescricao(descricaoTipoRecursoAntecipado);
	}

	/**
	 * Retorna um array com os valores do cabeçalho da tabela 
	 */
	public String[] getColumnNamesForTable() {
		// Key .0 labels the code column and .1 the description, matching getValuesForTable.
		String[] nomes = { "TipoRecursoAntecipado.0", "TipoRecursoAntecipado.1" };
		return nomes;
	}

	public String[] getValuesForTable() {
		// The int code is rendered without padding, e.g. 12 gives "12".
		String dados[] = { String.valueOf(getTipoRecursoAntecipado()), getDescricaoTipoRecursoAntecipado() };
		return dados;
	}
	
}
