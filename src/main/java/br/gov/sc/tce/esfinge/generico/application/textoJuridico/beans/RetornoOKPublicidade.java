/*
 * Result holder for publicity operations. It keeps the message code in RetornoOK and optionally
 * carries a list and a single Publicidade, each null until set.
 */
package br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKPublicidade extends RetornoOK {

	/**
	 * Raw List; callers must cast entries, since no element type is declared.
	 */
	private List lstPublicidade;
	private Publicidade publicidade;
	
	public List getLstPublicidade() {
		return lstPublicidade;
	}
	
	public void setLstPublicidade(List lstPublicidade) {
		this.lstPublicidade = lstPublicidade;
	}
	
	public Publicidade getPublicidade() {
		return publicidade;
	}
	
	public void setPublicidade(Publicidade publicidade) {
		this.publicidade = publicidade;
	}
	
	public RetornoOKPublicidade(long codeMessage) {
		super(codeMessage);
	}
}
