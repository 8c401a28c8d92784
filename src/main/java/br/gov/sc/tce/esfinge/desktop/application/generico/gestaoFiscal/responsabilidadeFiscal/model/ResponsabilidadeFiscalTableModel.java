/*
 * Supplies rows of ResponsabilidadeFiscal records to a table: each row casts the inherited data
 * list element at that index. Column 0 shows the responsible person's CPF formatted by
 * Util.formataCPF, and column 1 shows that person's name. The two constructors differ only in
 * whether an initial list is passed; both hand the current competence on to the superclass, and
 * isCompenteniciaAtual compares that competence against the row's own.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.responsabilidadeFiscal.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;

import java.util.List;

/**
 * Classe de modelagem para a tabela de ResponsabilidadeFiscal
 */
public class ResponsabilidadeFiscalTableModel extends AbstractListTableModelCompetencia {
	public ResponsabilidadeFiscalTableModel(long competenciaAtual) {
		super(new String[] {"ResponsabilidadeFiscalTableModel.1","ResponsabilidadeFiscalTableModel.0"}, competenciaAtual);
	}

	public ResponsabilidadeFiscalTableModel(List data, long competenciaAtual) {
		super(new String[] {"ResponsabilidadeFiscalTableModel.1","ResponsabilidadeFiscalTableModel.0"}, data, competenciaAtual);
	}

	/**
	 * True when Competencia.isAtual accepts this row's competence against the competenciaAtual
	 * given at construction.
	 */
	public boolean isCompenteniciaAtual(int row) {
		ResponsabilidadeFiscal responsabilidadeFiscal = (ResponsabilidadeFiscal) data.get(row);
		return Competencia.isAtual(responsabilidadeFiscal.getCompetencia(), competenciaAtual);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		ResponsabilidadeFiscal responsabilidadeFiscal = (ResponsabilidadeFiscal) data.get(rowIndex);
		switch (columnIndex) {
			case 0:
				return Util.formataCPF(responsabilidadeFiscal.getResponsavel().getNumeroCpf());
			case 1:
				return responsabilidadeFiscal.getResponsavel().getNomeResponsavel();
			// Any column index other than 0 or 1 yields an empty string instead of an error.
			default:
				return "";
		}
	}

	public ResponsabilidadeFiscal getResponsabilidadeFiscal(int rowIndex) {
		return (ResponsabilidadeFiscal) data.get(rowIndex);
	}
}
