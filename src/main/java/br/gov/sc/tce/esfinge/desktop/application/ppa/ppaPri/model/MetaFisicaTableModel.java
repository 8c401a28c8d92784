/*
 * Displays a list of MetaFisicaAcao rows as a two-column table of unit-of-measure description and
 * formatted quantity, with a per-row check against the current competência.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class MetaFisicaTableModel extends AbstractListTableModelCompetencia {

	public MetaFisicaTableModel(long competenciaAtual) {
		// Chains to the list constructor with null data.
		this(null, competenciaAtual);
	}

	public MetaFisicaTableModel(List data, long competenciaAtual) {
		super(new String[] { "MetaFisicaTableModel.0", //$NON-NLS-1$
				"MetaFisicaTableModel.1" }, data, competenciaAtual); //$NON-NLS-1$
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		MetaFisicaAcao metaFisicaAcao = (MetaFisicaAcao) data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			return metaFisicaAcao.getDescricaounidademedida();
		case 1:
			// The quantity goes through Util.formataDouble with 4 as its second argument, so the
			// cell holds the formatted result rather than the raw number.
			return Util.formataDouble(metaFisicaAcao.getQtdeunidademedida(), 4);
		default:
			return ""; //$NON-NLS-1$
		}
	}

	public MetaFisicaAcao getMetaFisicaAcao(int rowIndex) {
		return (MetaFisicaAcao) data.get(rowIndex);
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		MetaFisicaAcao metaFisica = (MetaFisicaAcao)data.get(row);
		// getCompetencia is passed straight to Competencia.isAtual, with no getNumeroCompetencia
		// step as in the action model.
		return Competencia.isAtual(metaFisica.getCompetencia(), competenciaAtual);
	}
}
