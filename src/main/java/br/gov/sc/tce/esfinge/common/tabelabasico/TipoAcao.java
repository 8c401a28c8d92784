/*
 * Maps TipoAcao accessors onto TabelaBasica's code, description and identifier, and supplies a
 * code-and-description table row. The code is read and written through getTipoAcao and
 * setTipoAcao.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.interfaces.ITipoAcao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoAcao extends TabelaBasica implements Serializable, IListTableObject, ITipoAcao{

	public String getDescricaoTipoAcao(){
		return super.getDescricao();
	}
	
	public void setDescricaoTipoAcao(String descricaoTipoAcao){
		super.setDescricao(descricaoTipoAcao);
	}
	
	public long getId(){
		return super.getIdentificador();
	}
	
	public void setId(long id){
		super.setIdentificador( (int) id);
	}
	
	public long getTipoAcao(){
		return super.getCodigo();
	}
	
	public void setTipoAcao(long tipoAcao){
		// A long outside the int range wraps when cast, so only values that fit in an int
		// round-trip through getTipoAcao.
		super.setCodigo((int) tipoAcao);
	}
	
	public String[] getColumnNamesForTable(){
		return new String[]{"Codigo.0", "Descricao.0"};
	}

	public String[] getValuesForTable(){
		return new String[]{Long.toString(this.getTipoAcao()), this.getDescricaoTipoAcao()};
	}
	
	/**
	 * Uses the same helper as SubFuncao but passes 2 instead of 3.
	 */
	public String getCodigoFormatado(){
		return Util.formataZeroEsquerda(this.getCodigo(), 2);
	}
}
