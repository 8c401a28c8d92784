/*
 * Exposes the inherited code and description under category-specific accessor names and adapts the
 * entity for list tables. getId and setId map to the inherited identifier, and the two table
 * methods return column labels and matching cell values in the same order.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.interfaces.ICategoriaEconomicaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * <p><h1>Categoria Econômica de Despesa</h1> <font size="2" >
 * Entidade da Tabela Categoria Economica Despesa.
 */
public class CategoriaEconomicaDespesa extends TabelaBasica implements Serializable, IListTableObject, ICategoriaEconomicaDespesa{

		
	public int getCodigoCategoriaEconomica(){
		return super.getCodigo();
	}
	
	public void setCodigoCategoriaEconomica(int codigoCategoriaEconomica){
		super.setCodigo(codigoCategoriaEconomica);
	}
	
	public String getDescricaoCategoriaEconomica(){
		return super.getDescricao();
	}

	public void setDescricaoCategoriaEconomica(String descricaoCategoriaEconomica){
		super.setDescricao(descricaoCategoriaEconomica);
	}
		


	public long getId() {        
        return super.getIdentificador();
    }

    public void setId(long identificador) {
        // The cast keeps only the low 32 bits of the long, so an id outside the int range does not
        // come back unchanged from getId.
        super.setIdentificador((int)identificador);
    }
	
    public String[] getColumnNamesForTable(){
        return new String[] {"PnlCadDotacao.11", "PnlCadDotacao.12"};
    }

    public String[] getValuesForTable(){
        // Index 0 holds the code as decimal text and index 1 the description, matching the two
        // labels above by position.
        return new String[] {Integer.toString(getCodigoCategoriaEconomica()), getDescricaoCategoriaEconomica()};
    }

    
    public String getCodigoFormatado(){
    	return Util.formataZeroEsquerda(getCodigo(), 1);
    }
    
}
