/*
 * Holds a region record: its code, description and abbreviation, its activation and deactivation
 * dates kept as strings, and the id of the regionalization it belongs to. List tables show it as
 * one column with its description.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class Regiao implements Serializable,IListTableObject {
	
	private long id;
	private long codigoRegiao;
	private String descricaoRegiao;
	private String sigla;
	private String dataAtivacao;
	private String dataDesativacao;
	private long identificadorRegionalizacao;
	
	public Regiao() {
		super();
	}
	
	/**
	 * Sets only the id and the description, leaving the code, dates and regionalization link at
	 * their defaults.
	 */
	public Regiao(long identificador, String descricaoRegiao) {
		this.id = identificador;
		this.descricaoRegiao = descricaoRegiao;
	}
	
	public String getDescricaoRegiao() {
		return descricaoRegiao;
	}
	public void setDescricaoRegiao(String descr) {
		this.descricaoRegiao = descr;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	
	public String[] getColumnNamesForTable() {
		return new String[] {"PnlCadastroPrograma.11"};
	}
	
	/**
	 * Returns the description even when it is null. The single entry matches the one header key in
	 * getColumnNamesForTable().
	 */
	public String[] getValuesForTable() {
		return new String[] {getDescricaoRegiao()};
	}

	public long getCodigoRegiao() {
		return codigoRegiao;
	}

	public void setCodigoRegiao(long codigoRegiao) {
		this.codigoRegiao = codigoRegiao;
	}

	public String getDataAtivacao() {
		return dataAtivacao;
	}

	public void setDataAtivacao(String dataAtivacao) {
		this.dataAtivacao = dataAtivacao;
	}

	public String getDataDesativacao() {
		return dataDesativacao;
	}

	public void setDataDesativacao(String dataDesativacao) {
		this.dataDesativacao = dataDesativacao;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	/**
	 * Stores the regionalization as a bare identifier number rather than as a Regionalizacao
	 * object.
	 */
	public long getIdentificadorRegionalizacao() {
		return identificadorRegionalizacao;
	}

	public void setIdentificadorRegionalizacao(long identificadorRegionalizacao) {
		this.identificadorRegionalizacao = identificadorRegionalizacao;
	}
	
}
