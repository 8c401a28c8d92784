package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Serializable row for an achieved physical target. Every numeric field is a long, including the
 * years and codes that are ints in the related beans.
 */
public class RelatorioMetaFisicaRealizada implements Serializable {

	/**
	 * Defaults are 0 and null, so a row from the no-arg constructor has a year of 0 until one is
	 * set.
	 */
	private long anoRealizacao = 0;
	private long anoInicioPPA = 0;
	private long codigoPrograma = 0;
	private long tipoAcao = 0;
	private long codigoAcao = 0;
	private String descricaoUnidadeMedida = null;
	/**
	 * The quantity is text, so no arithmetic or validation happens in this class.
	 */
	private String quantidadeUnidadeMedida = null;

	
	public RelatorioMetaFisicaRealizada () {};
	
	/**
	 * Five long arguments in a row can be swapped without any compile error.
	 */
	public RelatorioMetaFisicaRealizada (long anoRealizacao, long anoInicioPPA, long codigoPrograma, long tipoAcao, 
										 long codigoAcao, String descricaoUnidadeMedida, String quantidadeUnidadeMedida) {

		setAnoRealizacao(anoRealizacao);
		setAnoInicioPPA(anoInicioPPA);
		setCodigoPrograma(codigoPrograma);
		setTipoAcao(tipoAcao);
		setCodigoAcao(codigoAcao);
		setDescricaoUnidadeMedida(descricaoUnidadeMedida);
		setQuantidadeUnidadeMedida(quantidadeUnidadeMedida);
	}

	/**
	 * @return Returns the anoInicioPPA.
	 */
	public long getAnoInicioPPA() {
		return this.anoInicioPPA;
	}

	/**
	 * @param anoInicioPPA The anoInicioPPA to set.
	 */
	public void setAnoInicioPPA(long anoInicioPPA) {
		this.anoInicioPPA = anoInicioPPA;
	}

	/**
	 * @return Returns the anoRealizacao.
	 */
	public long getAnoRealizacao() {
		return this.anoRealizacao;
	}

	/**
	 * @param anoRealizacao The anoRealizacao to set.
	 */
	public void setAnoRealizacao(long anoRealizacao) {
		this.anoRealizacao = anoRealizacao;
	}

	/**
	 * @return Returns the codigoAcao.
	 */
	public long getCodigoAcao() {
		return this.codigoAcao;
	}

	/**
	 * @param codigoAcao The codigoAcao to set.
	 */
	public void setCodigoAcao(long codigoAcao) {
		this.codigoAcao = codigoAcao;
	}

	/**
	 * @return Returns the codigoPrograma.
	 */
	public long getCodigoPrograma() {
		return this.codigoPrograma;
	}

	/**
	 * @param codigoPrograma The codigoPrograma to set.
	 */
	public void setCodigoPrograma(long codigoPrograma) {
		this.codigoPrograma = codigoPrograma;
	}

	/**
	 * @return Returns the descricaoUnidadeMedida.
	 */
	public String getDescricaoUnidadeMedida() {
		return this.descricaoUnidadeMedida;
	}

	/**
	 * @param descricaoUnidadeMedida The descricaoUnidadeMedida to set.
	 */
	public void setDescricaoUnidadeMedida(String descricaoUnidadeMedida) {
		this.descricaoUnidadeMedida = descricaoUnidadeMedida;
	}

	/**
	 * @return Returns the quantidadeUnidadeMedida.
	 */
	public String getQuantidadeUnidadeMedida() {
		return this.quantidadeUnidadeMedida;
	}

	/**
	 * @param quantidadeUnidadeMedida The quantidadeUnidadeMedida to set.
	 */
	public void setQuantidadeUnidadeMedida(String quantidadeUnidadeMedida) {
		this.quantidadeUnidadeMedida = quantidadeUnidadeMedida;
	}

	/**
	 * @return Returns the tipoAcao.
	 */
	public long getTipoAcao() {
		return this.tipoAcao;
	}

	/**
	 * @param tipoAcao The tipoAcao to set.
	 */
	public void setTipoAcao(long tipoAcao) {
		this.tipoAcao = tipoAcao;
	}

}
