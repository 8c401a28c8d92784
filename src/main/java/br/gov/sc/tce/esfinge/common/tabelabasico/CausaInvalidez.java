/*
 * Adapts the invalidity-cause entity for list tables. getId and setId map to the inherited
 * identifier, and the table methods pair two column labels with the code and the description; the
 * constants give fixed codes and message numbers.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * <p><h1>Causa Invalidez</h1> Tabela básica de causas de invalidez.
 */
public class CausaInvalidez extends TabelaBasica implements Serializable, IListTableObject{
		
	public static final int MSG_ERRO_CAUSA_INVALIDA = 51357;
	public static final int MSG_ERRO_CAUSA_OBRIGATORIO = 51356;
	
	public static final int DOENCA_GRAVE = 3;
	public static final int ACIDENTE_EM_SERVICO = 1;
	public static final int MOLESTIA_PROFISSIONAL	= 2;
		
    public long getId() {        
        return super.getIdentificador();
    }

    public void setId(long identificador) {
        // The long is narrowed to int, so ids outside the int range lose their high bits.
        super.setIdentificador((int)identificador);
    }

	 public String[] getColumnNamesForTable(){
        return new String[] {"CausaInvalidez.1", "CausaInvalidez.2"};
    }

    public String[] getValuesForTable(){
        return new String[] {String.valueOf(getCodigo()), getDescricao()};
    }
    
   
}
