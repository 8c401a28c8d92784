/*
 * Maps the TipoAlteracaoOrcamentaria accessors onto TabelaBasica's code, description and
 * identifier. It adds a TipoOperacao link of its own and renders code and description as a
 * two-column table row.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoAlteracaoOrcamentaria extends TabelaBasica implements Serializable, IListTableObject, ITipoAlteracaoOrcamentaria {

	/**
	 * The only field this class adds; it is not part of the table row and stays null unless
	 * setTipoOperacao is called.
	 */
	private TipoOperacao tipoOperacao = null;
	
	public long getCodigoTipoAlteracaoOrcamentaria() {
		return super.getCodigo();
	}

	public void setCodigoTipoAlteracaoOrcamentaria(long codigoTipoAlteracaoOrcamentaria) {
		// The cast to int wraps longs outside the int range, so getCodigoTipoAlteracaoOrcamentaria
		// may return a different value than was set.
		super.setCodigo((int) codigoTipoAlteracaoOrcamentaria);
	}

	public String getDescricaoTipoAlteracaoOrcamentaria() {
		return super.getDescricao();
	}

	public void setDescricaoTipoAlteracaoOrcamentaria(String descricaoTipoAlteracaoOrcamentaria) {
		super.setDescricao(descricaoTipoAlteracaoOrcamentaria);
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public TipoOperacao getTipoOperacao() {
		return tipoOperacao;
	}

	public void setTipoOperacao(TipoOperacao tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}

	public String[] getColumnNamesForTable() {
		return new String[] {"TipoAlteracaoOrcamentariaList.0","TipoAlteracaoOrcamentariaList.1"};
	}

	public String[] getValuesForTable() {
		// String.valueOf renders the code in decimal, e.g. 12 becomes "12", filling the first
		// column, ahead of the description.
		return new String[] {String.valueOf(this.getCodigoTipoAlteracaoOrcamentaria()), this.getDescricaoTipoAlteracaoOrcamentaria()};
	}

}
