/*
 * Swing table model that shows a list of ArquivoTexto objects in one column holding each file's
 * name, and tells whether a row belongs to the current competencia. Rows are read straight from
 * the inherited data list by index and cast to ArquivoTexto.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;

import java.util.List;

/**
 * Classe de ArquivoTextoTableModel.
 */
public class ArquivoTextoTableModel extends AbstractListTableModelCompetencia {
	
	/**
	 * Contrutor de classe.
	 * 
	 * @param competenciaAtual 
	 */
	public ArquivoTextoTableModel(long competenciaAtual) {
		// Chains to the two-argument constructor with no data list.
		this(null, competenciaAtual);
	}
	
	/**
	 * Contrutor de classe.
	 * 
	 * @param data 
	 * @param competenciaAtual 
	 */
	public ArquivoTextoTableModel(List data, long competenciaAtual) {
		// The one-element header array gives the model exactly one column, which getValueAt fills
		// as column 0.
		super(new String[]{"PnlCadTextoJuridico.20"}, data, competenciaAtual);
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		// Every element of data must be an ArquivoTexto, or this cast fails.
		ArquivoTexto arquivoTexto = (ArquivoTexto) this.data.get(rowIndex);
		
		switch (columnIndex) {
		case 0:
			return arquivoTexto.getNomeArquivo();
		default:
			// Any column index other than 0 yields an empty string instead of failing.
			return "";			
		}
		
	}
	
	/**
	 * @param	rowIndex
	 * @return	Objeto com o Arquivo Texto	
	 */
	public ArquivoTexto getArquivoTexto(int rowIndex) {
		return (ArquivoTexto) this.data.get(rowIndex);
	}

	/**
	 * Compares the row's competencia with the base class's competenciaAtual through
	 * Competencia.isAtual.
	 */
	public boolean isCompenteniciaAtual(int row) {
		ArquivoTexto arquivoTexto = (ArquivoTexto) this.data.get(row);
		return Competencia.isAtual(arquivoTexto.getCompetencia(), super.competenciaAtual);
	}
}
