/*
 * Shows a sortable single-selection table of IListTableObject rows under a filter bar, and returns
 * the chosen row to the panel that asked for it. A caller loads rows with setTableContents,
 * passing the receiving PnlInner and an action command. Enter or a double-click on a row sends the
 * object and that command to recieveObjectFromTable, then queues a MainSplitPaneEffect on the
 * frame's split pane. The close button queues the same effect without sending anything. The filter
 * bar passes its text and the combo's selected index to ListTableModel.setFilter, which rebuilds
 * the visible rows.
 */
package br.gov.sc.tce.esfinge.desktop.framework.frames;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.effect.MainSplitPaneEffect;
import br.gov.sc.tce.esfinge.desktop.framework.effect.MoveObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.model.ListTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class PnlList extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTableSorter tblResults = null;
	private JScrollPane scrlTable = null;
	/**
	 * Receiver of the chosen row. It is set only by setTableContents, so a row must not be
	 * executed before contents are loaded.
	 */
	private PnlInner pnlOrigim = null;
	private ListTableModel listTableModel = null;
	private FrmGeneric frmGeneric;
	private JPanel pnlFilter = null;
	private JTextField txtFilter = null;
	JButton buttFilter = null;
	private JButton buttClose = null;
	private JComboBox cmbColumns = null;
	private String actionCommand;
	private int columnSize[];

	public PnlList() {
		super();
		initialize();
	}

	/**
	 * Selecting a row and closing both read frmGeneric, so this constructor is the one those paths
	 * need; the no-argument one leaves the frame null.
	 */
	public PnlList(FrmGeneric newFrmGeneric) {
		super();
		frmGeneric = newFrmGeneric;
		initialize();
	}

	/**
	 * The getters create each component lazily on first call, so these two adds build the whole
	 * tree: the table in the centre and the filter bar on top.
	 */
	private void initialize() {
		setLayout(new BorderLayout());
		setSize(300, 200);
		add(getScrlTable(), java.awt.BorderLayout.CENTER);
		add(getPnlFilter(), java.awt.BorderLayout.NORTH);

	}

	private JTable getTblResults() {
		if (tblResults == null) {
			tblResults = new JTableSorter(getListTableModel());
			tblResults.addKeyListener(new KeyAdapter() {
				public void keyPressed(final KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						execute();
					}
				}
			});

			tblResults.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 2) {
						execute();
					}
				}
			});

			ListSelectionModel rowSM = tblResults.getSelectionModel();
			rowSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return tblResults;
	}

	/**
	 * Needs a selected row, because getSelectedRow gives -1 when none is selected and that index
	 * goes straight to getObjectAt. The filter text is cleared after the hand-off, but the model's
	 * current filter is left as it is.
	 */
	final void execute() {
		int selectedRow = getTblResults().getSelectedRow();
		IListTableObject listTableObject = getListTableModel().getObjectAt(
				selectedRow);
		pnlOrigim.recieveObjectFromTable(listTableObject, actionCommand);

		MainSplitPaneEffect mHide = new MainSplitPaneEffect(new MoveObject(
				frmGeneric.getJSplitPane(), 1));
		this.executeThread(mHide);
		txtFilter.setText("");
	}

	/**
	 * invokeLater only posts the effect to the event thread and returns. The catch therefore
	 * covers posting the effect, not errors thrown while it runs.
	 */
	private void executeThread(MainSplitPaneEffect move) {
		try {
			SwingUtilities.invokeLater(move);
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setTableContents(Collection tableModelObjects,
			PnlInner pnlOrigim, String actionCommand) {
		this.actionCommand = actionCommand;
		getListTableModel().setTableContents(tableModelObjects);
		this.pnlOrigim = pnlOrigim;
	}

	/**
	 * Widths are applied after the contents are loaded, because the column count comes from the
	 * new first row. Width i goes to column i, and the loop stops once the widths outnumber the
	 * columns. For example, {80, 200, 50} on a 2-column table sets 80 and 200 and ignores 50. An
	 * empty collection gives 0 columns, so no width is set.
	 */
	public void setTableContents(Collection tableModelObjects,
			PnlInner pnlOrigim, String actionCommand, int[] columnSize) {
		this.actionCommand = actionCommand;
		getListTableModel().setTableContents(tableModelObjects);
		this.pnlOrigim = pnlOrigim;
		JTable tabela = this.getTblResults();

		if (columnSize != null) {
			for (int i = 0; i < columnSize.length; i++) {
				if (i + 1 > tabela.getColumnCount())
					break;

				tabela.getColumnModel().getColumn(i)
						.setPreferredWidth(columnSize[i]);
			}
		}

	}

	/**
	 * Same lookup as execute but with no side effects; it also expects a selection.
	 */
	public IListTableObject getSelectedObject() {
		int selectedRow = getTblResults().getSelectedRow();
		return getListTableModel().getObjectAt(selectedRow);
	}

	private JScrollPane getScrlTable() {
		if (scrlTable == null) {
			scrlTable = new JScrollPane();
			scrlTable.setViewportView(getTblResults());
		}
		return scrlTable;
	}

	private JPanel getPnlFilter() {
		if (pnlFilter == null) {
			FlowLayout flowLayout1 = new FlowLayout();
			JLabel jLabel = new JLabel();
			pnlFilter = new JPanel();
			pnlFilter.setLayout(flowLayout1);
			flowLayout1.setAlignment(FlowLayout.LEFT);
			flowLayout1.setVgap(1);
			pnlFilter.add(jLabel, null);
			pnlFilter.add(getCmbColumns(), null);
			pnlFilter.add(getTxtFilter(), null);
			pnlFilter.add(getButtFilter(), null);
			pnlFilter.add(getButtClose(), null);
			jLabel.setText(MessagesFramework.getString("PnlList.FILTER")); //$NON-NLS-1$
		}
		return pnlFilter;
	}

	private JTextField getTxtFilter() {
		if (txtFilter == null) {
			txtFilter = new JTextField();
			txtFilter.setPreferredSize(new Dimension(100, 20));
			// Enter typed in the field clicks the filter button, so typing and clicking share one
			// filtering path.
			txtFilter.addKeyListener(new KeyAdapter() {
				public void keyTyped(KeyEvent e) {
					if (e.getKeyChar() == '\n') {
						buttFilter.doClick();
					}
				}
			});
		}
		return txtFilter;
	}

	public ListTableModel getListTableModel() {
		if (listTableModel == null) {
			listTableModel = new ListTableModel(this);
		}
		return listTableModel;
	}

	private JButton getButtFilter() {
		if (buttFilter == null) {
			buttFilter = SwingUtils.getDefaultIconOnlyJButton();
			buttFilter.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The combo's index is used directly as the index into each row's
					// getValuesForTable, so the combo entries must be in the same order as those
					// values.
					listTableModel.setFilter(txtFilter.getText(),
							getCmbColumns().getSelectedIndex());
				}
			});
			buttFilter.setIcon(SwingUtils.loadImageIcon("search.gif")); //$NON-NLS-1$
		}
		return buttFilter;
	}

	private JButton getButtClose() {
		if (buttClose == null) {
			buttClose = SwingUtils.getDefaultIconOnlyJButton();
			// Hides through the same split-pane effect as execute and clears the text, but hands
			// no object back.
			buttClose.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					MainSplitPaneEffect mHide = new MainSplitPaneEffect(
							new MoveObject(frmGeneric.getJSplitPane(),
									1));
					PnlList.this.executeThread(mHide);
					txtFilter.setText("");
				}
			});
			buttClose.setIcon(SwingUtils.loadImageIcon("btnClose.gif")); //$NON-NLS-1$
		}
		return buttClose;
	}

	public JComboBox getCmbColumns() {
		if (cmbColumns == null) {
			cmbColumns = new JComboBox();
			cmbColumns.setModel(new PnlList.FilterCombo(this));
		}
		return cmbColumns;
	}

	/**
	 * Combo model whose insertItems replaces all entries with the localized texts of the given
	 * keys. It hides the combo when there are no keys and otherwise shows it and selects the first
	 * entry. It reaches the combo through its PnlList, so that panel's combo must already be using
	 * this model.
	 */
	public static class FilterCombo extends DefaultComboBoxModel {
		private static final long serialVersionUID = 1L;
		private String columnNames[];

		final PnlList pnlList;

		public FilterCombo(PnlList list) {
			super();
			pnlList = list;
		}

		public void insertItems(String columnNames[]) {
			this.columnNames = columnNames;

			// Clearing comes before the null or empty check, so an empty key list also removes the
			// old entries.
			removeAllElements();
			if (this.columnNames == null || this.columnNames.length == 0) {
				pnlList.getCmbColumns().setVisible(false);
				return;
			}
			pnlList.getCmbColumns().setVisible(true);

			for (int i = 0; i < this.columnNames.length; i++) {
				super.insertElementAt(MessagesApplication
						.getString(columnNames[i]), i);
			}

			pnlList.getCmbColumns().setSelectedIndex(0);
		}
	}

	/**
	 * Tears the panel down by stripping the listeners and then the children of each part, and also
	 * empties the receiving panel when one is set. Every part touched here is built during
	 * construction, so none of the fields is null by this point.
	 */
	public void removeAll() {
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(tblResults);
		SwingUtils.removeAllListeners(scrlTable);
		SwingUtils.removeAllListeners(scrlTable.getViewport());
		SwingUtils.removeAllListeners(cmbColumns);
		SwingUtils.removeAllListeners(buttFilter);
		SwingUtils.removeAllListeners(buttClose);

		scrlTable.getViewport().removeAll();
		pnlFilter.removeAll();
		scrlTable.removeAll();
		tblResults.removeAll();
		cmbColumns.removeAll();
		buttFilter.removeAll();
		buttClose.removeAll();

		if (pnlOrigim != null)
			pnlOrigim.removeAll();
		super.removeAll();
	}

	public void setColumnSize(int[] columnSize) {
		this.columnSize = columnSize;
	}

	public int[] getColumnSize() {
		return columnSize;
	}

}
