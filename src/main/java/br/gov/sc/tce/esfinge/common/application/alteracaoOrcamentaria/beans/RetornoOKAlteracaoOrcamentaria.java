/*
 * Wraps a successful budget-change result: the constructor passes the message code to RetornoOK,
 * and the single record and the raw list stay null until a caller sets them.
 */
package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKAlteracaoOrcamentaria extends RetornoOK{

	private AlteracaoOrcamentaria alteracaoOrcamentaria = null;
	/**
	 * Raw List, so the element type is not checked when it is set.
	 */
	private List lstAlteracaoOrcamentaria = null;

	public RetornoOKAlteracaoOrcamentaria(long message) {
		super(message);
	}
	public AlteracaoOrcamentaria getAlteracaoOrcamentaria() {
		return alteracaoOrcamentaria;
	}
	public void setAlteracaoOrcamentaria(AlteracaoOrcamentaria alteracaoOrcamentaria) {
		this.alteracaoOrcamentaria = alteracaoOrcamentaria;
	}
	public List getLstAlteracaoOrcamentaria() {
		return lstAlteracaoOrcamentaria;
	}
	public void setLstAlteracaoOrcamentaria(List lstAlteracaoOrcamentaria) {
		this.lstAlteracaoOrcamentaria = lstAlteracaoOrcamentaria;
	}
}
