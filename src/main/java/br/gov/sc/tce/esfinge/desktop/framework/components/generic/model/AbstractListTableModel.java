/*
 * Swing table model backed by a list of row objects and an array of column title keys. Every
 * method that changes the rows edits the list and then fires a full data-changed event, so views
 * redraw all rows rather than a range. Column titles are looked up through MessagesApplication,
 * except a blank first title, which is turned into a single space and shown untranslated.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic.model;

import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public abstract class AbstractListTableModel extends AbstractTableModel {

	protected List data;
	protected String[] columnNames;

	public AbstractListTableModel(String[] columnNames) {
		this(columnNames, new ArrayList());
	}

	/**
	 * Changes the caller's array in place when its first title is empty, and a zero-length array
	 * throws at index 0; a null list is replaced by an empty one.
	 */
	@SuppressWarnings("unchecked")
	public AbstractListTableModel(String[] columnNames, List data) {

		// Coluna sem título recebe um espaço, que não é traduzido
		if (columnNames[0].equals(""))
			columnNames[0] = " ";

		this.columnNames = columnNames;

		if (data == null)
			data = new ArrayList();
		
		// addDataList keeps the given list itself, so later edits made by the caller show up in
		// the table without any event.
		addDataList(data);
	}

	public void insertObject(Object object) {
		// data can be null after addDataList(null); this guard gives an empty list before adding.
		if (data == null)
			data = new ArrayList();
		data.add(object);
		super.fireTableDataChanged();

	}

	public void insertObject(Object object, int index) {
		if (data == null)
			data = new ArrayList();
		// index may equal the size to append; anything outside 0..size throws
		// IndexOutOfBoundsException.
		data.add(index, object);
		super.fireTableDataChanged();

	}

	public void updateObject(int index, Object object) {
		if (data == null)
			data = new ArrayList();
		data.set(index, object);
		super.fireTableDataChanged();
	}

	public void removeObject(int index) {
		if (data == null)
			data = new ArrayList();
		data.remove(index);
		super.fireTableDataChanged();

	}

	public void addDataList(List data) {
		this.data = data;
		super.fireTableDataChanged();

	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int column) {
		return (columnNames[column].equals(" ")) ? " " : MessagesApplication.getString(columnNames[column]);
	}

	public int getRowCount() {
		// Gives the same value as data.size(); it throws if data is null.
		return (data.size() < 1) ? 0 : data.size();
	}

	public int indexOf(Object obj) {
		return data.indexOf(obj);
	}

	public void clear() {
		// Swaps in a new list rather than emptying the old one, so a list handed in by a caller is
		// left as it was.
		this.addDataList(new ArrayList());
	}


}
