/*
 * Models support-team committee types. The code and description are int and String views of
 * TabelaBasica fields, and the identifier is exposed as long. Rows for list tables hold the code
 * as text followed by the description, lined up with the two keys from getColumnNamesForTable.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoComissaoEquipeApoio;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Dados para a criação da Tipos de Comissões 
 * 
 */
public class TipoComissaoEquipeApoio extends TabelaBasica implements Serializable, IListTableObject, 
																						ITipoComissaoEquipeApoio {																					

	public TipoComissaoEquipeApoio() {
		super();
	}

	public int getCodigoTipoComissaoEquipeApoio() {
		return super.getCodigo();
	}

	public void setCodigoTipoComissaoEquipeApoio(int codigoTipoComissaoEquipeApoio) {
		// The int code goes to the superclass unchanged, so no narrowing can occur here.
		super.setCodigo(codigoTipoComissaoEquipeApoio);
	}

	public String getDescricaoTipoComissaoEquipeApoio() {
		return super.getDescricao();
	}

	public void setDescricaoTipoComissaoEquipeApoio(String descricaoTipoComissaoEquipeApoio) {
		super.setDescricao(descricaoTipoComissaoEquipeApoio);
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		// The cast truncates ids beyond the int range to their low 32 bits, so 4294967297 reads
		// back as 1.
		super.setIdentificador( (int) id );
	}

	@Override
	public String[] getColumnNamesForTable() { // nome das colunas
		return new String[] {"TipoComissaoEquipeApoio.0","TipoComissaoEquipeApoio.1"};//Código, descrição
	}

	
	@Override
	public String[] getValuesForTable() { // codigo do objeto transformado em string
		// A code of 7 gives "7". Because the code is an int it always yields text, while a null
		// description passes through as a null element.
		return new String[] {String.valueOf(getCodigoTipoComissaoEquipeApoio()), getDescricaoTipoComissaoEquipeApoio()};
	}

}
