package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

/**
 * Carries the competência found for a remessa; it starts as null, so readers must check it before
 * use.
 */
public class RetornoOkRemessa extends RetornoOK{

	/** competência retornada */
    private ICompetencia competencia = null;
	
	/**
	 * construtor
	 * @param messageCode
	 */
	public RetornoOkRemessa(long messageCode) {
		super(messageCode);
	}

	/**
	 * @return Returns the competencia.
	 */
	public ICompetencia getCompetencia() {
		// May return null when no competência was set on this result.
		return competencia;
	}

	/**
	 * @param competencia The competencia to set.
	 */
	public void setCompetencia(ICompetencia competencia) {
		this.competencia = competencia;
	}
}
