/*
 * Shows one ContactBean as a bordered two-column grid of labels, under a titled border taken from
 * the contact description. Column 0 holds fixed key strings for name, position, telephone and
 * e-mail, and column 1 holds the bean's values beside them. The constructor stores the bean and
 * lays out the inner panel once, and the bean is read only then, so later changes to it are not
 * shown.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.navigation;

import br.gov.sc.tce.esfinge.desktop.framework.components.navigation.beans.ContactBean;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class PnlContact extends JPanel {

	private JPanel jPanel = null;

	private ContactBean contact;

	public PnlContact(ContactBean contact) {
		this.contact = contact;
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());
		this.setSize(300, 200);
		// The inner panel sits in CENTER so it fills whatever space this panel is given.
		this.add(getJPanel(), BorderLayout.CENTER);
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Built on the first call only; later calls return the same panel, and removeAll relies on
		// it being non-null after construction.
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			JLabel jLabel7 = new JLabel(contact.getContactEmail());
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			JLabel jLabel6 = new JLabel(contact.getContactTelephone());
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			JLabel jLabel5 = new JLabel();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			JLabel jLabel4 = new JLabel();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			JLabel jLabel3 = new JLabel(contact.getContactType());
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			JLabel jLabel2 = new JLabel();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			JLabel jLabel1 = new JLabel(contact.getContactName());
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			JLabel jLabel = new JLabel();
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			// Every cell uses the same 5-pixel inset on each side, which spaces rows and columns
			// evenly.
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
			jLabel.setText("FRAMEWORK_CONTACT_NAME");
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.insets = new Insets(5, 5, 5, 5);
			// This shows the contact name in the value column. The same applies to the position,
			// telephone and e-mail labels below.
			jLabel1.setText(contact.getContactName());
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.insets = new Insets(5, 5, 5, 5);
			jLabel2.setText("FRAMEWORK_CONTACT_POSITION");
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
			jLabel3.setText(contact.getContactType());
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 2;
			gridBagConstraints7.insets = new Insets(5, 5, 5, 5);
			jLabel4.setText("FRAMEWORK_CONTACT_TELE");
			// The constraint numbers do not follow grid order: number 8 is the e-mail key at row
			// 3, column 0, while 9 is the telephone value at row 2, column 1.
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 3;
			gridBagConstraints8.insets = new Insets(5, 5, 5, 5);
			jLabel5.setText("FRAMEWORK_CONTACT_EMAIL");
			gridBagConstraints9.gridx = 1;
			gridBagConstraints9.gridy = 2;
			gridBagConstraints9.insets = new Insets(5, 5, 5, 5);
			jLabel6.setText(contact.getContactTelephone());
			gridBagConstraints10.gridx = 1;
			gridBagConstraints10.gridy = 3;
			gridBagConstraints10.insets = new Insets(5, 5, 5, 5);
			jLabel7.setText(contact.getContactEmail());
			// Each label is added with the constraints object prepared for its cell; GridBagLayout
			// copies the constraints when the component is added.
			jPanel.add(jLabel, gridBagConstraints3);
			jPanel.add(jLabel1, gridBagConstraints4);
			jPanel.add(jLabel2, gridBagConstraints5);
			jPanel.add(jLabel3, gridBagConstraints6);
			jPanel.add(jLabel4, gridBagConstraints7);
			jPanel.add(jLabel5, gridBagConstraints8);
			jPanel.add(jLabel6, gridBagConstraints9);
			jPanel.add(jLabel7, gridBagConstraints10);
			jPanel.setBorder(SwingUtils.getDefaultTitledBorder(contact
					.getContactDesc()));
		}
		return jPanel;
	}

	/**
	 * Clears this panel first, then the inner panel, which still holds its eight labels after
	 * being detached from this one.
	 */
	public void removeAll() {
		super.removeAll();
		jPanel.removeAll();
	}
}
