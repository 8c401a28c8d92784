/*
 * Success result for TipoAudiencia lookups. Unlike its siblings, its fields are package-private
 * and explicitly start as null, so classes in this package can read them directly.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKTipoAudiencia extends RetornoOK {

	TipoAudiencia tipoAudiencia = null;
	/**
	 * Raw List; elements are not type-checked.
	 */
	List lstTipoAudiencia = null;
	
	public RetornoOKTipoAudiencia(long message) {
		super(message);
	}

	public List getLstTipoAudiencia() {
		return lstTipoAudiencia;
	}

	public void setLstTipoAudiencia(List lstTipoAudiencia) {
		this.lstTipoAudiencia = lstTipoAudiencia;
	}

	public TipoAudiencia getTipoAudiencia() {
		return tipoAudiencia;
	}

	public void setTipoAudiencia(TipoAudiencia tipoAudiencia) {
		this.tipoAudiencia = tipoAudiencia;
	}

	

}
