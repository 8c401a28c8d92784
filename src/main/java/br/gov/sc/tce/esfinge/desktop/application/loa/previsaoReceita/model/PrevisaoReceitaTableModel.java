/*
 * Presents a list of PrevisaoReceita records as a seven-column table, turning each row's record
 * into a display string. Callers can also fetch the underlying record or ask whether its
 * competence is the current one. The inherited data list holds the rows and competenciaAtual holds
 * the reference competence; both come in through the constructors.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.previsaoReceita.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class PrevisaoReceitaTableModel extends AbstractListTableModelCompetencia {

	public PrevisaoReceitaTableModel(long competenciaAtual) {
		// Column keys are given in display order; the key at position i labels the value returned
		// by case i in getValueAt, so reordering one means reordering the other.
		super(new String[] { "PrevisaoReceitaTableModel.6", "PrevisaoReceitaTableModel.4", "PrevisaoReceitaTableModel.3",
		        "PrevisaoReceitaTableModel.2", "PrevisaoReceitaTableModel.1", "PrevisaoReceitaTableModel.5",
		        "PrevisaoReceitaTableModel.0" }, competenciaAtual);
	}

	public PrevisaoReceitaTableModel(List data, long competenciaAtual) {
		super(new String[] { "PrevisaoReceitaTableModel.6", "PrevisaoReceitaTableModel.4", "PrevisaoReceitaTableModel.3",
		        "PrevisaoReceitaTableModel.2", "PrevisaoReceitaTableModel.1", "PrevisaoReceitaTableModel.5",
		        "PrevisaoReceitaTableModel.0" }, data, competenciaAtual);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		// Every row is cast to PrevisaoReceita, so the data list must hold only that type; an
		// index outside the list fails in the list's get.
		PrevisaoReceita previsaoReceita = (PrevisaoReceita) data.get(rowIndex);

		switch (columnIndex) {

			case 0 :
				// The deduction type may be missing, and then the cell shows an empty string
				// instead of failing; column 5 handles its detail the same way.
				if (previsaoReceita.getTipoDeducaoReceita() != null) {
					return previsaoReceita.getTipoDeducaoReceita().getCodigoFormatado();
				}
				return "";
			case 1 :
				// Columns 1 to 4 dereference their objects without a null check, so a record
				// missing any of them throws here.
				return Util.formataNatureza(previsaoReceita.getEspecificacaoReceita().getCodigoEspecificacaoReceita());
			case 2 :
				return Integer.toString(previsaoReceita.getIndicadorUso().getCodigoIndicadorUso());
			case 3 :
				return Integer.toString(previsaoReceita.getGrupoFontesRecursos().getCodigoGrupoFontesRecursos());
			case 4 :
				return previsaoReceita.getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecursoFormatado();
			case 5 :
				if (previsaoReceita.getDetalhamentoDestinacaoRecurso() != null) {
					return previsaoReceita.getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecursoFormatado();
				}
				return "";
			case 6 :
				return Util.formataCurrency(previsaoReceita.getValorReceitaOrcada());
			default :
				return "";
		}

	}

	/**
	 * Returns a previsao receita
	 */
	public PrevisaoReceita getPrevisaoReceita(int rowIndex) {

		return (PrevisaoReceita) data.get(rowIndex);

	}

	public boolean isCompenteniciaAtual(int row) {

		PrevisaoReceita previsaoReceita = (PrevisaoReceita) data.get(row);

		// Compares the row record's own competence with the one given at construction, leaving the
		// rule to Competencia.isAtual.
		return Competencia.isAtual(previsaoReceita.getCompetencia(), competenciaAtual);
	}

}
