/*
 * Presents a TabelaBasica row as a person type, with long accessors over the inherited int code
 * and id. Each call of the table methods builds a new two-element array: code text and
 * description, with header keys in the same order.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoPessoa;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoPessoa extends TabelaBasica implements Serializable, IListTableObject, ITipoPessoa{

	
	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		// Narrowing cast: ids outside the int range wrap.
		super.setIdentificador((int) id);
	}
	
	public long getCodigoTipoPessoa() {
		return super.getCodigo();
	}
	
	public void setCodigoTipoPessoa(long codigoTipoPessoa) {
		super.setCodigo((int) codigoTipoPessoa);
	}
	
	public String getDescricaoTipoPessoa() {
		return super.getDescricao();
	}
	
	public void setDescricaoTipoPessoa(String descricaoTipoPessoa) {
		super.setDescricao(descricaoTipoPessoa);
	}

	public String[] getValuesForTable() {
		return new  String[] { Long.toString(getCodigoTipoPessoa()), getDescricaoTipoPessoa() };
	}

	public String[] getColumnNamesForTable() {
		// The description header reuses the key from PnlCadPartLicitacao, the same one used by
		// TipoParticipacaoLicitacao for its description column.
		return new String[]  { "PnlCadEmpenhos.31", "PnlCadPartLicitacao.11" } ;
	}
}
