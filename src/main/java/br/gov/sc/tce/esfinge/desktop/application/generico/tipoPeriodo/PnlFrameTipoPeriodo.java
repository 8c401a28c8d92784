/*
 * Shows the entries of the period types as a one-column, sortable Swing table, with an optional
 * strip above it holding a text field and a button. Rows come from the caller panel's
 * LIST_TIPO_PERIODO_PRI action, and each result is expanded into numbered copies. codigos keeps
 * each row's number in the same order as the model rows. populaTblTipoPeriodo refetches the rows
 * and enables the widgets, and limpaCampos empties the table and disables them.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.tipoPeriodo;

import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.generico.tipoPeriodo.model.TipoPeriodoTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class PnlFrameTipoPeriodo extends JPanel {

	/**
	 * Caller panel that supplies the list action; the constructors build the table at once, which
	 * runs that action, so it must be set before initialize().
	 */
	private PnlInner pnlChamador = null;

	private JPanel pnlControle = null;
	JLengthTextField jtxtIdTipoPeriodo = null;
	private JButton jbtnAbrirTipoPeriodo = null;
	private JScrollPane scrlPneTblTipoPeriodo = null;
	JTableSorter jtblTipoPeriodo = null;
	/**
	 * Each row's ordinal as a String, indexed like the unsorted model rows; it is rebuilt on each
	 * successful fetch.
	 */
	private ArrayList codigos;
	private int codigoSelect;
	private long codigoTipoPeriodo;
	private String dataInicioCompetencia;
	private String dataFimCompetencia;
	private boolean hasTopPeriodo;
	private TipoPeriodoTableModel tipoPeriodoTableModel = null;

	public PnlFrameTipoPeriodo(FrmGeneric frmGeneric, boolean hasTopPeriodo,
			PnlInner painelChamador, int codigoSelect) {
		this.hasTopPeriodo = hasTopPeriodo;
		this.pnlChamador = painelChamador;
		this.codigoSelect = codigoSelect;
		// With this constructor, the list action always receives zero as codigoTipoPeriodo.
		this.codigoTipoPeriodo = 0;
		this.initialize();
	}

	public PnlFrameTipoPeriodo(FrmGeneric frmGeneric, boolean hasTopPeriodo,
			PnlInner painelChamador, int codigoSelect, long codigoTipoPeriodo) {
		this.hasTopPeriodo = hasTopPeriodo;
		this.pnlChamador = painelChamador;
		this.codigoSelect = codigoSelect;
		this.codigoTipoPeriodo = codigoTipoPeriodo;
		this.initialize();
	}

	private void initialize() {
		this.setLayout(new BorderLayout());

		this.setBorder(SwingUtils
				.getDefaultTitledBorder("PnlFrameTipoPeriodo.0"));

		// Without the strip, the text field and button are never created, so habilitaTop and the
		// strip branches that follow need hasTopPeriodo to be true.
		if (hasTopPeriodo) {
			this.add(getPnlControle(), BorderLayout.NORTH);
		}

		this.add(this.getScrlPneTblTipoPeriodo(), BorderLayout.CENTER);

	}

	public JPanel getPnlControle() {
		// One constraints object serves every cell, so anchor and fill are set again per cell;
		// buildConstraints resets only the grid and weight fields.
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (pnlControle == null) {

			pnlControle = new JPanel();
			pnlControle.setLayout(new GridBagLayout());

			buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
			gbConstraints.anchor = GridBagConstraints.WEST;
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			pnlControle.add(this.getJtxtIdTipoPeriodo(), gbConstraints);

			buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			pnlControle.add(Box.createHorizontalStrut(8), gbConstraints);

			buildConstraints(gbConstraints, 2, 0, 1, 1, 1, 1);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.EAST;
			pnlControle.add(this.getJbtnAbrirTipoPeriodo(), gbConstraints);

		}
		return pnlControle;
	}

	public JLengthTextField getJtxtIdTipoPeriodo() {
		if (jtxtIdTipoPeriodo == null) {
			jtxtIdTipoPeriodo = new JLengthTextField(23);
			// Stays disabled until populaTblTipoPeriodo enables it.
			jtxtIdTipoPeriodo.setEnabled(false);
			jtxtIdTipoPeriodo.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
				}

				// When the field is emptied, any selected table row is deselected and the strip is
				// disabled again.
				public void keyReleased(KeyEvent e) {

					if (jtxtIdTipoPeriodo.getText().equals("")
							|| jtxtIdTipoPeriodo.getText() == null) {
						jtxtIdTipoPeriodo.requestFocus();

						if (!jtblTipoPeriodo.getSelectionModel()
								.isSelectionEmpty()) {
							// Single selection mode means the interval is just the one selected
							// row.
							jtblTipoPeriodo
									.removeRowSelectionInterval(
											jtblTipoPeriodo.getSelectedRow(),
											jtblTipoPeriodo.getSelectedRow());
							jtblTipoPeriodo.requestFocus();
							habilitaTop(false);
						}
					}
				}

				public void keyTyped(KeyEvent e) {
				}
			});
		}
		return jtxtIdTipoPeriodo;
	}

	public JButton getJbtnAbrirTipoPeriodo() {
		if (jbtnAbrirTipoPeriodo == null) {
			jbtnAbrirTipoPeriodo = new JButton(
					MessagesApplication.getString("PnlFrameTipoPeriodo.1")); //$NON-NLS-1$

			jbtnAbrirTipoPeriodo.setEnabled(false);

		}
		return jbtnAbrirTipoPeriodo;
	}

	public JScrollPane getScrlPneTblTipoPeriodo() {
		if (scrlPneTblTipoPeriodo == null) {
			scrlPneTblTipoPeriodo = new JScrollPane();
			scrlPneTblTipoPeriodo.getViewport().add(getJtblTipoPeriodo());
		}
		return scrlPneTblTipoPeriodo;
	}

	public JTableSorter getJtblTipoPeriodo() {
		if (jtblTipoPeriodo == null) {
			jtblTipoPeriodo = new JTableSorter();
			// The table shows the model through a TableSorter, so view row order can differ from
			// model order.
			TableSorter sorter = new TableSorter(getTipoPeriodoTableModel());
			jtblTipoPeriodo.setModel(sorter);

			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setHorizontalAlignment(SwingConstants.RIGHT);
			jtblTipoPeriodo.getColumnModel().getColumn(0)
					.setCellRenderer(renderer);

			jtblTipoPeriodo
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jtblTipoPeriodo;
	}

	public TipoPeriodoTableModel getTipoPeriodoTableModel() {
		if (tipoPeriodoTableModel == null) {
			try {
				List lstTipoPeriodo = null;
				List lstContent = null;
				ListTableRetornoOK retorno;
				// The ids are passed to the action by adding them as parameters on the caller
				// before executeAction.
				pnlChamador.addParameter("codigoTipoPeriodo", codigoTipoPeriodo);
				pnlChamador.addParameter("codigoSelect", codigoSelect);
				retorno = (ListTableRetornoOK) pnlChamador
						.executeAction("LIST_TIPO_PERIODO_PRI");
				lstContent = (List) retorno.getListResults();
				
				// codigos is reset only once the action has returned; if it throws, the old
				// numbers are kept.
				codigos = new ArrayList();
				// With an empty result, lstTipoPeriodo stays null and is passed to the model as
				// is.
				if (lstContent.size()>0) {
					lstTipoPeriodo = new ArrayList();
					// each period type yields one numbered row per period it contains
					for (int i = 0; i < lstContent.size(); i++) {
						// Example: one result with codigoTipoPeriodo 3 and description "X" gives
						// rows "1 X", "2 X", "3 X" and codigos "1", "2", "3". Each row is a clone,
						// so the fetched object keeps its own description.
						for (int j = 0; j < ((TipoPeriodo) lstContent.get(i)).getCodigoTipoPeriodo(); j++) {
							codigos.add(String.valueOf(j+1));
							TipoPeriodo tp = (TipoPeriodo) ((TipoPeriodo) lstContent.get(i)).clone();
							tp.setDescricaoTipoPeriodo(new StringBuffer(String.valueOf(j + 1)).append(" ").append(((TipoPeriodo) lstContent.get(i)).getDescricaoTipoPeriodo()).toString());
							lstTipoPeriodo.add(tp);
						}
					}
				}
				tipoPeriodoTableModel = new TipoPeriodoTableModel(lstTipoPeriodo);
			} catch (SfingeScreenException e) {
				// A failed action leaves an empty model rather than propagating the error.
				tipoPeriodoTableModel = new TipoPeriodoTableModel();
			}
		}
		return tipoPeriodoTableModel;
	}

	public JTableSorter getPnlJtblTipoPeriodo() {
		return jtblTipoPeriodo;
	}

	public TipoPeriodoTableModel getPnlTipoPeriodoTableModel() {
		return tipoPeriodoTableModel;
	}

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
	 * Maps a model row index to its ordinal; in the example above, index 1 returns 2. The index
	 * must be below the number of fetched rows.
	 */
	public int obtemCodigoSelecionado(int indice) {
		return Integer.valueOf(codigos.get(indice).toString()).intValue();
	}

	/**
	 * Dereferences both strip widgets, so the strip must have been built.
	 */
	public void habilitaTop(boolean status) {
		jtxtIdTipoPeriodo.setEnabled(status);
		jbtnAbrirTipoPeriodo.setEnabled(status);
	}

	public void limpaCampos() {
		if (hasTopPeriodo) {
			jtxtIdTipoPeriodo.setText("");
			jtxtIdTipoPeriodo.setEnabled(false);
			jtblTipoPeriodo.setEnabled(false);
			jbtnAbrirTipoPeriodo.setEnabled(false);
		}

		if (jtblTipoPeriodo != null) {
			// Puts a bare empty model on the table, with no sorter; the cached
			// tipoPeriodoTableModel and codigos still hold the last fetch.
			jtblTipoPeriodo.setModel(new TipoPeriodoTableModel());
			jtblTipoPeriodo.repaint();
		}
	}

	public void populaTblTipoPeriodo() {
		// Clearing the cache makes getTipoPeriodoTableModel run the list action again;
		// jtblTipoPeriodo must already exist.
		tipoPeriodoTableModel = null;
		jtblTipoPeriodo.clearSelection();
		TableSorter sorter = new TableSorter(getTipoPeriodoTableModel());
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.RIGHT);
		jtblTipoPeriodo.getColumnModel().getColumn(0).setCellRenderer(renderer);
		if (hasTopPeriodo) {
			jtxtIdTipoPeriodo.setText("");
			jtxtIdTipoPeriodo.setEnabled(true);
			jbtnAbrirTipoPeriodo.setEnabled(true);
		}
		jtblTipoPeriodo.setEnabled(true);
		jtblTipoPeriodo.setModel(sorter);
		jtblTipoPeriodo.repaint();
	}

	/**
	 * These hooks have empty bodies or return null, so calling them has no effect here.
	 */
	public void postInitialize() {
	}

	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	public void enableComponents(boolean enable) {

	}

	public void editableComponents(boolean editable) {

	}

	public void clearFields() {

	}

	public void recieveObjectFromTable(IListTableObject object, String field) {

	}

	public void deselectObjectFromTable(String field) {
	}
}
