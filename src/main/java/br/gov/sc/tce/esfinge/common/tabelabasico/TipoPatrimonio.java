/*
 * Presents a TabelaBasica row as a patrimony type, exposing the inherited code as a long through
 * getTipoTipoPatrimonio. Every accessor forwards to the superclass. The table methods return
 * parallel header keys and cell text, code first.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoPatrimonio;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoPatrimonio extends TabelaBasica implements Serializable, IListTableObject, ITipoPatrimonio {
	
	
	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		super.setIdentificador((int) id);
	}
	
	public long getTipoTipoPatrimonio() {
		return super.getCodigo();
	}
	
	public void setTipoTipoPatrimonio(long tipoTipoPatrimonio) {
		// The long is cast to int before storage, so a value such as 2^32 + 5 is stored as 5.
		super.setCodigo((int) tipoTipoPatrimonio);
	}
	
	public String getDescricaoTipoPatrimonio() {
		return super.getDescricao();
	}
	
	public void setDescricaoTipoPatrimonio(String descricaoTipoPatrimonio) {
		super.setDescricao(descricaoTipoPatrimonio);
	}

	public String[] getColumnNamesForTable() {
		String[] nomes = { "ListaTipoPatrimonio.2" , "ListaTipoPatrimonio.1" };
		return nomes;
	}

	public String[] getValuesForTable() {
		// The code is printed as plain decimal with no padding.
		String dados[] = { Long.toString(getTipoTipoPatrimonio()), getDescricaoTipoPatrimonio() };
		return dados;
	}

	

	
}
