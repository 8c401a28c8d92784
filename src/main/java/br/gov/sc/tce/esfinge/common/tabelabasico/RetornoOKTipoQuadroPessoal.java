/*
 * Success result for TipoQuadroPessoal lookups: the constructor only forwards the message code to
 * RetornoOK, and the single record and the list are attached later through setters.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKTipoQuadroPessoal extends RetornoOK {
	
	private TipoQuadroPessoal tipoQuadroPessoal;
	/**
	 * Raw List, null until set; its elements are unchecked.
	 */
	private List listTipoQuadroPessoal;
	
	public RetornoOKTipoQuadroPessoal(long messageCode) {
		super(messageCode);
	}

	public TipoQuadroPessoal getTipoQuadroPessoal() {
		return tipoQuadroPessoal;
	}

	public void setTipoQuadroPessoal(TipoQuadroPessoal tipoQuadroPessoal) {
		this.tipoQuadroPessoal = tipoQuadroPessoal;
	}

	public List getListTipoQuadroPessoal() {
		return listTipoQuadroPessoal;
	}

	public void setListTipoQuadroPessoal(List listTipoQuadroPessoal) {
		this.listTipoQuadroPessoal = listTipoQuadroPessoal;
	}

	
}
