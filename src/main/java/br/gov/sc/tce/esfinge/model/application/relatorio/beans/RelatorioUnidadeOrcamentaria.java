/*
 * Holds a year, two numeric unit codes and a description for reports, read and written through
 * bean getters and setters.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioUnidadeOrcamentaria implements Serializable {

	private int anoOrc;
	private int codUniOrc;
	private String desUniOrc = null;
	private int codUniGes;

	public RelatorioUnidadeOrcamentaria() {
	}

	/**
	 * Goes through the setters rather than the fields, so a subclass that overrides a setter also
	 * changes what this constructor stores; the codUnidOrc argument lands in codUniOrc.
	 */
	public RelatorioUnidadeOrcamentaria(int anoOrc, int codUnidOrc, String desUniOrc, int codUniGes)
	{
		setAnoOrc(anoOrc);
		setCodUniOrc(codUnidOrc);
		setDesUniOrc(desUniOrc);
		setCodUniGes(codUniGes);
	}

	public int getAnoOrc() {
		return anoOrc;
	}

	public void setAnoOrc(int anoOrc) {
		this.anoOrc = anoOrc;
	}

	public int getCodUniGes() {
		return codUniGes;
	}

	public void setCodUniGes(int codUniGes) {
		this.codUniGes = codUniGes;
	}

	public int getCodUniOrc() {
		return codUniOrc;
	}

	public void setCodUniOrc(int codUniOrc) {
		this.codUniOrc = codUniOrc;
	}

	public String getDesUniOrc() {
		return desUniOrc;
	}

	public void setDesUniOrc(String desUniOrc) {
		this.desUniOrc = desUniOrc;
	}
}
