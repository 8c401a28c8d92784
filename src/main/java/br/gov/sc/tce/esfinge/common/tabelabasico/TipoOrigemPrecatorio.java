package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Tabela <code>TipoOrigemPrecatorio</code> -> Origem dos precatórios pagos pelas entidades
 */
public class TipoOrigemPrecatorio extends TabelaBasica implements Serializable, IListTableObject {
	
	/**
	 * Message code for a lookup that finds no origin type. It sits next to 51432, which is used
	 * for the nature type.
	 */
	public static final int MSG_TIPO_ORIGEM_PRECATORIO_NAO_ENCONTRADA = 51431;

	
	/**
	 * Construtor
	 */
	public TipoOrigemPrecatorio() {
	}
	
	public TipoOrigemPrecatorio(int identificador) {
		super(identificador);
	}
	
	
	/**
	 * Retorna um array com os dados da tabela
	 */
	public String[] getValuesForTable() {
		// Uses the two-digit padded code, so 4 becomes "04". This keeps the display consistent
		// with TipoNaturezaPrecatorio.
		String dados[] = { String.valueOf(getCodigoFormatado()), getDescricao() };
		return dados;
	}

	/**
	 * Retorna um array com os valores do cabeçalho da tabela 
	 */
	public String[] getColumnNamesForTable() {
		// These are resource keys. Column order is code first, then description, matching
		// getValuesForTable.
		String[] nomes = { "TipoOrigemPrecatorioList.0", "TipoOrigemPrecatorioList.1" };
		return nomes;
	}


	public int getId() {
		return super.getIdentificador();
	}


	public void setId(int id) {
		super.setIdentificador(id);
	}
	
	/**
	 * Retorna o código definido pelo TCE com zeros à esquerda
	 * 
	 * @return 2 digitos do código definido pelo TCE
	 */
	public String getCodigoFormatado(){
		// Code 12 stays "12" and code 1 becomes "01".
		return Util.formataZeroEsquerda(getCodigo(), 2);
	}
}
