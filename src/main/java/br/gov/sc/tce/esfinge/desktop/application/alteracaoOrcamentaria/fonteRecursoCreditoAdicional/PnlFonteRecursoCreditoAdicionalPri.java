/*
 * Shows a list of additional-credit resource-source records in a table, with a text field and a
 * button that opens the edit screen `FrmCadFonteRecursoCreditoAdicional`. The records come from
 * the action "PRI_LIST_FONTE_RECURSO_CREDITO_ADICIONAL". Each component is created lazily by its
 * getter. The constructor builds the whole tree once: content, then tables panel, then bordered
 * panel, then field, button, scroll pane, table and model. Picking a row copies its legislation
 * number into the text field, and clearing the field clears the row selection. The button passes
 * the selected record, if there is one, to the next screen.
 * `populaTblFonteRecursoCreditoAdicional` reloads the data, and `removeAll` takes the panel apart.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKFonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional.model.FonteRecursoCreditoAdicionalTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableSorter;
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
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class PnlFonteRecursoCreditoAdicionalPri extends PnlInner {

	private JPanel pnlTabelas = null;

	private JPanel pnlContent = null;

	private JPanel pnlFonteRecursoCreditoAdicional = null;

	private JTextField jtxtFonteRecursoCreditoAdicional = null;

	private JButton jbtnAbrirFonteRecursoCreditoAdicional = null;

	/**
	 * Declared as `JTableCompetencia`, but exposed as `JTableSorter` by its getter; the listeners
	 * read it directly, so it must already exist when they run.
	 */
	private JTableCompetencia jtblFonteRecursoCreditoAdicional = null;

	private JScrollPaneTab scrlPneTblFonteRecursoCreditoAdicional = null;

	/**
	 * The unwrapped model; every record lookup by row goes through this field, even after
	 * `populaTblFonteRecursoCreditoAdicional` installs a `TableSorter` around it on the table.
	 */
	private FonteRecursoCreditoAdicionalTableModel fonteRecursoCreditoAdicionalTableModel = null;

	/**
	 * The released period number, read once in `initialize` and passed to every table model this
	 * panel creates.
	 */
	private long competenciaAtual;

	public PnlFonteRecursoCreditoAdicionalPri(final FrmGeneric frmGeneric) {
		super(frmGeneric);

		initialize();
	}

	private void initialize() {
		// Must run before `getPnlContent`, because building the content creates the table model,
		// which takes `competenciaAtual`; swapping the two lines would build the model with 0.
		// Assumes the parent returns a non-null released period.
		this.competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		add(getPnlContent(), null);
	}

	private JPanel getPnlContent() {
		if (this.pnlContent == null) {
			this.pnlContent = new JPanel();
			this.pnlContent.setLayout(new BorderLayout());
			this.pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
		}

		return this.pnlContent;
	}

	public JPanel getPnlTabelas() {
		if (this.pnlTabelas == null) {
			this.pnlTabelas = new JPanel();
			this.pnlTabelas.setLayout(new GridLayout(1, 1));
			this.pnlTabelas.add(getPnlFonteRecursoCreditoAdicional());
		}
		return this.pnlTabelas;
	}

	private JPanel getPnlFonteRecursoCreditoAdicional() {
		final GridBagConstraints gbConstraints = new GridBagConstraints();

		if (this.pnlFonteRecursoCreditoAdicional == null) {
			this.pnlFonteRecursoCreditoAdicional = new JPanel();
			this.pnlFonteRecursoCreditoAdicional.setLayout(new GridBagLayout());
			this.pnlFonteRecursoCreditoAdicional.setBorder(SwingUtils
					.getDefaultTitledBorder("PnlFonteRecursoCreditoAdicionalPri.0"));

			// Row 0 holds the field and button and gets vertical weight 20. The table spans both
			// columns in row 1 with weight 80, so extra height is split 20/80, and the two columns
			// share extra width 50/50.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			this.pnlFonteRecursoCreditoAdicional.add(getJtxtFonteRecursoCreditoAdicional(), gbConstraints);

			// `fill` is not reset by `buildConstraints`, so the button keeps `NONE` from the
			// field's settings, because `gbConstraints` is reused across all three components.
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			this.pnlFonteRecursoCreditoAdicional.add(getJbtnAbrirFonteRecursoCreditoAdicional(), gbConstraints);

			// The table row sets `fill` to `BOTH`, so only the scroll pane stretches to fill its
			// cell.
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			this.pnlFonteRecursoCreditoAdicional.add(getScrlPneTblFonteRecursoCreditoAdicional(), gbConstraints);

		}
		return this.pnlFonteRecursoCreditoAdicional;
	}

	public JTextField getJtxtFonteRecursoCreditoAdicional() {
		if (this.jtxtFonteRecursoCreditoAdicional == null) {
			this.jtxtFonteRecursoCreditoAdicional = new JTextField();
			this.jtxtFonteRecursoCreditoAdicional.setPreferredSize(new Dimension(130, 20));
			this.jtxtFonteRecursoCreditoAdicional.setHorizontalAlignment(SwingConstants.LEFT);
			this.jtxtFonteRecursoCreditoAdicional.setEditable(true);
			this.jtxtFonteRecursoCreditoAdicional.addKeyListener(new java.awt.event.KeyListener() {
				public void keyPressed(final java.awt.event.KeyEvent k) {
				}

				// Runs after every key release. When the field is left empty, focus stays in it
				// and any selected table row is deselected, so the button will no longer pass a
				// record.
				public void keyReleased(final java.awt.event.KeyEvent k) {
					if (PnlFonteRecursoCreditoAdicionalPri.this.jtxtFonteRecursoCreditoAdicional.getText().equals("")
							|| (PnlFonteRecursoCreditoAdicionalPri.this.jtxtFonteRecursoCreditoAdicional.getText() == null)) {
						PnlFonteRecursoCreditoAdicionalPri.this.jtxtFonteRecursoCreditoAdicional.requestFocus();
						if (!PnlFonteRecursoCreditoAdicionalPri.this.jtblFonteRecursoCreditoAdicional.getSelectionModel()
								.isSelectionEmpty()) {
							PnlFonteRecursoCreditoAdicionalPri.this.jtblFonteRecursoCreditoAdicional
									.removeRowSelectionInterval(
											PnlFonteRecursoCreditoAdicionalPri.this.jtblFonteRecursoCreditoAdicional
													.getSelectedRow(),
											PnlFonteRecursoCreditoAdicionalPri.this.jtblFonteRecursoCreditoAdicional
													.getSelectedRow());
						}
					}
				}

				public void keyTyped(final java.awt.event.KeyEvent k) {
				}
			});
		}
		return this.jtxtFonteRecursoCreditoAdicional;
	}

	public JButton getJbtnAbrirFonteRecursoCreditoAdicional() {
		if (this.jbtnAbrirFonteRecursoCreditoAdicional == null) {
			this.jbtnAbrirFonteRecursoCreditoAdicional = new JButton(
					MessagesApplication.getString("PnlFonteRecursoCreditoAdicionalPri.1"));
			this.jbtnAbrirFonteRecursoCreditoAdicional.addActionListener(new ActionListener() {
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					final Hashtable<String, Object> params = new Hashtable<String, Object>();
					// Both checks are needed. A record goes into `params` only when the field is
					// non-blank and a row is selected; otherwise the next screen gets an empty
					// table. For example, typing text without picking a row passes no record.
					if (!getJtxtFonteRecursoCreditoAdicional().getText().trim().equals("")
							&& !PnlFonteRecursoCreditoAdicionalPri.this.jtblFonteRecursoCreditoAdicional.getSelectionModel()
									.isSelectionEmpty()) {
						params.put("fonteRecursoCreditoAdicional",
								PnlFonteRecursoCreditoAdicionalPri.this.fonteRecursoCreditoAdicionalTableModel
										.getFonteRecursoCreditoAdicional(PnlFonteRecursoCreditoAdicionalPri.this.jtblFonteRecursoCreditoAdicional
												.getSelectedRow()));
					}
					((FrmFonteRecursoCreditoAdicionalPri) PnlFonteRecursoCreditoAdicionalPri.super.getFrmGeneric())
							.mudaTela(new FrmCadFonteRecursoCreditoAdicional(params));
				}
			});
		}
		return this.jbtnAbrirFonteRecursoCreditoAdicional;
	}

	private JScrollPaneTab getScrlPneTblFonteRecursoCreditoAdicional() {
		if (this.scrlPneTblFonteRecursoCreditoAdicional == null) {
			this.scrlPneTblFonteRecursoCreditoAdicional = new JScrollPaneTab();
			this.scrlPneTblFonteRecursoCreditoAdicional.setViewportView(getJtblFonteRecursoCreditoAdicional());
			this.scrlPneTblFonteRecursoCreditoAdicional.setPreferredSize(new Dimension(367, 100));
		}
		return this.scrlPneTblFonteRecursoCreditoAdicional;
	}

	public JTableSorter getJtblFonteRecursoCreditoAdicional() {
		if (this.jtblFonteRecursoCreditoAdicional == null) {
			// Creating the table forces the model to load, which calls the list action. The model
			// must expose at least three columns, or the next two `getColumn` calls throw.
			this.jtblFonteRecursoCreditoAdicional = new JTableCompetencia(getFonteRecursoCreditoAdicionalTableModel());
			final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setHorizontalAlignment(SwingConstants.CENTER);
			this.jtblFonteRecursoCreditoAdicional.getColumnModel().getColumn(1).setPreferredWidth(200);
			this.jtblFonteRecursoCreditoAdicional.getColumnModel().getColumn(2).setCellRenderer(renderer);
			this.jtblFonteRecursoCreditoAdicional.repaint();

			this.jtblFonteRecursoCreditoAdicional.getSelectionModel()
					.addListSelectionListener(new ListSelectionListener() {
						public void valueChanged(final ListSelectionEvent e) {
							// This acts only once the selection has settled, so a selection made
							// with the mouse or the keyboard fills the text field.
							if (!e.getValueIsAdjusting()) {
								if (!PnlFonteRecursoCreditoAdicionalPri.this.jtblFonteRecursoCreditoAdicional
										.getSelectionModel().isSelectionEmpty()) {
									// Copies the legislation number from the selected record's
									// legal text. `select(0, 0)` then leaves no highlighted text,
									// with the caret at the start.
									PnlFonteRecursoCreditoAdicionalPri.this.jtxtFonteRecursoCreditoAdicional
											.setText(PnlFonteRecursoCreditoAdicionalPri.this.fonteRecursoCreditoAdicionalTableModel
													.getFonteRecursoCreditoAdicional(PnlFonteRecursoCreditoAdicionalPri.this.jtblFonteRecursoCreditoAdicional
															.getSelectedRow()).getTextoJuridico()
													.getNumeroLegislacao());
									PnlFonteRecursoCreditoAdicionalPri.this.jtxtFonteRecursoCreditoAdicional.select(0,
											0);
								}
							}
						}
					});
		}
		return this.jtblFonteRecursoCreditoAdicional;
	}

	private FonteRecursoCreditoAdicionalTableModel getFonteRecursoCreditoAdicionalTableModel() {
		if (this.fonteRecursoCreditoAdicionalTableModel == null) {
			try {
				// The action's result is cast to `RetornoOKFonteRecursoCreditoAdicional`, so that
				// action must return that type.
				final List lstFonteRecursoCreditoAdicional = ((RetornoOKFonteRecursoCreditoAdicional) super
						.executeAction("PRI_LIST_FONTE_RECURSO_CREDITO_ADICIONAL")).getListFonteRecursoCreditoAdicional();

				this.fonteRecursoCreditoAdicionalTableModel = new FonteRecursoCreditoAdicionalTableModel(
						lstFonteRecursoCreditoAdicional, this.competenciaAtual);
			}
			catch (final SfingeScreenException e) {
				// If the action fails, a model is built with only the period and no list, so the
				// panel still builds instead of propagating the exception.
				this.fonteRecursoCreditoAdicionalTableModel = new FonteRecursoCreditoAdicionalTableModel(
						this.competenciaAtual);
			}
		}
		return this.fonteRecursoCreditoAdicionalTableModel;
	}

	/**
	 * No-op implementations of the `PnlInner` callbacks; this screen reacts to none of them.
	 */
	@Override
	public void deselectObjectFromTable(final String command) {

	}

	@Override
	public void editableComponents(final boolean editable) {

	}

	@Override
	public void clearFields() {

	}

	@Override
	public void postInitialize() {

	}

	@Override
	public void recieveObjectFromTable(final IListTableObject listTableObject, final String command) {

	}

	@Override
	public void enableComponents(final boolean enable) {

	}

	@Override
	public GenericPnlInit getPnlInnerInit() {

		// Callers of this panel receive null rather than an init object.
		return null;
	}

	/**
	 * Reloads the table from the server. Nulling the field makes the model getter run the list
	 * action again. It uses the component fields directly, so the panel must already be built,
	 * which the constructor ensures.
	 */
	public void populaTblFonteRecursoCreditoAdicional() {
		this.fonteRecursoCreditoAdicionalTableModel = null;
		// Clearing the selection first means the selection listener sees an empty selection and
		// leaves the text field alone, before the text is reset below.
		this.jtblFonteRecursoCreditoAdicional.clearSelection();
		final TableSorter sorter = new TableSorter(getFonteRecursoCreditoAdicionalTableModel());

		this.jtxtFonteRecursoCreditoAdicional.setText("");
		this.jtxtFonteRecursoCreditoAdicional.setEnabled(true);
		this.jtblFonteRecursoCreditoAdicional.setEnabled(true);
		this.jbtnAbrirFonteRecursoCreditoAdicional.setEnabled(true);

		// With `JTable`'s default column creation, replacing the model rebuilds the columns. That
		// is why the column-1 width and the centered renderer for column 2 are applied again after
		// this call rather than before it.
		this.jtblFonteRecursoCreditoAdicional.setModel(sorter);
		final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.CENTER);

		this.jtblFonteRecursoCreditoAdicional.getColumnModel().getColumn(1).setPreferredWidth(200);
		this.jtblFonteRecursoCreditoAdicional.getColumnModel().getColumn(2).setCellRenderer(renderer);
		this.jtblFonteRecursoCreditoAdicional.repaint();

	}

	/**
	 * Sets only the grid position, span and weights. `fill` and `anchor` keep whatever the caller
	 * last gave the shared constraints object, so callers set them after calling this.
	 */
	void buildConstraints(final GridBagConstraints gbc, final int gx, final int gy, final int gw, final int gh,
			final int wx, final int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	/**
	 * Tears the panel down: the parent is cleared first, then each container and leaf component
	 * has its listeners removed before its children are removed. The getters return the existing
	 * instances here, because the constructor already created them all.
	 */
	@Override
	public void removeAll() {
		super.removeAll();

		SwingUtils.removeAllListeners(getPnlTabelas());
		SwingUtils.removeAllListeners(getPnlContent());
		SwingUtils.removeAllListeners(getPnlFonteRecursoCreditoAdicional());
		getPnlTabelas().removeAll();
		getPnlContent().removeAll();
		getPnlFonteRecursoCreditoAdicional().removeAll();

		SwingUtils.removeAllListeners(getJtxtFonteRecursoCreditoAdicional());
		getJtxtFonteRecursoCreditoAdicional().removeAll();
		SwingUtils.removeAllListeners(getJbtnAbrirFonteRecursoCreditoAdicional());
		getJbtnAbrirFonteRecursoCreditoAdicional().removeAll();
		SwingUtils.removeAllListeners(getJtblFonteRecursoCreditoAdicional());
		getJtblFonteRecursoCreditoAdicional().removeAll();
		SwingUtils.removeAllListeners(getScrlPneTblFonteRecursoCreditoAdicional());
		getScrlPneTblFonteRecursoCreditoAdicional().removeAll();
	}

}
