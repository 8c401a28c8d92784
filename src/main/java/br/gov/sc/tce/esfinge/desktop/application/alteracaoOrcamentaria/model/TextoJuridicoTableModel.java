package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.util.List;

public class TextoJuridicoTableModel extends AbstractListTableModelCompetencia {

	/**
	 * Construtor - recebe os nomes das colunas conforme arquivo properties
	 * 
	 * @param competenciaAtual
	 *            competencia atual
	 */
	public TextoJuridicoTableModel(long competenciaAtual) {
		// Two header keys, matching cases 0 and 1 of getValueAt.
		super(new String[] { "TextoJuridicoTableModel.0", "TextoJuridicoTableModel.1" }, competenciaAtual);
	}

	/**
	 * Construtor - recebe um List Contendo os dados e os nomes das colunas
	 * conforme arquivo properties
	 * 
	 * @param data
	 *            List contendo os dados
	 */
	public TextoJuridicoTableModel(List data, long competenciaAtual) {
		super(new String[] { "TextoJuridicoTableModel.0", "TextoJuridicoTableModel.1" }, data, competenciaAtual);
	}

	/*
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		TextoJuridico textoJuridico = (TextoJuridico) data.get(rowIndex);

		switch (columnIndex) {
		case 0:
			// Needs a non-null TipoTextoJuridico on every row.
			return textoJuridico.getTipoTextoJuridico()
					.getDescricaoTipoTexto();
		case 1:
			return textoJuridico.getNumeroLegislacao();
		default:
			return "";
		}
	}

	public boolean isCompenteniciaAtual(int row) {
		TextoJuridico textoJuridico = (TextoJuridico) data.get(row);
		return Competencia.isAtual(textoJuridico.getCompetencia(), competenciaAtual);
	}

	/**
	 * Recupera o TextoJuridico linha selecionada na tabela
	 * 
	 * @param rowIndex
	 *            linha da tabela
	 * @return TextoJuridico selecionado
	 */
	public TextoJuridico getTextoJuridico(int rowIndex) {
		return (TextoJuridico) data.get(rowIndex);
	}
}
