/*
 * Adapts the shared TabelaBasica code, description and identifier to bidding-modality names and
 * exposes them as a two-column table row. Each named accessor forwards to the inherited field, so
 * setCodigoModalidade and the base setCodigo change the same stored value.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IModalidadeLicitacao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Bean utilizado para representar a tabela básica de modalidade de licitação.
 * 
 */
public class ModalidadeLicitacao extends TabelaBasica implements Serializable,
		IListTableObject, IModalidadeLicitacao {

	public ModalidadeLicitacao() {
	}

	public int getCodigoModalidade() {
		return super.getCodigo();
	}

	public void setCodigoModalidade(int codigoModalidadeLicitacao) {
		super.setCodigo(codigoModalidadeLicitacao);
	}

	public String getDescricaoModalidade() {
		return super.getDescricao();
	}

	public void setDescricaoModalidade(String descricaoModalidadeLicitacao) {
		super.setDescricao(descricaoModalidadeLicitacao);
	}

	public long getId() {
		return super.getIdentificador();
	}

	/**
	 * The long id is narrowed to int before storage, so only ids within int range come back
	 * unchanged from getId.
	 */
	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
	 */
	public String[] getColumnNamesForTable() {
		// Both entries are keys, which their comments mark as Código and Descrição; their order
		// must match getValuesForTable, with the code first and the description second.
		return new String[] { "PnlCadProcessoLicitatorio.31", //"Código"
				"PnlCadProcessoLicitatorio.20" /* Descrição */};
	}


	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
	 */
	public String[] getValuesForTable() {
		return new String[] { String.valueOf(getCodigoModalidade()),
				getDescricaoModalidade() };
	}
}
