/*
 * Wraps a RetornoOK message code with one flag telling whether the transmission process started;
 * it stays false until setProcessStarted(true).
 */
package br.gov.sc.tce.esfinge.generico.application.generico.transmissao;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

public class TransmissaoRetorno extends RetornoOK {

	public TransmissaoRetorno(long messageCode) {
		super(messageCode);
	}

	public boolean isProcessStarted() {
		return processStarted;
	}

	public void setProcessStarted(boolean processStarted) {
		this.processStarted = processStarted;
	}

	public boolean processStarted = false;
}
