/*
 * Adapts TabelaBasica's inherited identifier, code and description to long- and String-typed
 * accessors for text-file types. It also supplies a two-column row for list tables. Every accessor
 * delegates to the superclass, so the class holds no state besides serialVersionUID.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoArquivoTextoPrestacaoTCE;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoArquivoTextoPrestacaoTCE extends TabelaBasica implements Serializable, IListTableObject, ITipoArquivoTextoPrestacaoTCE {
	private static final long serialVersionUID = 1L;

	public TipoArquivoTextoPrestacaoTCE() {
		super();
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		// The long id is narrowed to int, keeping only its low 32 bits, so 4294967297 is stored as
		// 1.
		super.setIdentificador( (int) id );
	}

	public long getCodigoTipoArquivoTexto() {
		return super.getCodigo();
	}


	public void setCodigoTipoArquivoTexto(long codigoTipoArquivoTxt) {
		super.setCodigo( (int) codigoTipoArquivoTxt);
	}

	public String getDescricaoTipoArquivoTexto() {
		return super.getDescricao();
	}

	public void setDescricaoTipoArquivoTexto(String descricaoTipoArquivo) {
		super.setDescricao(descricaoTipoArquivo);
	}

	@Override
	public String[] getValuesForTable() {
		// The code comes first, then the description, in the same order as the two keys from
		// getColumnNamesForTable.
		return new String[] {Long.toString(getCodigoTipoArquivoTexto()), getDescricaoTipoArquivoTexto()};
	}

	@Override
	public String[] getColumnNamesForTable() {
		return new String[] {"PnlCadPrestacaoContas.82", "PnlCadPartLicitacao.11"};
	}
}
