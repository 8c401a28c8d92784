/*
 * Table model over IListTableObject rows that keeps two lists: the full loaded set and the rows
 * currently shown. setTableContents copies the input into both, and setFilter rebuilds the shown
 * list from the full set each time. Cell values and column names come from each object's arrays.
 * Column count and headers are read from the first shown row.
 */
package br.gov.sc.tce.esfinge.desktop.framework.frames.model;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlList;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ListTableModel extends AbstractTableModel {

	/**
	 * Rows currently displayed, possibly filtered. originalObjects holds the unfiltered copy.
	 */
	private List tableObjects = new ArrayList();
	private List originalObjects = new ArrayList();
	private PnlList pnlList;

	public ListTableModel(PnlList pnlList) {
		super();
		this.pnlList = pnlList;
	}

	@SuppressWarnings("unchecked")
	public void setTableContents(Collection listTableObject) {

		if (listTableObject == null) {
			tableObjects = new ArrayList();
			originalObjects = new ArrayList();
		} else {
			tableObjects = new ArrayList(listTableObject);
			originalObjects = new ArrayList(listTableObject);
		}
		// Fires a structure change rather than a data change, because the column count and headers
		// depend on the new first row.
		super.fireTableStructureChanged();
	}

	@SuppressWarnings("unchecked")
	public void setFilter(String filter, int column) {
		// Always restarting from the originals keeps successive filters from compounding.
		tableObjects = new ArrayList(originalObjects);
		filter = filter.trim();
		if (!filter.equals("")) { //$NON-NLS-1$
			List objsToRemove = new ArrayList();
			int size = tableObjects.size();
			for (int i = 0; i < size; i++) {
				IListTableObject listObj = ((IListTableObject) tableObjects
						.get(i));
				// Case-insensitive substring test on the chosen column. Filter " sc " trims to
				// "sc", so it keeps "Florianopolis - SC" and drops rows without "sc". A blank
				// filter keeps every row.
				if (listObj.getValuesForTable()[column].toUpperCase().indexOf(
						filter.toUpperCase()) < 0) {
					objsToRemove.add(listObj);
				}
			}

			tableObjects.removeAll(objsToRemove);

		}

		fireTableDataChanged();
	}

	public Object getValueAt(int row, int column) {
		IListTableObject object = (IListTableObject) tableObjects.get(row);
		return object.getValuesForTable()[column];
	}

	public String getColumnName(int column) {

		// With no rows shown there is no object to read names from, so a blank header is returned.
		if (tableObjects == null || tableObjects.size() < 1)
			return " "; //$NON-NLS-1$

		String col = ((IListTableObject) tableObjects.get(0))
				.getColumnNamesForTable()[column];

		if (col != null && !col.trim().equals("")) //$NON-NLS-1$
			return MessagesApplication.getString(col);
		else
			return " "; //$NON-NLS-1$
	}

	public int getColumnCount() {

		// An empty shown list gives 0 columns, so filtering down to no rows also leaves the model
		// with no columns.
		if (tableObjects == null || tableObjects.size() < 1)
			return 0;

		return ((IListTableObject) tableObjects.get(0))
				.getColumnNamesForTable().length;
	}

	public int getRowCount() {
		return tableObjects.size();
	}

	public IListTableObject getObjectAt(int row) {
		return (IListTableObject) tableObjects.get(row);
	}
}
