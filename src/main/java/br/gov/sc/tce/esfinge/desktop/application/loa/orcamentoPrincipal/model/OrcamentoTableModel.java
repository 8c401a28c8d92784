/*
 * Builds a table model that lists Orcamento records, one per row, showing the year, the legal text
 * number and the dates it was sent to and returned from the legislature. Rows come from the
 * inherited data list. getOrcamento returns a row's bean, and isCompenteniciaAtual compares its
 * competência with the model's current one.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.text.SimpleDateFormat;
import java.util.List;

public class OrcamentoTableModel extends AbstractListTableModelCompetencia {

	public OrcamentoTableModel(long competenciaAtual) {
		super(new String[] { "OrcamentoTableModel.0", "OrcamentoTableModel.1",
				"OrcamentoTableModel.2", "OrcamentoTableModel.3" }, competenciaAtual);
	}

	public OrcamentoTableModel(List data, long competenciaAtual) {
		super(new String[] { "OrcamentoTableModel.0", "OrcamentoTableModel.1",
				"OrcamentoTableModel.2", "OrcamentoTableModel.3"}, data, competenciaAtual);
	}

	/**
	 * Callers can supply their own header keys, but getValueAt only fills columns 0–3; any further
	 * column shows an empty string.
	 */
	public OrcamentoTableModel(String[] colunas, List data, long competenciaAtual) {
		super(colunas, data, competenciaAtual);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A new formatter is made on each call, so no SimpleDateFormat instance is shared between
		// calls.
		SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");

		Orcamento tabela = (Orcamento) this.data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			return Integer.toString(tabela.getDataAno());
		case 1:
			return tabela.getTextoJuridico().getNumeroLegislacao();
		case 2:
			// Both date columns show an empty cell when the date is null; otherwise they use
			// day/month/four-digit year.
			return (tabela.getDataEnvioLegislativo() == null ? ""
					: formatador.format(tabela.getDataEnvioLegislativo()));
		case 3:
			return (tabela.getDataDevolucaoExecutivo() == null ? "" : formatador.format(tabela.getDataDevolucaoExecutivo()));
		}
		return "";
	}

	public Orcamento getOrcamento(int rowIndex) {
		return (Orcamento) this.data.get(rowIndex);
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		Orcamento orcamento = (Orcamento) this.data.get(row);
		return Competencia.isAtual(orcamento.getCompetencia(), this.competenciaAtual);
	}

}
