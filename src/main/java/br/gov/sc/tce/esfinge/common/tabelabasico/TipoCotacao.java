/*
 * Models quotation types on TabelaBasica: int code, String description and a long identifier, all
 * delegated to the superclass. Each instance renders as a code-and-description pair for list
 * tables, and the column keys are positioned to match.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoCotacao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * 
 * Dados para a criação dos Tipos de Cotações para os Administradores
 *
 */
public class TipoCotacao extends TabelaBasica implements Serializable, IListTableObject, 
																					 ITipoCotacao	{


	public TipoCotacao() {
		super();
	}

	public int getCodigoTipoCotacao() {
		return super.getCodigo();
	}

	public void setCodigoTipoCotacao(int codigoTipoCotacao) {
		super.setCodigo(codigoTipoCotacao);
	}

	public String getDescricaoTipoCotacao() {
		return super.getDescricao();
	}

	public void setDescricaoTipoCotacao(String descricaoTipoCotacao) {
		super.setDescricao(descricaoTipoCotacao);
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		// The id is narrowed to int, so 4294967297 becomes 1.
		super.setIdentificador( (int) id);
	}

	@Override
	public String[] getColumnNamesForTable() { // nome das colunas
		return new String[] {"PnlCadProcessoLicitatorio.30","PnlCadProcessoLicitatorio.21"};//Código, descrição
	}
	
	@Override
	public String[] getValuesForTable() { // codigo do objeto transformado em string
		// The int code becomes decimal text, so 3 gives "3". The description follows, matching the
		// second column key.
		return new String[] {String.valueOf(getCodigoTipoCotacao()), getDescricaoTipoCotacao()};
	}

}
