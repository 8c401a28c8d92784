/*
 * Result holder for LDO operations: the constructor forwards the message code to RetornoOK, and
 * setters attach a single LeiDiretrizesOrcamentaria, a list of them and a relationship map.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

/**
 * Classe que implementa o retorno da LDO
 */
public class RetornoOKLeiDiretrizesOrcamentaria extends RetornoOK{

	/**
	 * Exposed through getLDO and setLDO rather than accessors named after the field.
	 */
	private List listLDO;
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
	/**
	 * Raw Map with no enforced key or value types; null until setRelacionamentoLDO runs.
	 */
	private Map relacionamentoLDO;
	
	public RetornoOKLeiDiretrizesOrcamentaria(long messageCode) {
		super(messageCode);
	}
	
	public List getLDO(){
		return listLDO;
	}
	
	public Map getRelacionamentoLDO() {
		return relacionamentoLDO;
	}
	public void setRelacionamentoLDO(Map relacionamentoLDO) {
		this.relacionamentoLDO = relacionamentoLDO;
	}
	public void setLDO(List listLDO){
		this.listLDO = listLDO;
	}
		
	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria() {
		return leiDiretrizesOrcamentaria;
	}

	public void setLeiDiretrizesOrcamentaria(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {
		this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
	}

}
