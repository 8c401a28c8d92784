/*
 * Confirmation step of the deletion flow: two disabled text fields show the logged-in management
 * unit's name and the competence to delete, followed by a prompt and OK/Cancel buttons. OK
 * switches to FrmProcessaApagarCompetencia, which runs the deletion; Cancel returns to
 * FrmApagarCompetenciaPri. The constructor builds the component tree once through lazy getters, so
 * the inherited session accessors are read only at construction and the fields are not refreshed
 * later.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetencia;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlConfirmaApagarCompetencia extends PnlInner implements
		ActionListener {

	private JPanel jpnlPrincipal = null;

	private JPanel jpnlDetalhe = null;

	private JPanel jpnlBotoes = null;

	private JButton jbtnOk = null;

	private JButton jbtnCancelar = null;

	private JTextField jtxtUnidadeGestora = null;

	private JTextField jtxtCompetencia = null;

	public PnlConfirmaApagarCompetencia(FrmGeneric frmGeneric) {

		super(frmGeneric);

		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {

		this.add(getJpnlPrincipal(), null);
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJpnlPrincipal() {

		if (jpnlPrincipal == null) {
			jpnlPrincipal = new JPanel();
			jpnlPrincipal.setLayout(new GridBagLayout());
			jpnlPrincipal.add(getJpnlDetalhe());
		}

		return jpnlPrincipal;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJpnlDetalhe() {

		// The detail panel is a grid. Row 0 holds label/field pairs in columns 0 to 3, and rows 1
		// and 3 are 30-pixel vertical spacers. Row 2 holds the prompt and row 4 the button panel;
		// both span all four columns and are centred.
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (jpnlDetalhe == null) {

			jpnlDetalhe = new JPanel();
			jpnlDetalhe.setLayout(new GridBagLayout());

			JLabel jlblUnidadeGestora = new JLabel(MessagesApplication
					.getString("PnlConfirmaApagarCompetencia.0")); //$NON-NLS-1$
			JLabel jlblCompetencia = new JLabel(MessagesApplication
					.getString("PnlConfirmaApagarCompetencia.1")); //$NON-NLS-1$
			JLabel jlblConfirma = new JLabel(MessagesApplication
					.getString("PnlConfirmaApagarCompetencia.2")); //$NON-NLS-1$

			// gbConstraints is reused for every component; GridBagLayout clones the constraints on
			// add, so later changes do not affect components already placed.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			gbConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlDetalhe.add(jlblUnidadeGestora, gbConstraints);

			buildConstraints(gbConstraints, 1, 0, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			gbConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlDetalhe.add(getTxtUnidadeGestora(), gbConstraints);

			buildConstraints(gbConstraints, 2, 0, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			gbConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlDetalhe.add(jlblCompetencia, gbConstraints);

			buildConstraints(gbConstraints, 3, 0, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			gbConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlDetalhe.add(getTxtCompetencia(), gbConstraints);

			// The 5-pixel insets set for row 0 stay in force for every later component, because
			// buildConstraints does not reset them.
			buildConstraints(gbConstraints, 0, 1, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;

			jpnlDetalhe.add(Box.createVerticalStrut(30), gbConstraints);

			buildConstraints(gbConstraints, 0, 2, 4, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.CENTER;

			jpnlDetalhe.add(jlblConfirma, gbConstraints);

			buildConstraints(gbConstraints, 0, 3, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;

			jpnlDetalhe.add(Box.createVerticalStrut(30), gbConstraints);

			buildConstraints(gbConstraints, 0, 4, 4, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.CENTER;

			jpnlDetalhe.add(getJpnlBotoes(), gbConstraints);
		}

		return jpnlDetalhe;
	}

	/**
	 * This method initializes jpnlBotoes
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getJpnlBotoes() {

		if (jpnlBotoes == null) {

			jpnlBotoes = new JPanel();
			jpnlBotoes.setLayout(new GridBagLayout());

			GridBagConstraints constraints = new GridBagConstraints();

			this.buildConstraints(constraints, 0, 0, 1, 1, 0, 0);
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.CENTER;
			jpnlBotoes.add(getJbtnOk(), constraints);

			// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so Cancel is the last cell of
			// its row.
			this.buildConstraints(constraints, 1, 0, 0, 1, 0, 0);
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.CENTER;
			jpnlBotoes.add(getJbtnCancelar(), constraints);
		}

		return jpnlBotoes;
	}

	/**
	 * This method initializes jtxtUnidadeGestora
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getTxtUnidadeGestora() {

		if (jtxtUnidadeGestora == null) {
			jtxtUnidadeGestora = new JTextField();
			// Disabled so the unit name is shown but cannot be edited.
			jtxtUnidadeGestora.setEnabled(false);
			jtxtUnidadeGestora.setPreferredSize(new Dimension(310, 20));
			// The name is read from the inherited logged-in unit when the field is first built,
			// which happens during construction via getJpnlDetalhe.
			jtxtUnidadeGestora.setText(String.valueOf(super
					.getUnidadeGestoraLogado().getNomeUnidade()));
		}

		return jtxtUnidadeGestora;
	}

	/**
	 * This method initializes jtxtCompetencia
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getTxtCompetencia() {

		if (jtxtCompetencia == null) {
			jtxtCompetencia = new JTextField();
			jtxtCompetencia.setEnabled(false);
			jtxtCompetencia.setPreferredSize(new Dimension(110, 20));

			// When the released competence number equals 999999, the description of the last used
			// competence is shown; any other number shows the released competence's own
			// description. Only the displayed text changes here: FrmProcessaApagarCompetencia
			// passes the released competence number to the delete action in both cases.
			if (super.getCompetenciaLiberada().getNumeroCompetencia() == 999999) {
				jtxtCompetencia.setText(super.getUltimaCompetenciaUtilizada()
						.getDescricaoCompetencia());
			} else {
				jtxtCompetencia.setText(super.getCompetenciaLiberada()
						.getDescricaoCompetencia());
			}
		}

		return jtxtCompetencia;
	}

	/**
	 * This method initializes jbtnOk
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJbtnOk() {

		if (jbtnOk == null) {
			jbtnOk = new JButton();
			jbtnOk.setPreferredSize(new Dimension(80, 20));
			jbtnOk
					.setText(MessagesApplication
							.getString("PnlConfirmaApagarCompetencia.3")); //$NON-NLS-1$
			// Both buttons share this panel as listener; actionPerformed dispatches on the event
			// source.
			jbtnOk.addActionListener(this);
		}

		return jbtnOk;
	}

	/**
	 * This method initializes jbtnCancelar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJbtnCancelar() {

		if (jbtnCancelar == null) {
			jbtnCancelar = new JButton();
			jbtnCancelar.setPreferredSize(new Dimension(90, 20));
			jbtnCancelar
					.setText(MessagesApplication
							.getString("PnlConfirmaApagarCompetencia.4")); //$NON-NLS-1$
			jbtnCancelar.addActionListener(this);
		}

		return jbtnCancelar;
	}

	public void postInitialize() {

	}

	public void actionPerformed(ActionEvent e) {

		// Identity comparison against the cached buttons: the getters return the instances built
		// in initialize, so a source that is neither button does nothing.
		if (e.getSource().equals(getJbtnOk())) {

			// A new frame instance is created on every click, so the next step builds its own
			// panel rather than reusing state from an earlier pass.
			super.changeFrame(new FrmProcessaApagarCompetencia());

		} else if (e.getSource().equals(getJbtnCancelar())) {

			super.changeFrame(new FrmApagarCompetenciaPri());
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
	 * Sets only position, span and weights, leaving fill, anchor and insets as the previous
	 * component set them.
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
