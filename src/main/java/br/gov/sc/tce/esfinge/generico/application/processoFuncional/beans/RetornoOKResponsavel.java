/*
 * Carries the result of an operation on responsaveis: a message code, which the constructor hands
 * to the RetornoOK superclass, plus an optional list, a single Responsavel and a relationship map.
 * A caller fills only the fields the operation needs and leaves the others null.
 */
package br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

public class RetornoOKResponsavel extends RetornoOK {

	public RetornoOKResponsavel(long codeMessage) {
		super(codeMessage);
	}

	private List listResponsavel;
	private Responsavel responsavel;
	/**
	 * Raw Map, so keys and values are not type-checked here; the producer and the consumer must
	 * agree on what goes in it.
	 */
	private Map relacionamentoResponsavel;

	public List getListResponsavel() {
		return listResponsavel;
	}

	public void setListResponsavel(List listResponsavel) {
		this.listResponsavel = listResponsavel;
	}

	public Responsavel getResponsavel() {
		return responsavel;
	}

	public void setResponsavel(Responsavel responsavel) {
		this.responsavel = responsavel;
	}

	public Map getRelacionamentoResponsavel() {
		return relacionamentoResponsavel;
	}

	public void setRelacionamentoResponsavel(Map relacionamentoResponsavel) {
		this.relacionamentoResponsavel = relacionamentoResponsavel;
	}

}
