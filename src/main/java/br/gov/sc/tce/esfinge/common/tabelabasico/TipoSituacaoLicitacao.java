/*
 * Lookup table for the situation of a licitação, built on TabelaBasica: fixes codes 1 to 3 for
 * homologated, revoked and annulled, and gives list views a two-column row of the code,
 * zero-padded to width 2 by Util.formataZeroEsquerda, and the description.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoSituacaoLicitacao extends TabelaBasica 
							    implements Serializable, 
									   IListTableObject {

	private static final long serialVersionUID = 1798903163185880618L;

	public static final int HOMOLOGADA = 1;

	public static final int REVOGADA = 2;

	public static final int ANULADA = 3;
	
	/**
	 * Message id with no further use in this class.
	 */
	public static final int MSG_REGISTRO_NAO_ENCONTRADO = 51471;

	
	public TipoSituacaoLicitacao() {
	}

	public TipoSituacaoLicitacao(int identificador) {
		super(identificador);
	}

	public String[] getValuesForTable() {
		// Values line up one-to-one with the keys from getColumnNamesForTable, so both arrays must
		// change together.
		return new String[] { String.valueOf(getCodigoFormatado()), 
							  getDescricao() };
	}

	public String[] getColumnNamesForTable() {
		return new String[] { "TipoSituacaoLicitacaoList.0", 
							  "TipoSituacaoLicitacaoList.1" };
	}
	
	public String getCodigoFormatado() {
		return Util.formataZeroEsquerda(getCodigo(), 2);
	}

}
