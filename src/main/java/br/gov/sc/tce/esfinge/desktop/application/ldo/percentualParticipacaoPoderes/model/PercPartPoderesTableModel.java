/*
 * A table model that shows one PercentualParticipacaoPoderes per row in three columns: the
 * poder/órgão code as text, its description, and the RLD percentage formatted by
 * Util.formataDouble. Both constructors pass the same three header keys and competenciaAtual to
 * AbstractListTableModelCompetencia. The second constructor also passes an initial row list. Rows
 * are read from the superclass's data list. isCompenteniciaAtual lets callers check whether a
 * row's competência matches competenciaAtual.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.percentualParticipacaoPoderes.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class PercPartPoderesTableModel extends AbstractListTableModelCompetencia {

	public PercPartPoderesTableModel(long competenciaAtual) {
		super(new String[] { "PercPartPoderesTableModel.0",
				"PercPartPoderesTableModel.1", "PercPartPoderesTableModel.2" },
				competenciaAtual);

	}

	public PercPartPoderesTableModel(List data, long competenciaAtual) {
		super(new String[] { "PercPartPoderesTableModel.0",
				"PercPartPoderesTableModel.1", "PercPartPoderesTableModel.2" },
				data, competenciaAtual);
	}

	/**
	 * Each row is cast to PercentualParticipacaoPoderes, so a list holding any other type fails
	 * here with ClassCastException. A column index outside 0 to 2 yields an empty string instead
	 * of an error.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		PercentualParticipacaoPoderes percentualParticipacaoPoderes = (PercentualParticipacaoPoderes) data
				.get(rowIndex);
		switch (columnIndex) {
		case 0:

			// The numeric code is turned into a String, so the table shows and sorts it as text.
			return Integer.toString(percentualParticipacaoPoderes
					.getPoderOrgao().getCodigoPoderOrgao());
		case 1:
			return percentualParticipacaoPoderes.getPoderOrgao()
					.getDescricaoPoderOrgao();
		case 2:
			return Util.formataDouble(percentualParticipacaoPoderes
					.getValorPercentualRLD());
		default:
			return "";
		}
	}

	/**
	 * Returns the bean behind a view row as stored in data; an index outside the list throws from
	 * List.get.
	 */
	public PercentualParticipacaoPoderes getPercPartPoderes(int rowIndex) {
		return (PercentualParticipacaoPoderes) data.get(rowIndex);
	}
	
	public boolean isCompenteniciaAtual(int row) {
		PercentualParticipacaoPoderes percentualParticipacaoPoderes = (PercentualParticipacaoPoderes) data.get(row);
		// The decision is delegated to Competencia.isAtual, comparing the row's competência with
		// the value given at construction.
		return Competencia.isAtual(percentualParticipacaoPoderes.getCompetencia(), competenciaAtual);
	}
}
