/*
 * Maps grupo-natureza-despesa accessors onto the inherited codigo, descricao and identificador.
 * The list row prints the code with Integer.toString under the PnlCadDotacao.13 and
 * PnlCadDotacao.14 keys. getCodigoFormatado instead passes the code to Util.formataZeroEsquerda
 * with width 1.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.interfaces.IGrupoNaturezaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class GrupoNaturezaDespesa extends TabelaBasica implements Serializable, IListTableObject, IGrupoNaturezaDespesa {

	public int getCodigoGrupoNatureza() {

		return super.getCodigo();

	}

	public void setCodigoGrupoNatureza(int codigoGrupoNatureza) {

		super.setCodigo(codigoGrupoNatureza);

	}

	public String getDescricaoGrupoNatureza() {

		return super.getDescricao();

	}

	public void setDescricaoGrupoNatureza(String descricaoGrupoNatureza) {

		super.setDescricao(descricaoGrupoNatureza);

	}

	public long getId() {

		return super.getIdentificador();

	}

	/**
	 * Because of the narrowing cast, only ids within the int range are stored as given.
	 */
	public void setId(long id) {

		super.setIdentificador((int) id);

	}

	public String[] getColumnNamesForTable() {

		return new String[] { "PnlCadDotacao.13", "PnlCadDotacao.14" };

	}

	/**
	 * Uses the raw code rather than getCodigoFormatado, so a code of 3 becomes "3".
	 */
	public String[] getValuesForTable() {

		return new String[] { Integer.toString(this.getCodigoGrupoNatureza()),
				this.getDescricaoGrupoNatureza() };

	}

	public String getCodigoFormatado(){
		return Util.formataZeroEsquerda(this.getCodigo(), 1);
	}
}
