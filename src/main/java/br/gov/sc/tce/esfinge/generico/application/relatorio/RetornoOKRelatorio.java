/*
 * Result holder for report generation. It keeps the message code in RetornoOK and optionally a
 * JasperPrint. The JasperPrint can be set only through the two-argument constructor, because there
 * is no setter for it.
 */
package br.gov.sc.tce.esfinge.generico.application.relatorio;

import net.sf.jasperreports.engine.JasperPrint;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

public class RetornoOKRelatorio extends RetornoOK { 
	
	/**
	 * Starts false; a caller must call setExibeRelatorio(true) to mark the report for display.
	 */
	private boolean exibeRelatorio = false;

	private JasperPrint jasperPrint;

	public boolean isExibeRelatorio() {
		return exibeRelatorio;
	}

	public void setExibeRelatorio(boolean exibeRelatorio) {
		this.exibeRelatorio = exibeRelatorio;
	}

	public RetornoOKRelatorio(long codeMessage) {
		super(codeMessage);
	}

	/**
	 * Use this form to attach a filled JasperPrint; the one-argument form leaves getJasperPrint
	 * returning null.
	 */
	public RetornoOKRelatorio(long codeMessage, JasperPrint jasperPrint) {
		super(codeMessage);
		this.jasperPrint = jasperPrint;
	}

	public JasperPrint getJasperPrint() {
		return jasperPrint;
	}

}
