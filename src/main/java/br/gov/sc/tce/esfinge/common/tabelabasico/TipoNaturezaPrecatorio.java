package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoNaturezaPrecatorio extends TabelaBasica implements Serializable, IListTableObject {
	
	/**
	 * Message code for a lookup that finds no nature type. It must stay distinct from
	 * MSG_TIPO_ORIGEM_PRECATORIO_NAO_ENCONTRADA (51431).
	 */
	public static final int MSG_TIPO_NATUREZA_PRECATORIO_NAO_ENCONTRADA = 51432;

	
	/**
	 * Construtor
	 */
	public TipoNaturezaPrecatorio() {
	}
	
	public TipoNaturezaPrecatorio(int identificador) {
		super(identificador);
	}
	
	
	/**
	 * Retorna um array com os dados da tabela
	 */
	public String[] getValuesForTable() {
		// The code is shown zero-padded to two digits, so code 7 is shown as "07". The order must
		// match the header keys.
		String dados[] = { String.valueOf(getCodigoFormatado()), getDescricao() };
		return dados;
	}

	/**
	 * Retorna um array com os valores do cabeçalho da tabela
	 */
	public String[] getColumnNamesForTable() {
		// These are resource keys rather than display text. Position 0 labels the code column and
		// position 1 the description column.
		String[] nomes = { "TipoNaturezaPrecatorioList.0", "TipoNaturezaPrecatorioList.1" };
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
		// Pads to width 2, so 3 becomes "03".
		return Util.formataZeroEsquerda(getCodigo(), 2);
	}
}
