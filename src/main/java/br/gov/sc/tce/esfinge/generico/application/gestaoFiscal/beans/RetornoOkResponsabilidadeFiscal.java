package br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Carries a message code plus either one ResponsabilidadeFiscal or a list of them; both start as
 * null.
 */
public class RetornoOkResponsabilidadeFiscal extends RetornoOK {

	/** responsabilidadeFiscal que tratará em questão */
	private ResponsabilidadeFiscal responsabilidadeFiscal = null;

	/** lista de responsabilidadeFiscal */
	private List lstResponsabilidadeFiscal = null;

	/**
	 * construtor
	 * 
	 * @param messageCode
	 */
	public RetornoOkResponsabilidadeFiscal(long messageCode) {
		super(messageCode);
	}
	
	/**
	 * @return Returns the lstResponsabilidadeFiscal.
	 */
	public List getLstResponsabilidadeFiscal() {
		// Returns the list as stored, which may be null if the setter was never called.
		return lstResponsabilidadeFiscal;
	}
	
	/**
	 * @param lstResponsabilidadeFiscal The lstResponsabilidadeFiscal to set.
	 */
	public void setLstResponsabilidadeFiscal(List lstResponsabilidadeFiscal) {
		this.lstResponsabilidadeFiscal = lstResponsabilidadeFiscal;
	}
		
	

	/**
	 * @return Returns the responsabilidadeFiscal.
	 */
	public ResponsabilidadeFiscal getResponsabilidadeFiscal() {
		return responsabilidadeFiscal;
	}

	/**
	 * @param responsabilidadeFiscal The responsabilidadeFiscal to set.
	 */
	public void setResponsabilidadeFiscal(
			ResponsabilidadeFiscal responsabilidadeFiscal) {
		this.responsabilidadeFiscal = responsabilidadeFiscal;
	}

}
