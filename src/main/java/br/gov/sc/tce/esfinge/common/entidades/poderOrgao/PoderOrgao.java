/*
 * Implements IPoderOrgao on TabelaBasica. Its code and description accessors delegate to the
 * inherited code and description, while descricaoUnidadeRepresentante is kept in a field of its
 * own. The table methods return two parallel arrays: the column names and the code and
 * description.
 */
package br.gov.sc.tce.esfinge.common.entidades.poderOrgao;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * PoderOrgao.
 */
public class PoderOrgao 
	extends TabelaBasica 
	implements Serializable, IListTableObject, IPoderOrgao {
	
	
	/**
	 * Starts as null and stays null until set; it never appears in the table output.
	 */
	private String descricaoUnidadeRepresentante = null;
	
	public int getCodigoPoderOrgao() {
		return super.getCodigo();
	}
	
	public void setCodigoPoderOrgao(int pCodigoPoderOrgao) {
		super.setCodigo(pCodigoPoderOrgao);
	}

	public String getDescricaoPoderOrgao() {
		return super.getDescricao();
	}
	
	public void setDescricaoPoderOrgao(String pDescricaoPoderOrgao) {
		super.setDescricao(pDescricaoPoderOrgao);
	}
	
	public String getDescricaoUnidadeRepresentante() {
		return descricaoUnidadeRepresentante;
	}

	public void setDescricaoUnidadeRepresentante(
			String pDescricaoUnidadeRepresentante) {
		
		this.descricaoUnidadeRepresentante = pDescricaoUnidadeRepresentante;
	}
	
	
	public String[] getColumnNamesForTable() {
		return new String[] {"ListaPoderOrgao.1","ListaPoderOrgao.2"};
	}
	
	/**
	 * Returns the code as text, then the description. For example, code 3 with description D gives
	 * {"3", D}, and a null description stays null in the second slot.
	 */
	public String[] getValuesForTable() {
		
		return new String[] {String.valueOf(getCodigo()),getDescricaoPoderOrgao()}; 
		
		
	}
}
