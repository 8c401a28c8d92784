/*
 * Extends RetornoOK, passing its message code up, and also carries PPA action results: a single
 * AcaoPPA, an untyped List of actions and an untyped Map of relationships. All three stay null
 * until set.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

public class RetornoOKAcaoPPA extends RetornoOK {

	private AcaoPPA acao = null;
	private List listAcaoPPA;
	private Map relacionamentoAcaoPPA;
	
	public RetornoOKAcaoPPA(long messageCode) {
		super(messageCode);
	}
	public AcaoPPA getAcaoPPA() {
		return acao;
	}
	public void setAcaoPPA(AcaoPPA acao) {
		this.acao = acao;
	}
	
	public List getListAcaoPPA() {
		return listAcaoPPA;
	}
	public void setListAcaoPPA(List listAcaoPPA) {
		this.listAcaoPPA = listAcaoPPA;
	}
	
	public Map getRelacionamentoAcaoPPA() {
		return relacionamentoAcaoPPA;
	}
	
	public void setRelacionamentoAcaoPPA(Map relacionamentoAcaoPPA) {
		this.relacionamentoAcaoPPA = relacionamentoAcaoPPA;
	}
	
}
