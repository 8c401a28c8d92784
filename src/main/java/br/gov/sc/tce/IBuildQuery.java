/*
 * Contract returning one array of column names and one of values.
 */
package br.gov.sc.tce;

public interface IBuildQuery {
	public String[] getListaColuna();
	public Object[] getListaValor();
}
