/*
 * Works like the consult model but shows two columns: a row's competência as decimal text and the
 * responsible person's name. Rows come from the inherited data list and must be Responsavel beans.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavel.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;

import java.util.List;

public class ResponsavelTableModel extends AbstractListTableModelCompetencia {
	
	public ResponsavelTableModel(long competenciaAtual) { 
		super(new String[] { "ResponsavelTableModel.0", "ResponsavelTableModel.1" }, competenciaAtual);
	}

	public ResponsavelTableModel(List data, long competenciaAtual) { 
		super(new String[] { "ResponsavelTableModel.0", "ResponsavelTableModel.1" }, data, competenciaAtual);
	}
	
	/**
	 * Delegates to Competencia.isAtual with the row's competência and the competenciaAtual given
	 * to the constructor.
	 */
	public boolean isCompenteniciaAtual(int row) {
		Responsavel responsavel = (Responsavel) data.get(row);
		return Competencia.isAtual(responsavel.getCompetencia(), competenciaAtual);
	}

	public Responsavel getResponsavel(int rowIndex) {
		return (Responsavel) data.get(rowIndex);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		Responsavel responsavel = (Responsavel) data.get(rowIndex);

		switch (columnIndex) {
		case 0:
			// Integer.toString gives plain digits with no separators, e.g. 42 becomes "42".
			return  Integer.toString(responsavel.getCompetencia());
		case 1:
			return responsavel.getNomeResponsavel();

		default:
			return "";
		}
	}
}
