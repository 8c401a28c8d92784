/*
 * Maps SubFuncao accessors onto the code, description and identifier held by TabelaBasica, and
 * renders itself as a two-column table row of code and description.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.interfaces.ISubFuncao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class SubFuncao extends TabelaBasica implements Serializable, IListTableObject, ISubFuncao {
	public long getCodigoSubFuncao() {
		return super.getCodigo();
	}

	public void setCodigoSubFuncao(long codigoSubFuncao) {
		// Narrowing cast: a long beyond the int range wraps, e.g. 4294967297 is stored as 1.
		super.setCodigo((int) codigoSubFuncao);
	}

	public String getDescricaoSubFuncao() {
		return super.getDescricao();
	}

	public void setDescricaoSubFuncao(String descricaoSubFuncao) {
		super.setDescricao(descricaoSubFuncao);
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	/**
	 * These labels line up by position with getValuesForTable: code first, then description.
	 */
	public String[] getColumnNamesForTable() {
		return new String[] {"listaSubFuncao.1","listaSubFuncao.2"};
	}

	public String[] getValuesForTable() {
		return new String[] {Long.toString(this.getCodigoSubFuncao()), this.getDescricaoSubFuncao()};
	}

	/**
	 * Reads getCodigo directly and passes 3 to Util.formataZeroEsquerda, returning that helper's
	 * output unchanged.
	 */
	public String getCodigoFormatado(){
		return Util.formataZeroEsquerda(this.getCodigo(), 3);
	}
}
