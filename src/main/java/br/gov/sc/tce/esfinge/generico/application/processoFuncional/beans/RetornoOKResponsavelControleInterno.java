/*
 * Result holder for operations on internal-control responsaveis. It pairs the message code, which
 * goes to the RetornoOK superclass, with an optional list and a single ResponsavelControleInterno.
 * Each field stays null until its setter is called.
 */
package br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKResponsavelControleInterno extends RetornoOK {

	public RetornoOKResponsavelControleInterno(long codeMessage) {
		super(codeMessage);
	}

	/**
	 * Raw List, so element types are not checked; readers must cast each entry themselves.
	 */
	private List listResponsavelControleInterno;
	private ResponsavelControleInterno responsavelControleInterno;

	public List getListResponsavelControleInterno() {
		return listResponsavelControleInterno;
	}

	public void setListResponsavelControleInterno(List listResponsavelControleInterno) {
		this.listResponsavelControleInterno = listResponsavelControleInterno;
	}

	public ResponsavelControleInterno getResponsavelControleInterno() {
		return responsavelControleInterno;
	}

	public void setResponsavelControleInterno(ResponsavelControleInterno responsavelControleInterno) {
		this.responsavelControleInterno = responsavelControleInterno;
	}

}
