/*
 * Progress screen shown while the current competence is deleted: a message, a progress bar and a
 * cancel button. After construction, postInitialize asks the CONTADOR_TABELAS action for the table
 * list and sizes the bar from 0 to the table count. atualizaProgresso, from the PainelProgresso
 * interface, then moves the bar to a given index. FrmProcessaApagarCompetencia hands this panel to
 * the delete action as the "Painel" parameter.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetencia;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.generico.application.PainelProgresso;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.RetornoOKTabela;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class PnlProcessaApagarCompetencia extends PnlInner implements
		PainelProgresso, ActionListener {

	private JPanel jpnlPrincipal = null;

	private JPanel jpnlDetalhe = null;

	private JPanel jpnlBotoes = null;

	private JButton jbtnCancelar = null;

	private JProgressBar jPrbProgresso = null;

	/**
	 * Number of tables reported by CONTADOR_TABELAS and used as the bar's maximum; it stays 0 when
	 * the list is null or the action throws before the assignment.
	 */
	int totalTabelas = 0;

	public PnlProcessaApagarCompetencia(FrmGeneric frmGeneric) {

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

		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (jpnlDetalhe == null) {

			jpnlDetalhe = new JPanel();
			jpnlDetalhe.setLayout(new GridBagLayout());

			JLabel jlblMensagem = new JLabel(MessagesApplication
					.getString("PnlProcessaApagarCompetencia.0")); //$NON-NLS-1$

			// The message and progress bar span six columns, so they stretch across the row that
			// holds the horizontal spacer (columns 0 to 4) and the button panel (column 5).
			buildConstraints(gbConstraints, 0, 0, 6, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			gbConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlDetalhe.add(jlblMensagem, gbConstraints);

			buildConstraints(gbConstraints, 0, 1, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;

			jpnlDetalhe.add(Box.createVerticalStrut(40), gbConstraints);

			buildConstraints(gbConstraints, 0, 2, 6, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			gbConstraints.anchor = GridBagConstraints.WEST;
			gbConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlDetalhe.add(getPrbProgresso(), gbConstraints);

			buildConstraints(gbConstraints, 0, 3, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;

			jpnlDetalhe.add(Box.createVerticalStrut(40), gbConstraints);

			// A 30-pixel horizontal strut fills columns 0 to 4 and pushes the button panel,
			// anchored EAST in column 5, to the right of the row.
			buildConstraints(gbConstraints, 0, 4, 5, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;

			jpnlDetalhe.add(Box.createHorizontalStrut(30), gbConstraints);

			buildConstraints(gbConstraints, 5, 4, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.EAST;
			gbConstraints.insets = new Insets(5, 5, 5, 5);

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

			// A gridwidth of 0 is GridBagConstraints.REMAINDER, which makes the single button the
			// last cell of its row.
			this.buildConstraints(constraints, 0, 0, 0, 1, 0, 0);
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.CENTER;
			jpnlBotoes.add(getJbtnCancelar(), constraints);
		}

		return jpnlBotoes;
	}

	/**
	 * This method initializes jPrbProgresso
	 * 
	 * @return javax.swing.JProgressBar
	 */
	private JProgressBar getPrbProgresso() {

		if (jPrbProgresso == null) {
			jPrbProgresso = new JProgressBar();
		}

		return jPrbProgresso;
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
							.getString("PnlProcessaApagarCompetencia.1")); //$NON-NLS-1$
			jbtnCancelar.addActionListener(this);
		}

		return jbtnCancelar;
	}

	public void postInitialize() {

		try {
			// The result is cast to RetornoOKTabela; any other type throws ClassCastException,
			// which this catch does not handle.
			List listTabelas = ((RetornoOKTabela) super
					.executeAction("CONTADOR_TABELAS")).getListaTabela();

			// A null list gives the empty range 0..0. With 12 tables the bar runs 0..12, and
			// atualizaProgresso(6) paints 50%.
			if (listTabelas != null) {
				totalTabelas = listTabelas.size();

			} else {
				totalTabelas = 0;
			}

			// The field is used directly; it is non-null only because the constructor's initialize
			// built it through getPrbProgresso.
			jPrbProgresso.setMinimum(0);
			jPrbProgresso.setMaximum(totalTabelas);
			// The painted string shows the percentage computed from value, minimum and maximum.
			jPrbProgresso.setStringPainted(true);

		} catch (SfingeScreenException e2) {
			e2.fillInStackTrace();
		}

	}

	public void actionPerformed(ActionEvent e) {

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

	public void atualizaProgresso(int indice) {

		// JProgressBar's default model clamps the value to the range set in postInitialize, so an
		// index above totalTabelas shows 100% and a negative one shows 0%.
		jPrbProgresso.setValue(indice);

	}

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
