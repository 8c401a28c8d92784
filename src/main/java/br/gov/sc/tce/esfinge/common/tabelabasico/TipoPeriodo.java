/*
 * Presents a TabelaBasica row as a period type with long-typed code and id accessors that narrow
 * to int on write. No table rendering is provided: both table methods return null. clone builds a
 * new instance and copies values across through the public setters.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoPeriodo;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoPeriodo extends TabelaBasica implements Serializable, IListTableObject, ITipoPeriodo {

	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		super.setIdentificador((int) id);
	}
	
	public long getCodigoTipoPeriodo() {
		return super.getCodigo();
	}
	
	public void setCodigoTipoPeriodo(long codigoTipoPeriodo) {
		super.setCodigo((int) codigoTipoPeriodo);
	}
	
	public String getDescricaoTipoPeriodo() {
		return super.getDescricao();
	}
	
	public void setDescricaoTipoPeriodo(String descricaoTipoPeriodo) {
		super.setDescricao(descricaoTipoPeriodo);
	}

	@Override
	public String[] getValuesForTable() {
		// No row cells are produced; a caller iterating this result must check for null first.
		return null;
	}

	@Override
	public String[] getColumnNamesForTable() {
		return null;
	}
	
	/**
	 * super.clone is not used; only the identifier, code, description and the two activation dates
	 * are carried over, each set through its setter on a new TipoPeriodo.
	 */
	public Object clone() {
		TipoPeriodo clone = new TipoPeriodo();
		clone.setId(super.getIdentificador());
		clone.setCodigoTipoPeriodo(super.getCodigo());
		clone.setDescricaoTipoPeriodo(super.getDescricao());
		clone.setDataAtivacao(super.getDataAtivacao());
		clone.setDataDesativacao(super.getDataDesativacao());
		return clone;
	}

}
