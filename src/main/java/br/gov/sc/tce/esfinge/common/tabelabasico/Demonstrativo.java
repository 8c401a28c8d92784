/*
 * Maps the demonstrativo's number and description onto the inherited code and description. A
 * header title is kept in its own field, separate from the description.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IDemostrativo;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

/**
 * <p><h1>Demonstrativo</h1> Entidade de demonstrativo.
 */
public class Demonstrativo extends TabelaBasica implements Serializable,IDemostrativo{

	
	
	


	private String descricaoTituloCabecalho;
	
	public String getDescricaoDemonstrativo() {
		return super.getDescricao();
	}
	
	public void setDescricaoDemonstrativo(String descricaoDemonstrativo) {
		 super.setDescricao(descricaoDemonstrativo);
	}
	
	public String getDescricaoTituloCabecalho() {
		return descricaoTituloCabecalho;
	}
	public void setDescricaoTituloCabecalho(String descricaoTituloCabecalho) {
		this.descricaoTituloCabecalho = descricaoTituloCabecalho;
	}
	
	public long getId() {        
        return super.getIdentificador();
    }

    public void setId(long identificador) {
        // Narrows the long to int, so ids outside the int range lose their high bits.
        super.setIdentificador((int)identificador);
    }
    
    public int getNumeroDemonstrativo(){
    	// The number is the inherited code, so setCodigo and setNumeroDemonstrativo write the same
    	// value.
    	return super.getCodigo();
    }
    
    public void setNumeroDemonstrativo(int numeroDemonstrativo){
    	super.setCodigo(numeroDemonstrativo);
    }
}
