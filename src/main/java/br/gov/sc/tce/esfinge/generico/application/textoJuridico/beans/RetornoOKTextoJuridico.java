/*
 * Result holder for TextoJuridico operations. The message code goes to RetornoOK; a list, a single
 * text and a relationship map can each be attached and are null until set.
 */
package br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

public class RetornoOKTextoJuridico extends RetornoOK {

	
	/**
	 * The field is spelled textosjuridicos, but its accessors are getTextosJuridicos and
	 * setTextosJuridicos, so bean tools see the capitalised property name.
	 */
	private List textosjuridicos;
	private TextoJuridico textoJuridico;
	
	/**
	 * Raw Map, so producer and consumer must agree on the key and value types.
	 */
	private Map relacionamentoTextoJuridico;
	
	public RetornoOKTextoJuridico(long codeMessage) {
		super(codeMessage);
	}

	public List getTextosJuridicos() {
		return textosjuridicos;
	}

	public void setTextosJuridicos(List textosjuridicos) {
		this.textosjuridicos = textosjuridicos;
	}
	
	public TextoJuridico getTextoJuridico() {
		return textoJuridico;
	}

	public void setTextoJuridico(TextoJuridico textoJuridico) {
		this.textoJuridico = textoJuridico;
	}

	public Map getRelacionamentoTextoJuridico() {
		return relacionamentoTextoJuridico;
	}

	public void setRelacionamentoTextoJuridico(Map relacionamentoTextoJuridico) {
		this.relacionamentoTextoJuridico = relacionamentoTextoJuridico;
	}
}
