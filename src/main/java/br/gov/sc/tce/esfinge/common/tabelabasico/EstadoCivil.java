/*
 * Maps estado-civil accessors onto the inherited TabelaBasica codigo, descricao and identificador
 * and keeps no state itself. The list view shows the plain decimal code followed by the
 * description. The column keys run EstadoCivil.2 then EstadoCivil.1, matching that value order.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IEstadoCivil;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class EstadoCivil extends TabelaBasica implements Serializable, IListTableObject,IEstadoCivil {

	public EstadoCivil() {
		// deliberadamente em branco
	}

	public int getCodigoEstadoCivil() {
		return super.getCodigo();
	}

	public void setCodigoEstadoCivil(int codigoEstadoCivil) {
		super.setCodigo(codigoEstadoCivil);

	}

	public String getDescricaoEstadoCivil() {

		return super.getDescricao();

	}

	public void setDescricaoEstadoCivil(String descricaoEstadoCivil) {

		super.setDescricao(descricaoEstadoCivil);

	}

	public long getId() {

		return super.getIdentificador();

	}

	/**
	 * Narrowed to int when stored, and getId widens it back, so only ids within the int range come
	 * back unchanged.
	 */
	public void setId(long identificador) {
		super.setIdentificador((int) identificador);
	}

	public String[] getColumnNamesForTable() {

		return new String[] { "EstadoCivil.2","EstadoCivil.1" };

	}

	public String[] getValuesForTable() {

		return new String[] {
				String.valueOf(this.getCodigoEstadoCivil()),this.getDescricaoEstadoCivil() };

	}

}
