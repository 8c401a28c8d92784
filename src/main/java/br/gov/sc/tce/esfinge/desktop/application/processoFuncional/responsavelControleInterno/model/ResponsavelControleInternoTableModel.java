/*
 * Backs a three-column search result table for ResponsavelControleInterno: the responsible
 * person's name, then the formatted start and end dates of responsibility. Rows live in the
 * inherited data list and are cast on every read. The superclass asks isCompenteniciaAtual whether
 * a row belongs to the competência supplied at construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelControleInterno.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.utils.DateUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;

import java.util.List;

/**
 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModel
 * este modelo é usado nas buscas de: ResponsavelControleInterno.
 * por meio deste modelo é possível preencher a tabela de resultados da busca.
 */
public class ResponsavelControleInternoTableModel extends AbstractListTableModelCompetencia {

	/**
	 * The column keys are the history model's two keys with key .0 placed first for the name
	 * column; the list constructor below uses the same array.
	 */
	public ResponsavelControleInternoTableModel(long competenciaAtual) {
		super(new String[] { "ResponsavelControleInternoTableModel.0",
				"ResponsavelControleInternoTableModel.2",
				"ResponsavelControleInternoTableModel.3"},competenciaAtual);
	}

	
	public ResponsavelControleInternoTableModel(List data, long competenciaAtual) {
		super(new String[] { "ResponsavelControleInternoTableModel.0",
				"ResponsavelControleInternoTableModel.2",
				"ResponsavelControleInternoTableModel.3" }, data, competenciaAtual);
	}


	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		ResponsavelControleInterno resp = (ResponsavelControleInterno) data.get(rowIndex);
		
		switch(columnIndex){
			// Each row needs a non-null responsavel, because the name is read through it.
			case 0: return resp.getResponsavel().getNomeResponsavel();
			case 1: return DateUtils.formatDate(resp.getDataInicioResponsabilidade());
			case 2: return  DateUtils.formatDate(resp.getDataFimResponsabilidade());				
			// Indexes above 2 yield an empty string instead of throwing.
			default: return "";
		}
		
	}

	public ResponsavelControleInterno getResponsavelControleInterno(int rowIndex) {
		// Negative indexes, like a JTable's -1 for no selection, give null; any other index goes
		// straight to the list.
		if (rowIndex >= 0){
			return (ResponsavelControleInterno)data.get(rowIndex);
		}else{
			return null;
		}
	}


	@Override
	public boolean isCompenteniciaAtual(int row) {
		ResponsavelControleInterno resp = (ResponsavelControleInterno) data.get(row);
		// The row's own competência is compared with the one fixed when the model was built.
		return Competencia.isAtual(resp.getCompetencia(), competenciaAtual);
	}

}
