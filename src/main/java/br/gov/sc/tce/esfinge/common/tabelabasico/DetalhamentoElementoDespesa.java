/*
 * Wraps a TabelaBasica row and adds references to an ElementoDespesa and a TipoEsfera, both null
 * until their setters run. The description and id accessors forward to the inherited descricao and
 * identificador. The table view shows the raw code through String.valueOf. getCodigoFormatado
 * instead passes the code with width 2 to Util.formataZeroEsquerda, so the two renderings can
 * differ.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.interfaces.IDetalhamentoElementoDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DetalhamentoElementoDespesa extends TabelaBasica implements Serializable,
		IListTableObject, IDetalhamentoElementoDespesa {
	
	
	
	private ElementoDespesa elementoDespesa;
	private TipoEsfera tipoEsfera;

	public DetalhamentoElementoDespesa(){
		super();
	}

	/**
	 * Hands the identificador to the TabelaBasica constructor, so the record starts with its id
	 * already set.
	 */
	public DetalhamentoElementoDespesa(int identificador){
		super(identificador);
	}


	/**
	 * Uses the unformatted code, so a code of 5 appears here as "5" whatever getCodigoFormatado
	 * would return.
	 */
	public String[] getValuesForTable() {		
			return new String[]{String.valueOf(this.getCodigo()),	this.getDescricao()};
	}


	public String[] getColumnNamesForTable() {		
			return new String[]{"DetalhamentoElementoDespesaList.0", "DetalhamentoElementoDespesaList.1"};
	}


	public ElementoDespesa getElementoDespesa() {
		return elementoDespesa;
	}

	public void setElementoDespesa(ElementoDespesa elementoDespesa) {
		this.elementoDespesa = elementoDespesa;
	}
	public TipoEsfera getTipoEsfera() {
		return tipoEsfera;
	}

	public void setTipoEsfera(TipoEsfera tipoEsfera) {
		this.tipoEsfera = tipoEsfera;
	}

	public String getDescricaoDetalhamentoElementoDespesa() {
		return this.getDescricao();

	}

	public void setDescricaoDetalhamentoElementoDespesa(String descricao) {
		setDescricao(descricao);
	}

	public int getId() {
		return super.getIdentificador();
	}

	public void setId(int id) {
		super.setIdentificador(id);
	}	
	
	public String getCodigoFormatado(){
		return Util.formataZeroEsquerda(this.getCodigo(), 2);
	}

}
