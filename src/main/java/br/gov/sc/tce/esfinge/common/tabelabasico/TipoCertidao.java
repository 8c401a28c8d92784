/*
 * Models certificate types backed entirely by TabelaBasica. The long-typed setters narrow into the
 * inherited int code and identifier, and the getters widen them back. The table methods pair two
 * column keys with the code and the description.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoCertidao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoCertidao extends TabelaBasica implements Serializable,IListTableObject , ITipoCertidao{

	public TipoCertidao() {
		super();
	}

	public long getCodigoTipoCertidao() {
		return super.getCodigo();
	}

	public void setCodigoTipoCertidao(long codigoTipoCertidao) {
		// A code above the int range wraps on storage, so setting 2147483648 makes
		// getCodigoTipoCertidao return -2147483648.
		super.setCodigo((int) codigoTipoCertidao);
	}

	public String getDescricaoTipoCertidao() {
		return super.getDescricao();
	}

	public void setDescricaoTipoCertidao(String descricaoTipoCertidao) {
		super.setDescricao(descricaoTipoCertidao);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoCertidao#getId()
	 */
	public long getId() {
		return super.getIdentificador();
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoCertidao#setId(long)
	 */
	public void setId(long id) {
		super.setIdentificador( (int) id);
	}

	public String[] getColumnNamesForTable() { // nome das colunas
		return new String[] {"PnlCadastroCertidaoConveniados.7", "PnlCadastroCertidaoConveniados.8"};
	}
	
	public String[] getValuesForTable() { // codigo do objeto transformado em string
		// Long.toString of the widened code comes first, then the description, in the same order
		// as the column keys.
		return new String[] {Long.toString(getCodigoTipoCertidao()), getDescricaoTipoCertidao()};
	}
}
