/*
 * Appropriation-origin bean in which code, description and id are renamed views of the inherited
 * TabelaBasica fields, stored once in the base class. It satisfies IListTableObject with
 * zero-length arrays for both the header and the row.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IOrigemDotacao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Bean utilizado para representar a Tabela Básica de Origem de Dotação
 */
public class OrigemDotacao extends TabelaBasica implements Serializable,
		IListTableObject, IOrigemDotacao {

	public int getCodigoOrigemDotacao() {
		return super.getCodigo();
	}

	public void setCodigoOrigemDotacao(int codigoOrigemDotacao) {
		super.setCodigo(codigoOrigemDotacao);
	}

	public String getDescricaoOrigemDotacao() {
		return super.getDescricao();
	}

	public void setDescricaoOrigemDotacao(String descricaoOrigemDotacao) {
		super.setDescricao(descricaoOrigemDotacao);
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	
	/*(non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
	*/ 
	
	public String[] getColumnNamesForTable() {
		// A new empty array instead of null means a caller looping over the headers simply builds
		// no columns, with no null check needed.
		return new String[0];
	}

	/*(non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
	*/ 
	
	public String[] getValuesForTable() {
		// Also empty, keeping the row length equal to the header count of zero.
		return new String[0];
	}

}
