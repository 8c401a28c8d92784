/*
 * Region bean that keeps description, code and id in the inherited TabelaBasica fields and adds
 * its own acronym and a reference to a Regionalizacao. Only the description appears in its
 * one-column table row, and validate returns without throwing for every state.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IRegiao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class Regiao extends TabelaBasica implements Serializable, IListTableObject, IValidator, IRegiao {

	private String sigla;
	
	private Regionalizacao regionalizacao;
	
	public Regiao() {
		super();
	}

	/**
	 * Builds a region from an id and a description only; the id is cast to int and the code is
	 * left at whatever the base class starts with.
	 */
	public Regiao(long identificador, String descricaoRegiao) {
		super();
		super.setIdentificador((int) identificador);
		super.setDescricao(descricaoRegiao);
	}
	
	public String getDescricaoRegiao() {
		return super.getDescricao();
	}

	public void setDescricaoRegiao(String descr) {
		super.setDescricao(descr);
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public String[] getColumnNamesForTable() {
		return new String[] { "PnlCadastroPrograma.11" }; // (Descrição da Região)
	}

	public String[] getValuesForTable() {
		return new String[] { getDescricaoRegiao() };
	}

	public void validate() throws SfingeValidateException {
		
	}

	/**
	 * The int code widens to long here, and setCodigoRegiao narrows it back, so only codes within
	 * int range survive a set followed by a get.
	 */
	public long getCodigoRegiao() {
		return super.getCodigo();
	}

	public void setCodigoRegiao(long codigoRegiao) {
		super.setCodigo((int) codigoRegiao);
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public Regionalizacao getRegionalizacao() {
		return regionalizacao;
	}

	public void setRegionalizacao(Regionalizacao regionalizacao) {
		this.regionalizacao = regionalizacao;
	}

}
