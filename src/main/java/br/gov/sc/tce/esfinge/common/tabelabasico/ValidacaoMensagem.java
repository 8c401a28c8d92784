/*
 * Serializable holder for one validation message: the owning system, the rule number and text, the
 * error number and text, and an error type, all set and read through plain accessors.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import java.io.Serializable;

public class ValidacaoMensagem implements Serializable {		
	
	/**
	 * Starts at 0 and the three texts at null until a setter runs; the int fields also default to
	 * 0.
	 */
	private long id 		= 0;
	private String sistema  = null;
	private String txtRegra = null;
	private String txtErro  = null;
	private int nrRegra;
	private int nrErro;	
	private int tipoErro ;
	
	public int getNrErro() {
	
		return nrErro;
	}
	
	public void setNrErro(int nrErro) {
		this.nrErro = nrErro;
	}

	public int getNrRegra() {
		return nrRegra;
	}

	public void setNrRegra(int nrRegra) {
		this.nrRegra = nrRegra;
	}

	public String getSistema() {
		return sistema;
	}
	
	public void setSistema(String sistema) {
		this.sistema = sistema;
	}
	
	public int getTipoErro() {
		return tipoErro;
	}
	
	public void setTipoErro(int tipoErro) {
		this.tipoErro = tipoErro;
	}
	
	public String getTxtErro() {
		return txtErro;
	}

	public void setTxtErro(String txtErro) {
		this.txtErro = txtErro;
	}

	public String getTxtRegra() {
		return txtRegra;
	}

	public void setTxtRegra(String txtRegra) {
		this.txtRegra = txtRegra;
	}

	
	public long getId() {
		return id;
	}

	
	public void setId(long id) {
		this.id = id;
	}
}
