/*
 * Table model that shows a responsible person's history as ResponsavelUnidadeGestora rows with
 * three columns: start date, end date and the name of the executing unidade gestora. Rows come
 * from the inherited data list by index and are cast to ResponsavelUnidadeGestora. Dates are
 * formatted as dd/MM/yyyy, and isCompenteniciaAtual compares a row's competencia with the
 * competenciaAtual given at construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;

import java.text.SimpleDateFormat;
import java.util.List;

public class HistoricoUnidadeGestoraTableModel extends
		AbstractListTableModelCompetencia {
	
	public HistoricoUnidadeGestoraTableModel(long competenciaAtual) {
		// The three keys match, by position, cases 0 to 2 of getValueAt.
		super(new String[]{"HistoricoUnidadeGestoraTableModel.0", "HistoricoUnidadeGestoraTableModel.1", "HistoricoUnidadeGestoraTableModel.2"}, competenciaAtual);
	}
	
	public HistoricoUnidadeGestoraTableModel(List data, long competenciaAtual) {
		super(new String[]{"HistoricoUnidadeGestoraTableModel.0", "HistoricoUnidadeGestoraTableModel.1", "HistoricoUnidadeGestoraTableModel.2"}, data, competenciaAtual);
	}
	
	/**
	 * Passes the row's competencia and the inherited competenciaAtual to Competencia.isAtual and
	 * returns its answer unchanged.
	 */
	public boolean isCompenteniciaAtual(int row) {
		ResponsavelUnidadeGestora responsavelUnidadeGestora = (ResponsavelUnidadeGestora)this.data.get(row);
		return Competencia.isAtual(responsavelUnidadeGestora.getCompetencia(), competenciaAtual);
	}

    public Object getValueAt(int rowIndex, int columnIndex) {
    	
    	// A fresh SimpleDateFormat per call avoids sharing its mutable state between threads.
    	SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");
		ResponsavelUnidadeGestora responsavelUnidadeGestora = (ResponsavelUnidadeGestora)data.get(rowIndex);
		
		switch (columnIndex) {
			case 0:
				return formatador.format(responsavelUnidadeGestora.getDataInicioResponsabilidade());
			case 1:
				// An open-ended period with no end date is shown as an empty cell.
				if(responsavelUnidadeGestora.getDataFimResponsabilidade() == null){
					return "";
				}
				return formatador.format(responsavelUnidadeGestora.getDataFimResponsabilidade());
			case 2:
				// The unit name is read through the record's executing unidade gestora, so that
				// object must be set on every row.
				return responsavelUnidadeGestora.getUnidadeGestoraExecutora().getNomeUnidade();
			default:
				return "";
		}	
						
	}
	
	/**
	 * Hands back the whole bean behind a row, for callers that need more than the displayed
	 * columns.
	 */
	public ResponsavelUnidadeGestora getResponsavelUnidadeGestora(int rowIndex){
		return (ResponsavelUnidadeGestora)this.data.get(rowIndex);
	}

}
