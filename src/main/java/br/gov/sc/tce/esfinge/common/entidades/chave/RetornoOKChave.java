/*
 * Extends the success result with competence data: the current and previous competence numbers and
 * an optional competence object, all filled in by setters after construction.
 */
package br.gov.sc.tce.esfinge.common.entidades.chave;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

public class RetornoOKChave extends RetornoOK {

	private int numeroCompetenciaAtual;
	
	private int numeroCompetenciaAnterior;
	
	/**
	 * Stays null until set, while the two numbers stay 0.
	 */
	private ICompetencia competencia = null;
	
	/**
	 * The message code goes to RetornoOK; int constants such as those in IChave widen to long
	 * here.
	 */
	public RetornoOKChave(long messageCode) {
		super(messageCode);
	}

	public int getNumeroCompetenciaAtual() {
		return numeroCompetenciaAtual;
	}

	public void setNumeroCompetenciaAtual(int numeroCompetenciaAtual) {
		this.numeroCompetenciaAtual = numeroCompetenciaAtual;
	}

	public int getNumeroCompetenciaAnterior() {
		return numeroCompetenciaAnterior;
	}

	public void setNumeroCompetenciaAnterior(int numeroCompetenciaAnterior) {
		this.numeroCompetenciaAnterior = numeroCompetenciaAnterior;
	}

	public ICompetencia getCompetencia() {
		return competencia;
	}

	public void setCompetencia(ICompetencia competencia) {
		this.competencia = competencia;
	}
}
