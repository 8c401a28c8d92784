/*
 * Balance-nature bean that forwards its code, description and id to the inherited TabelaBasica
 * fields and also takes part in the IValidator contract. Its validate returns without throwing for
 * every state, and its table methods give no header or row data.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.INaturezaSaldo;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Bean utilizado para representar a Tabela Básica de Natureza de Saldo
 */
public class NaturezaSaldo extends TabelaBasica implements Serializable,
		IListTableObject, IValidator, INaturezaSaldo {

	public int getCodigoNaturezaSaldo() {
		return super.getCodigo();
	}

	public void setCodigoNaturezaSaldo(int codigoNaturezaSaldo) {
		super.setCodigo(codigoNaturezaSaldo);
	}

	public String getDescricaoNaturezaSaldo() {
		return super.getDescricao();
	}

	public void setDescricaoNaturezaSaldo(String descricaoNaturezaSaldo) {
		super.setDescricao(descricaoNaturezaSaldo);
	}

	public long getId() {
		return super.getIdentificador();
	}

	/**
	 * The cast to int keeps only the low 32 bits of the given id, so ids outside int range do not
	 * come back unchanged.
	 */
	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public void validate() throws SfingeValidateException {
	}

	public String[] getValuesForTable() {
		return null;
	}

	public String[] getColumnNamesForTable() {
		return null;
	}

}
