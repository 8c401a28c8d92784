/*
 * Carries a result for budget allocations: the constructor hands the message id to RetornoOK, and
 * a list, one Dotacao and a relationship map ride along through plain accessors with no checks, so
 * each stays null until its setter runs.
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

public class RetornoOKDotacao extends RetornoOK{

	private List lstDotacao;
	private Dotacao dotacao;
	Map relacionamentoDotacao;
	
	/**
	 * <table><tr><td><ul><li><b>Método construtor da classe</b></ul></li></td></tr></table><br>
	 * @param msgId
	 */
	public RetornoOKDotacao(long msgId) {
		super(msgId);
	}

	public List getListDotacao() {
		return lstDotacao;
	}

	public void setListDotacao(List lstDotacao) {
		this.lstDotacao = lstDotacao;
	}

	public Dotacao getDotacao() {
		return dotacao;
	}

	public void setDotacao(Dotacao dotacao) {
		this.dotacao = dotacao;
	}

	public Map getRelacionamentoDotacao() {
		return relacionamentoDotacao;
	}

	public void setRelacionamentoDotacao(Map relacionamentoDotacao) {
		this.relacionamentoDotacao = relacionamentoDotacao;
	}

}
