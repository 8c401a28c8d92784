/*
 * Demonstrativo version record that stores its version number in TabelaBasica's codigo, its header
 * title in descricao and its id in identificador, and adds only a reference to the owning
 * Demonstrativo.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IVersaoDemonstrativo;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

public class VersaoDemonstrativo extends TabelaBasica 
								 implements Serializable,IVersaoDemonstrativo {


	private Demonstrativo demonstrativo;
	
	public long getId() {
				
		return super.getIdentificador();
	}

	public void setId(long id) {
	
		// The cast drops the high 32 bits, so ids beyond int range do not come back unchanged from
		// getId.
		super.setIdentificador((int) id);
	}
	
	public int getNumeroVersao() {
		
		return super.getCodigo();
	}

	public void setNumeroVersao(int numeroVersao) {
		
		super.setCodigo(numeroVersao);
	}
	
	public String getDescricaoTituloCabecalho() {
		
		return super.getDescricao();
	}
	
	public void setDescricaoTituloCabecalho(String descricaoTituloCabecalho) {
		
		super.setDescricao(descricaoTituloCabecalho);
	}
	
	public Demonstrativo getDemonstrativo() {
		
		return demonstrativo;
	}
	
	public void setDemonstrativo(Demonstrativo demonstrativo) {

		this.demonstrativo = demonstrativo;
	}
}
