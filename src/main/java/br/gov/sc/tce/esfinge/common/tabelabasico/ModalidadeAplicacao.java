/*
 * Maps modalidade-aplicação accessors onto the inherited codigo, descricao and identificador. The
 * code has two renderings. getValuesForTable uses Integer.toString for the PnlCadDotacao.15
 * column, and getCodigoFormatado sends the code with width 2 to Util.formataZeroEsquerda.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.interfaces.IModalidadeAplicacao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ModalidadeAplicacao extends TabelaBasica implements Serializable, IListTableObject, IModalidadeAplicacao {

	public int getCodigoModalidadeAplicacao() {
		return super.getCodigo();

	}

	public void setCodigoModalidadeAplicacao(int codigoModalidadeAplicacao) {
		super.setCodigo(codigoModalidadeAplicacao);
	}

	public String getDescricaoModalidadeAplicacao() {
		return super.getDescricao();
	}

	public void setDescricaoModalidadeAplicacao(
			String descricaoModalidadeAplicacao) {
		super.setDescricao(descricaoModalidadeAplicacao);
	}

	public long getId() {
		return super.getIdentificador();

	}

	/**
	 * A value above Integer.MAX_VALUE is narrowed by the cast, so getId reads it back differently.
	 */
	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public String[] getColumnNamesForTable() {
		return new String[] { "PnlCadDotacao.15",
				"PnlCadDotacao.16" };
	}

	/**
	 * A code of 4 appears here as "4", because the width-2 formatter in getCodigoFormatado is not
	 * used.
	 */
	public String[] getValuesForTable() {

		return new String[] { Integer.toString(this.getCodigoModalidadeAplicacao()), 
				this.getDescricaoModalidadeAplicacao() };

	}
	
	public String getCodigoFormatado(){
		return Util.formataZeroEsquerda(this.getCodigo(), 2);
	}
}
