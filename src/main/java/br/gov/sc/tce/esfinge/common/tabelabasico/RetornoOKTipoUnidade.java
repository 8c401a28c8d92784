/*
 * Success result for TipoUnidade lookups. Unlike most of this package, it holds a TipoUnidade from
 * the unidadeGestora entities package, plus a raw List; both are set after construction.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.TipoUnidade;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKTipoUnidade extends RetornoOK {

	
	private TipoUnidade tipoUnidade;
	/**
	 * Raw List with unchecked elements.
	 */
	private List listTipoUnidade;
	
	
	public RetornoOKTipoUnidade(long messageCode) {
		super(messageCode);
	}


	public List getListTipoUnidade() {
		return listTipoUnidade;
	}


	public void setListTipoUnidade(List listTipoUnidade) {
		this.listTipoUnidade = listTipoUnidade;
	}


	public TipoUnidade getTipoUnidade() {
		return tipoUnidade;
	}


	public void setTipoUnidade(TipoUnidade tipoUnidade) {
		this.tipoUnidade = tipoUnidade;
	}

	
	
}
