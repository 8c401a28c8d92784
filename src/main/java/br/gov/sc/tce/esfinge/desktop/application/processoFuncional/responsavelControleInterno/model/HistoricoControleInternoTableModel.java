/*
 * Supplies a two-column table of the start and end dates of each ResponsavelControleInterno row,
 * formatted by DateUtils, and tells the competência-aware superclass whether a row belongs to the
 * current competência. Every element of the inherited data list is cast to
 * ResponsavelControleInterno when read, so the list must hold only that type.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelControleInterno.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.utils.DateUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;

import java.util.List;

/**
 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModel
 * este modelo é usado nas buscas de: HistoricoControleInterno.
 * por meio deste modelo é possível preencher a tabela de resultados da busca.
 */
public class HistoricoControleInternoTableModel extends AbstractListTableModelCompetencia {


	/**
	 * Both constructors pass the same two column keys; this one starts with no rows, while the one
	 * below takes an initial list.
	 */
	public HistoricoControleInternoTableModel(long competenciaAtual) {
		super(new String[] { "ResponsavelControleInternoTableModel.2",
				"ResponsavelControleInternoTableModel.3"}, competenciaAtual);
	}

	
	public HistoricoControleInternoTableModel(List data, long competenciaAtual) {
		super(new String[] {"ResponsavelControleInternoTableModel.2",
				"ResponsavelControleInternoTableModel.3"}, data, competenciaAtual);
	}


	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		ResponsavelControleInterno resp = (ResponsavelControleInterno) data.get(rowIndex);
		
		// Column 0 is the start date and column 1 the end date; any other index yields an empty
		// string.
		switch(columnIndex){
			case 0: return DateUtils.formatDate(resp.getDataInicioResponsabilidade());
			case 1: return DateUtils.formatDate(resp.getDataFimResponsabilidade());				
			default: return "";
		}
	}

	public ResponsavelControleInterno getResponsavelControleInterno(int rowIndex) {
		// A negative index, such as the -1 a JTable reports when no row is selected, returns null
		// instead of reaching the list.
		if (rowIndex >= 0){
			return (ResponsavelControleInterno)data.get(rowIndex);
		}else{
			return null;
		}
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		ResponsavelControleInterno resp = (ResponsavelControleInterno) data.get(row);
		// Competencia.isAtual decides by comparing the row's competência with the value given at
		// construction.
		return Competencia.isAtual(resp.getCompetencia(), competenciaAtual);
	}


}
