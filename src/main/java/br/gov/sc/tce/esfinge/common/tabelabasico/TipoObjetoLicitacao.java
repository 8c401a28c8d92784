package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoObjetoLicitacao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * A basic-table row for the object type of a bidding process. Every accessor delegates to
 * TabelaBasica.
 */
public class TipoObjetoLicitacao extends TabelaBasica implements Serializable, IListTableObject, ITipoObjetoLicitacao{

	
	
	/**
	 * @return o código do tipo de objeto da licitação
	 */
	public int getCodigoTipoObjetoLicitacao() {
		return super.getCodigo();
	}
	
	/**
	 * seta o código do tipo de objeto da licitação
	 */
	public void setCodigoTipoObjetoLicitacao(int codigoTipoObjetoLicitacao) {
		super.setCodigo(codigoTipoObjetoLicitacao);
	}
	
	/**
	 * @return a descrição do tipo de objeto da licitação
	 */
	public String getDescricaoTipoObjetoLicitacao() {
		return super.getDescricao();
	}
	
	/**
	 * seta a descrição do tipo de objeto da licitação
	 */
	public void setDescricaoTipoObjetoLicitacao(String descricaoTipoObjetoLicitacao) {
		super.setDescricao(descricaoTipoObjetoLicitacao);
	}
	
	/**
	 * @return o identificador
	 */
	public long getId() {
		return super.getIdentificador();
	}
	
	/**
	 * seta o identificador
	 */
	public void setId(long id) {
		// The long id is narrowed to int. Values outside the int range wrap silently.
		super.setIdentificador((int) id);
	}
	
	/**
	 * Retorna um array com os valores do cabeçalho da tabela 
	 */
	public String[] getColumnNamesForTable() {
		// Header keys come from the bidding-process panel bundle. Key 32 labels the code column
		// and key 22 labels the description column.
		String[] nomes = { "PnlCadProcessoLicitatorio.32", "PnlCadProcessoLicitatorio.22" };
		return nomes;
	}

	/**
	 * @return Retorna um array com os dados da tabela
	 */
	public String[] getValuesForTable() {
		// The code is shown unpadded, unlike the precatório tables.
		String dados[] = { String.valueOf(getCodigoTipoObjetoLicitacao()), getDescricaoTipoObjetoLicitacao() };
		return dados;
	}
}
