/*
 * Maps discharge-reason code, description and id onto the inherited TabelaBasica fields and
 * renders them as a code/description table row. The specific getters and setters are aliases, so
 * either name reads and writes the same stored value.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IMotivoDesligamento;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Bean utilizado para representar a Tabela Básica de Motivo de Desligamento
 */
public class MotivoDesligamento extends TabelaBasica implements Serializable, IListTableObject, IMotivoDesligamento {

	public int getCodigoMotivoDesligamento() {
		return super.getCodigo();
	}

	public void setCodigoMotivoDesligamento(int codigoMotivoDesligamento) {
		super.setCodigo(codigoMotivoDesligamento);
	}

	public String getDescricaoMotivoDesligamento() {
		return super.getDescricao();
	}

	public void setDescricaoMotivoDesligamento(String descricaoMotivoDesligamento) {
		super.setDescricao(descricaoMotivoDesligamento);
	}

	public long getId() {
		return super.getIdentificador();
	}

	/**
	 * Narrows the id to int, so a long beyond int range wraps instead of being kept.
	 */
	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public String[] getColumnNamesForTable() {
		return new String[] { 
				"PnlCadastroExoneracao.15",
				"PnlCadastroExoneracao.16" };
	}

	/**
	 * Index 0 holds the code as decimal text and index 1 the description, matching the column keys
	 * PnlCadastroExoneracao.15 and .16 in that order.
	 */
	public String[] getValuesForTable() {
		return new String[] { 
				Integer.toString(getCodigoMotivoDesligamento()), 
				getDescricaoMotivoDesligamento() };
	}

}
