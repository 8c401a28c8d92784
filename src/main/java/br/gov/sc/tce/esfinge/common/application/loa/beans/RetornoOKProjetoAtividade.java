/*
 * Carries a result for project or activity entries: the constructor hands the message id to
 * RetornoOK, and a list, one ProjetoAtividade and a relationship map are stored and returned as
 * given, with no checks.
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

public class RetornoOKProjetoAtividade extends RetornoOK {
	
	private List listProjetoAtividade;
	private ProjetoAtividade projetoAtividade;
	private Map relacionamentoProjetoAtividade;

	/**
	 * <table><tr><td><ul><li><b>Método construtor da classe RetornoOKProjetoAtividade.</b></ul></li></td></tr></table><br>
	 * @param msgId
	 */
	public RetornoOKProjetoAtividade(long msgId) {
	    super(msgId);
    }

	public List getListProjetoAtividade() {
    	return listProjetoAtividade;
    }

	/**
	 * The list is kept by reference, so later changes by the caller show through
	 * getListProjetoAtividade.
	 */
	public void setListProjetoAtividade(List listProjetoAtividade) {
    	this.listProjetoAtividade = listProjetoAtividade;
    }

	public ProjetoAtividade getProjetoAtividade() {
    	return projetoAtividade;
    }

	/**
	 * The entry is stored as is; nothing here calls its validate(), so an unchecked entry can be
	 * carried.
	 */
	public void setProjetoAtividade(ProjetoAtividade projetoAtividade) {
    	this.projetoAtividade = projetoAtividade;
    }	

	/**
	 * <table><tr><td><ul><li><b>Método responsável por retornar o Map de relacionamentos da classe ProjetoAtividade</b></ul></li></td></tr></table><br>
	 */
	public Map getRelacionamentoProjetoAtividade() {
		return relacionamentoProjetoAtividade;
	}

	public void setRelacionamentoProjetoAtividade(Map relacionamentoProjetoAtividade) {
		this.relacionamentoProjetoAtividade = relacionamentoProjetoAtividade;
	}	
	
}
