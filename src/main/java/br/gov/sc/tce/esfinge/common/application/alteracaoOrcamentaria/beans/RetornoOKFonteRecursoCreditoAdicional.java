/*
 * Carries a success code to RetornoOK together with an optional list and an optional single
 * FonteRecursoCreditoAdicional. Both fields start null and are filled only through the setters.
 */
package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKFonteRecursoCreditoAdicional extends RetornoOK{

	/**
	 * Raw List, so nothing checks that its entries are FonteRecursoCreditoAdicional objects. It is
	 * separate from the single-record field, and either may be set alone.
	 */
	private List listFonteRecursoCreditoAdicional;
	private FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional;
	
	public RetornoOKFonteRecursoCreditoAdicional(long messageCode) {
		super(messageCode);
	}

	public List getListFonteRecursoCreditoAdicional() {
		return listFonteRecursoCreditoAdicional;
	}

	public void setListFonteRecursoCreditoAdicional(
			List listFonteRecursoCreditoAdicional) {
		this.listFonteRecursoCreditoAdicional = listFonteRecursoCreditoAdicional;
	}

	public FonteRecursoCreditoAdicional getFonteRecursoCreditoAdicional() {
		return fonteRecursoCreditoAdicional;
	}

	public void setFonteRecursoCreditoAdicional(
			FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional) {
		this.fonteRecursoCreditoAdicional = fonteRecursoCreditoAdicional;
	}

}
