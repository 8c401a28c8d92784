/*
 * Shows two int values, competenciaAtual and competenciaAnterior, in read-only text fields laid
 * out as a two-row grid of labels and fields. The values and chave must be set before initialize
 * runs, because the lazily built fields copy the values into their text only once, when they are
 * first created. chave is held for callers through getChave and setChave and is never displayed.
 * Apart from removeAll, the PnlInner hooks do nothing here.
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

public class PnlConfirmaVolta extends PnlInner {
	private static final long serialVersionUID = 1L;

	private JPanel jPanelVoltaCompetencia = null;

	private JTextField jTextCompenteciaAtual = null;

	private JTextField jTextCompetenciaDesejada = null;

	private JLabel jLabelCompenteciaAtual = null;

	private JLabel jLabelCompetenciaDesejada = null;

	private String chave = null;

	/**
	 * Both stay 0 when the one-argument constructor is used, so both fields then show the text 0.
	 */
	private int competenciaAtual = 0;

	private int competenciaAnterior = 0;

	public PnlConfirmaVolta(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	/**
	 * The assignments come before initialize because initialize creates the fields that read these
	 * values; reversing the order would leave both fields showing 0.
	 */
	public PnlConfirmaVolta(FrmGeneric frmGeneric, int competenciaAtual, int competenciaAnterior, String chave) {
		super(frmGeneric);
		this.chave = chave;
		this.competenciaAnterior = competenciaAnterior;
		this.competenciaAtual = competenciaAtual;
		initialize();
	}

	private void initialize() {
		add(getJPanelPanelVoltaCompetencia());
	}

	/**
	 * Built once: row 0 pairs label PnlVoltaCompetencia.1 with the competenciaAtual field, and row
	 * 1 pairs label PnlVoltaCompetencia.2 with the competenciaAnterior field, each cell anchored
	 * west with 5-pixel insets on every side.
	 */
	private JPanel getJPanelPanelVoltaCompetencia() {
		if (jPanelVoltaCompetencia == null) {
			jPanelVoltaCompetencia = new JPanel(new GridBagLayout());

			GridBagConstraints gbc01 = new GridBagConstraints();
			GridBagConstraints gbc02 = new GridBagConstraints();
			GridBagConstraints gbc03 = new GridBagConstraints();
			GridBagConstraints gbc04 = new GridBagConstraints();

			gbc01.anchor = GridBagConstraints.WEST;
			gbc01.gridx = 0;
			gbc01.gridy = 0;
			gbc01.insets = new Insets(5, 5, 5, 5);

			gbc02.anchor = GridBagConstraints.WEST;
			gbc02.gridx = 1;
			gbc02.gridy = 0;
			gbc02.insets = new Insets(5, 5, 5, 5);

			gbc03.anchor = GridBagConstraints.WEST;
			gbc03.gridx = 0;
			gbc03.gridy = 1;
			gbc03.insets = new Insets(5, 5, 5, 5);

			gbc04.anchor = GridBagConstraints.WEST;
			gbc04.gridx = 1;
			gbc04.gridy = 1;
			gbc04.insets = new Insets(5, 5, 5, 5);

			jLabelCompenteciaAtual = new JLabel(MessagesFramework.getString("PnlVoltaCompetencia.1"));
			jLabelCompetenciaDesejada = new JLabel(
			        MessagesFramework.getString("PnlVoltaCompetencia.2"));

			jPanelVoltaCompetencia.add(jLabelCompenteciaAtual, gbc01);
			jPanelVoltaCompetencia.add(getJTextCompenteciaAtual(), gbc02);
			jPanelVoltaCompetencia.add(jLabelCompetenciaDesejada, gbc03);
			jPanelVoltaCompetencia.add(getJTextCompetenciaDesejada(), gbc04);
		}
		return jPanelVoltaCompetencia;
	}

	/**
	 * String.valueOf writes the int unformatted, so 5 becomes the text 5. The field cannot be
	 * edited, and later calls return the same field without refreshing its text.
	 */
	public JTextField getJTextCompenteciaAtual() {
		if (jTextCompenteciaAtual == null) {
			jTextCompenteciaAtual = new JTextField();
			jTextCompenteciaAtual.setText(String.valueOf(competenciaAtual));
			jTextCompenteciaAtual.setEditable(false);
			jTextCompenteciaAtual.setColumns(20);
		}
		return jTextCompenteciaAtual;
	}

	public JTextField getJTextCompetenciaDesejada() {
		if (jTextCompetenciaDesejada == null) {
			jTextCompetenciaDesejada = new JTextField();
			jTextCompetenciaDesejada.setText(String.valueOf(competenciaAnterior));
			jTextCompetenciaDesejada.setEditable(false);
			jTextCompetenciaDesejada.setColumns(20);
		}
		return jTextCompetenciaDesejada;
	}

	/**
	 * Like the other empty PnlInner hooks in this class, this does nothing; getPnlInnerInit
	 * returns null.
	 */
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

	/**
	 * Removes listeners, then children, from the inner panel and from each label and field. None
	 * is null-checked, which holds because both constructors run initialize and so build all five.
	 */
	@SuppressWarnings("unchecked")
	public void removeAll() {
		SwingUtils.removeAllListeners(jPanelVoltaCompetencia);
		SwingUtils.removeAllListeners(jLabelCompenteciaAtual);
		SwingUtils.removeAllListeners(jLabelCompetenciaDesejada);
		SwingUtils.removeAllListeners(jTextCompenteciaAtual);
		SwingUtils.removeAllListeners(jTextCompetenciaDesejada);

		jPanelVoltaCompetencia.removeAll();
		jLabelCompenteciaAtual.removeAll();
		jLabelCompetenciaDesejada.removeAll();
		jTextCompenteciaAtual.removeAll();
		jTextCompetenciaDesejada.removeAll();
	}

	public void recieveObjectFromTable(IListTableObject objectFromTable, String strTableConstant) {
	}

	public void deselectObjectFromTable(String strTableConstant) {
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

	public String getChave() {
		return chave;
	}

}
