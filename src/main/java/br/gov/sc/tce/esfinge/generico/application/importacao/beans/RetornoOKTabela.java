package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Adds a raw table list to RetornoOK; it is null until set.
 */
public class RetornoOKTabela extends RetornoOK{
	
	private List listaTabela;
	
	public RetornoOKTabela(long messageCode) {
		super(messageCode);
	}

	/**
	 * @return Returns the listaTabela.
	 */
	public List getListaTabela() {
		// Returns the stored reference, which may be null.
		return listaTabela;
	}
	/**
	 * @param listaTabela The listaTabela to set.
	 */
	public void setListaTabela(List listaTabela) {
		this.listaTabela = listaTabela;
	}

}
