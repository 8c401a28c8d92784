/*
 * Typical-expense-nature bean whose code, description and id are aliases for the inherited
 * TabelaBasica fields. The id passes through an int cast in setId, so values outside int range do
 * not round-trip. Unlike MotivoLicenca and the other listed tables, it supplies no column names or
 * row values for display.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.INaturezaDespesaTipica;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Bean utilizado para representar a Tabela Básica de Natureza de Despesa Típica
 */
public class NaturezaDespesaTipica extends TabelaBasica implements
		Serializable, IListTableObject, INaturezaDespesaTipica {

	public int getCodigoNaturezaDespesaTipica() {
		return super.getCodigo();
	}

	public void setCodigoNaturezaDespesaTipica(int codigoNaturezaDespesaTipica) {
		super.setCodigo(codigoNaturezaDespesaTipica);
	}

	public String getDescricaoNaturezaDespesaTipica() {
		return super.getDescricao();
	}

	public void setDescricaoNaturezaDespesaTipica(
			String descricaoNaturezaDespesaTipica) {
		super.setDescricao(descricaoNaturezaDespesaTipica);
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public String[] getColumnNamesForTable() {
		return null;
	}

	public String[] getValuesForTable() {
		return null;
	}

}
