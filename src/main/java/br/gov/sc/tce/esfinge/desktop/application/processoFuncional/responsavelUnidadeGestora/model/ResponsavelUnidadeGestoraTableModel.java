/*
 * Table model listing ResponsavelUnidadeGestora records with four columns: responsible person's
 * name, start date, end date and executing unit name. Rows are fetched by index from the inherited
 * data list and cast to ResponsavelUnidadeGestora. Dates are shown as dd/MM/yyyy, and
 * isCompenteniciaAtual tells whether a row's competencia matches the competenciaAtual given at
 * construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;

import java.text.SimpleDateFormat;
import java.util.List;

public class ResponsavelUnidadeGestoraTableModel extends AbstractListTableModelCompetencia {

	public ResponsavelUnidadeGestoraTableModel(long competenciaAtual) {
		// Delegates to the two-argument constructor with a null list, so both constructors share
		// one key array.
		this(null, competenciaAtual);
	}
	
	public ResponsavelUnidadeGestoraTableModel(List data, long competenciaAtual) {
		// The four keys line up, by array position, with cases 0 to 3 of getValueAt.
		super(new String[] {"ResponsavelUnidadeGestoraTableModel.0", "ResponsavelUnidadeGestoraTableModel.1", "ResponsavelUnidadeGestoraTableModel.2", "ResponsavelUnidadeGestoraTableModel.3"}, data, competenciaAtual);
	}
	
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		ResponsavelUnidadeGestora responsavelUnidadeGestora = (ResponsavelUnidadeGestora)data.get(rowIndex);
		// Created per call because SimpleDateFormat holds mutable state and is not safe to share
		// between threads.
		SimpleDateFormat formatadorData = new SimpleDateFormat("dd/MM/yyyy");
		
    	switch (columnIndex) {
			case 0:
				return responsavelUnidadeGestora.getResponsavel().getNomeResponsavel();
			case 1:
				return formatadorData.format(responsavelUnidadeGestora.getDataInicioResponsabilidade());
			case 2:
				// Only a present end date is formatted; a record still in force yields an empty
				// cell.
				if(responsavelUnidadeGestora.getDataFimResponsabilidade() != null){
					return formatadorData.format(responsavelUnidadeGestora.getDataFimResponsabilidade());
				}
				else{
					return "";
				}
			case 3:
				return responsavelUnidadeGestora.getUnidadeGestoraExecutora().getNomeUnidade();
			default:
				// Columns outside 0 to 3 return an empty string.
				return "";
		}	
	
	}
	
	public ResponsavelUnidadeGestora  getResponsavelUnidadeGestora(int rowIndex){
		return (ResponsavelUnidadeGestora)this.data.get(rowIndex);
	}
	
	/**
	 * Uses Competencia.isAtual on the row's competencia and the inherited competenciaAtual; the
	 * row index must be within the data list.
	 */
	public boolean isCompenteniciaAtual(int row) {
		ResponsavelUnidadeGestora responsavelUnidadeGestora = (ResponsavelUnidadeGestora)data.get(row);
		return Competencia.isAtual(responsavelUnidadeGestora.getCompetencia(), competenciaAtual);
	}

}
