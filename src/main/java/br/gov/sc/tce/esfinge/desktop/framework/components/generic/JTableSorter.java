package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorterCompetencia;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Esta classe é usada para controle de ORdernação de tabelas.
 * Esta classe pode ser chamada diretamente como uma JTable, pois implementa uma JTable simples. Amarra com o componente TableSorter permitindo apenas ser usado com a interface da Esfinge.
 *
 */
public class JTableSorter extends JTable {

	private TableSorter tblSorter = null;

	/**
	 * Construtor inicial.
	 */
	public JTableSorter() {
		super();
		tblSorter = new TableSorter();
		setModel(tblSorter);
		tblSorter.setTableHeader(getTableHeader());
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setHeaderToolTip();
		addKeyListener();
	}

	/**
	 * Usado para instanciar o construtor com uma implementação customizada de um ListTableModel
	 * já carregado.
	 * @param dm
	 */
	public JTableSorter(AbstractListTableModel dm) {
		super();
		setModel(dm);
		// The tblSorter field is set inside the overridden setModel called on the previous line,
		// which is why it is non-null here.
		tblSorter.setTableHeader(getTableHeader());
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setHeaderToolTip();
		addKeyListener();
	}

	/**
	 * Usado para instanciar o construtor com uma implementação customizada de um ListTableModel não carregado
	 * @param dm
	 */
	public JTableSorter(AbstractTableModel dm) {
		super();
		setModel(dm);
		tblSorter.setTableHeader(getTableHeader());
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setHeaderToolTip();
		addKeyListener();
	}

	/**
	 * Usado para instanciar o construtor com uma implementação customizada de um ListTableModel
	 * já carregado com Competencia.
	 * @param dm
	 */
	public JTableSorter(TableSorterCompetencia dm) {
		super();
		setModel(dm);
		tblSorter.setTableHeader(getTableHeader());
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setHeaderToolTip();
		addKeyListener();
	}

	private void addKeyListener() {
		addKeyListener(new java.awt.event.KeyAdapter() {
		});
	}

	private void setHeaderToolTip() {
		JTableHeader header = getTableHeader();
		ColumnHeaderToolTips tips = new ColumnHeaderToolTips(this);

		for (int c = 0; c < getColumnCount(); c++) {
			TableColumn col = getColumnModel().getColumn(c);
			tips.setToolTip(col, col.getHeaderValue().toString());
		}

		header.addMouseMotionListener(tips);
	}

	/**
	 * Altera o model usado pela JTable, envolvendo-o em um TableSorter quando possível.
	 */
	public void setModel(TableModel dataModel) {
		// Once the table holds a TableSorter, any later model is placed inside that same sorter
		// rather than replacing it. This keeps the header binding and the sort state.
		if (dataModel instanceof TableSorter) {
			tblSorter = (TableSorter) dataModel;
			super.setModel(dataModel);
		} else if (getModel() instanceof TableSorter) {
			tblSorter = (TableSorter) getModel();
			((TableSorter) super.getModel()).setTableModel(dataModel);
		} else if (dataModel instanceof AbstractListTableModel) {
			if (tblSorter == null) {
				tblSorter = new TableSorter();
			}

			tblSorter.setTableModel(dataModel);
			super.setModel(tblSorter);
		} else if (dataModel instanceof AbstractTableModel) {
			if (tblSorter == null) {
				tblSorter = new TableSorter();
			}

			tblSorter.setTableModel(dataModel);
			super.setModel(tblSorter);
		} else {
			super.setModel(dataModel);
		}
	}

	public TableModel getTableModel() {
		return tblSorter.getTableModel();
	}

	/**
	 * Insere um objeto no ListTableModel embrulhado pelo TableSorter {@code TableSorter},
	 * reaplicando a ordenação e a seleção.
	 * @param obj que será inserido no model
	 */
	public void insertObject(Object obj) {
		if (getModel() instanceof TableSorter) {
			int sortedColumn = tblSorter.getSortedColumn();
			int order = sortedColumn < 0 ? -1 : tblSorter.getSortingStatus(sortedColumn);

			// Records the selection before inserting so it can be selected again afterwards. When
			// nothing is selected, row 0 is used.
			int selectedRow = 0;
			if (tblSorter.isSorting()) {
				selectedRow = super.getSelectedRow() == -1 ? 0 : super.getSelectedRow();
			} else {
				int row = getSelectedRow();
				selectedRow = tblSorter.modelIndex(row == -1 ? 0 : row);
				selectedRow = selectedRow == -1 ? 0 : selectedRow;
			}

			if (((TableSorter) getModel()).getTableModel() instanceof AbstractListTableModel) {
				((AbstractListTableModel) ((TableSorter) getModel()).getTableModel()).insertObject(obj);

				// Setting the previous sorting status again re-sorts the rows with the new object
				// included.
				if (sortedColumn >= 0) {
					sortColumns(sortedColumn, order);
				}
				// This throws if the table is still empty, since row 0 does not exist.
				setRowSelectionInterval(selectedRow, selectedRow);
			}
		}
	}
	
	/**
	 * Insere um objeto em uma posição do ListTableModel embrulhado pelo TableSorter {@code TableSorter},
	 * reaplicando a ordenação e a seleção.
	 * @param obj que será inserido no model
	 * @param index posição na lista
	 */

	public void insertObject(Object obj, int index) {
		if (getModel() instanceof TableSorter) {
			int sortedColumn = tblSorter.getSortedColumn();
			int order = sortedColumn < 0 ? -1 : tblSorter.getSortingStatus(sortedColumn);

			int selectedRow = 0;
			if (tblSorter.isSorting()) {
				selectedRow = super.getSelectedRow() == -1 ? 0 : super.getSelectedRow();
			} else {
				int row = getSelectedRow();
				selectedRow = tblSorter.modelIndex(row == -1 ? 0 : row);
				selectedRow = selectedRow == -1 ? 0 : selectedRow;
			}

			if (((TableSorter) getModel()).getTableModel() instanceof AbstractListTableModel) {
				((AbstractListTableModel) ((TableSorter) getModel()).getTableModel()).insertObject(obj, index);
				if (sortedColumn >= 0) {
					sortColumns(sortedColumn, order);
				}
			}

			setRowSelectionInterval(selectedRow, selectedRow);
		}
	}

	/**
	 * Atualiza o objeto da linha selecionada e seleciona novamente a sua posição na lista.
	 * @param obj objeto para atualizar no model
	 */
	public void updateObjectSelected(Object obj) {
		int sortedColumn = tblSorter.getSortedColumn();
		int order = sortedColumn < 0 ? -1 : tblSorter.getSortingStatus(sortedColumn);

		if (getModel() instanceof TableSorter && ((TableSorter) getModel()).getTableModel() instanceof AbstractListTableModel
				&& getJTableSelectedRow() >= 0) {
			((AbstractListTableModel) ((TableSorter) getModel()).getTableModel()).updateObject(getSelectedRow(), obj);

			if (sortedColumn >= 0) {
				sortColumns(sortedColumn, order);
			}
			// After re-sorting, the object's model index is converted back to a view row so the
			// selection follows the object.
			int selectedRow = tblSorter
					.viewIndex(((AbstractListTableModel) ((TableSorter) getModel()).getTableModel()).indexOf(obj));
			setRowSelectionInterval(selectedRow == -1 ? 0 : selectedRow,
					selectedRow == -1 ? 0 : selectedRow);
		}
	}

	/**
	 * Atualiza um objeto determinado una lista.
	 * @param obj objeto para atualizar no model
	 * @param index posição na lista
	 */
	public void updateObject(Object obj, int index) {
		int sortedColumn = tblSorter.getSortedColumn();
		int order = sortedColumn < 0 ? -1 : tblSorter.getSortingStatus(sortedColumn);

		if (getModel() instanceof TableSorter && ((TableSorter) getModel()).getTableModel() instanceof AbstractListTableModel) {
			((AbstractListTableModel) ((TableSorter) getModel()).getTableModel()).updateObject(index, obj);

			if (sortedColumn >= 0) {
				sortColumns(sortedColumn, order);
			}
			int selectedRow = tblSorter.viewIndex(((AbstractListTableModel) ((TableSorter) getModel()).getTableModel()).indexOf(obj));
			setRowSelectionInterval(selectedRow == -1 ? 0 : selectedRow, selectedRow == -1 ? 0 : selectedRow);
		}
	}

	/**
	 * Remove o objeto da linha selecionada.
	 */
	public void removeObjectSelected() {
		int sortedColumn = tblSorter.getSortedColumn();
		int order = sortedColumn < 0 ? -1 : tblSorter.getSortingStatus(sortedColumn);

		if (getModel() instanceof TableSorter && ((TableSorter) getModel()).getTableModel() instanceof AbstractListTableModel
				&& getJTableSelectedRow() >= 0) {
			((AbstractListTableModel) ((TableSorter) getModel()).getTableModel()).removeObject(getSelectedRow());

			if (sortedColumn >= 0) {
				sortColumns(sortedColumn, order);
			}
			// The selection is cleared because the old row index may point to a different object
			// once the row is removed and the table re-sorted.
			selectionModel.clearSelection();
		}
	}

	/**
	 * Remove o objeto do model de uma determinada posição {@code index}, permite implementar um delete customizando algumas
	 * ações adicionais.
	 * @param index linha que será removida.
	 */
	public void removeObject(int index) {
		int sortedColumn = tblSorter.getSortedColumn();
		int order = sortedColumn < 0 ? -1 : tblSorter.getSortingStatus(sortedColumn);

		if (getModel() instanceof TableSorter && ((TableSorter) getModel()).getTableModel() instanceof AbstractListTableModel) {
			((AbstractListTableModel) ((TableSorter) getModel()).getTableModel()).removeObject(index);

			if (sortedColumn >= 0) {
				sortColumns(sortedColumn, order);
			}
			selectionModel.clearSelection();
		}
	}

	/**
	 * Retorna a linha selecionada convertida para o índice do model através do TableSorter.
	 * Sem seleção, retorna 0.
	 */
	public int getSelectedRow() {
		// Returns a model index rather than a view index. It never returns -1 while a TableSorter
		// is installed, so callers cannot detect "no selection" from this value.
		if (getModel() instanceof TableSorter) {
			if (super.getSelectedRow() < 0)
				return 0;
			return ((TableSorter) getModel()).modelIndex(super.getSelectedRow());
		}
		return super.getSelectedRow();
	}

	/**
	 * Retorna a linha selecionada na visão da JTable, sem conversão para o model.
	 */
	public int getJTableSelectedRow() {
		return super.getSelectedRow();
	}

	/**
	 * Obtem o objeto que está presente na linha e coluna escolhidos.
	 * @param column inteiro informando qual é a coluna.
	 * @return Objeto da na determinada linha {@code getSelectedRow()} e coluna
	 * informada {@code column}
	 */
	public Object getSelectedValue(int column) {
		return ((TableSorter) getModel()).getTableModel().getValueAt(getSelectedRow(), column);
	}
	
	public Object getValueAt(int row, int column) {
		return super.getValueAt(row, column);
	}
	

	/**
	 * Gives each header column its own tooltip, keyed by the TableColumn instance.
	 */
	public static class ColumnHeaderToolTips extends MouseMotionAdapter {
		TableColumn curCol;
		Map tips;
		final JTableSorter tableSorter;

		public ColumnHeaderToolTips(JTableSorter sorter) {
			super();
			tableSorter = sorter;
			tips = new HashMap();
		}

		public void setToolTip(TableColumn col, String tooltip) {
			if (tooltip == null) {
				tips.remove(col);
			} else {
				tips.put(col, tooltip);
			}
		}

		// Atualiza o tooltip do cabeçalho conforme a coluna sob o mouse
		public void mouseMoved(MouseEvent evt) {
			TableColumn col = null;
			JTableHeader header = (JTableHeader) evt.getSource();
			JTable table = header.getTable();
			TableColumnModel colModel = table.getColumnModel();
			int vColIndex = colModel.getColumnIndexAtX(evt.getX());

			if (vColIndex >= 0) {
				col = colModel.getColumn(vColIndex);
			}

			// The tooltip text is changed only when the mouse moves onto a different column, which
			// avoids resetting it on every move.
			if (col != curCol) {
				header.setToolTipText((String) tips.get(col));
				curCol = col;
			}
		}
	}

	/**
	 * Ao inserir objetos ou atualizar objetos, o TableSorter pode reordenar diretamente os valores.
	 * @param column informando a coluna que deve se ordenada
	 * @param order valor esperado no ordenamento. Verificar TableSorter.
	 */
	public void sortColumns(int column, int order) {
		((TableSorter) getModel()).setSortingStatus(column, order);
	}

}
