/*
 * Records the quantity of a physical target achieved in a given year and competence, and points
 * back to the MetaFisicaAcao it measures. It is a plain holder with no validation. The int
 * identifier accessors read and write the same long id as getId and setId.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class MetaFisicaRealizada implements Serializable, IObjectIdentifier, IMetaFisicaRealizada {

	private long id;
	private int anoRealizacao;
	private int competencia;
	private double quantidadeUnidadeRealizada;
	/**
	 * Starts null until a caller links the planned target with setMetaFisicaAcao.
	 */
	private MetaFisicaAcao metaFisicaAcao = null;
	private int identificadorUnidadeGestora;
	
	
	
	public MetaFisicaRealizada() {
		super();
	}
	
	public int getAnoRealizacao() {
		return anoRealizacao;
	}
	
	public void setAnoRealizacao(int anoRealizacao) {
		this.anoRealizacao = anoRealizacao;
	}
	
	public int getCompetencia() {
		return competencia;
	}
	
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public MetaFisicaAcao getMetaFisicaAcao() {
		return metaFisicaAcao;
	}
	
	public void setMetaFisicaAcao(MetaFisicaAcao metaFisicaAcao) {
		this.metaFisicaAcao = metaFisicaAcao;
	}
	
	public double getQuantidadeUnidadeRealizada() {
		return quantidadeUnidadeRealizada;
	}
	
	public void setQuantidadeUnidadeRealizada(double quantidadeUnidadeRealizada) {
		this.quantidadeUnidadeRealizada = quantidadeUnidadeRealizada;
	}
	/**
	 * The int cast drops the high bits of id, so a value above 2147483647 comes back changed.
	 */
	public int getIdentificador() {
		return (int)id;
	}
	public void setIdentificador(int identificador) {
		this.id = identificador;
	}
	public String getIdentificadorAttributeName() {
		return "id";
	}

	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}
	
}
