/*
 * Presents TextoJuridico rows in three columns: the legal text type's description, the legislation
 * number and the ementa. getValueAt stores each row it reads in the txtJur field, while
 * isCompenteniciaAtual uses its own local and compares the row's competência with the
 * constructor's value.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.util.List;

public class TextoLegalTableModel extends AbstractListTableModelCompetencia {

	/**
	 * Holds the last row read by getValueAt, and stays null until the first call.
	 */
	TextoJuridico txtJur = null;
	
	public TextoLegalTableModel(long competenciaAtual) {
		super(new String[] { "TextoLegalTableModel.0", "TextoLegalTableModel.1", "TextoLegalTableModel.2" }, competenciaAtual); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public TextoLegalTableModel(List data,long competenciaAtual) {
		super(new String[] { "TextoLegalTableModel.0", "TextoLegalTableModel.1", "TextoLegalTableModel.2" }, data, competenciaAtual); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		txtJur = (TextoJuridico) data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			// Every legal text must have a non-null tipo.
			return txtJur.getTipoTextoJuridico().getDescricaoTipoTexto();
		case 1:
			return txtJur.getNumeroLegislacao();
		case 2:
			return txtJur.getEmenta();
		default:
			return ""; //$NON-NLS-1$
		}
	}
	
	public TextoJuridico getTextoJuridico(int rowIndex){
		return (TextoJuridico) data.get(rowIndex);
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		// This local shadows the txtJur field, so the check leaves the field unchanged.
		TextoJuridico txtJur = (TextoJuridico)data.get(row);
		return Competencia.isAtual(txtJur.getCompetencia(), competenciaAtual);
	}
		

}
