/*
 * Renames the inherited identificador and descricao accessors of TabelaBasica for the key-type
 * table; it adds no fields of its own.
 */
package br.gov.sc.tce.esfinge.common.entidades.tipoChave;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

/** 
* <strong>Descrição da Classe/Entidade</strong>
* TipoChave.
* 
*/
public class TipoChave 
	extends TabelaBasica implements Serializable {
	
	public TipoChave(){
		super();
	}
	
	public TipoChave(int id) {
		super(id);
	}

	public String getDescricaoTipoChave() {
		return super.getDescricao();
	}

	/**
	 * Reads the inherited identificador, not the inherited code that TipoEsfera and PoderOrgao
	 * use.
	 */
	public int getIdentificadorTipoChave() {
		return super.getIdentificador();
	}

	public void setDescricaoTipoChave(String descricao) {
		super.setDescricao(descricao);
	}
	
	public void setIdentificadorTipoChave(int identificador) {
		super.setIdentificador(identificador);
	}
}
