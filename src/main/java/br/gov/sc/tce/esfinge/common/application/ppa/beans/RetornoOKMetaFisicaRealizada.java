/*
 * Extends RetornoOK with the message code from its constructor, carrying one MetaFisicaRealizada
 * and a List. Both start null and are only stored and returned by plain accessors, with no
 * copying.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKMetaFisicaRealizada extends RetornoOK {

	private MetaFisicaRealizada metaFisicaRealizada = null;
	private List lstMetaFisicaRealizada = null;
	
	public RetornoOKMetaFisicaRealizada(long messageCode) {
		super(messageCode);
	}

	public List getLstMetaFisicaRealizada() {
		return lstMetaFisicaRealizada;
	}

	public void setLstMetaFisicaRealizada(List lstMetaFisicaRealizada) {
		this.lstMetaFisicaRealizada = lstMetaFisicaRealizada;
	}

	
	public MetaFisicaRealizada getMetaFisicaRealizada() {
		return metaFisicaRealizada;
	}

	public void setMetaFisicaRealizada(MetaFisicaRealizada metaFisicaRealizada) {
		this.metaFisicaRealizada = metaFisicaRealizada;
	}
}
