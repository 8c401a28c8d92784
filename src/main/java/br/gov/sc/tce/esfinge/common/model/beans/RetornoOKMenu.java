/*
 * Successful result for menu data, carrying whether a menu item is shown.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

public class RetornoOKMenu extends RetornoOK {

	/**
	 * Same value as MSG_DADOS_CARREGADO_COM_SUCESSO in IMessages.
	 */
	private static final long MSG_DADOS_CARREGADO_COM_SUCESSO = 5L;
	
	public RetornoOKMenu() {
		super(MSG_DADOS_CARREGADO_COM_SUCESSO);
	}

	private boolean showMenuItem;
	
	public boolean isShowMenuItem() {
		return showMenuItem;
	}

	public void setShowMenuItem(boolean showMenuItem) {
		this.showMenuItem = showMenuItem;
	}
}
