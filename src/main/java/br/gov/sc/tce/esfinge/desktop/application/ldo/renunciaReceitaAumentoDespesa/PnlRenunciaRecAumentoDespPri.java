/*
 * Builds a two-part screen: an upper table of LDO records and a lower table of the entries that
 * belong to the selected LDO. The LDO list is fetched from the server while the panel is
 * constructed; selecting an LDO row clears the text field and rebuilds the lower table from a
 * second server action keyed by that LDO's id. Picking a lower row copies its description into the
 * text field. The button gathers the selected LDO and entry into a Hashtable and switches the
 * enclosing frame to the edit screen, unless the LDO's competencia is before the current one and
 * no entry is chosen. Components are created lazily by their getters, and postInitialize keeps the
 * lower half disabled until an LDO is chosen.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.renunciaReceitaAumentoDespesa;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKRenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model.LDOTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ldo.renunciaReceitaAumentoDespesa.model.RenunciaRecAumentoDespTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class PnlRenunciaRecAumentoDespPri extends PnlInner {

	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlLDO = null;
	private JPanel pnlRenunciaRecAumentoDesp = null;
	private JTextField jtxtIdRenunciaRecAumentoDesp = null;
	private JButton jbtnAbrirRenunciaRecAumentoDesp = null;

	private JTableCompetencia jtblLDO = null;
	private JTableCompetencia jtblRenunciaRecAumentoDesp = null;
	private JScrollPaneTab scrlPneTblLDO = null;
	private JScrollPaneTab scrlPneTblRenunciaRecAumentoDesp = null;

	private LDOTableModel ldoTableModel = null;
	private RenunciaRecAumentoDespTableModel renunciaRecAumentoDespTableModel = null;

	private long competenciaAtual;

	public PnlRenunciaRecAumentoDespPri(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();

	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// Must run before getPnlContent, because building the tables creates both table models and
		// both take competenciaAtual.
		competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		this.add(getPnlContent(), null);
	}

	/**
	 * This method initializes pnlContent
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlContent() {
		if (pnlContent == null) {
			pnlContent = new JPanel();
			pnlContent.setLayout(new BorderLayout());
			pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
		}
		return pnlContent;
	}

	/**
	 * This method initializes pnlTabelas
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlTabelas() {
		if (pnlTabelas == null) {
			pnlTabelas = new JPanel();
			// GridLayout with 2 rows and 2 children works out to (2 + 2 - 1) / 2 = 1 column, so
			// the LDO panel sits above the lower panel and each takes half the height.
			pnlTabelas.setLayout(new GridLayout(2, 2));
			pnlTabelas.add(getPnlLDO());
			pnlTabelas.add(getPnlRenunciaRecAumentoDesp());
		}
		return pnlTabelas;
	}

	/**
	 * This method initializes pnlLDO
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlLDO() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlLDO == null) {
			pnlLDO = new JPanel();
			pnlLDO.setLayout(new GridBagLayout());
			pnlLDO.setBorder(SwingUtils
					.getDefaultTitledBorder("PnlLDORenunciaRecAumentoDesp.1"));
			// The scroll pane is the only child, spanning two columns with weights 100 and 80 and
			// fill BOTH, so it takes all the space the panel gets.
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlLDO.add(getScrlPneTblLDO(), gbConstraints);
		}
		return pnlLDO;
	}

	/**
	 * This method initializes pnlRenunciaRecAumentoDesp
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getPnlRenunciaRecAumentoDesp() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlRenunciaRecAumentoDesp == null) {
			pnlRenunciaRecAumentoDesp = new JPanel();
			pnlRenunciaRecAumentoDesp.setLayout(new GridBagLayout());
			pnlRenunciaRecAumentoDesp.setBorder(SwingUtils
					.getDefaultTitledBorder("PnlLDORenunciaRecAumentoDesp.2"));
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 50);
			// buildConstraints never resets fill or anchor, so this NONE also applies to the
			// button added next; only the anchor is changed there.
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlRenunciaRecAumentoDesp.add(getJtxtIdRenunciaRecAumentoDesp(),
					gbConstraints);
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.EAST;
			pnlRenunciaRecAumentoDesp.add(
					getJbtnAbrirRenunciaRecAumentoDesp(), gbConstraints);
			// The table goes in row 1 under the field and button, spanning both columns and
			// stretching in both directions.
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 50);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlRenunciaRecAumentoDesp.add(
					getScrlPneTblRenunciaRecAumentoDesp(), gbConstraints);
		}
		return pnlRenunciaRecAumentoDesp;
	}

	/**
	 * This method initializes jtxtIdRenunciaRecAumentoDesp
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJtxtIdRenunciaRecAumentoDesp() {
		if (jtxtIdRenunciaRecAumentoDesp == null) {
			jtxtIdRenunciaRecAumentoDesp = new JTextField();
			jtxtIdRenunciaRecAumentoDesp.setPreferredSize(new Dimension(130,
					20));
			jtxtIdRenunciaRecAumentoDesp.setEditable(true);
			jtxtIdRenunciaRecAumentoDesp.addKeyListener(new KeyListener() {
				@Override
				public void keyPressed(KeyEvent k) {
				}

				@Override
				public void keyReleased(KeyEvent k) {
					// When the field is emptied, the selected row is removed from the table's
					// selection so the table stops showing an entry the field no longer names.
					// Under single selection, passing the same index twice clears exactly that
					// row. Text made only of spaces is not empty here, so the row stays selected,
					// while the button trims the text and treats it as no entry.
					if (jtxtIdRenunciaRecAumentoDesp.getText().equals("")
							|| jtxtIdRenunciaRecAumentoDesp.getText() == null) {
						jtxtIdRenunciaRecAumentoDesp.requestFocus();
						if (!jtblRenunciaRecAumentoDesp.getSelectionModel()
								.isSelectionEmpty()) {
							jtblRenunciaRecAumentoDesp
									.removeRowSelectionInterval(
											jtblRenunciaRecAumentoDesp
													.getSelectedRow(),
											jtblRenunciaRecAumentoDesp
													.getSelectedRow());
						}

					}

				}

				@Override
				public void keyTyped(KeyEvent k) {
				}

			});

		}
		return jtxtIdRenunciaRecAumentoDesp;
	}

	/**
	 * This method initializes jbtnAbrirRenunciaRecAumentoDesp
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getJbtnAbrirRenunciaRecAumentoDesp() {
		if (jbtnAbrirRenunciaRecAumentoDesp == null) {
			jbtnAbrirRenunciaRecAumentoDesp = new JButton(
					MessagesApplication.getString("PnlLDORenunciaRecAumentoDesp.0"));
			jbtnAbrirRenunciaRecAumentoDesp
					.addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent e) {

							// Keys are put only for selections that exist, so the edit screen may
							// receive an empty table, only "LDO", or both keys.
							Hashtable parametros = new Hashtable();

							RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa = null;
							LeiDiretrizesOrcamentaria ldo = null;

							if (!jtblLDO.getSelectionModel()
									.isSelectionEmpty()) {
								ldo = ldoTableModel.getLDO(jtblLDO
										.getSelectedRow());
								parametros.put("LDO", ldo);
							}

							// A blank or all-space field wins over any row selection: the entry is
							// then null and no "RenunciaReceitaAumentoDespesa" key is put.
							if (jtxtIdRenunciaRecAumentoDesp.getText().trim()
									.equals("")) {
								renunciaReceitaAumentoDespesa = null;
							} else if (!jtblRenunciaRecAumentoDesp
									.getSelectionModel().isSelectionEmpty()) {
								renunciaReceitaAumentoDespesa = renunciaRecAumentoDespTableModel
										.getRenunciaReceitaAumentoDespesa(jtblRenunciaRecAumentoDesp
												.getSelectedRow());
								parametros
										.put("RenunciaReceitaAumentoDespesa",
												renunciaReceitaAumentoDespesa);
							}

							// Without a selected LDO the click does nothing: no dialog appears and
							// the screen is not changed.
							if (ldo == null) {
								return;
							}
							// Example: with competenciaAtual 5, an LDO of competencia 4 and no
							// entry gives error 1897, and the same LDO with an entry selected
							// opens the edit screen. An LDO of competencia 5 or later always opens
							// it, with or without an entry. The cast requires this panel to be
							// hosted by FrmRenunciaRecAumentoDespPri, or it throws
							// ClassCastException.
							if (ldo.competencia < competenciaAtual
									&& renunciaReceitaAumentoDespesa == null) {
								showErrorDialog(1897L);
							} else
								((FrmRenunciaRecAumentoDespPri) getFrmGeneric())
										.mudaTela(new FrmCadRenunciaRecAumentoDesp(
												parametros));
						}
					});

		}
		return jbtnAbrirRenunciaRecAumentoDesp;
	}

	/**
	 * This method initializes scrlPneTblLDO
	 * 
	 * @return JScrollPaneTab
	 */
	private JScrollPaneTab getScrlPneTblLDO() {
		if (scrlPneTblLDO == null) {
			scrlPneTblLDO = new JScrollPaneTab();
			scrlPneTblLDO.setViewportView(getJtblLDO());
			scrlPneTblLDO.setPreferredSize(new Dimension(467, 140));
		}
		return scrlPneTblLDO;
	}

	/**
	 * This method initializes scrlPneTblRenunciaRecAumentoDesp
	 * 
	 * @return JScrollPaneTab
	 */
	private JScrollPaneTab getScrlPneTblRenunciaRecAumentoDesp() {
		if (scrlPneTblRenunciaRecAumentoDesp == null) {
			scrlPneTblRenunciaRecAumentoDesp = new JScrollPaneTab();
			scrlPneTblRenunciaRecAumentoDesp
					.setViewportView(getJtblRenunciaRecAumentoDesp());
			scrlPneTblRenunciaRecAumentoDesp
					.setPreferredSize(new Dimension(467, 100));
		}
		return scrlPneTblRenunciaRecAumentoDesp;
	}

	/**
	 * This method initializes jtblLDO
	 * 
	 * @return JTableCompetencia
	 */
	public JTableCompetencia getJtblLDO() {
		if (jtblLDO == null) {
			// Creating this table calls getLDOTableModel, which makes the server request for the
			// LDO list.
			jtblLDO = new JTableCompetencia(getLDOTableModel());
			jtblLDO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
			renderer01.setHorizontalAlignment(SwingConstants.CENTER);
			// Columns 0, 2 and 3 are centered, so the LDO model must expose at least four columns
			// or getColumn throws.
			jtblLDO.getColumnModel().getColumn(0).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(2).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(3).setCellRenderer(renderer01);

			jtblLDO.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							// Adjusting events during a drag and deselection events (row -1) are
							// skipped, so the lower table is rebuilt once for each settled
							// selection.
							if (!e.getValueIsAdjusting()
									&& (jtblLDO.getSelectedRow() >= 0)) {
								jtxtIdRenunciaRecAumentoDesp.setText("");

								populaTblRenunciaRecAumentoDesp();
							}
						}
					});

		}
		return jtblLDO;
	}

	/**
	 * This method initializes jtblRenunciaRecAumentoDesp
	 * 
	 * @return JTableCompetencia
	 */
	public JTableCompetencia getJtblRenunciaRecAumentoDesp() {
		if (jtblRenunciaRecAumentoDesp == null) {
			// This first model is built only from competenciaAtual and is not stored in the field;
			// the field stays null until populaTblRenunciaRecAumentoDesp runs.
			jtblRenunciaRecAumentoDesp = new JTableCompetencia(
					new RenunciaRecAumentoDespTableModel(competenciaAtual));
			jtblRenunciaRecAumentoDesp
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			DefaultTableCellRenderer renderer02 = new DefaultTableCellRenderer();
			renderer02.setHorizontalAlignment(SwingConstants.RIGHT);
			jtblRenunciaRecAumentoDesp.getColumnModel().getColumn(0)
					.setCellRenderer(renderer02);
			jtblRenunciaRecAumentoDesp.getColumnModel().getColumn(0)
					.setPreferredWidth(250);
			jtblRenunciaRecAumentoDesp.getColumnModel().getColumn(1)
					.setPreferredWidth(500);

			jtblRenunciaRecAumentoDesp.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							// Only a settled, non-empty selection updates the field. The row index
							// is passed straight to the model's getter.
							if (!e.getValueIsAdjusting()
									&& (jtblRenunciaRecAumentoDesp.getSelectedRow() >= 0)) {

								jtxtIdRenunciaRecAumentoDesp
										.setText(renunciaRecAumentoDespTableModel
												.getRenunciaReceitaAumentoDespesa(
														jtblRenunciaRecAumentoDesp
																.getSelectedRow())
												.getDescricao());

								// Collapses the selection to position 0, so a long description
								// shows from its start with nothing highlighted.
								jtxtIdRenunciaRecAumentoDesp.select(0, 0);
							}
						}
					});

		}
		return jtblRenunciaRecAumentoDesp;
	}

	/**
	 * This method will be used for find and received the list of data from
	 * server and initialize the list of rows for use in the table
	 */
	@SuppressWarnings("unchecked")
	public void populaTblRenunciaRecAumentoDesp() {
		// Clearing the field makes the lazy getter fetch again for the LDO selected now; without
		// it the previous LDO's entries would be shown.
		renunciaRecAumentoDespTableModel = null;
		TableSorter sorter;
		sorter = new TableSorter(getRenunciaRecAumentoDespTableModel());

		// Re-enables the three components that postInitialize disabled, now that an LDO is
		// selected.
		jtxtIdRenunciaRecAumentoDesp.setEnabled(true);
		jbtnAbrirRenunciaRecAumentoDesp.setEnabled(true);
		jtblRenunciaRecAumentoDesp.setEnabled(true);

		// Replacing the model can rebuild the table's columns, which is why the renderer and
		// widths set in getJtblRenunciaRecAumentoDesp are applied again below.
		jtblRenunciaRecAumentoDesp.setModel(sorter);

		DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
		renderer01.setHorizontalAlignment(SwingConstants.RIGHT);
		jtblRenunciaRecAumentoDesp.getColumnModel().getColumn(0)
				.setCellRenderer(renderer01);
		jtblRenunciaRecAumentoDesp.getColumnModel().getColumn(0)
				.setPreferredWidth(250);
		jtblRenunciaRecAumentoDesp.getColumnModel().getColumn(1)
				.setPreferredWidth(500);

	}

	/**
	 * On SfingeScreenException the model is built from competenciaAtual alone, so the screen still
	 * opens when the LDO list can't be loaded.
	 */
	private LDOTableModel getLDOTableModel() {
		if (ldoTableModel == null) {
			try {

				List<LeiDiretrizesOrcamentaria> lstLdo = ((RetornoOKLeiDiretrizesOrcamentaria) super
						.executeAction("PRI_LIST_LDO")).getLDO();
				ldoTableModel = new LDOTableModel(lstLdo, competenciaAtual);
			} catch (SfingeScreenException e) {
				ldoTableModel = new LDOTableModel(competenciaAtual);
			}
		}
		return ldoTableModel;
	}

	@SuppressWarnings("unchecked")
	private RenunciaRecAumentoDespTableModel getRenunciaRecAumentoDespTableModel() {
		if (renunciaRecAumentoDespTableModel == null) {
			try {
				// Sends the selected LDO's id under the key "IdRenunciaRecAumentoDesp". An LDO row
				// must be selected, which the LDO selection listener ensures before it gets here.
				// On SfingeScreenException the table falls back to the model built only from
				// competenciaAtual.
				super.addParameter("IdRenunciaRecAumentoDesp", ldoTableModel.getLDO(jtblLDO.getSelectedRow()).getId());
				List<RenunciaReceitaAumentoDespesa> lstRenunciaRecAumentoDesp = ((RetornoOKRenunciaReceitaAumentoDespesa) super
						.executeAction("PRI_LIST_REN_REC_AUM_DESP"))
						.getListRenunciaReceitaAumentoDespesa();
				renunciaRecAumentoDespTableModel = new RenunciaRecAumentoDespTableModel(
						lstRenunciaRecAumentoDesp, competenciaAtual);
			} catch (SfingeScreenException e) {
				renunciaRecAumentoDespTableModel = new RenunciaRecAumentoDespTableModel(competenciaAtual);
			}
		}
		return renunciaRecAumentoDespTableModel;
	}

	@Override
	public void postInitialize() {
		// Keeps the field, the button and the lower table unusable until an LDO selection calls
		// populaTblRenunciaRecAumentoDesp.
		jtxtIdRenunciaRecAumentoDesp.setEnabled(false);
		jbtnAbrirRenunciaRecAumentoDesp.setEnabled(false);
		jtblRenunciaRecAumentoDesp.setEnabled(false);

	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		// No init object is supplied for this panel.
		return null;
	}

	/**
	 * These overrides have empty bodies, so calls to them leave this panel unchanged.
	 */
	@Override
	public void deselectObjectFromTable(String command) {
	}

	@Override
	public void enableComponents(boolean enabled) {
	}

	@Override
	public void editableComponents(boolean editable) {
	}

	@Override
	public void clearFields() {
	}

	@Override
	public void recieveObjectFromTable(IListTableObject obj, String command) {
	}

	/**
	 * Sets only grid cell, span and weights, with the int weights widened to double. Fill, anchor
	 * and insets carry over from earlier use of the same object, so callers set them after each
	 * call.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw,
			int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	/**
	 * Method used to remove all components from the panel
	 */
	@Override
	public void removeAll() {
		// Strips listeners and children from every nested panel, field, button, table and scroll
		// pane. Each getter creates its component if it is absent, so this works in any state.
		super.removeAll();

		SwingUtils.removeAllListeners(this.getPnlTabelas());
		SwingUtils.removeAllListeners(this.getPnlContent());
		SwingUtils.removeAllListeners(this.getPnlLDO());
		SwingUtils.removeAllListeners(this.getPnlRenunciaRecAumentoDesp());

		this.getPnlTabelas().removeAll();
		this.getPnlContent().removeAll();
		this.getPnlLDO().removeAll();
		this.getPnlRenunciaRecAumentoDesp().removeAll();

		SwingUtils.removeAllListeners(this.getJtxtIdRenunciaRecAumentoDesp());
		this.getJtxtIdRenunciaRecAumentoDesp().removeAll();

		SwingUtils.removeAllListeners(this.getJbtnAbrirRenunciaRecAumentoDesp());
		this.getJbtnAbrirRenunciaRecAumentoDesp().removeAll();

		SwingUtils.removeAllListeners(this.getJtblLDO());
		SwingUtils.removeAllListeners(this.getJtblRenunciaRecAumentoDesp());

		this.getJtblLDO().removeAll();
		this.getJtblRenunciaRecAumentoDesp().removeAll();

		SwingUtils.removeAllListeners(this.getScrlPneTblLDO());
		SwingUtils.removeAllListeners(this.getScrlPneTblRenunciaRecAumentoDesp());

		this.getScrlPneTblLDO().removeAll();
		this.getScrlPneTblRenunciaRecAumentoDesp().removeAll();
		// Clearing each viewport detaches the tables from their scroll panes.
		this.getScrlPneTblLDO().getViewport().removeAll();
		this.getScrlPneTblRenunciaRecAumentoDesp().getViewport().removeAll();
	}
}
