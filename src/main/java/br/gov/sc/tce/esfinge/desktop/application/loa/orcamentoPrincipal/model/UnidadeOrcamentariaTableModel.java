/*
 * Builds a table model that lists UnidadeOrcamentaria records: the unit code, its description and
 * the name of its executing management unit. Each row is one bean from the inherited data list.
 * getUnidadeOrcamentaria returns that bean, and isCompenteniciaAtual compares its competência with
 * the one given to the constructor.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model;

import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class UnidadeOrcamentariaTableModel extends AbstractListTableModelCompetencia {

	public UnidadeOrcamentariaTableModel(long competenciaAtual) {
		super(new String[] { "UnidadeOrcamentariaTableModel.0", "UnidadeOrcamentariaTableModel.1",
				"UnidadeOrcamentariaTableModel.2" }, competenciaAtual);
	}

	public UnidadeOrcamentariaTableModel(List data, long competenciaAtual) {
		super(new String[] { "UnidadeOrcamentariaTableModel.0", "UnidadeOrcamentariaTableModel.1",
				"UnidadeOrcamentariaTableModel.2" }, data, competenciaAtual);
	}
	
	/**
	 * Custom header keys are accepted, but getValueAt only fills columns 0–2, and any other column
	 * stays empty.
	 */
	public UnidadeOrcamentariaTableModel(String[] colunas, List data, long competenciaAtual) {
		super(colunas, data, competenciaAtual);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		UnidadeOrcamentaria unidadeOrcamentaria = (UnidadeOrcamentaria) this.data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			return Integer.toString(unidadeOrcamentaria.getCodigoUnidadeOrcamentaria());
		case 1:
			return unidadeOrcamentaria.getDescricaoUnidadeOrcamentaria();
		case 2:
			// The executing unit is dereferenced directly, so a bean without one throws
			// NullPointerException when this cell is drawn.
			return unidadeOrcamentaria.getUnidadeGestoraExecutora().getNomeUnidade();
		}
		return "";
	}

	public UnidadeOrcamentaria getUnidadeOrcamentaria(int rowIndex) {
		return (UnidadeOrcamentaria) this.data.get(rowIndex);
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		UnidadeOrcamentaria unidadeOrcamentaria = (UnidadeOrcamentaria) this.data.get(row);
		// The row bean's competência and the model's current competência are passed to
		// Competencia.isAtual, which decides.
		return Competencia.isAtual(unidadeOrcamentaria.getCompetencia(), this.competenciaAtual);
	}

}
