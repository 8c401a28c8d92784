/*
 * Lets an object supply one table row: its cell values and column names.
 */
package br.gov.sc.tce.esfinge.common.view.beans;

public interface IListTableObject {
	
	public String[] getValuesForTable();
	public String[] getColumnNamesForTable();
}
