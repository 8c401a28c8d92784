/*
 * Holds the header data of one budget law as a serializable value object. It stores its year,
 * legal text type code, legislation number, the dates it went to the legislature and came back to
 * the executive, the legislative protocol number and two estimated values kept as text. The full
 * constructor routes every value through the setters, so setters and constructor always store
 * values the same way.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;
import java.util.Date;

public class RelatorioOrcamento implements Serializable
{
	/**
	 * Despite the "data" prefix this is an int year, not a Date.
	 */
	private int dataAno = 0;
	private int tpTextoJuridico = 0;
	private String nrLegislacao = null;
	private Date dataEnvioLegislativo = null;
	private String numeroProtocoloLegislativo = null;
	private Date dataDevolucaoExecutivo = null;
	/**
	 * Both estimated values are kept as preformatted Strings, so no arithmetic is done on them in
	 * this class.
	 */
	private String valorRclEstimada = null;
	private String valorRldEstimada = null;

	/**
	 * Leaves the year and type code at 0 and all other fields null.
	 */
	public RelatorioOrcamento()
	{
	};

	/**
	 * Assigns through the setters rather than the fields, so any logic later added to a setter
	 * also runs on construction.
	 */
	public RelatorioOrcamento(int dataAno, int tpTextoJuridico, String nrLegislacao, Date dataEnvioLegislativo, String numeroProtocoloLegislativo, Date dataDevolucaoExecutivo, String valorRclEstimada, String valorRldEstimada)
	{
		setDataAno(dataAno);
		setTpTextoJuridico(tpTextoJuridico);
		setNrLegislacao(nrLegislacao);
		setDataEnvioLegislativo(dataEnvioLegislativo);
		setNumeroProtocoloLegislativo(numeroProtocoloLegislativo);
		setDataDevolucaoExecutivo(dataDevolucaoExecutivo);
		setValorRclEstimada(valorRclEstimada);
		setValorRldEstimada(valorRldEstimada);
	}

	public int getDataAno()
	{
		return dataAno;
	}

	public void setDataAno(int dataAno)
	{
		this.dataAno = dataAno;
	}

	public Date getDataDevolucaoExecutivo()
	{
		return dataDevolucaoExecutivo;
	}

	public void setDataDevolucaoExecutivo(Date dataDevolucaoExecutivo)
	{
		this.dataDevolucaoExecutivo = dataDevolucaoExecutivo;
	}

	public Date getDataEnvioLegislativo()
	{
		return dataEnvioLegislativo;
	}

	public void setDataEnvioLegislativo(Date dataEnvioLegislativo)
	{
		this.dataEnvioLegislativo = dataEnvioLegislativo;
	}

	public String getNrLegislacao()
	{
		return nrLegislacao;
	}

	public void setNrLegislacao(String nrLegislacao)
	{
		this.nrLegislacao = nrLegislacao;
	}

	public String getNumeroProtocoloLegislativo()
	{
		return numeroProtocoloLegislativo;
	}

	public void setNumeroProtocoloLegislativo(String numeroProtocoloLegislativo)
	{
		this.numeroProtocoloLegislativo = numeroProtocoloLegislativo;
	}

	public int getTpTextoJuridico()
	{
		return tpTextoJuridico;
	}

	public void setTpTextoJuridico(int tpTextoJuridico)
	{
		this.tpTextoJuridico = tpTextoJuridico;
	}

	public String getValorRclEstimada()
	{
		return valorRclEstimada;
	}

	public void setValorRclEstimada(String valorRclEstimada)
	{
		this.valorRclEstimada = valorRclEstimada;
	}

	public String getValorRldEstimada()
	{
		return valorRldEstimada;
	}

	public void setValorRldEstimada(String valorRldEstimada)
	{
		this.valorRldEstimada = valorRldEstimada;
	}

}
