package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.FonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class FonteRecursoCreditoAdicionalTableModel extends AbstractListTableModelCompetencia {
	/**
	 * Construtor - recebe os nomes das colunas conforme arquivo properties
	 * 
	 * @param competenciaAtual
	 *            competencia atual
	 */
	public FonteRecursoCreditoAdicionalTableModel(long competenciaAtual) {
		// Column headers are given as property keys, resolved elsewhere; their order must match
		// the column indexes in getValueAt.
		super(new String[] { "FonteRecursoCreditoAdicionalTableModel.0",
				"FonteRecursoCreditoAdicionalTableModel.1",
				"FonteRecursoCreditoAdicionalTableModel.2" }, competenciaAtual);
	}

	/**
	 * Construtor - recebe um List Contendo os dados e os nomes das colunas
	 * conforme arquivo properties
	 * 
	 * @param data
	 *            List contendo os dados
	 */
	public FonteRecursoCreditoAdicionalTableModel(List data,
			long competenciaAtual) {
		super(new String[] { "FonteRecursoCreditoAdicionalTableModel.0",
				"FonteRecursoCreditoAdicionalTableModel.1",
				"FonteRecursoCreditoAdicionalTableModel.2" }, data,
				competenciaAtual);
	}
	
	/**
	 * Compares the row's own competencia with the one this model was built for, so rows from other
	 * periods can be told apart.
	 */
	public boolean isCompenteniciaAtual(int row) {
		FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional = (FonteRecursoCreditoAdicional) data
				.get(row);
		return Competencia.isAtual(fonteRecursoCreditoAdicional.getCompetencia(), competenciaAtual);
	}
	
	/**
	 * Recupera a FonteRecursoCreditoAdicional da linha selecionada na tabela
	 * 
	 * @param rowIndex
	 *            linha da tabela
	 * @return FonteRecursoCreditoAdicional selecionada
	 */
	public FonteRecursoCreditoAdicional getFonteRecursoCreditoAdicional(int rowIndex) {
		return (FonteRecursoCreditoAdicional) data.get(rowIndex);
	}

	/*
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The row list is cast to FonteRecursoCreditoAdicional, so it must hold only that type, or
		// a ClassCastException follows.
		FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional = (FonteRecursoCreditoAdicional) data
				.get(rowIndex);

		switch (columnIndex) {
		case 0:
			// Assumes the row has a TextoJuridico and a RecursoCreditoAdicional; a null there
			// throws NullPointerException.
			return fonteRecursoCreditoAdicional.getTextoJuridico()
					.getNumeroLegislacao();
		case 1:
			return fonteRecursoCreditoAdicional.getRecursoCreditoAdicional()
					.getDescricaoRecursoCreditoAdicional();
		case 2:
			return Util.formataCurrency(fonteRecursoCreditoAdicional.getValorRecurso());
		default:
			// Any column index beyond 2 shows an empty cell rather than failing.
			return "";
		}
	}
}
