/*
 * Success result for TipoDecisaoReintegracao lookups, carrying a single record, a raw List of
 * records, or both. The constructor sets neither; it only forwards the message code to RetornoOK.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKTipoDecisaoReintegracao extends RetornoOK{
	
	private TipoDecisaoReintegracao tipoDecisaoReintegracao;
	/**
	 * Raw List: callers must cast its elements, and it is null until
	 * setListTipoDecisaoReintegracao runs.
	 */
	private List listTipoDecisaoReintegracao;
	
	
	public RetornoOKTipoDecisaoReintegracao(long messageCode) {
		super(messageCode);
	}


	public TipoDecisaoReintegracao getTipoDecisaoReintegracao() {
		return tipoDecisaoReintegracao;
	}


	public void setTipoDecisaoReintegracao(TipoDecisaoReintegracao tipoDecisaoReintegracao) {
		this.tipoDecisaoReintegracao = tipoDecisaoReintegracao;
	}


	public List getListTipoDecisaoReintegracao() {
		return listTipoDecisaoReintegracao;
	}


	public void setListTipoDecisaoReintegracao(List listTipoDecisaoReintegracao) {
		this.listTipoDecisaoReintegracao = listTipoDecisaoReintegracao;
	}
	
	

}
