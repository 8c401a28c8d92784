package br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * classe que passará o resultado de uma consulta de componentes fiscais
 */
public class RetornoOKComponenteFiscal extends RetornoOK {

	/** lista com os componentes fiscais resultado de uma consulta */
	private List listComponenteFiscal;
	
	/** componente fiscal. */
	private ComponenteFiscal componenteFiscal;
		
	/**
	 * construtor
	 * @param messageCode
	 */
	public RetornoOKComponenteFiscal(long messageCode) {
		// The message code is passed unchanged to RetornoOK; both the list and the single
		// component start as null until set.
		super(messageCode);
	}
	/**
	 * @return Returns the componenteFiscal.
	 */
	public ComponenteFiscal getComponenteFiscal() {
		return componenteFiscal;
	}

	/**
	 * @param componenteFiscal The componenteFiscal to set.
	 */
	public void setComponenteFiscal(ComponenteFiscal componenteFiscal) {
		this.componenteFiscal = componenteFiscal;
	}
	/**
	 * @return Returns the listComponenteFiscal.
	 */
	public List getListComponenteFiscal() {
		// Returns the stored list reference itself, so changes made by the caller show up in this
		// result.
		return listComponenteFiscal;
	}

	/**
	 * @param listComponenteFiscal The listComponenteFiscal to set.
	 */
	public void setListComponenteFiscal(List listComponenteFiscal) {
		this.listComponenteFiscal = listComponenteFiscal;
	}
}
