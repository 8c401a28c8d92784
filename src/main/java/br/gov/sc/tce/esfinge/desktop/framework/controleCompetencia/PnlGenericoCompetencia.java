/*
 * Shows one label and one editable 25-column text field, placed side by side in add order by the
 * default layout of a new JPanel. The label text comes from MessagesApplication under the key
 * PnlCompetenciaGenerico.1. Lazy public getters return the same instances on each call, so the
 * typed text can be read through getJText.
 */
package br.gov.sc.tce.esfinge.desktop.framework.controleCompetencia;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlGenericoCompetencia extends PnlInner {
	private JPanel jPanel = null;

	private JLabel jlabel = null;

	private JTextField jText = null;

	public PnlGenericoCompetencia(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		add(getJPanel());

	}

	public JLabel getJlabel() {
		if (jlabel == null) {
			jlabel = new JLabel(MessagesApplication.getString("PnlCompetenciaGenerico.1"));
		}
		return jlabel;
	}

	/**
	 * The order of the two add calls sets the order on screen: label first, then field.
	 */
	public JPanel getJPanel() {

		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.add(getJlabel());
			jPanel.add(getJText());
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
	 * Relies on the constructor having run initialize, which creates all three components used
	 * here.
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
