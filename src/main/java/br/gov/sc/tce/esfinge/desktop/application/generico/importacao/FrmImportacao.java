/*
 * Opens the import screen under the MENU_IMPORTACAO key and fills it with a PnlImportacao built
 * with this frame as its owner. It adds no extra buttons, and its post-initialize and action hooks
 * do nothing, so all import input is handled inside the panel.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.importacao;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmImportacao extends FrmGeneric {

	public FrmImportacao() {
		super("MENU_IMPORTACAO", "FrmImportacao");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadAdditionalButtons()
	 */
	public void loadAdditionalButtons() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadPnlInner()
	 */
	protected PnlInner loadPnlInner() {
		return new PnlImportacao(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#postInitialize()
	 */
	public void postInitialize() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent arg0) {

	}
}
