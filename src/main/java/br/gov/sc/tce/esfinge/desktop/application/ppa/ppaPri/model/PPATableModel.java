/*
 * Renders a list of PlanoPluriAnual rows as four columns: start year, end year, date sent to the
 * legislature and date returned to the executive, with both dates formatted by DateUtils.
 * isCompenteniciaAtual compares a row's competência with the value fixed at construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.utils.DateUtils;

import java.util.List;

public class PPATableModel extends AbstractListTableModelCompetencia {

	public PPATableModel(long competenciaAtual) {
		this(null,competenciaAtual);
	}

	public PPATableModel(List data, long competenciaAtual) {
		super(new String[] { "PpaTableModel.0", "PpaTableModel.1", "PpaTableModel.2", "PpaTableModel.3" }, data, competenciaAtual);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		// The cast requires every element of data to be a PlanoPluriAnual.
		PlanoPluriAnual ppa = (PlanoPluriAnual) data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			// Years are boxed into Long objects, since cells hold objects.
			return new Long(ppa.getAnoInicioPPA());
		case 1:
			return new Long(ppa.getAnoFimPPA());
		case 2:
			return DateUtils.formatDate(ppa.getDataEnvioLegislativo());
		case 3:
			return DateUtils.formatDate(ppa.getDataDevolucaoExecutivo());
		default:
			// Columns beyond index 3 show an empty string.
			return ""; //$NON-NLS-1$
		}
	}

	public PlanoPluriAnual getPpa(int rowIndex) {
		return (PlanoPluriAnual) data.get(rowIndex);
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		PlanoPluriAnual ppa = (PlanoPluriAnual)data.get(row);
		return Competencia.isAtual(ppa.getCompetencia(), competenciaAtual);
	}
}
