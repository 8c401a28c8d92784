/*
 * Success result for SubFuncao lookups: one SubFuncao and a raw List, each null until set, plus
 * the message code handed to RetornoOK.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKSubFuncao extends RetornoOK{

	private SubFuncao subFuncao;
	/**
	 * Raw List with unchecked elements.
	 */
	private List listSubFuncao;
	
	public RetornoOKSubFuncao(long messageCode) {
		super(messageCode);
	}

	public SubFuncao getSubFuncao() {
		return subFuncao;
	}

	public void setSubFuncao(SubFuncao subFuncao) {
		this.subFuncao = subFuncao;
	}

	public List getListSubFuncao() {
		return listSubFuncao;
	}

	public void setListSubFuncao(List listSubFuncao) {
		this.listSubFuncao = listSubFuncao;
	}
	
	
}
