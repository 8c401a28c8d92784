/*
 * Extends RetornoOK with PPA results. The message code goes to the superclass, and a single
 * PlanoPluriAnual, an untyped list and an untyped relationship map are carried alongside it, each
 * null until its setter is called.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

public class RetornoOKIdPPA extends RetornoOK {

	private List listPPA;
	private PlanoPluriAnual ppa;
	private Map relacionamentoPPA; 
	
	public RetornoOKIdPPA(long messageCode) {
		super(messageCode);
		
	}
	
	public List getListPPA() {
		return listPPA;
	}
	public void setListPPA(List lPPA) {
		this.listPPA = lPPA;
	}
	public PlanoPluriAnual getPPA() {
		return ppa;
	}
	public void setPPA(PlanoPluriAnual vPPA) {
		this.ppa = vPPA;
	}
	
	public Map getRelacionamentoPPA() {
		return relacionamentoPPA;
	}
	
	public void setRelacionamentoPPA(Map relacionamentoPPA) {
		this.relacionamentoPPA = relacionamentoPPA;
	}

}
