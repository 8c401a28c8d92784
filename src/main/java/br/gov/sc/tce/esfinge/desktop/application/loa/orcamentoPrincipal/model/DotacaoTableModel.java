/*
 * Builds a table model that shows one Dotacao per row, turning its budget classification codes
 * into display strings. Rows are read from the data list kept by
 * AbstractListTableModelCompetencia, and the constructors pick how many header keys, and so how
 * many columns, the table has. getValueAt renders each cell, getDotacao hands callers the bean
 * behind a row, and isCompenteniciaAtual checks that row's competência against the one given at
 * construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class DotacaoTableModel extends AbstractListTableModelCompetencia {

	/**
	 * Only the three-argument constructor sets this flag; that constructor also passes two extra
	 * header keys.
	 */
	private boolean alteracaoOrcamentaria = false;

	public DotacaoTableModel(long competenciaAtual) {
		super(new String[] { "DotacaoTableModel.0", "DotacaoTableModel.1", "DotacaoTableModel.2", "DotacaoTableModel.3", "DotacaoTableModel.7" }, competenciaAtual);
	}

	public DotacaoTableModel(List data, long competenciaAtual) {
		super(new String[] { "DotacaoTableModel.0", "DotacaoTableModel.1", "DotacaoTableModel.2", "DotacaoTableModel.3", "DotacaoTableModel.7" }, data,
				competenciaAtual);
	}
	
	/**
	 * Seven header keys instead of five, so this variant adds column 5 (project/activity number)
	 * and column 6 (budget unit code).
	 */
	public DotacaoTableModel(List data, long competenciaAtual, boolean alteracaoOrcamentaria) {
		super(new String[] { "DotacaoTableModel.0", "DotacaoTableModel.1", "DotacaoTableModel.2", "DotacaoTableModel.3",
						"DotacaoTableModel.7", "DotacaoTableModel.4", "DotacaoTableModel.5"}, data,
				competenciaAtual);
		
		this.alteracaoOrcamentaria = alteracaoOrcamentaria;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		// The cast expects every element of data to be a Dotacao; an element of another type
		// throws ClassCastException, and a row outside the list throws from List.get.
		Dotacao dotacao = (Dotacao) this.data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			if(alteracaoOrcamentaria) {
				return Integer.toString(dotacao.getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica());
			} else {
				return Integer.toString(dotacao.getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica());
			}
		case 1:
			return Integer.toString(dotacao.getGrupoNaturezaDespesa().getCodigoGrupoNatureza());
		case 2:
			if(alteracaoOrcamentaria) {
				return Integer.toString(dotacao.getModalidadeAplicacao().getCodigoModalidadeAplicacao());
			} else {
				return Integer.toString(dotacao.getModalidadeAplicacao().getCodigoModalidadeAplicacao());
			}
		case 3:
			// The expense element may be missing. A null element and an element with code 0 both
			// give an empty cell; any other code shows its formatted form.
			if(dotacao.getElementoDespesa() == null){
				return "";
			}else{
				return (dotacao.getElementoDespesa().getCodigoElemento() == 0 ? "" : dotacao.getElementoDespesa().getCodigoElementoFormatado());
			}
		case 4:
			return Integer.toString(dotacao.getTipoDotacao().getCodigoTipoDotacao());
		case 5:
			return Integer.toString(dotacao.getProjetoAtividade().getNumeroProjetoAtividade());
		case 6:
			return Integer.toString(dotacao.getUnidadeOrcamentaria().getCodigoUnidadeOrcamentaria());
		}
		// Any column index outside 0–6 falls through to an empty string.
		return "";
	}

	public Dotacao getDotacao(int rowIndex) {
		return (Dotacao) this.data.get(rowIndex);
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		Dotacao dotacao = (Dotacao) this.data.get(row);
		// The row's competência and the model's current competência both go to
		// Competencia.isAtual, which makes the decision.
		return Competencia.isAtual(dotacao.getCompetencia(), this.competenciaAtual);
	}

}
