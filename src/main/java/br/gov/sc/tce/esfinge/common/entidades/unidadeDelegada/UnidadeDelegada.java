package br.gov.sc.tce.esfinge.common.entidades.unidadeDelegada;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;
import java.util.Date;

/** 
* UnidadeDelegada.
*/ 
public class UnidadeDelegada implements Serializable, IListTableObject, IUnidadeDelegada {

	/**
	 * The int fields start at 0, so an unset id or numeroBaseLegal reads as 0, not as missing.
	 */
	private int id;
	private String descricaoUnidadeDelegada;
	private int numeroBaseLegal;
	private String baseLegal;
	/**
	 * setDataBaseLegal stores the caller's Date reference, so changing that Date later also
	 * changes this object.
	 */
	private Date dataBaseLegal;
	
	/**
	 * @return the baseLegal
	 */
	public String getBaseLegal() {
		return baseLegal;
	}
	/**
	 * @param baseLegal the baseLegal to set
	 */
	public void setBaseLegal(String baseLegal) {
		this.baseLegal = baseLegal;
	}
	/**
	 * @return the dataBaseLegal
	 */
	public Date getDataBaseLegal() {
		return dataBaseLegal;
	}
	/**
	 * @param dataBaseLegal the dataBaseLegal to set
	 */
	public void setDataBaseLegal(Date dataBaseLegal) {
		this.dataBaseLegal = dataBaseLegal;
	}
	/**
	 * @return the descricaoUnidadeDelegada
	 */
	public String getDescricaoUnidadeDelegada() {
		return descricaoUnidadeDelegada;
	}
	/**
	 * @param descricaoUnidadeDelegada the descricaoUnidadeDelegada to set
	 */
	public void setDescricaoUnidadeDelegada(String descricaoUnidadeDelegada) {
		this.descricaoUnidadeDelegada = descricaoUnidadeDelegada;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the numeroBaseLegal
	 */
	public int getNumeroBaseLegal() {
		return numeroBaseLegal;
	}
	/**
	 * @param numeroBaseLegal the numeroBaseLegal to set
	 */
	public void setNumeroBaseLegal(int numeroBaseLegal) {
		this.numeroBaseLegal = numeroBaseLegal;
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
	 */
	public String[] getValuesForTable() {
		return null;
	}
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
	 */
	public String[] getColumnNamesForTable() {
		return null;
	}
}
