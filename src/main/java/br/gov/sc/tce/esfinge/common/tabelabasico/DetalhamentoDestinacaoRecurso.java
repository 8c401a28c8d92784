/*
 * Exposes a TabelaBasica record under detalhamento-destinação names. The code, description and id
 * accessors forward to the inherited codigo, descricao and identificador, so both naming styles
 * read and write the same state. The only field kept here is the TipoEsfera reference. For the
 * list view, getColumnNamesForTable and getValuesForTable return parallel two-element arrays, code
 * first and description second. The code passes through
 * getCodigoDetalhamentoDestinacaoRecursoFormatado, which calls Util.formataZeroEsquerda with width
 * 6.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.interfaces.IDetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DetalhamentoDestinacaoRecurso extends TabelaBasica implements Serializable,
		IListTableObject, IDetalhamentoDestinacaoRecurso {

	/**
	 * Held only in this class, not in TabelaBasica, and null until setTipoEsfera is called, since
	 * no constructor sets it.
	 */
	private TipoEsfera tipoEsfera;

	public int getCodigoDetalhamentoDestinacaoRecurso() {

		return super.getCodigo();

	}

	public void setCodigoDetalhamentoDestinacaoRecurso(
			int codigoDetalhamentoDestinacaoRecurso) {

		super.setCodigo(codigoDetalhamentoDestinacaoRecurso);

	}

	public String getDescricaoDetalhamentoDestinacaoRecurso() {

		return super.getDescricao();

	}

	public void setDescricaoDetalhamentoDestinacaoRecurso(
			String descricaoDetalhamentoDestinacaoRecurso) {

		super.setDescricao(descricaoDetalhamentoDestinacaoRecurso);

	}

	public int getId() {

		return super.getIdentificador();

	}

	public void setId(int id) {

		super.setIdentificador(id);

	}

	public TipoEsfera getTipoEsfera() {
		return tipoEsfera;
	}

	public void setTipoEsfera(TipoEsfera tipoEsfera) {
		this.tipoEsfera = tipoEsfera;
	}

	public String[] getColumnNamesForTable() {

		return new String[] { "DetalhamentoDestinacaoRecursoList.0",
				"DetalhamentoDestinacaoRecursoList.1" };

	}

	public String[] getValuesForTable() {

		// Position 0 pairs with the first column key and position 1 with the second, so both
		// arrays must keep the same order.
		return new String[] {
				String.valueOf(this.getCodigoDetalhamentoDestinacaoRecursoFormatado()),
	            this.getDescricaoDetalhamentoDestinacaoRecurso() };

	}
	public String getCodigoDetalhamentoDestinacaoRecursoFormatado(){
		return Util.formataZeroEsquerda(this.getCodigoDetalhamentoDestinacaoRecurso(), 6);
		
	}

}
