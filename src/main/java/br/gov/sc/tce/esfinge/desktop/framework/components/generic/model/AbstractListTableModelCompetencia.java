/*
 * Adds to the list table model a per-row flag saying whether each row matches competenciaAtual, as
 * decided by the subclass's isCompenteniciaAtual. The flags are cached in a list that runs
 * parallel to the rows. That list is rebuilt from scratch before each table event is passed on, so
 * listeners that call isCompetenica while handling the event see flags that match the current
 * data.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

public abstract class AbstractListTableModelCompetencia extends
		AbstractListTableModel {

	/**
	 * One Boolean per row, at the same index as data.
	 */
	private List competencias = new ArrayList();

	public long getCompetenciaAtual() {
		return competenciaAtual;
	}

	protected long competenciaAtual;

	public AbstractListTableModelCompetencia(String[] columnNames,
			long competenciaAtual) {
		super(columnNames);
		this.competenciaAtual = competenciaAtual;
		// Needed even though the super constructor already fired a data-changed event: that call
		// rebuilt the flags before competenciaAtual was set and before this class's field
		// initializer, which then reset competencias to an empty list.
		validateCompetencia();
	}

	public AbstractListTableModelCompetencia(String[] columnNames, List data,
			long competenciaAtual) {
		super(columnNames, data);
		this.competenciaAtual = competenciaAtual;
		validateCompetencia();
	}

	public abstract boolean isCompenteniciaAtual(int row);

	@SuppressWarnings("unchecked")
	public void validateCompetencia() {
		boolean competencia = false;
		competencias = new ArrayList();
		// With no rows the cache stays empty, and isCompetenica then throws for any row.
		for (int i = 0; i < data.size(); i++) {
			competencia = isCompenteniciaAtual(i);
			competencias.add(new Boolean(competencia));
		}
	}

	public boolean isCompetenica(int row) {
		// row must lie in 0..size-1 of the last rebuild.
		return ((Boolean) competencias.get(row)).booleanValue();
	}

	public void fireTableCellUpdated(int row, int column) {
		validateCompetencia();
		super.fireTableCellUpdated(row, column);
	}

	public void fireTableChanged(TableModelEvent e) {
		validateCompetencia();
		super.fireTableChanged(e);
	}

	public void fireTableDataChanged() {
		validateCompetencia();
		super.fireTableDataChanged();
	}

	public void fireTableRowsDeleted(int firstRow, int lastRow) {
		validateCompetencia();
		super.fireTableRowsDeleted(firstRow, lastRow);
	}

	public void fireTableRowsInserted(int firstRow, int lastRow) {
		validateCompetencia();
		super.fireTableRowsInserted(firstRow, lastRow);
	}

	public void fireTableRowsUpdated(int firstRow, int lastRow) {
		validateCompetencia();
		super.fireTableRowsUpdated(firstRow, lastRow);
	}

	public void fireTableStructureChanged() {
		validateCompetencia();
		super.fireTableStructureChanged();
	}

}
