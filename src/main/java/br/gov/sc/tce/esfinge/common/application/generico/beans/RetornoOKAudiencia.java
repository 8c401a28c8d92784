/*
 * Adds to a RetornoOK message code either a list of hearings or a single Audiencia; both fields
 * start null and are filled only through the setters.
 */
package br.gov.sc.tce.esfinge.common.application.generico.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Retorno que carrega uma lista de audiências ou uma entidade de audiência.
 * 
 */
public class RetornoOKAudiencia extends RetornoOK{	
	
	/**
	 * Raw List, so element types are not checked when it is set or read.
	 */
	private List audiencias ;
	private Audiencia audiencia;
	
	public RetornoOKAudiencia(long messageCode) {
		super(messageCode);
	}

	public List getAudiencias() {
		return audiencias;
	}

	public void setAudiencias(List audiencias) {
		this.audiencias = audiencias;
	}
	
	public Audiencia getAudiencia() {
		return audiencia;
	}

	public void setAudiencia(Audiencia audiencia) {
		this.audiencia = audiencia;
	}
}
