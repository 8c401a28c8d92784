/*
 * Successful result that carries a list of menu items and, optionally, a user.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

import java.util.List;

public class RetornoOKSystem extends RetornoOK {
	private List menuItems;
	
	public RetornoOKSystem(Usuario user){
		this();
		this.setUser(user);
	}
		
	public RetornoOKSystem(){
		// The code 4 equals MSG_TRANSACTION_SUCESSO in IMessages, and the user constructor uses it
		// as well.
		super(4);
	}
	
	public List getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(List menuItems) {
		this.menuItems = menuItems;
	}
}
