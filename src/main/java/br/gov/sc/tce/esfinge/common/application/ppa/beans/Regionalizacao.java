/*
 * Holds a regionalization entry with an identifier, a code, a description, and activation and
 * deactivation dates as strings. List tables show it as one column with its description.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class Regionalizacao implements Serializable, IListTableObject {
	
	private long identificador;
	private long codigoRegionalizacao;
	private String descricaoRegionalizacao;
	private String dataAtivacao;
	private String dataDesativacao;
	
	public long getIdentificador() {
		return identificador;
	}
	
	public void setIdentificador(long identificador) {
		this.identificador = identificador;
	}

	public String getDescricaoRegionalizacao() {
		return descricaoRegionalizacao;
	}

	public void setDescricaoRegionalizacao(String descricaoRegionalizacao) {
		this.descricaoRegionalizacao = descricaoRegionalizacao;
	}
	
	/**
	 * One header for the single description value below; the two arrays must keep the same length.
	 */
	public String[] getColumnNamesForTable() {
		return new String[] {"Descrição Regionalização"};
	}
	
	public String[] getValuesForTable() {
		return new String[] {getDescricaoRegionalizacao()};
	}
	
}
