/*
 * Service-time-origin bean mapping its code, description and id onto the inherited TabelaBasica
 * fields and presenting them as a two-cell table row. The setters write through to the base class,
 * so their values are seen by any code reading getCodigo or getDescricao.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IOrigemTempoServico;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Bean utilizado para representar a Tabela Básica de Origem de Tempo de Serviço
 */
public class OrigemTempoServico extends TabelaBasica implements Serializable,
		IListTableObject, IOrigemTempoServico {

	public int getCodigoOrigemTempoServico() {
		return super.getCodigo();
	}

	public void setCodigoOrigemTempoServico(int origemTempoServico) {
		super.setCodigo(origemTempoServico);
	}

	public String getDescricaoOrigemTempoServico() {
		return super.getDescricao();
	}

	public void setDescricaoOrigemTempoServico(String descricaoTempoServico) {
		super.setDescricao(descricaoTempoServico);
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	/**
	 * The code becomes plain decimal text, so 7 gives "7" with no padding, followed by the
	 * description, matching the order of the keys OrigemTempoServico.1 and .2.
	 */
	public String[] getValuesForTable() {
		return new String[] {
				Integer.toString(this.getCodigoOrigemTempoServico()),
				getDescricaoOrigemTempoServico() };
	}

	public String[] getColumnNamesForTable() {
		return new String[] { 
				"OrigemTempoServico.1", 
				"OrigemTempoServico.2" };
	}
}
