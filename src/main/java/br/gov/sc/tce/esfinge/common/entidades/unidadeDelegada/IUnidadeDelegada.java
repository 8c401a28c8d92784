/*
 * Declares the accessors of UnidadeDelegada, which is its legal basis text, date and number plus
 * id and description, and the two table methods.
 */
package br.gov.sc.tce.esfinge.common.entidades.unidadeDelegada;

import java.util.Date;

public interface IUnidadeDelegada {

	public abstract String getBaseLegal();

	public abstract void setBaseLegal(String baseLegal);

	public abstract Date getDataBaseLegal();

	public abstract void setDataBaseLegal(Date dataBaseLegal);

	public abstract String getDescricaoUnidadeDelegada();

	public abstract void setDescricaoUnidadeDelegada(String descricaoUnidadeDelegada);

	/**
	 * An int, so an unset implementation reports 0, never null.
	 */
	public abstract int getId();

	public abstract void setId(int id);

	public abstract int getNumeroBaseLegal();

	public abstract void setNumeroBaseLegal(int numeroBaseLegal);

	/**
	 * UnidadeDelegada returns null from both table methods, so callers must handle null here.
	 */
	public abstract String[] getValuesForTable();

	public abstract String[] getColumnNamesForTable();

}
