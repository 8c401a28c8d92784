/*
 * Result holder for InclusaoSocial operations, carrying a RetornoOK message code with one
 * InclusaoSocial or a list of them.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Classe que implementa o retorno de Inclusao social
 *
 *
 */
public class RetornoOKInclusaoSocial  extends RetornoOK{
	/**
	 * Raw List accepting any element type; null until setListInclusaoSocial is called.
	 */
	private List lstInclusaoSocial;
	private InclusaoSocial inclusaoSocial;
	
	public RetornoOKInclusaoSocial(long messageCode) {
		super(messageCode);
	}
	
	public List getListInclusaoSocial() {
		return lstInclusaoSocial;
	}
	
	public void setListInclusaoSocial(List lstInclusaoSocial) {
		this.lstInclusaoSocial = lstInclusaoSocial;
	}
	
	public InclusaoSocial getInclusaoSocial () {
		return inclusaoSocial;
	}

	public void setInclusaoSocial (InclusaoSocial inclusaoSocial) {
		this.inclusaoSocial = inclusaoSocial;
	}

}
