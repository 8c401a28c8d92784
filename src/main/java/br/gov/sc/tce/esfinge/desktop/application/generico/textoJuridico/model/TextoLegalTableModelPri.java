package br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.util.List;

/**
 * Three columns: type description, legislation number and nature description, in the order of the
 * header keys.
 */
public class TextoLegalTableModelPri extends AbstractListTableModelCompetencia {

	/**
	 * Construtor
	 * 
	 * @param competenciaAtual 
	 */
	public TextoLegalTableModelPri(long competenciaAtual) {
		// This overload calls the superclass without a data list; the header keys must stay
		// aligned with the cases in getValueAt.
		super(new String[] { "PnlTextoLegalPri.6", "PnlTextoLegalPri.2", "PnlTextoLegalPri.5" }, competenciaAtual);
	}

	/**
	 * Construtor
	 * 
	 * @param data 
	 * @param competenciaAtual 
	 */
	public TextoLegalTableModelPri(List data, long competenciaAtual) {
		super(new String[] { "PnlTextoLegalPri.6", "PnlTextoLegalPri.2", "PnlTextoLegalPri.5" }, data, competenciaAtual);
	}

	/**
	 * Retorna o elemento da tabela de acordo com a linha e a coluna
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {

		TextoJuridico txtJur = (TextoJuridico) this.data.get(rowIndex);

		switch (columnIndex) {
		case 0:
			// Throws if the type or the nature is null, because the description getter is chained
			// without a check.
			return txtJur.getTipoTextoJuridico().getDescricaoTipoTexto();
		case 1:
			return txtJur.getNumeroLegislacao();
		case 2:
			return txtJur.getTipoNatureza().getDescricaoNatureza();
		default:
			return "";
		}

	}

	/**
	 * Pega o TextoJuridico da row "rowIndex"
	 * 
	 * @param rowIndex índice da linha da tabela
	 * 
	 * @return Retorna o TextoJuridico da row "rowIndex"
	 */
	public TextoJuridico getTextoJuridico(int rowIndex) {
		// Casts without checking; the list must contain only TextoJuridico objects.
		return (TextoJuridico) this.data.get(rowIndex);
	}

	/**
	 * Compares the record's competencia with the current one; views use this to decide whether a
	 * row can be edited.
	 */
	public boolean isCompenteniciaAtual(int row) {
		TextoJuridico textoJuridico = (TextoJuridico) this.data.get(row);
		return Competencia.isAtual(textoJuridico.getCompetencia(), super.competenciaAtual);
	}
}
