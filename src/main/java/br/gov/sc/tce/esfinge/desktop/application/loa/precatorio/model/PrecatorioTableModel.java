/*
 * Presents a list of Precatorio beans as a three-column table. The column keys and the current
 * competencia go to the superclass, and each row reads one bean from the inherited data list.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.precatorio.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Precatorio;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class PrecatorioTableModel extends AbstractListTableModelCompetencia{
	
	public PrecatorioTableModel(long competenciaAtual){
		super(new String[] { "PrecatorioTableModel.0",
							 "PrecatorioTableModel.1",
							 "PrecatorioTableModel.2"},competenciaAtual);
	}
	public PrecatorioTableModel(List data, long competenciaAtual){
		super(new String[] { "PrecatorioTableModel.0",
							 "PrecatorioTableModel.1",
							 "PrecatorioTableModel.2"},data, competenciaAtual);
	}

	/**
	 * Column 0 gives the raw precatorio number, and columns 1 and 2 give the two values formatted
	 * by Util.formataCurrency; any other column index yields an empty string. The row index goes
	 * straight to data.get unchecked.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		Precatorio precatorio = (Precatorio)data.get(rowIndex);							

		switch (columnIndex) {
		case 0:
			return precatorio.getNumeroPrecatorio();
		case 1:			
			return Util.formataCurrency(precatorio.getValorPrecatorio());
		case 2:			
			return Util.formataCurrency(precatorio.getValorOrcado());
		default:
			return "";
		}
	}	

	public Precatorio getPrecatorio(int rowIndex){
		return (Precatorio)data.get(rowIndex);
	}
	
	/**
	 * True when the row's competencia counts as current for the competenciaAtual this model was
	 * built with, as decided by Competencia.isAtual.
	 */
	public boolean isCompenteniciaAtual(int row){
		Precatorio precatorio = (Precatorio)data.get(row);
		return Competencia.isAtual(precatorio.getCompetencia(),competenciaAtual);
	}
}
