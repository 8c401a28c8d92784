/*
 * Builds a table model that lists ProjetoAtividade records: the action type description, the
 * project/activity number and its description. Each cell is read from the bean at that row of the
 * inherited data list. getProjetoAtividade exposes the bean, and isCompenteniciaAtual tests its
 * competência against the model's current one.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model;

import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class ProjetoAtividadeTableModel extends AbstractListTableModelCompetencia {

	public ProjetoAtividadeTableModel(long competenciaAtual) {
		super(new String[] { "ProjetoAtividadeTableModel.0", "ProjetoAtividadeTableModel.1",
				"ProjetoAtividadeTableModel.2" }, competenciaAtual);
	}
	
	public ProjetoAtividadeTableModel(List data, long competenciaAtual) {
		super(new String[] { "ProjetoAtividadeTableModel.0", "ProjetoAtividadeTableModel.1",
				"ProjetoAtividadeTableModel.2" }, data, competenciaAtual);
	}
	
	/**
	 * The caller chooses the header keys here, but only indexes 0–2 map to fields.
	 */
	public ProjetoAtividadeTableModel(String[] colunas, List data, long competenciaAtual) {
		super(colunas, data, competenciaAtual);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		ProjetoAtividade projetoAtividade = (ProjetoAtividade) this.data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			// The action type is dereferenced without a null check, so a row with no type throws
			// NullPointerException here.
			return projetoAtividade.getTipoAcao().getDescricaoTipoAcao();
		case 1:
			return Integer.toString(projetoAtividade.getNumeroProjetoAtividade());
		case 2:
			return projetoAtividade.getDescricaoProjetoAtividade();
		}
		// Any column past 2 renders as an empty string.
		return "";
	}

	public ProjetoAtividade getProjetoAtividade(int rowIndex) {
		return (ProjetoAtividade) this.data.get(rowIndex);
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		ProjetoAtividade projetoAtividade = (ProjetoAtividade) this.data.get(row);
		// The result depends only on Competencia.isAtual applied to this row's competência and the
		// value fixed at construction.
		return Competencia.isAtual(projetoAtividade.getCompetencia(), this.competenciaAtual);
	}

}
