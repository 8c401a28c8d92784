/*
 * Maps função accessors onto the inherited codigo, descricao and identificador. The long-typed
 * code and id are cast to int when stored and widened when read. The table row prints the code
 * with Long.toString. getCodigoFormatado instead passes it to Util.formataZeroEsquerda with width
 * 2.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.interfaces.IFuncao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Funcao extends TabelaBasica implements Serializable, IListTableObject,IFuncao {

	private long id;

	private long codigoFuncao;

	private String descricaoFuncao = null;

	public long getCodigoFuncao() {

		return super.getCodigo();

	}

	/**
	 * A code beyond the int range loses its high bits in the cast, so getCodigoFuncao returns a
	 * different value. For example, 4294967298 reads back as 2.
	 */
	public void setCodigoFuncao(long codigoFuncao) {

		super.setCodigo((int) codigoFuncao);
	}

	public String getDescricaoFuncao() {

		return super.getDescricao();

	}

	public void setDescricaoFuncao(String descricaoFuncao) {

		super.setDescricao(descricaoFuncao);

	}

	public long getId() {

		return super.getIdentificador();

	}

	public void setId(long id) {

		super.setIdentificador((int) id);

	}

	public String[] getColumnNamesForTable() {

		return new String[] { "listaFuncao.1", "listaFuncao.2" };

	}

	public String[] getValuesForTable() {

		return new String[] { Long.toString(this.getCodigoFuncao()),
				this.getDescricaoFuncao() };

	}

	public String getCodigoFormatado(){
		return Util.formataZeroEsquerda(this.getCodigo(), 2);
	}
}
