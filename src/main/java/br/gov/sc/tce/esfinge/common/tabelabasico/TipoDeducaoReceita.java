/*
 * Models revenue deduction types on TabelaBasica with an int id, a formatted code and two public
 * int message constants. getValuesForTable shows the formatted code and the description, so any
 * change to getCodigoFormatado also changes the listing.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Representa os tipos de dedução de receita.
 */
public class TipoDeducaoReceita extends TabelaBasica implements Serializable, IListTableObject {

	/**
	 * The constants are public and static, so other classes can refer to these message codes
	 * without an instance.
	 */
	public static final int MSG_UNICIDADE_REGISTRO = 51312;
	public static final int MSG_TIPO_DEDUCAO_RECEITA_NAO_ENCONTRADA = 51313;
	
	public TipoDeducaoReceita() {

	}

	/**
	 * Hands the identifier to the superclass constructor instead of calling setIdentificador.
	 */
	public TipoDeducaoReceita(int identificador) {
		super(identificador);
	}

	public String[] getValuesForTable() {
		// getCodigoFormatado already returns a String. String.valueOf turns a null result from it
		// into the text "null".
		return new String[]{String.valueOf(getCodigoFormatado()), getDescricao()};
	}

	public String[] getColumnNamesForTable() {
		return new String[]{"TipoDeducaoList.0", "TipoDeducaoList.1"};
	}

	/**
	 * The id is an int here, so no narrowing cast is needed, unlike the long-typed ids elsewhere
	 * in the package.
	 */
	public int getId() {
		return super.getIdentificador();
	}

	public void setId(int id) {
		super.setIdentificador(id);
	}

	public String getCodigoFormatado()
	{
		// Passes the inherited int code and 2 to Util.formataZeroEsquerda and returns its result
		// unchanged.
		return Util.formataZeroEsquerda(getCodigo(), 2);
	}
}
