/*
 * Result holder for CompensacaoRenuncia operations: the message code goes to RetornoOK, and a
 * single record or a list of records is attached through setters.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Classe que implementa o retorno de compensação de renúncia
 *
 *
 */
public class RetornoOKCompensacaoRenuncia extends RetornoOK {
	/**
	 * Both fields start null; the setters store the caller's reference, so later changes to that
	 * list are seen through getListCompensacaoRenuncia.
	 */
	private List lstCompensacaoRenuncia;
	private CompensacaoRenuncia compensacaoRenuncia;
	
	public RetornoOKCompensacaoRenuncia(long messageCode) {
		super(messageCode);
	}
	
	public List getListCompensacaoRenuncia() {
		return lstCompensacaoRenuncia;
	}
	
	public void setListCompensacaoRenuncia(List lstCompensacaoRenuncia) {
		this.lstCompensacaoRenuncia = lstCompensacaoRenuncia;
	}
	
	public CompensacaoRenuncia getCompensacaoRenuncia () {
		return compensacaoRenuncia;
	}

	public void setCompensacaoRenuncia (CompensacaoRenuncia compensacaoRenuncia) {
		this.compensacaoRenuncia = compensacaoRenuncia;
	}
}
