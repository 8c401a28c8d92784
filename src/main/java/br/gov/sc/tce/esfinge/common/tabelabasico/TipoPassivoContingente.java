/*
 * Maps a TabelaBasica row to contingent-liability-type accessors, where the inherited code is read
 * and written as getTipoPassivoContingente. All values are held by the superclass. The two table
 * methods build parallel arrays, headers and cells, that must keep the same column order.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoPassivoContingente;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Representa um tipo de Passivo Contingente
 */
public class TipoPassivoContingente extends TabelaBasica implements Serializable, IListTableObject, ITipoPassivoContingente  {
	
	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		// The int cast truncates longs outside the int range, so getId may not return the value
		// passed in.
		super.setIdentificador((int) id);
	}

	public int getTipoPassivoContingente() {
		return super.getCodigo();
	}

	public void setTipoPassivoContingente(int tipoPassivoContingente) {
		super.setCodigo(tipoPassivoContingente);
	}

	public String getDescricaoTipoPassivoContingente() {
		return super.getDescricao();
	}

	public void setDescricaoTipoPassivoContingente(String descricaoTipoPassivoContingente) {
		super.setDescricao(descricaoTipoPassivoContingente);
	}

	/**
	 * Retorna um array com os valores do cabeçalho da tabela 
	 */
	public String[] getColumnNamesForTable() {
		// The key ending in .2 labels the code column and .1 the description column, matching the
		// order of getValuesForTable.
		String[] nomes = { "PnlTipoPassivoContingente.2" , "PnlTipoPassivoContingente.1" };
		return nomes;
	}

	public String[] getValuesForTable() {
		// The int code is widened to long before conversion, giving the same digits, e.g. 7
		// becomes "7".
		String dados[] = { Long.toString(getTipoPassivoContingente()), getDescricaoTipoPassivoContingente() };
		return dados;
	}
	
}
