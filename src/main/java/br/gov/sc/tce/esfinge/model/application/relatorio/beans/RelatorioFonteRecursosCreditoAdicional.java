package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Serializable report row that links one legal text, identified by type and number, to one
 * resource source code and its amount.
 */
public class RelatorioFonteRecursosCreditoAdicional implements Serializable {

	/**
	 * The explicit defaults match what Java already assigns, so the no-arg constructor leaves 0
	 * for the ints and null for the Strings.
	 */
	private int tipoTextoJuridico        = 0;
	private String numeroTextoJuridico   = null;
	private int codigoFonte              = 0;
	/**
	 * The amount is kept as text, so its format is whatever the producer supplied.
	 */
	private String valorFonteRecurso     = null;
	
	public RelatorioFonteRecursosCreditoAdicional () {};
	
	/**
	 * Fields are assigned directly, not through the setters, so any logic later added to a setter
	 * will not run on construction.
	 */
	public RelatorioFonteRecursosCreditoAdicional (int tipoTextoJuridico, String numeroTextoJuridico,
												   int codigoFonte, String valorFonteRecurso) {

		this.tipoTextoJuridico   = tipoTextoJuridico;
		this.numeroTextoJuridico = numeroTextoJuridico;
		this.codigoFonte         = codigoFonte;
		this.valorFonteRecurso   = valorFonteRecurso;
	}

	/**
	 * @return Returns the codigoFonte.
	 */
	public int getCodigoFonte() {
		return this.codigoFonte;
	}

	/**
	 * @param codigoFonte The codigoFonte to set.
	 */
	public void setCodigoFonte(int codigoFonte) {
		this.codigoFonte = codigoFonte;
	}

	/**
	 * @return Returns the numeroTextoJuridico.
	 */
	public String getNumeroTextoJuridico() {
		return this.numeroTextoJuridico;
	}

	/**
	 * @param numeroTextoJuridico The numeroTextoJuridico to set.
	 */
	public void setNumeroTextoJuridico(String numeroTextoJuridico) {
		this.numeroTextoJuridico = numeroTextoJuridico;
	}

	/**
	 * @return Returns the tipoTextoJuridico.
	 */
	public int getTipoTextoJuridico() {
		return this.tipoTextoJuridico;
	}

	/**
	 * @param tipoTextoJuridico The tipoTextoJuridico to set.
	 */
	public void setTipoTextoJuridico(int tipoTextoJuridico) {
		this.tipoTextoJuridico = tipoTextoJuridico;
	}

	/**
	 * @return Returns the valorFonteRecurso.
	 */
	public String getValorFonteRecurso() {
		return this.valorFonteRecurso;
	}

	/**
	 * @param valorFonteRecurso The valorFonteRecurso to set.
	 */
	public void setValorFonteRecurso(String valorFonteRecurso) {
		this.valorFonteRecurso = valorFonteRecurso;
	}
}
