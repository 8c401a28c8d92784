/*
 * Extends RetornoOK with the message code passed to its constructor, and adds a list, a single
 * MetaFisicaAcao and a Map. Each of these stays null until its setter runs, and the accessors
 * store and return the same reference without copying.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

public class RetornoOKMetaFisica extends RetornoOK {
	private List metafisicaacao;
	private MetaFisicaAcao metafisica;

	private Map  relacionamentoMetaFisicaAcao;
	
	public RetornoOKMetaFisica(long messageCode){
		super(messageCode);
	}
	
	/**
	 * Returns the metafisicaacao field; this accessor pair is named MetaFisicas, not after the
	 * field.
	 */
	public List getMetaFisicas() {
		return metafisicaacao;
	}

	public void setMetaFisicas(List metafisicaacao) {
		this.metafisicaacao = metafisicaacao;
	}


	public MetaFisicaAcao getMetaFisica() {
		return metafisica;
	}

	public void setMetaFisica(MetaFisicaAcao metafisica) {
		this.metafisica = metafisica;
	}


	public Map getRelacionamentoMetaFisicaAcao() {
		return relacionamentoMetaFisicaAcao;
	}


	public void setRelacionamentoMetaFisicaAcao(Map relacionamentoMetaFisicaAcao) {
		this.relacionamentoMetaFisicaAcao = relacionamentoMetaFisicaAcao;
	}

	
	

	
}
