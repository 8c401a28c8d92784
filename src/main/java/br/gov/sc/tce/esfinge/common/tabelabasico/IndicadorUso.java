/*
 * Maps indicador-uso accessors onto the inherited TabelaBasica codigo, descricao and
 * identificador. The list row uses getCodigoIndicadorUsoFormatado, which is only String.valueOf of
 * the code. That cell is paired with the description under the listaIndicadorUso.0 and .1 keys.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IIndicadorUso;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class IndicadorUso extends TabelaBasica implements Serializable, IListTableObject, IIndicadorUso {

	public int getCodigoIndicadorUso() {
		return super.getCodigo();
	}

	public void setCodigoIndicadorUso(int codigoIndicadorUso) {
		super.setCodigo(codigoIndicadorUso);
	}

	public String getDescricaoIndicadorUso() {
		return super.getDescricao();
	}

	public void setDescricaoIndicadorUso(String descricaoIndicadorUso) {
		super.setDescricao(descricaoIndicadorUso);		
	}

	
	public long getId() {
		return super.getIdentificador();
	}

	/**
	 * The cast to int means getId returns the stored int widened back to long, which is not always
	 * the argument passed in.
	 */
	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public String[] getColumnNamesForTable() {
		return new String[]{"listaIndicadorUso.0", "listaIndicadorUso.1"};
	}

	public String[] getValuesForTable() {
		return new String[]{
				this.getCodigoIndicadorUsoFormatado(), 
				this.getDescricaoIndicadorUso()};
	}

	public String getCodigoIndicadorUsoFormatado(){
		return String.valueOf(this.getCodigoIndicadorUso());
	}
}
