/*
 * Narrows TableSorter so it can only wrap an AbstractListTableModelCompetencia; both constructors
 * pass their arguments unchanged to the matching TableSorter constructor.
 */
package br.gov.sc.tce.esfinge.desktop.framework.model;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import javax.swing.table.JTableHeader;

public class TableSorterCompetencia extends TableSorter{
	
	public TableSorterCompetencia(AbstractListTableModelCompetencia tableModel){
		super(tableModel);
	}
	
	public TableSorterCompetencia(AbstractListTableModelCompetencia tableModel,JTableHeader tableHeader){
		super(tableModel, tableHeader);
	}	
}
