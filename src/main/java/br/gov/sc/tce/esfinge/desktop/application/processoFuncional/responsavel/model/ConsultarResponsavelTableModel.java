/*
 * Adapts a list of Responsavel beans, held in the inherited data list, to a three-column table
 * showing the formatted CPF, the registration number and the name. The superclass receives the
 * column header keys and the current competência, and isCompenteniciaAtual compares that value
 * with each row's own competência.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavel.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;

import java.util.List;

public class ConsultarResponsavelTableModel extends AbstractListTableModelCompetencia {
	

	public ConsultarResponsavelTableModel(long competenciaAtual) { 
		super(new String[] { "ResponsavelTableModel.2", "ResponsavelTableModel.3", "ResponsavelTableModel.4" }, competenciaAtual);
	}

	public ConsultarResponsavelTableModel(List data, long competenciaAtual) { 
		super(new String[] { "ResponsavelTableModel.2", "ResponsavelTableModel.3", "ResponsavelTableModel.4" }, data, competenciaAtual);
	}
	
	/**
	 * Every element of data must be a Responsavel, since any other type fails the cast with
	 * ClassCastException.
	 */
	public boolean isCompenteniciaAtual(int row) {
		Responsavel responsavel = (Responsavel) data.get(row);
		return Competencia.isAtual(responsavel.getCompetencia(), competenciaAtual);
	}

	public Responsavel getResponsavel(int rowIndex) {
		return (Responsavel) data.get(rowIndex);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		Responsavel responsavel = (Responsavel) data.get(rowIndex);

		switch (columnIndex) {
		case 0:
			return Util.formataCPF(responsavel.getNumeroCpf());
		case 1:
			return responsavel.getNumeroMatricula();
		case 2:
			return responsavel.getNomeResponsavel();

		// Any column index beyond 2 yields an empty string instead of failing.
		default:
			return "";
		}
	}
}
