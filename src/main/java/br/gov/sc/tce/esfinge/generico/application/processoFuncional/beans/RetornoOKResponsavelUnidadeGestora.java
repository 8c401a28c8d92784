/*
 * Result holder for operations on responsaveis of a unidade gestora. The message code goes to the
 * RetornoOK constructor. A list or a single record can be attached afterwards, and both stay null
 * unless set.
 */
package br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKResponsavelUnidadeGestora extends RetornoOK {
	public RetornoOKResponsavelUnidadeGestora(long codeMessage) {
		super(codeMessage);
	}

	/**
	 * Raw List whose accessors use the "Lst" prefix; element types are not enforced.
	 */
	private List lstResponsavelUnidadeGestora;
	private ResponsavelUnidadeGestora responsavelUnidadeGestora;

	public ResponsavelUnidadeGestora getResponsavelUnidadeGestora() {
		return responsavelUnidadeGestora;
	}

	public void setResponsavelUnidadeGestora(ResponsavelUnidadeGestora responsavelUnidadeGestora) {
		this.responsavelUnidadeGestora = responsavelUnidadeGestora;
	}

	public List getLstResponsavelUnidadeGestora() {
		return lstResponsavelUnidadeGestora;
	}

	public void setLstResponsavelUnidadeGestora(List lstResponsavelUnidadeGestora) {
		this.lstResponsavelUnidadeGestora = lstResponsavelUnidadeGestora;
	}


}
