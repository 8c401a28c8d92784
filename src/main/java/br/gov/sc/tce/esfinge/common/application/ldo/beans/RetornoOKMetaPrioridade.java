/*
 * Result holder for MetaPrioridade operations, carrying a RetornoOK message code with one
 * MetaPrioridade or a list of them.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Classe que implementa o retorno de metaPrioridade
 *
 *
 */
public class RetornoOKMetaPrioridade extends RetornoOK {
	private List listMetaPrioridade;
	private MetaPrioridade metaPrioridade;
	
	public RetornoOKMetaPrioridade(long messageCode) {
		super(messageCode);
	}
	
	public MetaPrioridade getMetaPrioridade() {
		return metaPrioridade;
	}
	
	public void setMetaPrioridade(MetaPrioridade metaPrioridade) {
		this.metaPrioridade = metaPrioridade;
	}
		
	public List getListMetaPrioridade() {
		return listMetaPrioridade;
	}
	
	/**
	 * Stores the given list reference as-is, without copying, so the caller and this object share
	 * the same list.
	 */
	public void setListMetaPrioridade(List listMetaPri) {
		this.listMetaPrioridade = listMetaPri;
	}
	
}
