/*
 * Supplies the rows of a table of contingent liabilities (PassivoContingente) from the inherited
 * data list, in three columns: description, value as currency text, and type description. It also
 * gives row access to the record itself, and tells whether a row's competência matches the current
 * competência held by the model.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.passivoContingente.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class PassivoContingenteTableModel extends AbstractListTableModelCompetencia
{
	public PassivoContingenteTableModel(long competenciaAtual)
    {
        // Three column labels, one per case in getValueAt; competenciaAtual goes to the
        // superclass, which keeps it for isCompenteniciaAtual.
        super(new String[] { "PassivoContingenteTableModel.0", "PassivoContingenteTableModel.1","PassivoContingenteTableModel.2"}, competenciaAtual);
    }

	public PassivoContingenteTableModel(List data, long competenciaAtual)
	{
	    // Same labels as the other constructor, but starting from a given row list.
	    super(new String[] { "PassivoContingenteTableModel.0", "PassivoContingenteTableModel.1","PassivoContingenteTableModel.2"}, data, competenciaAtual);
	}
	
	public Object getValueAt(int rowIndex, int columnIndex)
    {
		// Every element of data must be a PassivoContingente, or the cast throws
		// ClassCastException.
		PassivoContingente passivoContingente = (PassivoContingente)data.get(rowIndex);

        switch(columnIndex)
        {
            case 0: return passivoContingente.getDescricaoPassivoContingente();
            // The cell holds formatted String text, not a number, so sorting this column compares
            // text.
            case 1: return Util.formataCurrency(passivoContingente.getValorPassivoContingente());
            // The row's type is dereferenced without a check, so it must be set.
            case 2: return passivoContingente.getTipoPassivoContingente().getDescricaoTipoPassivoContingente();
        }
        // Any column index other than 0, 1 or 2 yields an empty string.
        return "";
    }
	
	public PassivoContingente getPassivoContingente(int rowIndex)
	{
		return (PassivoContingente)data.get(rowIndex);
	}
	public boolean isCompenteniciaAtual(int row) 
    {
		PassivoContingente passivoContingente = (PassivoContingente)data.get(row);
		// Competencia.isAtual compares the row's competência with the model's current one.
		return Competencia.isAtual(passivoContingente.getCompetencia(), this.competenciaAtual);
    }

}
