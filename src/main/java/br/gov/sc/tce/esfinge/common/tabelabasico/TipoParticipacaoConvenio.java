/*
 * Presents a TabelaBasica row as a participation type under accessor names specific to this class.
 * Every getter and setter forwards to the superclass, so the code, description and identifier are
 * kept only in TabelaBasica. getColumnNamesForTable and getValuesForTable return parallel
 * two-element arrays that a list view pairs by position.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoParticipacaoConvenio;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Representa um tipo de participacao em um convenio
 */

public class TipoParticipacaoConvenio extends TabelaBasica implements Serializable, IListTableObject, ITipoParticipacaoConvenio  {
	
	public int getCodigoTipoParticipacaoConvenio() {
		return super.getCodigo();
	}
	
	public void setCodigoTipoParticipacaoConvenio(int codigoTipoParticipacaoConvenio) {
		super.setCodigo(codigoTipoParticipacaoConvenio);
	}

	public String getDescricaoTipoParticipacaoConvenio() {
		return super.getDescricao();
	}

	public void setDescricaoTipoParticipacaoConvenio(String descricaoTipoParticipacaoConvenio) {
		super.setDescricao(descricaoTipoParticipacaoConvenio);
	}

	public long getId() {
		return super.getIdentificador();
	}

	/**
	 * The long id is narrowed with an int cast, so a value outside the int range wraps rather than
	 * failing; getId widens it back to long.
	 */
	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	/**
	 * Retorna um array com os valores do cabeçalho da tabela 
	 */
	public String[] getColumnNamesForTable() {
		// Header keys are listed in the same order as the cells of getValuesForTable: code column
		// first, description second.
		String[] nomes = { "PnlCadParticipantesConvenio.7", "PnlCadParticipantesConvenio.8" };
		return nomes;
	}

	public String[] getValuesForTable() {
		// The int code becomes unpadded decimal text, e.g. code 3 gives "3"; the description is
		// passed through unchanged, null included.
		String dados[] = { String.valueOf(getCodigoTipoParticipacaoConvenio()), getDescricaoTipoParticipacaoConvenio() };
		return dados;
	}

}
