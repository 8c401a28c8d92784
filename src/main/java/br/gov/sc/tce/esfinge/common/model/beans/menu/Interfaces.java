/*
 * A mutable record implementing HibernateObject with ten properties: int identifiers and order and
 * type codes, text fields, and one boolean flag. It has no logic beyond plain accessors, apart
 * from toString. Until set, the ints read 0, the strings null and the flag false. ModuloAplicacao
 * and UsuarioInterface hold a reference to an instance of this class.
 */
package br.gov.sc.tce.esfinge.common.model.beans.menu;

import br.gov.sc.tce.esfinge.common.model.hibernate.HibernateObject;

public class Interfaces implements HibernateObject {

	private int identificador;
	private String nomeInterface;
	private String descricaoInterface;
	private String paginaInterface;
	/**
	 * A plain int rather than an object reference, so an entry whose setter is never called reads
	 * 0.
	 */
	private int identificadorPai;
	private int ordemInterface;
	private int tipoInterface;
	private String descricaoValidacao;
	private int identificadorSistema;
	private boolean indicativoAdministrativo;

	public String getDescricaoInterface() {
		return descricaoInterface;
	}

	public void setDescricaoInterface(String descricaoInterface) {
		this.descricaoInterface = descricaoInterface;
	}

	public String getPaginaInterface() {
		return paginaInterface;
	}

	public void setPaginaInterface(String paginaInterface) {
		this.paginaInterface = paginaInterface;
	}

	public String getDescricaoValidacao() {
		return descricaoValidacao;
	}

	public void setDescricaoValidacao(String descricaoValidacao) {
		this.descricaoValidacao = descricaoValidacao;
	}

	public int getIdentificador() {
		return identificador;
	}

	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}

	public int getIdentificadorPai() {
		return identificadorPai;
	}

	public void setIdentificadorPai(int identificadorPai) {
		this.identificadorPai = identificadorPai;
	}

	public int getIdentificadorSistema() {
		return identificadorSistema;
	}

	public void setIdentificadorSistema(int identificadorSistema) {
		this.identificadorSistema = identificadorSistema;
	}

	public boolean isIndicativoAdministrativo() {
		return indicativoAdministrativo;
	}

	public void setIndicativoAdministrativo(boolean indicativoAdministrativo) {
		this.indicativoAdministrativo = indicativoAdministrativo;
	}

	public String getNomeInterface() {
		return nomeInterface;
	}

	public void setNomeInterface(String nomeInterface) {
		this.nomeInterface = nomeInterface;
	}

	public int getOrdemInterface() {
		return ordemInterface;
	}

	public void setOrdemInterface(int ordemInterface) {
		this.ordemInterface = ordemInterface;
	}

	public int getTipoInterface() {
		return tipoInterface;
	}

	public void setTipoInterface(int tipoInterface) {
		this.tipoInterface = tipoInterface;
	}

	/**
	 * Returns the name alone, so it yields null when no name has been set.
	 */
	public String toString() {
		return getNomeInterface();
	}
}
