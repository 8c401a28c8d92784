/*
 * Builds menu tree nodes from Interfaces records. The copying constructor takes the record's
 * fields, and children are appended as MenuBranch nodes (roots and leaves are subtypes) to a list
 * created on demand. getItems and hasBusinessRule read that state.
 */
package br.gov.sc.tce.esfinge.common.view.beans.menu;

import br.gov.sc.tce.esfinge.common.model.beans.menu.Interfaces;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MenuBranch extends Interfaces {
	/**
	 * Null until the first addMenuItem or setMenuItems call; getMenuItems and getItems pass that
	 * null through.
	 */
	private List menuItems;

	public MenuBranch() {
		super();
	}

	/**
	 * Copia os dados da interface informada.
	 * 
	 * @param interfase
	 */
	public MenuBranch(Interfaces interfase) {
		// Copies the listed properties one by one; a null interfase throws NullPointerException at
		// the first getter.
		this();
		this.setDescricaoInterface(interfase.getDescricaoInterface());
		this.setDescricaoValidacao(interfase.getDescricaoValidacao());
		this.setIdentificador(interfase.getIdentificador());
		this.setIdentificadorPai(interfase.getIdentificadorPai());
		this.setIdentificadorSistema(interfase.getIdentificadorSistema());
		this.setIndicativoAdministrativo(interfase.isIndicativoAdministrativo());
		this.setNomeInterface(interfase.getNomeInterface());
		this.setOrdemInterface(interfase.getOrdemInterface());
		this.setPaginaInterface(interfase.getPaginaInterface());
		this.setTipoInterface(interfase.getTipoInterface());
	}

	public List getMenuItems() {
		return menuItems;
	}

	public void addMenuItem(MenuBranch menuItem) {
		// Creates the list on the first add, so a node with no children keeps menuItems null.
		if (menuItems == null) {
			menuItems = new ArrayList();
		}

		menuItems.add(menuItem);
	}

	/**
	 * @param menuItems
	 */
	public void setMenuItems(List menuItems) {
		this.menuItems = menuItems;
	}

	/**
	 * @return o iterador dos itens, ou null se nao houver itens.
	 */
	public Iterator getItems() {
		// Returns null, not an empty iterator, when no items exist, so callers must check for
		// null.
		return ((menuItems == null) ? null : menuItems.iterator());
	}

	/**
	 * @return true se houver descricao de validacao preenchida.
	 */
	public boolean hasBusinessRule() {
		boolean result = false;

		// Any non-null description other than "" counts as a rule, so a value of only spaces still
		// returns true.
		if (this.getDescricaoValidacao() != null
				&& !this.getDescricaoValidacao().equals("")) {
			result = true;
		}

		return result;
	}
}
