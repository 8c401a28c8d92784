/*
 * Carries, for a report, the start and end dates of a person's responsibility in a unit, together
 * with the post, a holder indicator string, the person's identifier text and the numeric unit
 * code. It is filled either all at once by the six-argument constructor or field by field through
 * setters. It is Serializable so that instances can be written out with standard Java
 * serialization.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * Title: RelatorioResponsavelUnidadeGestora
 * </p>
 * 
 * <p>
 * Description: JavaBean para relatório do Responsável pela Unidade Gestora
 * </p>
 * 
 */
public class RelatorioResponsavelUnidadeGestora implements Serializable {

	private Date            dataInicioResponsabilidade  = null;
	private Date            dataFimResponsabilidade     = null;
	/**
	 * Fields with no initializer still start as null, and codigoUnidade starts as 0, exactly like
	 * the explicitly nulled fields.
	 */
	private String          indicativoTitularidade;
	private String          descricaoCargo              = null;
  private String numeroCpf;
  private int codigoUnidade;

	public RelatorioResponsavelUnidadeGestora() {
	}

	/**
	 * The argument order puts the dates first, then the indicator, post, identifier and unit code,
	 * so positional callers must follow this order.
	 */
	public RelatorioResponsavelUnidadeGestora(Date dataInicioResponsabilidade,
	                                          Date dataFimResponsabilidade,
	                                          String indicativoTitularidade,
	                                          String descricaoCargo,
	                                          String numeroCpf,
	                                          int codigoUnidade)
	{

		this.dataInicioResponsabilidade = dataInicioResponsabilidade;
		this.dataFimResponsabilidade = dataFimResponsabilidade;
		this.indicativoTitularidade = indicativoTitularidade;
		this.descricaoCargo = descricaoCargo;
    this.numeroCpf = numeroCpf;
    this.codigoUnidade = codigoUnidade;
	}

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

	public String getIndicativoTitularidade() {
		return indicativoTitularidade;
	}

	public void setIndicativoTitularidade(String indicativoTitularidade) {
		this.indicativoTitularidade = indicativoTitularidade;
	}


  public String getNumeroCpf()
  {
    return numeroCpf;
  }


  /**
   * Assigns without this. because the parameter name does not shadow the field.
   */
  public void setNumeroCpf(String newNumeroCpf)
  {
    numeroCpf = newNumeroCpf;
  }

  public int getCodigoUnidade()
  {
    return codigoUnidade;
  }

  public void setCodigoUnidade(int newCodigoUnidade)
  {
    codigoUnidade = newCodigoUnidade;
  }
}
