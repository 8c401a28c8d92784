/*
 * Holds one responsible person's internal-control record for a report as plain properties: a text
 * identifier, a numeric body code, the start and end dates of the responsibility, the post, and
 * the number and date of the designation act. Values arrive either through the seven-argument
 * constructor or through the setters after the no-argument constructor, and the getters return
 * them unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.util.Date;

/**
 * <p>
 * Title: RelatorioResponsavelControleInterno
 * </p>
 * 
 * <p>
 * Description: JavaBean para relatório do Responsável pelo Controle Interno
 * </p>
 * 
 */
public class RelatorioResponsavelControleInterno {

	/**
	 * Object fields start as null and the numeric code as 0, so a bean built with the no-argument
	 * constructor reports null or 0 for each property until its setter is called.
	 */
	private String          numeroCpfResponsavel        = null;
	private long            codigoPoderOrgao            = 0;
	private Date            dataInicioResponsabilidade  = null;
	private Date            dataFimResponsabilidade     = null;
	private String          descricaoCargo              = null;
	private String          numeroAtoDesignacao         = null;
	private Date            dataAtoDesignacao           = null;

	public RelatorioResponsavelControleInterno() {
	}

	/**
	 * Stores each argument as given; the Date arguments are kept as the same objects, so a caller
	 * that later changes one of those Date objects also changes what this bean reports.
	 */
	public RelatorioResponsavelControleInterno(String numeroCpfResponsavel,
	                                           long codigoPoderOrgao,
	                                           Date dataInicioResponsabilidade,
	                                           Date dataFimResponsabilidade,
	                                           String descricaoCargo,
	                                           String numeroAtoDesignacao,
	                                           Date dataAtoDesignacao) {

		this.numeroCpfResponsavel = numeroCpfResponsavel;
		this.codigoPoderOrgao = codigoPoderOrgao;
		this.dataInicioResponsabilidade = dataInicioResponsabilidade;
		this.dataFimResponsabilidade = dataFimResponsabilidade;
		this.descricaoCargo = descricaoCargo;
		this.numeroAtoDesignacao = numeroAtoDesignacao;
		this.dataAtoDesignacao = dataAtoDesignacao;
	}

	public long getCodigoPoderOrgao() {
		return codigoPoderOrgao;
	}

	public void setCodigoPoderOrgao(long codigoPoderOrgao) {
		this.codigoPoderOrgao = codigoPoderOrgao;
	}

	public Date getDataAtoDesignacao() {
		return dataAtoDesignacao;
	}

	public void setDataAtoDesignacao(Date dataAtoDesignacao) {
		this.dataAtoDesignacao = dataAtoDesignacao;
	}

	/**
	 * Returns null when no end date was set.
	 */
	public Date getDataFimResponsabilidade() {
		return dataFimResponsabilidade;
	}

	public void setDataFimResponsabilidade(Date dataFimResponsabilidade) {
		this.dataFimResponsabilidade = dataFimResponsabilidade;
	}

	public Date getDataInicioResponsabilidade() {
		return dataInicioResponsabilidade;
	}

	public void setDataInicioResponsabilidade(Date dataInicioResponsabilidade) {
		this.dataInicioResponsabilidade = dataInicioResponsabilidade;
	}

	public String getDescricaoCargo() {
		return descricaoCargo;
	}

	public void setDescricaoCargo(String descricaoCargo) {
		this.descricaoCargo = descricaoCargo;
	}

	public String getNumeroAtoDesignacao() {
		return numeroAtoDesignacao;
	}

	public void setNumeroAtoDesignacao(String numeroAtoDesignacao) {
		this.numeroAtoDesignacao = numeroAtoDesignacao;
	}

	public String getNumeroCpfResponsavel() {
		return numeroCpfResponsavel;
	}

	public void setNumeroCpfResponsavel(String numeroCpfResponsavel) {
		this.numeroCpfResponsavel = numeroCpfResponsavel;
	}
}
