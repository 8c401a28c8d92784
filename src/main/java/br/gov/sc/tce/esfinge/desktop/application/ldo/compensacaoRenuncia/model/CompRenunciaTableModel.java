/*
 * Shows a list of CompensacaoRenuncia records as a two-column table: the formatted compensation
 * value and its description. Helpers return the record behind a row and check whether that
 * record's competência matches the current competência given to the constructor.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.compensacaoRenuncia.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class CompRenunciaTableModel extends AbstractListTableModelCompetencia{

	public CompRenunciaTableModel(long competenciaAtual){
		// The two strings are the column header keys, one for each column that getValueAt fills.
		super(new String[]{"CompRenunciaTableModel.0", "CompRenunciaTableModel.1" }, competenciaAtual);
	}
	
	public CompRenunciaTableModel(List data, long competenciaAtual){
		super(new String[]{"CompRenunciaTableModel.0", "CompRenunciaTableModel.1" }, data, competenciaAtual);
	}

    public Object getValueAt(int rowIndex, int columnIndex) {
    	
    	// Each row in the inherited data list is cast to CompensacaoRenuncia, so an element of any
    	// other type throws ClassCastException here.
    	CompensacaoRenuncia compensacaoRenuncia = (CompensacaoRenuncia)data.get(rowIndex);
    	
    	switch (columnIndex) {
        case 0:
            return Util.formataCurrency(compensacaoRenuncia.getValorCompensacao());
        case 1:
            return compensacaoRenuncia.getDescricaoCompensacao();
        default:
            // Any column past index 1 shows an empty string instead of failing.
            return "";
        }
        
    }
    
    public CompensacaoRenuncia getCompensacaoRenuncia(int rowIndex){
    	return (CompensacaoRenuncia)data.get(rowIndex);
    }

	public boolean isCompenteniciaAtual(int row) {
		CompensacaoRenuncia compensacaoRenuncia = (CompensacaoRenuncia)data.get(row);
		// Uses the competenciaAtual value passed to the constructor as the reference point for
		// Competencia.isAtual.
		return Competencia.isAtual(compensacaoRenuncia.getCompetencia(), competenciaAtual);
	}
}
