/*
 * Shows a single label beside an editable 25-column text field, arranged in a one-row
 * GridBagLayout. The components are created lazily by public getters, so any caller reading the
 * typed text through getJText always gets the same instance. Apart from removeAll, the PnlInner
 * hooks do nothing.
 */
package br.gov.sc.tce.esfinge.desktop.framework.controleCompetencia;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlDesbloquioViradaCompetencia extends PnlInner {
	private JPanel jPanel = null;

	private JLabel jlabel = null;

	private JTextField jText = null;

	public PnlDesbloquioViradaCompetencia(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		add(getJPanel());

	}

	public JLabel getJlabel() {
		if (jlabel == null) {
			jlabel = new JLabel(MessagesFramework.getString("PnlCompetenciaGenerico.1"));
		}
		return jlabel;
	}

	public JPanel getJPanel() {

		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			// One constraints object is reused for both cells. This works because GridBagLayout
			// copies the constraints when a component is added, so moving gridx to 1 afterwards
			// does not shift the label.
			GridBagConstraints grid = new GridBagConstraints();

			grid.anchor = GridBagConstraints.WEST;
			grid.gridx = 0;
			grid.gridy = 0;
			grid.insets = new Insets(5, 5, 5, 5);
			jPanel.add(getJlabel(), grid);

			grid.gridx = 1;
			grid.gridy = 0;
			grid.insets = new Insets(5, 5, 5, 5);
			jPanel.add(getJText(), grid);
		}
		return jPanel;
	}

	public JTextField getJText() {
		if (jText == null) {
			jText = new JTextField();
			jText.setColumns(25);
		}
		return jText;
	}

	/**
	 * Removes listeners and then children from the label, the text field and the inner panel. It
	 * relies on initialize having already built all three, which the constructor ensures.
	 */
	@SuppressWarnings("unchecked")
	public void removeAll() {
		SwingUtils.removeAllListeners(jlabel);
		SwingUtils.removeAllListeners(jText);
		SwingUtils.removeAllListeners(jPanel);

		jlabel.removeAll();
		jText.removeAll();
		jPanel.removeAll();
	}

	public void postInitialize() {
	}

	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	public void enableComponents(boolean bln) {
	}

	public void editableComponents(boolean bln) {
	}

	public void clearFields() {
	}

	public void recieveObjectFromTable(IListTableObject objectFromTable, String strTableConstant) {
	}

	public void deselectObjectFromTable(String strTableConstant) {
	}

}
