/*
 * A MenuBranch subtype that adds nothing; its constructors only delegate to MenuBranch.
 */
package br.gov.sc.tce.esfinge.common.view.beans.menu;

import br.gov.sc.tce.esfinge.common.model.beans.menu.Interfaces;

public class MenuLeaf extends MenuBranch {

	public MenuLeaf() {
		super();
	}

	/**
	 * @param interfase
	 */
	public MenuLeaf(Interfaces interfase) {
		super(interfase);
	}
}
