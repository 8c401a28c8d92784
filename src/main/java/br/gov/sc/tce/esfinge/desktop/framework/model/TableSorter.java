/*
 * Sits between a JTable and the real TableModel, showing the same rows in an order set by a list
 * of column directives while the wrapped model stays untouched. Header clicks reach
 * setSortingStatus, which drops the cached index maps and fires a data change. The maps are
 * rebuilt lazily on the next row lookup by sorting Row objects whose compareTo reads the
 * directives and the live model. TableModelHandler relays the wrapped model's events, and
 * SortableHeaderRenderer adds a direction mark to sorted headers.
 */
package br.gov.sc.tce.esfinge.desktop.framework.model;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Decorador de TableModel que ordena as linhas pela coluna cujo cabeçalho foi clicado.
 * Um clique alterna entre ascendente, descendente e sem ordenação (shift inverte o sentido).
 * As linhas do model não são alteradas: modelIndex e viewIndex convertem os índices.
 */
public class TableSorter extends AbstractTableModel {

	/**
	 * The header click cycles through these consecutive values arithmetically, and DESCENDING
	 * works by negating a comparison, so the values must stay -1, 0 and 1.
	 */
	public static final int DESCENDING = -1;
	public static final int NOT_SORTED = 0;
	public static final int ASCENDING = 1;

	private static final Directive EMPTY_DIRECTIVE = new Directive(-1, NOT_SORTED);

	protected TableModel tableModel;

	/**
	 * These are lazy caches: viewToModel gives, for each view row, the Row holding its model row,
	 * and modelToView is the inverse. Null means the map is rebuilt on next use.
	 */
	private Row[] viewToModel;
	private int[] modelToView;

	private JTableHeader tableHeader;
	private MouseAdapter mouseListener;
	private TableModelListener tableModelListener;
	/**
	 * Directives are kept in priority order: the first decides the order and later ones only break
	 * ties. Ctrl-clicks append, so the earliest clicked column leads.
	 */
	private List sortingColumns = new ArrayList();

	public TableSorter() {
		this.mouseListener = new MouseHandler();
		this.tableModelListener = new TableModelHandler();
	}

	public TableSorter(TableModel tableModel) {
		this();
		setTableModel(tableModel);
	}

	public TableSorter(TableModel tableModel, JTableHeader tableHeader) {
		this();
		setTableHeader(tableHeader);
		setTableModel(tableModel);
	}

	private void clearSortingState() {
		viewToModel = null;
		modelToView = null;
	}

	public TableModel getTableModel() {
		return tableModel;
	}

	/**
	 * Moves the listener from the old model to the new one so that only the current model drives
	 * this sorter. It then drops the index caches and reports a structure change; the directives
	 * themselves are kept.
	 */
	public void setTableModel(TableModel tableModel) {
		if (this.tableModel != null) {
			this.tableModel.removeTableModelListener(tableModelListener);
		}

		this.tableModel = tableModel;
		if (this.tableModel != null) {
			this.tableModel.addTableModelListener(tableModelListener);
		}

		clearSortingState();
		fireTableStructureChanged();
	}

	public JTableHeader getTableHeader() {
		return tableHeader;
	}

	/**
	 * Unhooks the old header and gives it back the renderer that was wrapped, then listens to the
	 * new header and wraps its renderer. With a null header, sorting can only be set through
	 * setSortingStatus.
	 */
	public void setTableHeader(JTableHeader tableHeader) {
		if (this.tableHeader != null) {
			this.tableHeader.removeMouseListener(mouseListener);
			TableCellRenderer defaultRenderer = this.tableHeader.getDefaultRenderer();
			if (defaultRenderer instanceof SortableHeaderRenderer) {
				this.tableHeader.setDefaultRenderer(((SortableHeaderRenderer) defaultRenderer).tableCellRenderer);
			}
		}
		this.tableHeader = tableHeader;
		if (this.tableHeader != null) {
			this.tableHeader.addMouseListener(mouseListener);
			this.tableHeader.setDefaultRenderer(new SortableHeaderRenderer(this.tableHeader.getDefaultRenderer()));
		}
	}

	public boolean isSorting() {
		return sortingColumns.size() != 0;
	}

	private Directive getDirective(int column) {
		for (int i = 0; i < sortingColumns.size(); i++) {
			Directive directive = (Directive) sortingColumns.get(i);
			if (directive.column == column) {
				return directive;
			}
		}
		return EMPTY_DIRECTIVE;
	}

	public int getSortingStatus(int column) {
		return getDirective(column).direction;
	}

	/**
	 * Retorna a coluna pela qual a tabela está ordenada, ou -1 quando não há ordenação.
	 */
	public int getSortedColumn() {
		if (sortingColumns.size() == 0) {
			return -1;
		}
		return ((Directive) sortingColumns.get(0)).column;
	}

	/**
	 * Every change of directives passes through here. Dropping the caches forces a re-sort on the
	 * next row lookup, and the repaint refreshes the header marks.
	 */
	private void sortingStatusChanged() {
		clearSortingState();
		fireTableDataChanged();
		if (tableHeader != null) {
			tableHeader.repaint();
		}
	}

	/**
	 * Removes any directive for the column and appends the new one at the end, so re-sorting a
	 * column makes it the lowest-priority key. NOT_SORTED only removes it.
	 */
	public void setSortingStatus(int column, int status) {
		Directive directive = getDirective(column);
		if (directive != EMPTY_DIRECTIVE) {
			sortingColumns.remove(directive);
		}
		if (status != NOT_SORTED) {
			sortingColumns.add(new Directive(column, status));
		}
		sortingStatusChanged();
	}

	private void cancelSorting() {
		sortingColumns.clear();
		sortingStatusChanged();
	}

	/**
	 * This comparator is used when two values are not of the same Comparable class: a Comparable
	 * column type compares directly, and any other type compares by toString text.
	 */
	protected Comparator getComparator(int column) {
		Class columnType = tableModel.getColumnClass(column);
		if (Comparable.class.isAssignableFrom(columnType)) {
			return COMPARABLE_COMPARATOR;
		}
		return LEXICAL_COMPARATOR;
	}

	/**
	 * Rows start in model order. Arrays.sort on objects is stable, so rows equal on every
	 * directive keep their model order.
	 */
	private Row[] getViewToModel() {
		if (viewToModel == null) {
			int tableModelRowCount = tableModel.getRowCount();
			viewToModel = new Row[tableModelRowCount];
			for (int row = 0; row < tableModelRowCount; row++) {
				viewToModel[row] = new Row(row);
			}

			if (isSorting()) {
				Arrays.sort(viewToModel);
			}
		}
		return viewToModel;
	}

	/**
	 * Converte a linha da visão para a linha do model.
	 */
	public int modelIndex(int viewIndex) {
		Row[] rows = getViewToModel();
		if (viewIndex < 0 || viewIndex >= rows.length) {
			return -1;
		}
		return rows[viewIndex].modelIndex;
	}

	private int[] getModelToView() {
		if (modelToView == null) {
			// Inverts the view map: if viewToModel holds model rows 2, 0, 1, then
			// modelToView[2]=0, modelToView[0]=1 and modelToView[1]=2.
			int n = getViewToModel().length;
			modelToView = new int[n];
			for (int i = 0; i < n; i++) {
				modelToView[modelIndex(i)] = i;
			}
		}
		return modelToView;
	}

	/**
	 * Converte a linha do model para a linha da visão.
	 */
	public int viewIndex(int modelIndex) {
		int[] view = getModelToView();
		if (modelIndex < 0 || modelIndex >= view.length) {
			return -1;
		}
		return view[modelIndex];
	}

	// TableModel

	public int getRowCount() {
		// Row and column counts give 0 without a model, but the TableModel methods below call
		// tableModel directly, so they need one set.
		return (tableModel == null) ? 0 : tableModel.getRowCount();
	}

	public int getColumnCount() {
		return (tableModel == null) ? 0 : tableModel.getColumnCount();
	}

	public String getColumnName(int column) {
		return tableModel.getColumnName(column);
	}

	public Class getColumnClass(int column) {
		return tableModel.getColumnClass(column);
	}

	public boolean isCellEditable(int row, int column) {
		return tableModel.isCellEditable(modelIndex(row), column);
	}

	public Object getValueAt(int row, int column) {
		return tableModel.getValueAt(modelIndex(row), column);
	}

	public void setValueAt(Object aValue, int row, int column) {
		tableModel.setValueAt(aValue, modelIndex(row), column);
	}

	private static final Comparator COMPARABLE_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			return ((Comparable) o1).compareTo(o2);
		}
	};

	private static final Comparator LEXICAL_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			return o1.toString().compareTo(o2.toString());
		}
	};

	// Classes auxiliares

	private class Row implements Comparable {
		private int modelIndex;

		public Row(int index) {
			this.modelIndex = index;
		}

		public int compareTo(Object o) {
			int row1 = modelIndex;
			int row2 = ((Row) o).modelIndex;

			// Walks the directives in priority order and returns at the first column whose values
			// differ. Nulls sort before other values, and a DESCENDING directive negates the
			// result, so there nulls come last.
			for (int i = 0; i < sortingColumns.size(); i++) {
				Directive directive = (Directive) sortingColumns.get(i);
				int column = directive.column;
				Object o1 = tableModel.getValueAt(row1, column);
				Object o2 = tableModel.getValueAt(row2, column);

				int comparison = 0;
				// Nulos ficam antes dos demais valores
				if (o1 == null && o2 == null) {
					comparison = 0;
				} else if (o1 == null) {
					comparison = -1;
				} else if (o2 == null) {
					comparison = 1;
				} else if (o1 instanceof Comparable && o1.getClass().isInstance(o2)) {
					comparison = COMPARABLE_COMPARATOR.compare(o1, o2);
				} else {
					comparison = getComparator(column).compare(o1, o2);
				}
				if (comparison != 0) {
					return directive.direction == DESCENDING ? -comparison : comparison;
				}
			}
			return 0;
		}
	}

	private class TableModelHandler implements TableModelListener {
		public void tableChanged(TableModelEvent e) {
			// Sem ordenação, os eventos passam direto
			if (!isSorting()) {
				// Without directives, view rows equal model rows, so the event's row indices stay
				// valid and it is forwarded as is.
				clearSortingState();
				fireTableChanged(e);
				return;
			}

			// Mudança de estrutura: a ordenação é cancelada
			if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
				cancelSorting();
				fireTableChanged(e);
				return;
			}

			// Com ordenação, qualquer mudança refaz a ordem das linhas
			clearSortingState();
			// The event's row numbers are model indices that no longer match view rows, so a full
			// data change is fired instead of the original event.
			fireTableDataChanged();
		}
	}

	private class MouseHandler extends MouseAdapter {
		public void mouseClicked(MouseEvent e) {
			JTableHeader h = (JTableHeader) e.getSource();
			TableColumnModel columnModel = h.getColumnModel();
			int viewColumn = columnModel.getColumnIndexAtX(e.getX());
			if (viewColumn == -1) {
				return;
			}
			int column = columnModel.getColumn(viewColumn).getModelIndex();
			if (column != -1) {
				// The status must be read before the clear below. Otherwise a plain click would
				// always see the column as unsorted and never get past ascending.
				int status = getSortingStatus(column);
				if (!e.isControlDown()) {
					sortingColumns.clear();
				}
				// Ciclo: sem ordenação -> ascendente -> descendente -> sem ordenação (shift inverte)
				status = status + (e.isShiftDown() ? -1 : 1);
				// The +4 keeps the operand positive for Java's %, and the result wraps into -1..1.
				// A plain click takes 0 to 1, 1 to (2+4)%3-1 = -1, and -1 to (0+4)%3-1 = 0. Shift
				// takes 0 to (-1+4)%3-1 = -1.
				status = (status + 4) % 3 - 1;
				setSortingStatus(column, status);
			}
		}
	}

	private class SortableHeaderRenderer implements TableCellRenderer {
		private TableCellRenderer tableCellRenderer;

		public SortableHeaderRenderer(TableCellRenderer tableCellRenderer) {
			this.tableCellRenderer = tableCellRenderer;
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			Component c = tableCellRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
					column);
			if (c instanceof JLabel && table != null) {
				JLabel l = (JLabel) c;
				// The header's column index is a view index, while directives use model columns.
				// Converting it keeps the mark on the right header after columns are dragged.
				int modelColumn = table.convertColumnIndexToModel(column);
				int status = getSortingStatus(modelColumn);
				String text = value == null ? "" : value.toString();
				if (status == ASCENDING) {
					text = text + " \u25B2";
				} else if (status == DESCENDING) {
					text = text + " \u25BC";
				}
				l.setText(text);
			}
			return c;
		}
	}

	private static class Directive {
		private int column;
		private int direction;

		public Directive(int column, int direction) {
			this.column = column;
			this.direction = direction;
		}
	}
}
