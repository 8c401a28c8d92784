/*
 * Maps elemento-despesa accessors onto the inherited TabelaBasica codigo, descricao and
 * identificador and adds no state of its own. The list row pairs the code, passed with width 2
 * through Util.formataZeroEsquerda, with the description. The column keys are PnlCadDotacao.17 and
 * PnlCadDotacao.18.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.interfaces.IElementoDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ElementoDespesa extends TabelaBasica implements Serializable, IListTableObject, IElementoDespesa {

	public int getCodigoElemento() {
		return super.getCodigo();
	}

	public void setCodigoElemento(int codigoElemento) {
		super.setCodigo(codigoElemento);
		
	}

	public String getDescricaoElementoDespesa() {
		return super.getDescricao();
	}
	
	public void setDescricaoElementoDespesa(String descricaoElementoDespesa) {
		super.setDescricao(descricaoElementoDespesa);	
	}
	
	
	
	public long getId() {
		return super.getIdentificador();
	}

	/**
	 * The long is narrowed to int, so a value outside the int range keeps only its low 32 bits,
	 * and getId widens that back. For example, 4294967297 reads back as 1.
	 */
	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public String[] getColumnNamesForTable() {
		return new String[]{"PnlCadDotacao.17", "PnlCadDotacao.18"};
	}

	public String[] getValuesForTable() {
		return new String[]{this.getCodigoElementoFormatado(), this.getDescricaoElementoDespesa()};
	}

	public String getCodigoElementoFormatado(){
		return Util.formataZeroEsquerda(this.getCodigoElemento(), 2);
	}	
}
