/*
 * Table model that presents a list of ResponsavelUnidadeGestora records as rows with four columns:
 * the responsible person's name, the start date, the end date and the competencia. Each row is
 * read from the inherited data list by index and cast to ResponsavelUnidadeGestora, so every
 * element of that list must be of that type. Dates are rendered as dd/MM/yyyy text, and
 * isCompenteniciaAtual checks a row's competencia against the competenciaAtual given at
 * construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;

import java.text.SimpleDateFormat;
import java.util.List;

public class AtualizarResponsavelUnidadeGestoraTableModel extends
		AbstractListTableModelCompetencia {
	
	public AtualizarResponsavelUnidadeGestoraTableModel(long competenciaAtual) {
		// The key array holds four entries, one for each case 0 to 3 of getValueAt, and is listed
		// in the order .3, .0, .1, .2; keep its positions and the switch cases aligned when adding
		// or moving a column.
		super(new String[]{"AtualizarResponsavelUnidadeGestoraTableModel.3", "AtualizarResponsavelUnidadeGestoraTableModel.0", "AtualizarResponsavelUnidadeGestoraTableModel.1", "AtualizarResponsavelUnidadeGestoraTableModel.2"}, competenciaAtual);
	}
	
	/**
	 * Same header keys as the first constructor, but it also takes the initial row list.
	 */
	public AtualizarResponsavelUnidadeGestoraTableModel(List data, long competenciaAtual) {
		super(new String[]{"AtualizarResponsavelUnidadeGestoraTableModel.3", "AtualizarResponsavelUnidadeGestoraTableModel.0", "AtualizarResponsavelUnidadeGestoraTableModel.1", "AtualizarResponsavelUnidadeGestoraTableModel.2"}, data, competenciaAtual);
	}
	
	/**
	 * Delegates to Competencia.isAtual with the row's competencia and the inherited
	 * competenciaAtual; a row index outside the list fails in List.get.
	 */
	public boolean isCompenteniciaAtual(int row) {
		ResponsavelUnidadeGestora responsavelUnidadeGestora = (ResponsavelUnidadeGestora)this.data.get(row);
		return Competencia.isAtual(responsavelUnidadeGestora.getCompetencia(), competenciaAtual);
	}

    public Object getValueAt(int rowIndex, int columnIndex) {
    	
    	// A new formatter is built on each call because SimpleDateFormat keeps mutable state and
    	// must not be shared between threads.
    	SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");
		ResponsavelUnidadeGestora responsavelUnidadeGestora = (ResponsavelUnidadeGestora)data.get(rowIndex);
		
		switch (columnIndex) {
			case 0:
				return responsavelUnidadeGestora.getResponsavel().getNomeResponsavel();
			case 1:
				return formatador.format(responsavelUnidadeGestora.getDataInicioResponsabilidade());
			case 2:
				// A responsibility with no end date shows an empty cell instead of a formatted
				// date.
				if(responsavelUnidadeGestora.getDataFimResponsabilidade() == null){
					return "";
				}
				return formatador.format(responsavelUnidadeGestora.getDataFimResponsabilidade());
			case 3:
				// The int competencia is returned as text, so a value of 5 becomes the string "5".
				return Integer.toString(responsavelUnidadeGestora.getCompetencia());
			default:
				// Any column index other than 0 to 3 yields an empty string instead of an error.
				return "";
		}	
						
	}
	
	public ResponsavelUnidadeGestora getResponsavelUnidadeGestora(int rowIndex){
		return (ResponsavelUnidadeGestora)this.data.get(rowIndex);
	}

}
