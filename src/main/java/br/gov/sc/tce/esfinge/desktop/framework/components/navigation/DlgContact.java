/*
 * Shows a non-modal dialog over the main window that lists contacts in a single column, one
 * PnlContact panel for each ContactBean in the contacts list. Below the list is a button panel
 * with only its OK button visible. As in the other dialogs, each panel is created by its getter on
 * the first call.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.navigation;

import br.gov.sc.tce.esfinge.desktop.framework.action.DialogCloseAction;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlOkCancel;
import br.gov.sc.tce.esfinge.desktop.framework.components.navigation.beans.ContactBean;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

public class DlgContact extends JDialog {
	private javax.swing.JPanel jContentPane = null;
	private PnlOkCancel pnlOkCancel = null;
	private javax.swing.JPanel pnlContact = null;

	private List contacts = new ArrayList();

	public DlgContact() {
		// This JDialog constructor has no modal flag, so the owner window stays usable while the
		// dialog is open.
		super(MainClass.appMain, MessagesFramework.getString("DlgContact.TITLE"));

		initialize();

		this.pack();

		SwingUtils.centerOnScreen(this);
	} // end of <init>

	private void initialize() {
		// pack in the constructor runs after this and resizes the dialog to its preferred size.
		this.setSize(300, 200);
		this.setContentPane(getJContentPane());
	}

	private javax.swing.JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new javax.swing.JPanel();
			jContentPane.setLayout(new java.awt.BorderLayout());
			jContentPane.add(getPnlOkCancel(), java.awt.BorderLayout.SOUTH);
			jContentPane.add(getPnlContact(), java.awt.BorderLayout.CENTER);
		}
		return jContentPane;
	}

	private PnlOkCancel getPnlOkCancel() {
		if (pnlOkCancel == null) {

			pnlOkCancel = new PnlOkCancel(this, new DialogCloseAction(this), null);
			// The panel is built with a DialogCloseAction, and hiding cancel leaves a single
			// visible button.
			pnlOkCancel.setButtCancelVisible(false);
		}

		return pnlOkCancel;
	} // end of getPnlOkCancel()

	public void removeAll() {
		super.removeAll();

		SwingUtils.removeAllListeners(this);

		this.jContentPane.removeAll();
		this.pnlOkCancel.removeAll();
	}

	private javax.swing.JPanel getPnlContact() {
		if (pnlContact == null) {
			java.awt.GridLayout gridLayout11 = new java.awt.GridLayout();
			pnlContact = new javax.swing.JPanel();
			pnlContact.setLayout(gridLayout11);
			// One row per contact in a single column.
			gridLayout11.setRows(contacts.size());
			// With an empty contacts list, rows is set to zero, which GridLayout treats as
			// unbounded, and the panel gets no children.
			gridLayout11.setColumns(1);

			for(int i = 0; i < contacts.size(); i++) {
				pnlContact.add(new PnlContact( (ContactBean)contacts.get(i)) );
			} // end of for(...)
		}
		return pnlContact;
	}

	private void loadContacts() {
	} // end of loadContacts()
}
