package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

/**
 * Success result for orçamento operations. It holds the message id for the parent and an optional
 * list, a single Orcamento and a relationship map.
 */
public class RetornoOKOrcamento extends RetornoOK {

	private List listOrcamento ;
	private Orcamento orcamento;
	private Map relacionamentoOrcamento;

	/**
	 * <table><tr><td><ul><li><b>Método construtor da classe RetornoOKOrcamento</b></ul></li></td></tr></table><br>
	 * @param msgId
	 */
	public RetornoOKOrcamento(long msgId) {	  
		super(msgId);
	} 
	
	/**
	 * <table><tr><td><ul><li><b>Método responsável por retornar a lista de orçamento</b></ul></li></td></tr></table><br>
	 */
	public List getListOrcamento() {
		// Null until setListOrcamento is called. Callers must not assume an empty list.
		return listOrcamento;
	}
	
	public void setListOrcamento(List listOrcamento) {
		this.listOrcamento = listOrcamento;
	}

	public Orcamento getOrcamento() {
		return orcamento;
	}

	public void setOrcamento(Orcamento orcamento) {
		this.orcamento = orcamento;
	}	

	/**
	 * <table><tr><td><ul><li><b>Método responsável por retornar o mapa de relacionamentos com a classe Orcamento</b></ul></li></td></tr></table><br>
	 * @return relacionamentoOrcamento
	 */
	public Map getRelacionamentoOrcamento() {
		return relacionamentoOrcamento;
	}

	public void setRelacionamentoOrcamento(Map relacionamentoOrcamento) {
		this.relacionamentoOrcamento = relacionamentoOrcamento;
	}	

}
