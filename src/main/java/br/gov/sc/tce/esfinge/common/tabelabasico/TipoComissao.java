package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoComissao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * 
 * Bean para criação dos Tipos de Comissões para os Administradores
 * 
 */
public class TipoComissao extends TabelaBasica implements Serializable, IListTableObject, ITipoComissao {

	/**
	 * Constructs an empty entry; all of its fields are set afterwards through the TabelaBasica
	 * setters.
	 */
	public TipoComissao() {
		super();
	}

	/**
	 * Recupera codigo do tipo de comissão
	 */
	public int getCodigoTipoComissao() {
		return super.getCodigo();
	}

	public void setCodigoTipoComissao(int codigoTipoComissao) {
		super.setCodigo(codigoTipoComissao);
	}

	/**
	 * Recupera a descrição do tipo de comissão
	 */
	public String getDescricaoTipoComissao() {
		return super.getDescricao();
	}

	public void setDescricaoTipoComissao(String descricaoTipoComissao) {
		super.setDescricao(descricaoTipoComissao);
	}

	/**
	 * Recupera o identificador
	 */
	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
	 */
	
	public String[] getColumnNamesForTable() {// nome das colunas
		return new String[] { "PnlCadComissaoLicitacao.4" };//Descrição do Tipo de comissão
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
	 */
	
	public String[] getValuesForTable() {// codigo do objeto transformado em string
		return new String[] { this.getDescricaoTipoComissao() };
	}

}
