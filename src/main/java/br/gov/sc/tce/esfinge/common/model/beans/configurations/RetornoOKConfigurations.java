/*
 * Pairs a RetornoOK success response, built from a message code, with a Configurations payload
 * that stays null until setConfigurations is called.
 */
package br.gov.sc.tce.esfinge.common.model.beans.configurations;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

public class RetornoOKConfigurations extends RetornoOK {

	private Configurations configurations;
	
	public RetornoOKConfigurations(long messageCode) {
		super(messageCode);
	}

	public Configurations getConfigurations() {
		return configurations;
	}

	public void setConfigurations(Configurations configurations) {
		this.configurations = configurations;
	}
}
