package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoProventosDesconto;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Classe que representa Tipo de Proventos e Desconto
 */

public class TipoProventosDesconto extends TabelaBasica implements Serializable, IListTableObject, ITipoProventosDesconto {
	
	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		// The long id is narrowed to int.
		super.setIdentificador((int) id);
	}

	public int getCodigoTipoProventoDesconto() {
		return super.getCodigo();
	}

	public void setCodigoTipoProventoDesconto(int CodigoTipoProventoDesconto) {
		super.setCodigo(CodigoTipoProventoDesconto);
	}

	public String getDescricaoTipoProventoDesconto() {
		return super.getDescricao();
	}

	public void setDescricaoTipoProventoDesconto(String descricaoTipoProventoDesconto) {
		super.setDescricao(descricaoTipoProventoDesconto);
	}

	/**
	 * @return um array de strings com os dados do Tipo de Proventos e/ou Desconto
	 */
	public String[] getValuesForTable() {
		// Code first, then description, in the same order as the header keys.
		String dados[] = { Integer.toString(getCodigoTipoProventoDesconto()), getDescricaoTipoProventoDesconto() };
		return dados;
	}

	/**
	 * @return um array de strings com o nome das colunas
	 */
	public String[] getColumnNamesForTable() {
		// Key 1 labels the code column and key 2 labels the description column.
		String[] nomes = { "TipoProventosDesconto.1" , "TipoProventosDesconto.2" };
		return nomes;
	}
	
}
