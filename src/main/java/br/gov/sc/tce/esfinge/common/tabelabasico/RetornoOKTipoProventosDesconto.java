/*
 * Success result for TipoProventosDesconto lookups, holding one record and a raw List; both are
 * set after construction.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKTipoProventosDesconto extends RetornoOK{
	
	private TipoProventosDesconto tipoProventosDesconto;
	/**
	 * The list accessors drop the "s" (TipoProventoDesconto) while the single-record accessors
	 * keep it, so callers must use these exact names.
	 */
	private List listTipoProventoDesconto;
	
	
	public RetornoOKTipoProventosDesconto(long messageCode) {
		super(messageCode);
	}


	public List getListTipoProventoDesconto() {
		return listTipoProventoDesconto;
	}


	public void setListTipoProventoDesconto(List listTipoProventoDesconto) {
		this.listTipoProventoDesconto = listTipoProventoDesconto;
	}


	public TipoProventosDesconto getTipoProventosDesconto() {
		return tipoProventosDesconto;
	}


	public void setTipoProventosDesconto(TipoProventosDesconto tipoProventosDesconto) {
		this.tipoProventosDesconto = tipoProventosDesconto;
	}
	
	

}
