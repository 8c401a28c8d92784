/*
 * Builds a table model that shows one FonteRecurso per row: usage indicator, resource group,
 * specification, optional destination detail and budgeted amount. Cells are rendered as strings
 * from the inherited data list. getFonteRecurso returns the bean behind a row, and
 * isCompenteniciaAtual compares that row's competência with the one passed at construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class FontedeRecursoTableModel extends AbstractListTableModelCompetencia {

	public FontedeRecursoTableModel(long competenciaAtual) {
		super(new String[] { "FontedeRecursoTableModel.0", "FontedeRecursoTableModel.1",
				"FontedeRecursoTableModel.2", "FontedeRecursoTableModel.4", "FontedeRecursoTableModel.3" }, competenciaAtual);
	}

	public FontedeRecursoTableModel(List data, long competenciaAtual) {
		super(new String[] { "FontedeRecursoTableModel.0", "FontedeRecursoTableModel.1",
				"FontedeRecursoTableModel.2", "FontedeRecursoTableModel.4", "FontedeRecursoTableModel.3" }, data, competenciaAtual);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		// The cast expects each element of data to be a FonteRecurso; a row outside the list
		// throws from List.get.
		FonteRecurso fonteRecurso = (FonteRecurso) this.data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			return Long.toString(fonteRecurso.getIndicadorUso().getCodigoIndicadorUso());
		case 1:
			return Long.toString(fonteRecurso.getGrupoFontesRecursos().getCodigoGrupoFontesRecursos());
		case 2:
			return fonteRecurso.getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecursoFormatado();
		case 3:
			// The destination detail is optional, so a null detail gives an empty cell instead of
			// throwing.
			if(fonteRecurso.getDetalhamentoDestinacaoRecurso() != null){
				return fonteRecurso.getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecursoFormatado();
			}else{
				return "";
			}
		case 4:
			// This is the only monetary column; the value goes through Util.formataCurrency rather
			// than being turned into a plain number string.
			return Util.formataCurrency(fonteRecurso.getValorOrcado());
		}
		// Column indexes other than 0–4 give an empty string.
		return "";
	}


	public FonteRecurso getFonteRecurso(int rowIndex) {
		return (FonteRecurso) this.data.get(rowIndex);
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		FonteRecurso fonteRecurso = (FonteRecurso) this.data.get(row);
		return Competencia.isAtual(fonteRecurso.getCompetencia(), this.competenciaAtual);
	}

}
