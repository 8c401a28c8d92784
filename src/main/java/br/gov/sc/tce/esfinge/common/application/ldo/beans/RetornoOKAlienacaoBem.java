/*
 * Result holder for AlienacaoBem operations, pairing a RetornoOK message code with one
 * AlienacaoBem and a list of them.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Classe que implementa o retorno 
 * de Alienação de Bem
 *
 *
 */
public class RetornoOKAlienacaoBem  extends RetornoOK{

	private AlienacaoBem alienacaoBem = null;
	
	private List lstAlienacaoBem;
	
	public RetornoOKAlienacaoBem(long messageCode) {
		super(messageCode);
	}

	public AlienacaoBem  getAlienacaoBem () {
		return alienacaoBem;
	}

	public void setAlienacaoBem (AlienacaoBem  alienacaoBem) {
		this.alienacaoBem = alienacaoBem;
	}
	
	/**
	 * Returns what setListAlienacaoBem stored, or null before it runs; the getter reads Lista
	 * where the setter reads List.
	 */
	public List getListaAlienacaoBem(){
		return lstAlienacaoBem;
	}
	
	public void setListAlienacaoBem(List lstAlienacaoBem){
		this.lstAlienacaoBem=lstAlienacaoBem;
	}
}
