/*
 * Carries eight values for one row as a Serializable JavaBean, including a java.util.Date, with
 * int and long codes side by side. Instances are built empty and filled by setters, or filled at
 * once by the eight-argument constructor; nothing validates the values.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;
import java.util.Date;

public class RelatorioPublicidadeFiscal implements Serializable {

	/**
	 * No initializers here, so the ints and longs start at 0 and the Date and String start at
	 * null.
	 */
	private int anoPeriodo;
	private int numeroPeriodo;
	private Date dataPublicacao;
	private String descricaoMeioComunicacao;
	private int codigoPoderOrgao;
	private long codigoTipoPeriodo;
	private long codigoTipoRelatorioFiscal;
	private int codigoTipoMeioComunicacao;

	public RelatorioPublicidadeFiscal() {

	}

	/**
	 * Parameters follow field order, with long codes between int parameters: an int passed in a
	 * long slot widens silently, while a long passed in an int slot fails to compile.
	 */
	public RelatorioPublicidadeFiscal(int anoPeriodo, int numeroPeriodo, Date dataPublicacao, 
			String descricaoMeioComunicacao, int codigoPoderOrgao, long codigoTipoPeriodo, 
			long codigoTipoRelatorioFiscal, int codigoTipoMeioComunicacao) {
		
		this.anoPeriodo = anoPeriodo;
		this.numeroPeriodo = numeroPeriodo;
		this.dataPublicacao = dataPublicacao;
		this.descricaoMeioComunicacao = descricaoMeioComunicacao;
		this.codigoPoderOrgao = codigoPoderOrgao;
		this.codigoTipoPeriodo = codigoTipoPeriodo;
		this.codigoTipoRelatorioFiscal = codigoTipoRelatorioFiscal;
		this.codigoTipoMeioComunicacao = codigoTipoMeioComunicacao;
	}

	public int getAnoPeriodo() {
		return anoPeriodo;
	}

	public void setAnoPeriodo(int anoPeriodo) {
		this.anoPeriodo = anoPeriodo;
	}

	public int getCodigoPoderOrgao() {
		return codigoPoderOrgao;
	}

	public void setCodigoPoderOrgao(int codigoPoderOrgao) {
		this.codigoPoderOrgao = codigoPoderOrgao;
	}

	public int getCodigoTipoMeioComunicacao() {
		return codigoTipoMeioComunicacao;
	}

	public void setCodigoTipoMeioComunicacao(int codigoTipoMeioComunicacao) {
		this.codigoTipoMeioComunicacao = codigoTipoMeioComunicacao;
	}

	public long getCodigoTipoPeriodo() {
		return codigoTipoPeriodo;
	}

	public void setCodigoTipoPeriodo(long codigoTipoPeriodo) {
		this.codigoTipoPeriodo = codigoTipoPeriodo;
	}

	public long getCodigoTipoRelatorioFiscal() {
		return codigoTipoRelatorioFiscal;
	}

	public void setCodigoTipoRelatorioFiscal(long codigoTipoRelatorioFiscal) {
		this.codigoTipoRelatorioFiscal = codigoTipoRelatorioFiscal;
	}

	public Date getDataPublicacao() {
		return dataPublicacao;
	}

	/**
	 * Stores the Date reference itself, so later changes to that object by the caller are visible
	 * through getDataPublicacao.
	 */
	public void setDataPublicacao(Date dataPublicacao) {
		this.dataPublicacao = dataPublicacao;
	}

	public String getDescricaoMeioComunicacao() {
		return descricaoMeioComunicacao;
	}

	public void setDescricaoMeioComunicacao(String descricaoMeioComunicacao) {
		this.descricaoMeioComunicacao = descricaoMeioComunicacao;
	}

	public int getNumeroPeriodo() {
		return numeroPeriodo;
	}

	/**
	 * Accepts any int, zero and negatives included.
	 */
	public void setNumeroPeriodo(int numeroPeriodo) {
		this.numeroPeriodo = numeroPeriodo;
	}
}
