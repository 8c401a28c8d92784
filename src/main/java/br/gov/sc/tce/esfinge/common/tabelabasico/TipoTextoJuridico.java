/*
 * Exposes TabelaBasica's identificador, codigo and descricao under the property names that
 * ITipoTextoJuridico expects. A caller reads the same stored fields through either the base
 * accessors or the interface accessors. List views get a single column, the description.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.interfaces.ITipoTextoJuridico;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoTextoJuridico extends TabelaBasica
								 implements Serializable, 
								 			IListTableObject,
								 			ITipoTextoJuridico {
	
	private static final long serialVersionUID = 1L;

	public long getId() {

		return super.getIdentificador();
	}
	
	public void setId(long id) {
		
		// The narrowing cast keeps only the low 32 bits, so an id must fit in an int to come back
		// unchanged from getId.
		super.setIdentificador((int) id);
	}
	
	public int getTipoTextoJuridico() {

		return super.getCodigo();
	}

	
	public void setTipoTextoJuridico(int codigo) {
		super.setCodigo(codigo);
	}
	
	public String getDescricaoTipoTexto() {
		
		return super.getDescricao();
	}
	
	public void setDescricaoTipoTexto(String descricaoTextoJuridico) {
		
		super.setDescricao(descricaoTextoJuridico);
	}
	
	
	public String[] getColumnNamesForTable() {
		
		// One key only, matching the one value from getValuesForTable.
		return new String[] { "TipoTextoJuridico.1" };
	}

	public String[] getValuesForTable() {
		
		return new String[] { (getDescricaoTipoTexto())
		                    };
	}

	public String getCodigoFormatado() {

		return Util.formataZeroEsquerda(getCodigo(), 2);
	}
}
