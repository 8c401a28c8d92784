/*
 * Shows a list of Audiencia rows as a two-column table of formatted hearing date and place, and
 * tells whether a row's competência matches the one given at construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.utils.DateUtils;

import java.util.List;

public class AudienciaTableModel extends AbstractListTableModelCompetencia {

	public AudienciaTableModel(long competenciaAtual) {
		// Unlike the other constructor, this one passes no data list to the superclass.
		super(new String[] { "AudienciaTableModel.0", "AudienciaTableModel.1" }, competenciaAtual); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public AudienciaTableModel(List data,long competenciaAtual) {
		super(new String[] { "AudienciaTableModel.0", "AudienciaTableModel.1" }, data, competenciaAtual); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		Audiencia audiencia = (Audiencia) data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			// DateUtils turns the date into a string before display.
			return DateUtils.formatDate(audiencia.getDataAudiencia());
		case 1:
			return audiencia.getLocalAudiencia();
		default:
			// Any column past the two headers yields an empty string.
			return ""; //$NON-NLS-1$
		}
	}
	
	public Audiencia getAudiencia(int rowIndex){
		return (Audiencia) data.get(rowIndex);
	}
	
	@Override
	public boolean isCompenteniciaAtual(int row) {
		Audiencia aud = (Audiencia)data.get(row);
		// Compares the number inside the row's competência object with competenciaAtual.
		return Competencia.isAtual(aud.getCompetencia().getNumeroCompetencia(), competenciaAtual);
	}
	
}
