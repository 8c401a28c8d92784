/*
 * Returns a cancellation-note operation to the caller: the constructor passes the message code to
 * RetornoOK. The result holds a list of notes, a single NotaAnulacaoLiberacaoCreditoOrcamentario,
 * or both.
 */
package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario extends RetornoOK {

	/**
	 * Raw List, so the element type is not enforced; it is null until
	 * setListNotaAnulacaoLiberacaoCreditoOrcamentario is called.
	 */
	private List listNotaAnulacaoLiberacaoCreditoOrcamentario;
	/**
	 * Null until set, and independent of the list above.
	 */
	private NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario;
	
	public RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario(long messageCode) {
		super(messageCode);
	}
	
	public List getListNotaAnulacaoLiberacaoCreditoOrcamentario() {
		return listNotaAnulacaoLiberacaoCreditoOrcamentario;
	}
	
	public void setListNotaAnulacaoLiberacaoCreditoOrcamentario(List listNotaAnulacaoLiberacaoCreditoOrcamentario) {
		this.listNotaAnulacaoLiberacaoCreditoOrcamentario = listNotaAnulacaoLiberacaoCreditoOrcamentario;
	}
	
	public NotaAnulacaoLiberacaoCreditoOrcamentario getNotaAnulacaoLiberacaoCreditoOrcamentario() {
		return notaAnulacaoLiberacaoCreditoOrcamentario;
	}
	
	public void setNotaAnulacaoLiberacaoCreditoOrcamentario(
			NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario) {
		this.notaAnulacaoLiberacaoCreditoOrcamentario = notaAnulacaoLiberacaoCreditoOrcamentario;
	}
	

}
