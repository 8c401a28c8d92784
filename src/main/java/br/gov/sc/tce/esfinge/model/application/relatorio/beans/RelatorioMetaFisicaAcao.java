package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Serializable row for a physical target of an action within a plan. Every code is an int, and the
 * unit description and quantity are text.
 */
public class RelatorioMetaFisicaAcao implements Serializable {

	private int tipoAtualizacao      = 0;
	private int tipoTextoJuridico    = 0;
	private String numeroLegislacao  = null;
	private int anoInicioPPA         = 0;
	/**
	 * The action type here is an int, while other beans use a long. Values copied from those beans
	 * need a range check or they lose data.
	 */
	private int tipoAcao             = 0;
	private int codigoAcao           = 0;
	private String descricaoUnidadeMedida = null;
	/**
	 * The quantity is a String, so decimals, separators and empty values pass through unchecked.
	 */
	private String qtdeUnidadeMedida = null;
	private int codigoPrograma       = 0;
	
	public RelatorioMetaFisicaAcao () {};
	
	/**
	 * Nine positional arguments, seven of them int, follow the order of the setter calls below. A
	 * swapped pair of ints compiles silently and lands in the wrong column.
	 */
	public RelatorioMetaFisicaAcao (int tpAtualizacao, int tpTextoJuridico, String nrLegislacao, int anoInicioPPA,
									int tpAcao, int cdAcao, String descricaoUnidadeMedida, String qtdeUnidadeMedida, int cdProg) {

		// The setters assign fields only, so construction behaves the same as calling each setter
		// in turn.
		setTipoAtualizacao(tpAtualizacao);
		setTipoTextoJuridico(tpTextoJuridico);
		setNumeroLegislacao(nrLegislacao);
		setAnoInicioPPA(anoInicioPPA);
		setTipoAcao(tpAcao);
		setCodigoAcao(cdAcao);
		setDescricaoUnidadeMedida(descricaoUnidadeMedida);
		setQtdeUnidadeMedida(qtdeUnidadeMedida);
		setCodigoPrograma(cdProg);
	}

	/**
	 * @return Returns the anoInicioPPA.
	 */
	public int getAnoInicioPPA() {
		return this.anoInicioPPA;
	}

	/**
	 * @param anoInicioPPA The anoInicioPPA to set.
	 */
	public void setAnoInicioPPA(int anoInicioPPA) {
		this.anoInicioPPA = anoInicioPPA;
	}

	/**
	 * @return Returns the codigoAcao.
	 */
	public int getCodigoAcao() {
		return this.codigoAcao;
	}

	/**
	 * @param codigoAcao The codigoAcao to set.
	 */
	public void setCodigoAcao(int codigoAcao) {
		this.codigoAcao = codigoAcao;
	}

	/**
	 * @return Returns the codigoPrograma.
	 */
	public int getCodigoPrograma() {
		return this.codigoPrograma;
	}

	/**
	 * @param codigoPrograma The codigoPrograma to set.
	 */
	public void setCodigoPrograma(int codigoPrograma) {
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
	 * @return Returns the numeroLegislacao.
	 */
	public String getNumeroLegislacao() {
		return this.numeroLegislacao;
	}

	/**
	 * @param numeroLegislacao The numeroLegislacao to set.
	 */
	public void setNumeroLegislacao(String numeroLegislacao) {
		this.numeroLegislacao = numeroLegislacao;
	}

	/**
	 * @return Returns the qtdeUnidadeMedida.
	 */
	public String getQtdeUnidadeMedida() {
		return this.qtdeUnidadeMedida;
	}

	/**
	 * @param qtdeUnidadeMedida The qtdeUnidadeMedida to set.
	 */
	public void setQtdeUnidadeMedida(String qtdeUnidadeMedida) {
		this.qtdeUnidadeMedida = qtdeUnidadeMedida;
	}

	/**
	 * @return Returns the tipoAcao.
	 */
	public int getTipoAcao() {
		return this.tipoAcao;
	}

	/**
	 * @param tipoAcao The tipoAcao to set.
	 */
	public void setTipoAcao(int tipoAcao) {
		this.tipoAcao = tipoAcao;
	}

	/**
	 * @return Returns the tipoAtualizacao.
	 */
	public int getTipoAtualizacao() {
		return this.tipoAtualizacao;
	}

	/**
	 * @param tipoAtualizacao The tipoAtualizacao to set.
	 */
	public void setTipoAtualizacao(int tipoAtualizacao) {
		this.tipoAtualizacao = tipoAtualizacao;
	}

	/**
	 * @return Returns the tipoTextoJuridico.
	 */
	public int getTipoTextoJuridico() {
		return this.tipoTextoJuridico;
	}

	/**
	 * @param tipoTextoJuridico The tipoTextoJuridico to set.
	 */
	public void setTipoTextoJuridico(int tipoTextoJuridico) {
		this.tipoTextoJuridico = tipoTextoJuridico;
	}
}
