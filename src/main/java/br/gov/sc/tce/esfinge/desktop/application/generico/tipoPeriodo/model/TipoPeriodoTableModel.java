/*
 * Exposes a list of TipoPeriodo as a table with one column, whose header key is
 * TipoPeriodoTableModel.0 and whose cells show each item's description. In the period panel, that
 * description holds the numbered label. Rows are read from the inherited data list by index.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.tipoPeriodo.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModel;

import java.util.List;

public class TipoPeriodoTableModel extends AbstractListTableModel {

	public TipoPeriodoTableModel() {
		super( new String[] {
				"TipoPeriodoTableModel.0", //$NON-NLS-1$
		});
	}
	
	public TipoPeriodoTableModel(List data) {
		super( new String[] {
				"TipoPeriodoTableModel.0"}, //$NON-NLS-1$
				 data);
	}
	
	/**
	 * Column 0 gives the description; any other column index yields an empty string.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		TipoPeriodo tipoPeriodo = (TipoPeriodo) data.get(rowIndex);

		switch (columnIndex) {
		case 0:
			return tipoPeriodo.getDescricaoTipoPeriodo();

		default:
			return ""; //$NON-NLS-1$
		}
	}
	
	public TipoPeriodo getTipoPeriodo(int rowIndex) {
		return (TipoPeriodo) data.get(rowIndex);
	}
}
