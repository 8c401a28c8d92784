/*
 * Presents a TabelaBasica row as a staff-board type, with long accessors over the inherited int id
 * and code. Values live in the superclass. getColumnNamesForTable and getValuesForTable return
 * parallel arrays, code then description.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoQuadroPessoal;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoQuadroPessoal extends TabelaBasica implements Serializable, IListTableObject, ITipoQuadroPessoal {

	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		super.setIdentificador((int) id);
	}
	
	public long getCodigoTipoQuadro() {
		return super.getCodigo();
	}
	
	public void setCodigoTipoQuadro(long codigoTipoQuadro) {
		// The long is cast to int, so codes above the int range wrap.
		super.setCodigo((int) codigoTipoQuadro);
	}
	
	public String getDescricaoTipoQuadro() {
		return super.getDescricao();
	}
	
	public void setDescricaoTipoQuadro(String descricaoTipoQuadro) {
		super.setDescricao(descricaoTipoQuadro);
	}

	@Override
	public String[] getColumnNamesForTable() {
		  String[] nomes = { "TipoQuadroPessoal.1", "TipoQuadroPessoal.2"};
		  return nomes;
	}

	@Override
	public String[] getValuesForTable() {
		// String.valueOf on the long code yields unpadded decimal; a null description becomes a
		// null cell, not the text "null".
		String dados[] = { String.valueOf(getCodigoTipoQuadro()), getDescricaoTipoQuadro() };
		return dados;
	}
	
}
