package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Serializable row for a priority target in a guidelines year, holding the action type, the action
 * code and the expected quantity as text.
 */
public class RelatorioMetaPrioridade implements Serializable {

	private int anoLDO              = 0;
	private int tipoAcao            = 0;
	private int codigoAcao          = 0;
	private String descricaoUnidadeMedida = null;
	/**
	 * The expected quantity stays a String, so callers must parse it themselves and handle null or
	 * empty.
	 */
	private String qtdUnidadePrevista     = null;
	
	public RelatorioMetaPrioridade () {};
	
	/**
	 * Parameters tpAcao and cdAcao map to tipoAcao and codigoAcao. All three ints are positional,
	 * so a swap still compiles.
	 */
	public RelatorioMetaPrioridade (int anoLDO, int tpAcao, int cdAcao, String descricaoUnidadeMedida, String qtdUnidadePrevista) {

		setAnoLDO(anoLDO);
		setTipoAcao(tpAcao);
		setCodigoAcao(cdAcao);
		setDescricaoUnidadeMedida(descricaoUnidadeMedida);
		setQtdUnidadePrevista(qtdUnidadePrevista);
	}

	/**
	 * @return Returns the anoLDO.
	 */
	public int getAnoLDO() {
		return this.anoLDO;
	}

	/**
	 * @param anoLDO The anoLDO to set.
	 */
	public void setAnoLDO(int anoLDO) {
		this.anoLDO = anoLDO;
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
	 * @return Returns the qtdUnidadePrevista.
	 */
	public String getQtdUnidadePrevista() {
		return this.qtdUnidadePrevista;
	}

	/**
	 * @param qtdUnidadePrevista The qtdUnidadePrevista to set.
	 */
	public void setQtdUnidadePrevista(String qtdUnidadePrevista) {
		this.qtdUnidadePrevista = qtdUnidadePrevista;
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

}
