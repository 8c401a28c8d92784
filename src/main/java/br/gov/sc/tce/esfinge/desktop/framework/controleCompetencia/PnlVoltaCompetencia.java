/*
 * Asks for a single value, chave, through an editable 20-column text field beside a label, in a
 * GridBagLayout. The inner panel and label are built once inside getJPanelPanelVoltaCompetencia.
 * The text field has a public lazy getter so callers can read what was typed. The other PnlInner
 * hooks are empty here.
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

public class PnlVoltaCompetencia extends PnlInner {
	private JPanel jPanelVoltaCompetencia = null;

	private JLabel jLabelChave = null;

	private JTextField jTextChave = null;

	public PnlVoltaCompetencia(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		add(getJPanelPanelVoltaCompetencia());
	}

	/**
	 * Both cells sit on grid row 2. Because no component occupies rows 0 and 1, GridBagLayout
	 * gives those rows no height, and the pair appears at the top of the panel.
	 */
	private JPanel getJPanelPanelVoltaCompetencia() {
		if (jPanelVoltaCompetencia == null) {
			jPanelVoltaCompetencia = new JPanel(new GridBagLayout());

			GridBagConstraints gbc05 = new GridBagConstraints();
			GridBagConstraints gbc06 = new GridBagConstraints();

			gbc05.anchor = GridBagConstraints.WEST;
			gbc05.gridx = 0;
			gbc05.gridy = 2;
			gbc05.insets = new Insets(5, 5, 5, 5);

			gbc06.anchor = GridBagConstraints.WEST;
			gbc06.gridx = 1;
			gbc06.gridy = 2;
			gbc06.insets = new Insets(5, 5, 5, 5);

			// The label has no getter, so it exists only after getJPanelPanelVoltaCompetencia has
			// run; removeAll depends on that.
			jLabelChave = new JLabel(MessagesFramework.getString("PnlVoltaCompetencia.3"));

			jPanelVoltaCompetencia.add(jLabelChave, gbc05);
			jPanelVoltaCompetencia.add(getJTextChave(), gbc06);
		}
		return jPanelVoltaCompetencia;
	}

	public JTextField getJTextChave() {
		if (jTextChave == null) {
			jTextChave = new JTextField();
			jTextChave.setColumns(20);
		}
		return jTextChave;
	}

	/**
	 * Clears listeners before children for the inner panel, the text field and the label, with no
	 * null checks, relying on initialize having built all three.
	 */
	@SuppressWarnings("unchecked")
	public void removeAll() {
		SwingUtils.removeAllListeners(jPanelVoltaCompetencia);
		SwingUtils.removeAllListeners(jTextChave);
		SwingUtils.removeAllListeners(jLabelChave);

		jPanelVoltaCompetencia.removeAll();
		jLabelChave.removeAll();
		jTextChave.removeAll();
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
