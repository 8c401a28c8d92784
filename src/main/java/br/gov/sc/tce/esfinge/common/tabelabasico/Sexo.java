/*
 * Exposes the code, description and identifier kept by TabelaBasica under Sexo-specific names, and
 * supplies a one-column table row for IListTableObject views.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ISexo;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class Sexo extends TabelaBasica implements Serializable, IListTableObject, ISexo {

	public int getCodigoSexo() {
		return super.getCodigo();
	}

	public void setCodigoSexo(int codigoSexo) {
		super.setCodigo(codigoSexo);
	}

	public String getDescricaoSexo() {
		return super.getDescricao();
	}

	public void setDescricaoSexo(String descricaoSexo) {
		super.setDescricao(descricaoSexo);
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long identificador) {
		// The cast keeps only the low 32 bits, so a long outside the int range wraps before it is
		// stored.
		super.setIdentificador((int) identificador);
	}

	/**
	 * A single column label, paired by position with the single description value returned below.
	 */
	public String[] getColumnNamesForTable() {
		return new String[] {"Sexo.1"};
	}

	public String[] getValuesForTable() {
		return new String[] {this.getDescricaoSexo()};
	}
}
