package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoOperacao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

/**
 * An operation type with long-typed accessors over TabelaBasica's int code and id. It has no table
 * display methods.
 */
public class TipoOperacao extends TabelaBasica implements Serializable, ITipoOperacao  {
	
	/**
	 * Retorna o Código do Tipo de Operação
	 */
	public long getCodigoTipoOperacao() {
		return super.getCodigo();
	}
	
	/**
	 * Seta o Código do Tipo de Operação
	 */
	public void setCodigoTipoOperacao(long codigoTipoOperacao) {
		// The code is narrowed to int, and values beyond the int range wrap.
		super.setCodigo((int) codigoTipoOperacao);
	}

	/**
	 * Retorna o descrição do Tipo de Operação
	 */
	public String getDescricaoTipoOperacao() {
		return super.getDescricao();
	}

	/**
	 * Seta o descrição do Tipo de Operação
	 */
	public void setDescricaoTipoOperacao(String descricaoTipoOperacao) {
		super.setDescricao(descricaoTipoOperacao);
	}

	/**
	 * Retorna o Id do Tipo de Operação
	 */
	public long getId() {
		return super.getIdentificador();
	}
	/**
	 * Seta o id do Tipo de Operação
	 */
	public void setId(long id) {
		// The id is narrowed to int in the same way, so a round trip through getId is lossy above
		// Integer.MAX_VALUE.
		super.setIdentificador((int) id);
	}
}
