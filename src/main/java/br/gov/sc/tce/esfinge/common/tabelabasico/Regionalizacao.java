/*
 * Regionalization bean mapping its id, description and code onto the inherited TabelaBasica
 * fields, with a one-column table row holding the description. Its validate returns without
 * throwing for every state.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IRegionalizacao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class Regionalizacao extends TabelaBasica implements Serializable, IListTableObject, IValidator, IRegionalizacao {

	public Regionalizacao() {
		super();
	}
	
	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public String getDescricaoRegionalizacao() {
		return super.getDescricao();
	}

	public void setDescricaoRegionalizacao(String descricaoRegionalizacao) {
		super.setDescricao(descricaoRegionalizacao);
	}

	public String[] getColumnNamesForTable() {
		// The header is a plain text label rather than a dotted key such as the
		// PnlCadastroPrograma.11 used by Regiao.
		return new String[] { "Descrição Regionalização" };
	}

	public String[] getValuesForTable() {
		return new String[] { getDescricaoRegionalizacao() };
	}

	public void validate() throws SfingeValidateException {
		
	}

	public long getCodigoRegionalizacao() {
		return super.getCodigo();
	}

	/**
	 * Narrows the long code to int, so values outside int range wrap.
	 */
	public void setCodigoRegionalizacao(long codigoRegionalizacao) {
		super.setCodigo((int) codigoRegionalizacao);
	}

}
