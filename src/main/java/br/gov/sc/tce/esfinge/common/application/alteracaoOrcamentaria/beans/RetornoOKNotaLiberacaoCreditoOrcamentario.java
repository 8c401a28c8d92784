/*
 * Returns a release-note operation result: a message code handed to RetornoOK, plus a raw list of
 * notes, one NotaLiberacaoCreditoOrcamentario and a raw Map. Each stays null until its setter
 * runs.
 */
package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

public class RetornoOKNotaLiberacaoCreditoOrcamentario extends RetornoOK {
	
	private List listNotaLiberacao;
	private NotaLiberacaoCreditoOrcamentario notaLiberacao;
	/**
	 * Raw Map with no key or value types declared, so its contents are whatever the setter is
	 * given.
	 */
	private Map relacionamentoNota;

	public RetornoOKNotaLiberacaoCreditoOrcamentario(long messageCode) {
		super(messageCode);
	}

	public List getListNotaLiberacao() {
		return listNotaLiberacao;
	}

	public Map getRelacionamentoNota() {
		return relacionamentoNota;
	}

	public void setRelacionamentoNota(Map relacionamentoNota) {
		this.relacionamentoNota = relacionamentoNota;
	}

	public void setListNotaLiberacao(List listNotaLiberacao) {
		this.listNotaLiberacao = listNotaLiberacao;
	}

	public NotaLiberacaoCreditoOrcamentario getNotaLiberacao() {
		return notaLiberacao;
	}
	
	public void setNotaLiberacao(NotaLiberacaoCreditoOrcamentario notaLiberacao) {
		this.notaLiberacao = notaLiberacao;
	}

}
