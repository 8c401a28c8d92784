/*
 * Table model that shows RenunciaReceitaAumentoDespesa rows in two columns: the value formatted as
 * currency, then the description. Rows come from the inherited data list and are cast on every
 * read, so each element must be a RenunciaReceitaAumentoDespesa. isCompenteniciaAtual passes a
 * row's competence and competenciaAtual to Competencia.isAtual.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.renunciaReceitaAumentoDespesa.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class RenunciaRecAumentoDespTableModel extends AbstractListTableModelCompetencia
{
	public RenunciaRecAumentoDespTableModel( final long competenciaAtual )
	{
		// The two header entries follow the column order used by getValueAt: index 0 is the value
		// and index 1 is the description.
		super( new String[] { "RenunciaRecAumentoDespTableModel.1", "RenunciaRecAumentoDespTableModel.0" }, competenciaAtual );
	}

	public RenunciaRecAumentoDespTableModel( final List data, final long competenciaAtual )
	{
		super( new String[] { "RenunciaRecAumentoDespTableModel.1", "RenunciaRecAumentoDespTableModel.0" }, data, competenciaAtual );
	}

	public Object getValueAt( final int rowIndex, final int columnIndex )
	{
		// An index outside the list makes List.get throw, and an element of another type makes the
		// cast throw.
		final RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa = (RenunciaReceitaAumentoDespesa) data.get( rowIndex );

		switch ( columnIndex )
		{

			case 0:
				return Util.formataCurrency( renunciaReceitaAumentoDespesa.getValor( ) );

			case 1:
				return renunciaReceitaAumentoDespesa.getDescricao( );

			// Any column index other than 0 or 1 shows an empty string instead of failing.
			default:
				return "";
		}

	}

	/**
	 * Metodo que retorna o RenunciaReceitaAumentoDespesa selecionado a partir de seu índice na listagem.
	 * 
	 * @param rowIndex
	 * @return Objeto RenunciaReceitaAumentoDespesa.
	 */

	public RenunciaReceitaAumentoDespesa getRenunciaReceitaAumentoDespesa( final int rowIndex )
	{
		return (RenunciaReceitaAumentoDespesa) data.get( rowIndex );
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia#isCompenteniciaAtual(int)
	 */
	public boolean isCompenteniciaAtual( final int row )
	{
		RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa = (RenunciaReceitaAumentoDespesa) data.get( row );

		return Competencia.isAtual( renunciaReceitaAumentoDespesa.getCompetencia( ), competenciaAtual );

	}

}
