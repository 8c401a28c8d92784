/*
 * Swing table model that lists Publicidade objects in one column showing each publication date as
 * text, and tells whether a row belongs to the current competencia. Rows come from the inherited
 * data list by index and are cast to Publicidade.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Classe de PublicidadeTableModel.
 */
public class PublicidadeTableModel extends AbstractListTableModelCompetencia {

	/**
	 * Contrutor de classe.
	 * 
	 * @param competenciaAtual 
	 */
	public PublicidadeTableModel(long competenciaAtual) {
		// Chains to the two-argument constructor with no data list.
		this(null, competenciaAtual);
	}
	
	/**
	 * Contrutor de classe.
	 * 
	 * @param data 
	 * @param competenciaAtual 
	 */
	public PublicidadeTableModel(List data, long competenciaAtual) {
		// One header entry, so the table has only column 0.
		super(new String[]{"PnlCadTextoJuridico.6"}, data, competenciaAtual);
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Every element of data must be a Publicidade, or this cast fails.
		Publicidade publicidade = (Publicidade)this.data.get(rowIndex);		
		// A new formatter is built on each call, so no instance is shared between calls; the
		// pattern gives a two-digit day and month and a four-digit year, separated by slashes.
		SimpleDateFormat formador = new SimpleDateFormat("dd/MM/yyyy");
		
		switch (columnIndex) {
		case 0:
			return formador.format(publicidade.getDataPublicacao());
		default:
			// Column indexes other than 0 give an empty string.
			return "";			
		}
		
	}
	
	
	/**
	 * @param	rowIndex
	 * @return	Objeto com a Publicidade	
	 */
	public Publicidade getPublicidade(int rowIndex) {
		return (Publicidade)this.data.get(rowIndex);
	}
	
	/**
	 * True when the row's competencia and the base class's competenciaAtual pass
	 * Competencia.isAtual.
	 */
	public boolean isCompenteniciaAtual(int row) {
		Publicidade publicidade = (Publicidade) this.data.get(row);
		return Competencia.isAtual(publicidade.getCompetencia(), super.competenciaAtual);
	}
}
