package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;
import java.util.Map;

/**
 * Success result for unidade orçamentária operations. The list, the single record and the
 * relationship map start null and are filled only through the setters.
 */
public class RetornoOKUnidadeOrcamentaria extends RetornoOK {
	private List listUnidadeOrcamentaria;
	private UnidadeOrcamentaria unidadeOrcamentaria;
	/**
	 * Package-private, so code in this package can read or replace the map without the accessors.
	 */
	Map relacionamentoUnidadeOrcamentaria;

	/**
	 * <table><tr><td><ul><li><b>Método construtor da classe RetornoOKUnidadeOrcamentaria</b></ul></li></td></tr></table><br>
	 * @param msgId
	 */
	public RetornoOKUnidadeOrcamentaria(long msgId) {
	    super(msgId);
    }

	public UnidadeOrcamentaria getUnidadeOrcamentaria() {
    	return unidadeOrcamentaria;
    }

	/**
	 * Takes the UnidadeOrcamentaria of this package, named in full to tell it apart from other
	 * classes of the same name.
	 */
	public void setUnidadeOrcamentaria(
            br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria unidadeOrcamentaria) {
    	this.unidadeOrcamentaria = unidadeOrcamentaria;
    }
	
	/**
	 * <table><tr><td><ul><li><b>Método responsável por retornar um listUnidadeOrcamentaria</b></ul></li></td></tr></table><br>
	 */
	public List getListUnidadeOrcamentaria() {
		return listUnidadeOrcamentaria;
	}

	public void setListUnidadeOrcamentaria(List listUnidOrc) {
		// Stores the given list reference as is. A null argument clears the list.
		this.listUnidadeOrcamentaria = listUnidOrc;
	}	
	
	/**
	 * <table><tr><td><ul><li><b>MÉTODO responsável por pegar o mapa de relacionamentos de uma Classe</b></ul></li></td></tr></table><br>
	 */
	public Map getRelacionamentoUnidadeOrcamentaria() {
		return relacionamentoUnidadeOrcamentaria;
	}
	
	/**
	 * <table><tr><td><ul><li><b>MÉTODO responsável por setar o mapa de relacionamentos para ser usado na classe referente ao objetivo do método</b></ul></li></td></tr></table><br>
	 * @param relacionamentoUnidadeOrcamentaria
	 */
	public void setRelacionamentoUnidadeOrcamentaria(Map relacionamentoUnidadeOrcamentaria) {
		this.relacionamentoUnidadeOrcamentaria = relacionamentoUnidadeOrcamentaria;
	}	

}
