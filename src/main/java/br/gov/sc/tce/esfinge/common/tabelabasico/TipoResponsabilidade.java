package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoResponsabilidade;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Representa a tabela TipoResponsabilidade
 */
public class TipoResponsabilidade extends TabelaBasica implements Serializable, IListTableObject, ITipoResponsabilidade {
	
	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		// The long id is cast to int, so ids above the int range wrap.
		super.setIdentificador((int) id);
	}

	/**
	 * Retorna o Código do tipo de Responsabilidade
	 */
	public int getCodigoTipoResponsabilidade() {
		return super.getCodigo();
	}

	/**
	 * Seta o código do tipo de Responsabilidade
	 */
	public void setCodigoTipoResponsabilidade(int CodigoTipoResponsabilidade) {
		super.setCodigo(CodigoTipoResponsabilidade);
	}

	/**
	 * Retorna a descrição do tipo de responsabilidade
	 */
	public String getDescricaoTipoResponsabilidade() {
		return super.getDescricao();
	}

	/**
	 * Seta a descrição da responsabilidade
	 */
	public void setDescricaoTipoResponsabilidade(String descricaoTipoResponsabilidade) {
		super.setDescricao(descricaoTipoResponsabilidade);
	}

	/**
	 * Retorna um array com os valores do cabeçalho da tabela 
	 */
	public String[] getColumnNamesForTable() {
		// Key 0 labels the code column and key 1 labels the description column.
		String[] nomes = { "TipoResponsabilidade.0", "TipoResponsabilidade.1" };
		return nomes;
	}

	public String[] getValuesForTable() {
		// Values are the unpadded code then the description, matching the header order.
		String dados[] = { String.valueOf(getCodigoTipoResponsabilidade()), getDescricaoTipoResponsabilidade() };
		return dados;
	}
}
