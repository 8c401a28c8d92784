package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * Success result for precatório operations. It carries the message id, an optional list and an
 * optional single Precatorio.
 */
public class RetornoOKPrecatorio extends RetornoOK {

	private List listPrecatorio ;
	private Precatorio precatorio;

	/**
	 * <table><tr><td><ul><li><b>Método construtor da classe RetornoOKPrecatorio</b></ul></li></td></tr></table><br>
	 * @param msgId
	 */
	public RetornoOKPrecatorio(long msgId) {
		super(msgId);
	}

	/**
	 * <table><tr><td><ul><li><b>Método responsável por retornar a lista de Precatorio</b></ul></li></td></tr></table><br>
	 * @return listPrecatorio
	 */
	public List getListPrecatorio() {
		// Null unless setListPrecatorio was called, so a result without a list returns null here,
		// not an empty list.
		return listPrecatorio;
	}

	public void setListPrecatorio(List listPrecatorio) {
		this.listPrecatorio = listPrecatorio;
	}

	/**
	 * <table><tr><td><ul><li><b>Método responsável por retornar a classe Precatorio</b></ul></li></td></tr></table><br>
	 * @return precatorio
	 */
	public Precatorio getPrecatorio() {
		return precatorio;
	}

	public void setPrecatorio(Precatorio precatorio) {
		this.precatorio = precatorio;
	}

}
