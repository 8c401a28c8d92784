/*
 * Extends RetornoOK with the message code from its constructor, holding a list, a single Programa
 * and a relationship Map. Each field is null until its setter is called, and accessors hand back
 * the stored reference itself.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

public class RetornoOKPrograma extends RetornoOK {
	private List programas;
	private Programa programa;

	private Map relacionamentoPrograma;
	
	public RetornoOKPrograma(long messageCode){
		super(messageCode);
	}
	
	public List getProgramas() {
		return programas;
	}

	public void setProgramas(List programas) {
		this.programas = programas;
	}


	public Programa getPrograma() {
		return programa;
	}

	public void setPrograma(Programa programa) {
		this.programa = programa;
	}


	public Map getRelacionamentoPrograma() {
		return relacionamentoPrograma;
	}


	public void setRelacionamentoPrograma(Map relacionamentoPrograma) {
		this.relacionamentoPrograma = relacionamentoPrograma;
	}

	
	

	
}
