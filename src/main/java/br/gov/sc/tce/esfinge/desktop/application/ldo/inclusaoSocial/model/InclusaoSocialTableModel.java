/*
 * Shows a list of InclusaoSocial records as a one-column table whose single cell is each record's
 * getNomeEnteBeneficiado value. The rows live in the inherited data list, and each row's
 * competencia is checked against the inherited competenciaAtual through Competencia.isAtual.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.inclusaoSocial.model;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class InclusaoSocialTableModel extends AbstractListTableModelCompetencia {

	/**
	 * @param competenciaAtual
	 */
	public InclusaoSocialTableModel(long competenciaAtual) {
		// The one-element header array is what gives this model exactly one column.
		super(new String[]{"InclusaoSocialTableModel.0"}, competenciaAtual);
	}

	/**
	 * @param data
	 * @param competenciaAtual
	 */
	public InclusaoSocialTableModel(List data, long competenciaAtual) {
		super(new String[]{"InclusaoSocialTableModel.0"}, data, competenciaAtual);
	}

	public Object getValueAt(int rowIndex, int columnIndex){

		// Every element of data must be an InclusaoSocial, or this cast throws ClassCastException.
		InclusaoSocial inclusaoSocial = (InclusaoSocial) (data.get(rowIndex));

		switch(columnIndex){
		case 0: return inclusaoSocial.getNomeEnteBeneficiado();
		// Any column index other than 0 yields an empty string instead of failing.
		default: return "";
		}
	}

	public InclusaoSocial getInclusaoSocial(int rowIndex){
		return (InclusaoSocial) data.get(rowIndex);
	}
	
	@Override
	public boolean isCompenteniciaAtual(int row) {
		InclusaoSocial inclusaoSocial = (InclusaoSocial) data.get(row);
		// A row counts as current only when Competencia.isAtual accepts the record's own
		// competencia against competenciaAtual.
		return Competencia.isAtual(inclusaoSocial.getCompetencia(), competenciaAtual);
	}
}
