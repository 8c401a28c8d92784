/*
 * Places a Componente at a row and column of a VersaoDemonstrativo, with flags for bold, mandatory
 * and zero-valid. The displayed name is kept in the inherited description. Only the mandatory flag
 * gets a default in its getter; the other Boolean getters return whatever was set, null included.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IComposicaoDemostrativo;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

/**
 * <p><h1>Composição Demonstrativo</h1> Posição de um componente em uma versão do demonstrativo
 */
public class ComposicaoDemonstrativo extends TabelaBasica implements Serializable,IComposicaoDemostrativo{

	
	
	private int numeroLinha;
	private int numeroColuna;
	private Boolean indicativoNegrito;
	private VersaoDemonstrativo versaoDemonstrativo;
	
	private Componente componente;
	
	/**
	 * Quando não informado, o indicativoObrigatoriedade é tratado como falso
	 */
	private Boolean indicativoObrigatoriedade;
	
	private Boolean indicativoZeroValido;
	

    
	public Componente getComponente() {
		return componente;
	}

	public void setComponente(Componente componente) {
		this.componente = componente;
	}

	public long getId() {        
        return super.getIdentificador();
    }

    public void setId(long identificador) {
        super.setIdentificador((int)identificador);
    }
    
	/**
	 * May return null when never set, so unboxing the result into a boolean throws
	 * NullPointerException.
	 */
	public Boolean isIndicativoNegrito() {
		return indicativoNegrito;
	}

	public void setIndicativoNegrito(Boolean indicativoNegrito) {
		this.indicativoNegrito = indicativoNegrito;
	}

	public String getNomeComponenteDemonstrativo() {
		return super.getDescricao();
	}

	public void setNomeComponenteDemonstrativo(String nomeComponenteDemonstrativo) {
		// Stored as the inherited description, so this setter and the inherited description setter
		// write the same value.
		super.setDescricao(nomeComponenteDemonstrativo); 
	}
	public int getNumeroColuna() {
		return numeroColuna;
	}

	public void setNumeroColuna(int numeroColuna) {
		this.numeroColuna = numeroColuna;
	}

	public int getNumeroLinha() {
		return numeroLinha;
	}

	public void setNumeroLinha(int numeroLinha) {
		this.numeroLinha = numeroLinha;
	}

	public VersaoDemonstrativo getVersaoDemonstrativo() {
		return versaoDemonstrativo;
	}

	public void setVersaoDemonstrativo(VersaoDemonstrativo versaoDemonstrativo) {
		this.versaoDemonstrativo = versaoDemonstrativo;
	}

	public Boolean getIndicativoObrigatoriedade() {	
		// The default is applied only on read, and the field itself stays null. Each default is a
		// new Boolean object, so compare the result with equals or booleanValue, not ==.
		return indicativoObrigatoriedade == null? new Boolean(false) : indicativoObrigatoriedade;
	}

	public void setIndicativoObrigatoriedade(Boolean indicativoObrigatoriedade) {
		this.indicativoObrigatoriedade = indicativoObrigatoriedade;
	}

	public Boolean getIndicativoZeroValido() {
		// Unlike getIndicativoObrigatoriedade, this getter has no default and returns null as is.
		return indicativoZeroValido;
	}
	
	public void setIndicativoZeroValido(Boolean indicativoZeroValido) {
		this.indicativoZeroValido = indicativoZeroValido;
	}
    
	
	
	
}
