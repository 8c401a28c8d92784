/*
 * Holds the header data of one PPA plan as a serializable value object. It stores the start and
 * end years, the dates it went to the legislature and came back to the executive, the legislative
 * protocol number, the legislation number and a legal text type code. It is filled by the
 * seven-argument constructor or by setters, and getters return stored values unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;
import java.util.Date;

public class RelatorioPlanoPluriAnual  implements Serializable {
	/**
	 * None of these fields has an initializer, so after the empty constructor the years and type
	 * are 0 and the dates and strings are null.
	 */
	private long anoInicioPPA;
	private long anoFimPPA;
	private Date dataEnvioLegislativo;
	private Date dataDevolucaoExecutivo;
	private String numeroProtocoloLegislativo;
	private String numeroLegislacao;
	private int tipoTextoJuridico;

	public RelatorioPlanoPluriAnual() {
	}

	/**
	 * The start and end years are stored as given, with no check that the start comes before the
	 * end.
	 */
	public RelatorioPlanoPluriAnual(long anoInicioPPA, long anoFimPPA,
			Date dataEnvioLegislativo, Date dataDevolucaoExecutivo,
			String numeroProtocoloLegislativo, String numeroLegislacao,
			int tipoTextoJuridico) {
		// Only runs Object's constructor, which the compiler would insert anyway.
		super();
		this.anoInicioPPA = anoInicioPPA;
		this.anoFimPPA = anoFimPPA;
		this.dataEnvioLegislativo = dataEnvioLegislativo;
		// Dates are stored by reference, so a caller that later mutates the passed Date also
		// changes this bean.
		this.dataDevolucaoExecutivo = dataDevolucaoExecutivo;
		this.numeroProtocoloLegislativo = numeroProtocoloLegislativo;
		this.numeroLegislacao = numeroLegislacao;
		this.tipoTextoJuridico = tipoTextoJuridico;
	}

	public long getAnoFimPPA() {
		return anoFimPPA;
	}

	public void setAnoFimPPA(long anoFimPPA) {
		this.anoFimPPA = anoFimPPA;
	}

	public long getAnoInicioPPA() {
		return anoInicioPPA;
	}

	public void setAnoInicioPPA(long anoInicioPPA) {
		this.anoInicioPPA = anoInicioPPA;
	}

	public Date getDataDevolucaoExecutivo() {
		return dataDevolucaoExecutivo;
	}

	public void setDataDevolucaoExecutivo(Date dataDevolucaoExecutivo) {
		this.dataDevolucaoExecutivo = dataDevolucaoExecutivo;
	}

	public Date getDataEnvioLegislativo() {
		return dataEnvioLegislativo;
	}

	public void setDataEnvioLegislativo(Date dataEnvioLegislativo) {
		this.dataEnvioLegislativo = dataEnvioLegislativo;
	}

	public String getNumeroLegislacao() {
		return numeroLegislacao;
	}

	public void setNumeroLegislacao(String numeroLegislacao) {
		this.numeroLegislacao = numeroLegislacao;
	}

	public String getNumeroProtocoloLegislativo() {
		return numeroProtocoloLegislativo;
	}

	public void setNumeroProtocoloLegislativo(String numeroProtocoloLegislativo) {
		this.numeroProtocoloLegislativo = numeroProtocoloLegislativo;
	}

	public int getTipoTextoJuridico() {
		return tipoTextoJuridico;
	}

	public void setTipoTextoJuridico(int tipoTextoJuridico) {
		this.tipoTextoJuridico = tipoTextoJuridico;
	}

}
