package br.gov.sc.tce.esfinge.desktop.application.ug.model;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

/**
 * <p><b> Title: </b> UnidadeGestora 	</p>
 *
 * <p><b> </b> Description: This is a TableModel to show the UnidadeGestora list.	</p>
 */
public class UnidadeGestoraTableModel extends AbstractListTableModelCompetencia {
	
	/**
	 * Constructor for objects of  UnidadeGestora
	 * @param competenciaAtual 
	 */
	public UnidadeGestoraTableModel(long competenciaAtual) {
		// Only Código and Nome headers are given here, so columns 0 and 1 come from getValueAt;
		// the keys are resolved by the superclass.
		super(new String[] {"UnidadeGestoraTableModel.0", //Código 
							"UnidadeGestoraTableModel.1" //Nome
							}, competenciaAtual);
	}
	
	/**
	 * Constructor for objects of  UnidadeGestora
	 */
	public UnidadeGestoraTableModel(List data, long competenciaAtual) {
		// Three headers are given, but getValueAt maps column 2 to the sigla rather than the id;
		// header order and switch order must change together.
		super(new String[] {"UnidadeGestoraTableModel.0", //Código 
							"UnidadeGestoraTableModel.1", //Nome
							"UnidadeGestoraTableModel.2" //id Unidade Gestora
				}, data, competenciaAtual);
	}
	
	/**
	 * Returns an UnidadeGestora object
	 * @param rowIndex
	 * @return UnidadeGestora
	 */
	public UnidadeGestora getUnidadeGestora(int rowIndex) {
		return (UnidadeGestora) data.get(rowIndex);
	}
	
	/**
	 * (non-Javadoc)
	 * @param rowIndex
	 * @param columnIndex
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		UnidadeGestora unidadeGestora = (UnidadeGestora) this.data.get(rowIndex);
		
		switch (columnIndex) {
		case 0:
			// The numeric code is returned as a String so the cell renders as text.
			return new Integer(unidadeGestora.getCodigoUnidade()).toString();
		case 1:
			return unidadeGestora.getNomeUnidade();
		case 2:
			return unidadeGestora.getSiglaUnidade();
		}
		// Any column outside 0 to 2 shows as an empty string instead of failing.
		return "";
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		// Always false, so no row of this model is ever treated as belonging to the current
		// competencia.
		return false;
	}	
}
