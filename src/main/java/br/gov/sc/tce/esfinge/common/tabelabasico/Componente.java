/*
 * Component entity whose code and description live in the inherited fields and are exposed under
 * component-specific accessor names. Its name, standard-account sequence number and TipoComponente
 * are held in its own fields.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IComponente;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

/**
 * <p><h1>Componente</h1> Entidade de componente de demonstrativo.
 */
public class Componente extends TabelaBasica implements Serializable,IComponente{

	
	
	/**
	 * Declared as Integer rather than int, so it stays null until a value is set.
	 */
	private Integer numeroSequencialContaPadrao;
	
	private String nomeComponente; 
	
	private TipoComponente tipoComponente;

		
	/**
	 * Reads the inherited description, which is separate from nomeComponente and its own field.
	 */
	public String getDescricaoComponente() {
		return super.getDescricao();
	}
	
	public void setDescricaoComponente(String descricaoComponente) {
		 super.setDescricao(descricaoComponente);
	}
	
	public long getId() {        
        return super.getIdentificador();
    }

    public void setId(long identificador) {
        // Narrows the long to int, so ids outside the int range lose their high bits.
        super.setIdentificador((int)identificador);
    }
    
	public String getNomeComponente() {
		return nomeComponente;
	}

	public void setNomeComponente(String nomeComponente) {
		this.nomeComponente = nomeComponente;
	}

	public Integer getNumeroSequencialContaPadrao() {
		return numeroSequencialContaPadrao;
	}

	public void setNumeroSequencialContaPadrao(Integer numeroSequencialContaPadrao) {
		this.numeroSequencialContaPadrao = numeroSequencialContaPadrao;
	}

	public TipoComponente getTipoComponente() {
		return tipoComponente;
	}

	public void setTipoComponente(TipoComponente tipoComponente) {
		this.tipoComponente = tipoComponente;
	}
	
	public int getCodigoComponente(){
		return super.getCodigo();
	}
	
	public void setCodigoComponente(int codigoComponente){
		super.setCodigo(codigoComponente);
	}
    
}
