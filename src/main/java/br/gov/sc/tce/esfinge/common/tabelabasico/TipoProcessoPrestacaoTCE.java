/*
 * Presents a TabelaBasica row as a TCE process type and classifies its code into two groups,
 * accounts-rendering and accounts-taking. The instance checks read the inherited code and delegate
 * to static checks, so callers with only a raw code get the same answer. Table methods return code
 * and description cells with matching header keys.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoProcessoPrestacaoTCE;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoProcessoPrestacaoTCE extends TabelaBasica implements Serializable, IListTableObject, ITipoProcessoPrestacaoTCE {

	private static final long serialVersionUID = 1L;
	
	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		super.setIdentificador((int) id);
	}
	
	public long getCodigoTipoProcesso() {
		return super.getCodigo();
	}
	
	public void setCodigoTipoProcesso(long codigoTipoProcesso) {
		super.setCodigo((int) codigoTipoProcesso);
	}
	
	public String getDescricaoTipoProcesso() {
		return super.getDescricao();
	}
	
	public void setDescricaoTipoProcesso(String descricaoTipoProcesso) {
		super.setDescricao(descricaoTipoProcesso);
	}
	
	/**
	 * Uses getCodigo directly, so the answer always follows the currently stored code.
	 */
	public boolean isPrestacaoContas() {
		 return isPrestacaoContas(getCodigo());
	}
	
	public boolean isTomadaContas() {
		 return isTomadaContas(getCodigo());
	}
	
	/**
	 * True only for codes 1 and 2; zero, negatives and any other value give false.
	 */
	public static boolean isPrestacaoContas(int codigo) {
		if  ((codigo == 1) || (codigo == 2)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True for codes 2 through 5. Code 2 is also accepted by isPrestacaoContas, so the two groups
	 * overlap and both checks can be true for one row.
	 */
	public static boolean isTomadaContas(int codigo) {
		if  ((codigo == 2) || (codigo == 3) || (codigo == 4) || (codigo == 5) ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Retorna um array com os dados da tabela
	 */
	public String[] getValuesForTable() {
		String dados[] = { Long.toString(getCodigoTipoProcesso()), getDescricaoTipoProcesso() };
		return dados;
	}

	/**
	 * Retorna um array com os valores do cabeçalho da tabela 
	 */
	public String[] getColumnNamesForTable() {
		// The description column shares the PnlCadPartLicitacao.11 key used by other types in this
		// package.
		String[] nomes = { "PnlCadPrestacaoContas.80", "PnlCadPartLicitacao.11" };
		return nomes;
	}
}
