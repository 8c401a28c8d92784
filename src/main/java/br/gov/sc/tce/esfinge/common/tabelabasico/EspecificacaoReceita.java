/*
 * Maps especificação-receita accessors onto the inherited codigo, descricao and identificador. The
 * code has two renderings. The table row formats it with Util.formataNatureza, while
 * getCodigoFormatado uses Util.formataZeroEsquerda with width 6, so the list and callers of
 * getCodigoFormatado may show the same code differently.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.interfaces.IEspecificacaoReceita;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class EspecificacaoReceita extends TabelaBasica implements Serializable,
		IListTableObject, IEspecificacaoReceita {

	public int getCodigoEspecificacaoReceita() {

		return super.getCodigo();

	}

	public void setCodigoEspecificacaoReceita(int codigoEspecificacaoReceita) {

		super.setCodigo(codigoEspecificacaoReceita);

	}

	public String getDescricaoEspecificacaoReceita() {

		return super.getDescricao();

	}

	public void setDescricaoEspecificacaoReceita(
			String descricaoEspecificacaoReceita) {

		super.setDescricao(descricaoEspecificacaoReceita);

	}

	public long getId() {

		return super.getIdentificador();

	}

	public void setId(long id) {

		super.setIdentificador((int) id);

	}

	public String[] getColumnNamesForTable() {

		return new String[] { "PnlCadPrevisaoReceita.8",
				"PnlCadPrevisaoReceita.9"};

	}

	/**
	 * The order follows getColumnNamesForTable: PnlCadPrevisaoReceita.8 labels the code cell and
	 * PnlCadPrevisaoReceita.9 the description.
	 */
	public String[] getValuesForTable() {

		return new String[] { Util.formataNatureza(this
				.getCodigoEspecificacaoReceita()), 
				this.getDescricaoEspecificacaoReceita() };

	}

	public String getCodigoFormatado(){
		return Util.formataZeroEsquerda(this.getCodigo(), 6);
	}
}
