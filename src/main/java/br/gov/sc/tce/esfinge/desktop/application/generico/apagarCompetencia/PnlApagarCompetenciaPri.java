/*
 * Entry screen of the deletion flow: a panel with one wide button whose click replaces the current
 * frame with FrmConfirmaApagarCompetencia. The constructor builds the component tree once through
 * lazy getters for the principal panel, the inner panel and the button; each creates its component
 * on the first call and returns the same instance afterwards. The remaining PnlInner methods are
 * empty or return null.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetencia;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;

public class PnlApagarCompetenciaPri extends PnlInner implements ActionListener {

	private JPanel jpnlPrincipal = null;

	private JPanel jpnlApagar = null;

	private JButton jbtnApagar = null;

	public PnlApagarCompetenciaPri(FrmGeneric frmGeneric) {

		super(frmGeneric);

		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {

		this.add(getJpnlPrincipal());
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJpnlPrincipal() {

		if (jpnlPrincipal == null) {
			jpnlPrincipal = new JPanel();
			jpnlPrincipal.setLayout(new BorderLayout());
			jpnlPrincipal.add(getJpnlApagar(), BorderLayout.CENTER);
		}

		return jpnlPrincipal;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJpnlApagar() {

		// A fresh constraints object is built on every call, but it is used only the first time,
		// while the panel is still null.
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (jpnlApagar == null) {

			jpnlApagar = new JPanel();

			buildConstraints(gbConstraints, 1, 0, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;

			jpnlApagar.add(Box.createVerticalStrut(600), gbConstraints);

			buildConstraints(gbConstraints, 0, 0, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;

			jpnlApagar.add(getJbtnApagar(), gbConstraints);
		}

		return jpnlApagar;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJbtnApagar() {

		if (jbtnApagar == null) {
			jbtnApagar = new JButton();
			jbtnApagar.setPreferredSize(new Dimension(400, 40));
			jbtnApagar
					.setText(MessagesApplication
							.getString("PnlApagarCompetenciaPri.1")); //$NON-NLS-1$
			// The panel itself is the listener, so actionPerformed must tell this button apart by
			// the event source.
			jbtnApagar.addActionListener(this);
		}

		return jbtnApagar;
	}

	public void postInitialize() {

	}

	public void actionPerformed(ActionEvent e) {

		// The comparison works because the lazy getter returns the same button instance created
		// during initialize, not a new one.
		if (e.getSource().equals(getJbtnApagar())) {
			super.changeFrame(new FrmConfirmaApagarCompetencia());
		}
	}

	public GenericPnlInit getPnlInnerInit() {

		return null;
	}

	public void enableComponents(boolean status) {

	}

	public void editableComponents(boolean status) {

	}

	public void clearFields() {

	}

	public void recieveObjectFromTable(IListTableObject objeto, String idTabela) {

	}

	public void deselectObjectFromTable(String idTabela) {

	}

	/**
	 * Copies grid cell, span and weights into gbc and overwrites the values the previous component
	 * set; fill, anchor and insets keep their old values and must be reset by the caller.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
			int wx, int wy) {

		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}
}
