/*
 * Lists Programa rows as a two-column table of program code and description, and checks each row's
 * competência against the one supplied at construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class ProgramaTableModel extends AbstractListTableModelCompetencia {

	public ProgramaTableModel(long competenciaAtual) {
		// This constructor hands no data list to the superclass, unlike the two-argument one.
		super(new String[] { "ProgramaTableModel.0", "ProgramaTableModel.1" }, competenciaAtual); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public ProgramaTableModel(List data,long competenciaAtual) {
		super(new String[] { "ProgramaTableModel.0", "ProgramaTableModel.1" }, data, competenciaAtual); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		Programa prog = (Programa) data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			// The program code is boxed into a Long for the cell.
			return new Long(prog.getCodigoPrograma());
		case 1:
			return prog.getDescricaoPrograma();
		default:
			return ""; //$NON-NLS-1$
		}
	}

	public Programa getPrograma(int rowIndex) {
		return (Programa) data.get(rowIndex);
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		Programa prog = (Programa)data.get(row);
		// Compares the row's competência value directly with competenciaAtual.
		return Competencia.isAtual(prog.getCompetencia(), competenciaAtual);
	}
}
