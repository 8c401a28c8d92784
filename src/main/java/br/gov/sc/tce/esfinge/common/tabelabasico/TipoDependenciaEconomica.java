/*
 * Models economic dependency types with no fields or constructor of their own: the implicit
 * no-argument constructor is used, and all values live in TabelaBasica. Besides the list-table
 * columns, the class builds a formatted code and a combined code-and-description label from the
 * same inherited code.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoDependenciaEconomica extends TabelaBasica implements Serializable, IListTableObject
{
    public String getDescricaoTipoDependenciaEconomica()
    {
        return super.getDescricao();
    }

    public void setDescricaoTipoDependenciaEconomica(String descricaoTipoDependenciaEconomica)
    {
        super.setDescricao(descricaoTipoDependenciaEconomica);
    }

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		// The id is narrowed to int, so 4294967297 is stored as 1.
		super.setIdentificador((int) id);
	}
    
	public int getCodigoTipoDependenciaEconomica() {
		return super.getCodigo();
	}
	
	public void setCodigoTipoDependenciaEconomica(int tipoDependenciaEconomica) {
		super.setCodigo(tipoDependenciaEconomica);
	}

	@Override
	public String[] getColumnNamesForTable() {
		return new String[] {"Codigo.0", "Descricao.0"};
	}

	@Override
	public String[] getValuesForTable() {
		// The listing uses Integer.toString of the raw code, while getCodigoFormatadoCompleto uses
		// the formatted code.
		return new String[] {Integer.toString(getCodigoTipoDependenciaEconomica()), getDescricaoTipoDependenciaEconomica() };
	}
	
	public String getCodigoFormatado()
	{
		// Passes the inherited code to Util.formataZeroEsquerda with 1 as the second argument.
		return Util.formataZeroEsquerda(getCodigo(), 1);
	}
	
	public String getCodigoFormatadoCompleto()
	{
		// Joins the formatted code, " - " and the description, so a formatted code f and
		// description d give "f - d". StringBuffer appends a null description as "null".
		return new StringBuffer(String.valueOf(getCodigoFormatado())).append(" - ").append(getDescricaoTipoDependenciaEconomica()).toString();
	}
}
