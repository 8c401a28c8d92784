/*
 * Maps especificação-fonte-recurso accessors onto the inherited TabelaBasica codigo, descricao and
 * identificador and keeps no fields of its own. getValuesForTable builds its first cell from
 * getCodigoEspecificacaoFonteRecursoFormatado, which sends the code with width 2 to
 * Util.formataZeroEsquerda. That cell is paired with the description under the
 * listaespecFontesRecurso.0 and .1 keys.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.interfaces.IEspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class EspecificacaoFonteRecurso extends TabelaBasica implements
		Serializable, IListTableObject, IEspecificacaoFonteRecurso {

	public int getCodigoEspecificacaoFonteRecurso() {

		return super.getCodigo();

	}

	public void setCodigoEspecificacaoFonteRecurso(
			int codigoEspecificacaoFonteRecurso) {

		super.setCodigo(codigoEspecificacaoFonteRecurso);

	}

	public String getDescricaoEspecificacaoFonteRecurso() {

		return super.getDescricao();

	}

	public void setDescricaoEspecificacaoFonteRecurso(
			String descricaoEspecificacaoFonteRecurso) {

		super.setDescricao(descricaoEspecificacaoFonteRecurso);

	}

	public long getId() {

		return super.getIdentificador();

	}

	/**
	 * Casts to int before storing, and getId returns that int widened to long. For example,
	 * 2147483648 reads back as -2147483648.
	 */
	public void setId(long id) {

		super.setIdentificador((int) id);

	}

	public String[] getColumnNamesForTable() {

		return new String[] { "listaespecFontesRecurso.0",
				"listaespecFontesRecurso.1" };

	}

	public String[] getValuesForTable() {

		return new String[] { this.getCodigoEspecificacaoFonteRecursoFormatado(),
				this.getDescricaoEspecificacaoFonteRecurso() };

	}

	public String getCodigoEspecificacaoFonteRecursoFormatado(){
		return Util.formataZeroEsquerda(this.getCodigoEspecificacaoFonteRecurso(), 2);
	}
}
