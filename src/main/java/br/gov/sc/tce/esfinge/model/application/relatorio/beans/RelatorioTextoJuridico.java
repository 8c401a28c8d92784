/*
 * Describes one legal text for a report: numeric type and nature codes, its number, a summary
 * text, a flag for whether it is the original law, and the number and date of an authorizing law.
 * Values go in through the seven-argument constructor or the setters and come back unchanged. The
 * class is Serializable for standard Java serialization.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * Title: SFinGe
 * </p>
 * 
 * <p>
 * Description: JavaBean para relatório do Texto Jurídico
 * </p>
 * 
 */
public class RelatorioTextoJuridico implements Serializable {

	/**
	 * Both int codes start at 0 and the flag at false, so a bean from the no-argument constructor
	 * cannot be told apart from one explicitly given code 0 or false.
	 */
	private int             tipoTextoJuridico           = 0;
	private String          numeroTextoJuridico         = null;
	private int             naturezaTextoJuridico       = 0;
	private String          descricaoEmenta             = null;
	private boolean         indicativoLeiOriginal       = false;
	private String          numeroLeiAutorizativa       = null;
	private Date            dataLeiAutorizativa         = null;

	public RelatorioTextoJuridico() {
	}

	/**
	 * Stores the Date reference it receives, so later changes the caller makes to that Date object
	 * show up here.
	 */
	public RelatorioTextoJuridico(int tipoTextoJuridico,
	                              String numeroTextoJuridico,
	                              int naturezaTextoJuridico,
	                              String descricaoEmenta,
	                              boolean indicativoLeiOriginal,
	                              String numeroLeiAutorizativa,
	                              Date dataLeiAutorizativa)
	{

		this.tipoTextoJuridico = tipoTextoJuridico;
		this.numeroTextoJuridico = numeroTextoJuridico;
		this.naturezaTextoJuridico = naturezaTextoJuridico;
		this.descricaoEmenta = descricaoEmenta;
		this.indicativoLeiOriginal = indicativoLeiOriginal;
		this.numeroLeiAutorizativa = numeroLeiAutorizativa;
		this.dataLeiAutorizativa = dataLeiAutorizativa;
	}

	public Date getDataLeiAutorizativa() {
		return dataLeiAutorizativa;
	}

	public void setDataLeiAutorizativa(Date dataLeiAutorizativa) {
		this.dataLeiAutorizativa = dataLeiAutorizativa;
	}

	public String getDescricaoEmenta() {
		return descricaoEmenta;
	}

	public void setDescricaoEmenta(String descricaoEmenta) {
		this.descricaoEmenta = descricaoEmenta;
	}

	/**
	 * Uses the is prefix, as JavaBeans does for boolean properties, so the property is read as
	 * indicativoLeiOriginal.
	 */
	public boolean isIndicativoLeiOriginal() {
		return indicativoLeiOriginal;
	}

	public void setIndicativoLeiOriginal(boolean indicativoLeiOriginal) {
		this.indicativoLeiOriginal = indicativoLeiOriginal;
	}

	public int getNaturezaTextoJuridico() {
		return naturezaTextoJuridico;
	}

	public void setNaturezaTextoJuridico(int naturezaTextoJuridico) {
		this.naturezaTextoJuridico = naturezaTextoJuridico;
	}

	public String getNumeroLeiAutorizativa() {
		return numeroLeiAutorizativa;
	}

	public void setNumeroLeiAutorizativa(String numeroLeiAutorizativa) {
		this.numeroLeiAutorizativa = numeroLeiAutorizativa;
	}

	public String getNumeroTextoJuridico() {
		return numeroTextoJuridico;
	}

	public void setNumeroTextoJuridico(String numeroTextoJuridico) {
		this.numeroTextoJuridico = numeroTextoJuridico;
	}

	public int getTipoTextoJuridico() {
		return tipoTextoJuridico;
	}

	public void setTipoTextoJuridico(int tipoTextoJuridico) {
		this.tipoTextoJuridico = tipoTextoJuridico;
	}
}
