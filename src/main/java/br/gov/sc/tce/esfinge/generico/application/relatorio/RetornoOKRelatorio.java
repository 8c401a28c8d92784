package br.gov.sc.tce.esfinge.generico.application.relatorio;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

/**
 * Return bean for reports; exibeRelatorio starts false, so the report is not shown unless a caller
 * sets it.
 */
public class RetornoOKRelatorio extends RetornoOK { 
	
	private boolean exibeRelatorio = false;

	public boolean isExibeRelatorio() {
		return exibeRelatorio;
	}

	public void setExibeRelatorio(boolean exibeRelatorio) {
		this.exibeRelatorio = exibeRelatorio;
	}

	public RetornoOKRelatorio(long codeMessage) {
		super(codeMessage);
	}

}
