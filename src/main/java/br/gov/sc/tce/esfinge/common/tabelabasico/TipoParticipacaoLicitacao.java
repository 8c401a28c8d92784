/*
 * Exposes the inherited identifier, code and description of a TabelaBasica row under
 * participation-specific names and renders the row as a code/description pair for tables. State
 * lives only in the superclass; every method here just forwards or formats.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoParticipacaoLicitacao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoParticipacaoLicitacao extends TabelaBasica implements Serializable, IListTableObject, ITipoParticipacaoLicitacao {
	
	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		// Narrowing cast: ids beyond the int range wrap instead of raising an error.
		super.setIdentificador((int) id);
	}
	
	public int getCodigoTipoParticipacao() {
		return super.getCodigo();
	}
	
	public void setCodigoTipoParticipacao(int codigoTipoParticipacao) {
		super.setCodigo(codigoTipoParticipacao);
	}
	
	public String getDescricaoParticipacao() {
		return super.getDescricao();
	}
	
	public void setDescricaoParticipacao(String descricaoParticipacao) {
		super.setDescricao(descricaoParticipacao);
	}
	
	public String[] getValuesForTable() {
		String dados[] = { String.valueOf(getCodigoTipoParticipacao()), getDescricaoParticipacao() };
		return dados;
	}

	public String[] getColumnNamesForTable() {
		// Keys are positional matches for getValuesForTable: code header first, then description
		// header.
		String[] nomes = { "PnlCadPartLicitacao.12", "PnlCadPartLicitacao.11" };
		return nomes;
	}

}
