/*
 * Carries the outcome of a finished transmission as a RetornoOK built from a message code. It adds
 * start and end times, a count of items sent, and error, canceled and finished flags. Each of
 * these stays null, zero or false until its setter runs.
 */
package br.gov.sc.tce.esfinge.generico.application.generico.transmissao;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.Date;

public class TransmissaoFinishedRetorno extends RetornoOK {

	public TransmissaoFinishedRetorno(long messageCode) {
		super(messageCode);
	}

	public Date getHrFinished() {
		return hrFinished;
	}

	public void setHrFinished(Date hrFinished) {
		this.hrFinished = hrFinished;
	}
	
	public Date getHrStarted() {
		return hrStarted;
	}

	public void setHrStarted(Date hrStarted) {
		this.hrStarted = hrStarted;
	}

	public int getQtdSent() {
		return qtdSent;
	}

	public void setQtdSent(int qtdSent) {
		this.qtdSent = qtdSent;
	}
	
	public void setError(boolean error) {
		this.error = error;
	}
	
	/**
	 * Reads the error flag under the name hasError rather than isError or getError, so JavaBeans
	 * introspection will not list it as a readable property.
	 */
	public boolean hasError() {
		return error;
	}
	
	public boolean isCanceled() {
		return canceled;
	}
	
	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	private Date hrStarted = null;
	private Date hrFinished = null;
	private int qtdSent = 0;
	private boolean error = false;
	private boolean canceled = false;
	private boolean finished = false;
}
