/*
 * A MenuBranch subtype with no added behaviour; both constructors only delegate to MenuBranch.
 */
package br.gov.sc.tce.esfinge.common.view.beans.menu;

import br.gov.sc.tce.esfinge.common.model.beans.menu.Interfaces;

public class MenuApplicationRoot extends MenuBranch {

	public MenuApplicationRoot() {
		super();
	}

	/**
	 * @param interfase
	 */
	public MenuApplicationRoot(Interfaces interfase) {
		super(interfase);
	}
}
