/*
 * Carries a result for resource sources: the constructor hands the message id to RetornoOK, and a
 * list, one FonteRecurso and a relationship map are stored and returned as given, each null until
 * set.
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

public class RetornoOKFonteRecurso extends RetornoOK {

	private List lstFonteRecurso;
	private FonteRecurso fonteRecurso;
	private Map relacionamentoFonteRecurso;
	
	/**
	 * <table><tr><td><ul><li><b>Método construtor da classe</b></ul></li></td></tr></table><br>
	 * @param msgId
	 */
	public RetornoOKFonteRecurso(long msgId) {
		// Only the message id is set here; the other three fields start null.
		super(msgId);
	}

	public List getListFonteRecurso() {
		return lstFonteRecurso;
	}
	
	/**
	 * <table><tr><td><ul><li><b>Propriedade para resgatar os relacionamentos</b></ul></li></td></tr></table><br>
	 */
	public Map getRelacionamentoFonteRecurso() {
		return relacionamentoFonteRecurso;
	}

	/**
	 * <table><tr><td><ul><li><b>Propriedade para setar os relacionamentos</b></ul></li></td></tr></table><br>
	 * @param relacionamentoFonteRecurso
	 */
	public void setRelacionamentoFonteRecurso(Map relacionamentoFonteRecurso) {
		this.relacionamentoFonteRecurso = relacionamentoFonteRecurso;
	}

	/**
	 * <table><tr><td><ul><li>Propriedade para setar a lista de registros</li></td></tr></table><br>
	 * @param lstFonteRecurso
	 */
	public void setListFonteRecurso(List lstFonteRecurso) {
		// The setter keeps the caller's own list rather than a copy, so later changes to that list
		// show through getListFonteRecurso.
		this.lstFonteRecurso = lstFonteRecurso;
	}

	public FonteRecurso getFonteRecurso() {
		return fonteRecurso;
	}

	public void setFonteRecurso(FonteRecurso fonteRecurso) {
		this.fonteRecurso = fonteRecurso;
	}

}
