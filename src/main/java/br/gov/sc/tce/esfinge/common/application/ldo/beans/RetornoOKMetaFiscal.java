/*
 * Result holder for MetaFiscal operations, carrying a RetornoOK message code with one MetaFiscal
 * or a list of them.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Classe que implementa o retorno de meta fiscal
 *
 *
 */
public class RetornoOKMetaFiscal extends RetornoOK {
	/**
	 * Raw List, so elements are not type-checked; null until setListMetaFiscal runs.
	 */
	private List lstMetaFiscal;
	private MetaFiscal metaFiscal;
	
	public RetornoOKMetaFiscal(long messageCode) {
		super(messageCode);
	}
	
	public List getListMetaFiscal() {
		return lstMetaFiscal;
	}
	
	public void setListMetaFiscal(List lstMetaFiscal) {
		this.lstMetaFiscal = lstMetaFiscal;
	}
	
	public MetaFiscal getMetaFiscal() {
		return metaFiscal;
	}

	public void setMetaFiscal(MetaFiscal metaFiscal) {
		this.metaFiscal = metaFiscal;
	}
}
