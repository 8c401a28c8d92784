/*
 * Dimension record that stores only its sigla itself. The dimension-named description and code
 * accessors map onto TabelaBasica's generic descricao and codigo, and identificador and the
 * activation dates come from the superclass.
 */
package br.gov.sc.tce.esfinge.common.tabelabasica.dimensao;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

public class Dimensao extends TabelaBasica implements Serializable, IDimensao {

	private String siglaDimensao;
	
	public Dimensao(){

	}
	
	/**
	 * Sets only identificador; descricao, codigo and sigla stay unset.
	 */
	public Dimensao(int identificador){
		super.setIdentificador(identificador);
	}
	
	public String getDescricaoDimensao(){
		return super.getDescricao();
	}

	public void setDescricaoDimensao(String descricaoDimensao){
		super.setDescricao(descricaoDimensao);
	}
	
	public int getCodigoDimensao(){
		return super.getCodigo();
	}

	public void setCodigoDimensao(int codigo){
		super.setCodigo(codigo);
	}

	public String getSiglaDimensao(){
			return siglaDimensao;
	}
		
	public void setSiglaDimensao(String siglaDimensao){
			this.siglaDimensao=siglaDimensao;
	}


}
