/*
 * Presents a list of MetaFiscal objects as a three-column table: the goal type description, the
 * goal year as text and the predicted value formatted as currency. Both constructors pass the same
 * header keys and the current competência to the base class, and isCompenteniciaAtual compares a
 * row's competência with that value.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.metaFiscal.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class MetaFiscalTableModel extends AbstractListTableModelCompetencia{

	public MetaFiscalTableModel(long competenciaAtual) {
		super(new String[] { "MetaFiscalTableModel.2", "MetaFiscalTableModel.0", "MetaFiscalTableModel.1" }, competenciaAtual);
	}

	public MetaFiscalTableModel(List data, long competenciaAtual){
		super(new String[] { "MetaFiscalTableModel.2", "MetaFiscalTableModel.0", "MetaFiscalTableModel.1" }, data,competenciaAtual);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
	
		// Rows are cast straight to MetaFiscal, so data must hold only that type.
		MetaFiscal metaFiscal = (MetaFiscal) data.get(rowIndex);

		switch (columnIndex) {
		
		case 0:
			return metaFiscal.getTipoMetaFiscal().getDescricaoTipoMetaFiscal();
		case 1:
			return Integer.toString(metaFiscal.getAnoMetaFiscal());
		case 2:
			return Util.formataCurrency(metaFiscal.getValorMetaPrevista());
		// A column index past 2 gets an empty string instead of an exception, so the cell shows
		// blank.
		default :
			return "";
		}
	}

	public MetaFiscal getMetaFiscal(int rowIndex) {
		return (MetaFiscal) data.get(rowIndex);
	}
	
	public boolean isCompenteniciaAtual(int row){
		MetaFiscal metaFiscal = (MetaFiscal) data.get(row);
		return Competencia.isAtual(metaFiscal.getCompetencia(), competenciaAtual);
	}
}
