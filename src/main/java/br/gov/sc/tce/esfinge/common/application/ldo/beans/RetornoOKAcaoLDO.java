/*
 * Result holder for LDO action operations: the constructor forwards the message code to RetornoOK,
 * and the list, single AcaoLDO and relationship map are set and read back as plain references.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

/**
 * Classe que implementa o retorno de ações LDO
 *
 *
 */
public class RetornoOKAcaoLDO extends RetornoOK{

	/**
	 * Raw List and Map fields enforce no element types and stay null until their setters run.
	 */
	private List listAcaoLDO;
	private AcaoLDO acaoLDO;
	private Map relacionamentoAcaoLDO;
	
	public RetornoOKAcaoLDO(long messageCode) {
		super(messageCode);
	}
	
	public List getListAcaoLDO(){
		return listAcaoLDO;
	}
	
	public Map getRelacionamentoAcaoLDO() {
		return relacionamentoAcaoLDO;
	}
	public void setRelacionamentoAcaoLDO(Map relacionamentoAcaoLDO) {
		this.relacionamentoAcaoLDO = relacionamentoAcaoLDO;
	}
	public void setListAcaoLDO(List listAcaoLDO){
		this.listAcaoLDO = listAcaoLDO;
	}
		
	public AcaoLDO getAcaoLDO() {
		return acaoLDO;
	}

	public void setAcaoLDO(AcaoLDO acaoLDO) {
		this.acaoLDO = acaoLDO;
	}

}
