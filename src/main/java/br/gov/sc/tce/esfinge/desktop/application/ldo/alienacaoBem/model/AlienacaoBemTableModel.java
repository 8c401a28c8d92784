/*
 * Adapts a list of AlienacaoBem records to a three-column table showing year, currency-formatted
 * value and description. Each row's object can be fetched by index and tested against the current
 * competência value. The list and that value are both held by the superclass.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.alienacaoBem.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class AlienacaoBemTableModel extends AbstractListTableModelCompetencia {
	
	public AlienacaoBemTableModel(long competenciaAtual) {
		super(new String[]{"AlienacaoBemTableModel.0","AlienacaoBemTableModel.1","AlienacaoBemTableModel.2"}, competenciaAtual);	
	}
	
	public AlienacaoBemTableModel(List data, long competenciaAtual) {
		super(new String[]{"AlienacaoBemTableModel.0", "AlienacaoBemTableModel.1", "AlienacaoBemTableModel.2"},data, competenciaAtual);
	}
	
	/**
	 * Each call casts the row's element to AlienacaoBem, so the list must hold only that type. Any
	 * column index other than 0, 1 or 2 yields an empty string.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		AlienacaoBem alienacaoBem = (AlienacaoBem)data.get(rowIndex);
		
		switch (columnIndex) {	
			case 0:
					return Long.toString(alienacaoBem.getAnoAlienacao());
			case 1:
					return Util.formataCurrency(alienacaoBem.getValorAlienacao());
			case 2:
					return alienacaoBem.getDescricaoBemAlienado();	
			default: return "";
		}	
	}	

	public AlienacaoBem getAlienacaoBem(int rowIndex){
		return (AlienacaoBem)data.get(rowIndex);
	}
	
	/**
	 * Compares the row's own competência with the value given at construction, through
	 * Competencia.isAtual.
	 */
	public boolean isCompenteniciaAtual(int row){
		AlienacaoBem alienacaoBem= (AlienacaoBem)data.get(row);
		return Competencia.isAtual(alienacaoBem.getCompetencia(), competenciaAtual);
	}

}
