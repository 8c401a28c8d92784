/*
 * Result holder for RenunciaReceitaAumentoDespesa operations: the constructor forwards the message
 * code to RetornoOK, and setters attach one record or a list of them for the caller to read.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Classe que implementa o retorno da renuncia da receita aumento da despesa
 *
 *
 */
public class RetornoOKRenunciaReceitaAumentoDespesa extends RetornoOK {

	/**
	 * Raw List, so elements are not type-checked; null until its setter runs.
	 */
	private List listRenunciaReceitaAumentoDespesa;
	private RenunciaReceitaAumentoDespesa  renunciaReceitaAumentoDespesa;
	
	public RetornoOKRenunciaReceitaAumentoDespesa(long messageCode) {
		super(messageCode);
	}
	
	public List getListRenunciaReceitaAumentoDespesa() {
		return listRenunciaReceitaAumentoDespesa;
	}
	
	public void setListRenunciaReceitaAumentoDespesa(
			List listRenunciaReceitaAumentoDespesa) {
		this.listRenunciaReceitaAumentoDespesa = listRenunciaReceitaAumentoDespesa;
	}
	
	public RenunciaReceitaAumentoDespesa getRenunciaReceitaAumentoDespesa() {
		return renunciaReceitaAumentoDespesa;
	}
	/**
	 * Stores the given reference without copying, so edits the caller later makes to that object
	 * are visible through the getter.
	 */
	public void setRenunciaReceitaAumentoDespesa(
			RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa) {
		this.renunciaReceitaAumentoDespesa = renunciaReceitaAumentoDespesa;
	}

}
