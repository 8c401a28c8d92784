/*
 * Result holder for AplicacaoAlienacaoBem operations: the constructor forwards the message code to
 * RetornoOK, and setters attach one AplicacaoAlienacaoBem or a list of them for the caller to
 * read.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Classe que implementa o retorno de Aplicação de Alienação de Bem
 *
 *
 */
public class RetornoOKAplicacaoAlienacaoBem extends RetornoOK{

	/**
	 * Raw List, so any element type is accepted; null until setListAplicacaoAlienacaoBem runs.
	 */
	private List lstAplicacaoAlienacaoBem;
	private AplicacaoAlienacaoBem aplicacaoAlienacaoBem;
	
	public RetornoOKAplicacaoAlienacaoBem(long messageCode) {
		super(messageCode);
	}
	
	public List getListAplicacaoAlienacaoBem(){
		return lstAplicacaoAlienacaoBem;
	}
	
	public void setListAplicacaoAlienacaoBem(List lstAplicacaoAlienacaoBem){
		this.lstAplicacaoAlienacaoBem = lstAplicacaoAlienacaoBem;
	}
		
	public AplicacaoAlienacaoBem getAplicacaoAlienacaoBem() {
		return aplicacaoAlienacaoBem;
	}

	public void setAplicacaoAlienacaoBem(AplicacaoAlienacaoBem aplicacaoAlienacaoBem) {
		this.aplicacaoAlienacaoBem = aplicacaoAlienacaoBem;
	}

}
