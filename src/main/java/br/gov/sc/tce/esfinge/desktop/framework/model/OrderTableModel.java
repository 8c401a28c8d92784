/*
 * Adapts a list of IListTableObject rows to a Swing table model. Column names and the column count
 * come from the first row, and each cell comes from that row's getValuesForTable array. Replacing
 * the contents fires a structure change, so a JTable rebuilds its columns. An empty or null list
 * gives no rows and no columns.
 */
package br.gov.sc.tce.esfinge.desktop.framework.model;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class OrderTableModel extends AbstractTableModel{

	private List tableData;

	public OrderTableModel(){
	}
	
	public OrderTableModel(List listTableObjects){
		this.tableData = listTableObjects;
	}

	public void setTableContents(List listTableObject) {
		if (listTableObject == null) {
			this.tableData = new ArrayList();
		} else {
			// The list is copied, so later changes to the caller's list do not alter the rows
			// shown.
			this.tableData = new ArrayList(listTableObject);
		}
		super.fireTableStructureChanged();
	}

	public String getColumnName(int column) {
		if(tableData==null || tableData.size()<1) {
			return "";
		}
		return ((IListTableObject)tableData.get(0)).getColumnNamesForTable()[column];
	}

	public int getColumnCount() {
		if(tableData==null || tableData.size()<1) {
			return 0;
		}
		return ((IListTableObject)tableData.get(0)).getColumnNamesForTable().length;
	}

	public int getRowCount() {
		if(tableData==null || tableData.size()<1) {
			return 0;
		}
		return (tableData.size());
	}

	public Object getValueAt(int row, int column) {
		IListTableObject object = (IListTableObject)tableData.get(row);
		return object.getValuesForTable()[column];
	}
}
