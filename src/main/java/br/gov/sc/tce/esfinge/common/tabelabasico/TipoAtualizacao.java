/*
 * Wraps TabelaBasica's code, description and identifier as accessors for update types. Tables list
 * only the description. The validate method rejects two specific codes, reading the code from the
 * superclass each time, so it reflects the latest setTipoAtualizacao call.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoAtualizacao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoAtualizacao extends TabelaBasica implements Serializable,IListTableObject, ITipoAtualizacao{

	public TipoAtualizacao() {
		super();
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		super.setIdentificador((int) id);
	}
	
	public long getTipoAtualizacao() {
		return super.getCodigo();
	}

	public void setTipoAtualizacao(long tipoAtualizacao) {
		// The long is stored as int, so values above Integer.MAX_VALUE wrap before validate sees
		// them: 4294967297 is checked as 1 and rejected.
		super.setCodigo((int) tipoAtualizacao);
	}

	public String getDescricaoTipoAtualizacao() {
		return super.getDescricao();
	}

	public void setDescricaoTipoAtualizacao(String descricaoTipoAtualizacao) {
		super.setDescricao(descricaoTipoAtualizacao);
	}
	
	public String[] getColumnNamesForTable() { // nome das colunas
		return new String[] {"Descrição Tipo Atualização"};
	} 

	public String[] getValuesForTable() { // codigo do objeto transformado em string
		// There is one value per row, matching the single column key above.
		return new String[] {this.getDescricaoTipoAtualizacao()};
	}

	@Override
	public void validate() throws SfingeValidateException {
		
		// Code 1 and code 3 each raise SfingeValidateException with their own message constant.
		// Every other code, such as 0 or 2, returns normally.
		if (super.getCodigo() == 1) {
			throw new SfingeValidateException(MSG_TIPO_ATUALIZACAO_CRIACAO);
			
		} else 
		if (super.getCodigo() == 3) {
			throw new SfingeValidateException(MSG_TIPO_ATUALIZACAO_EXTINCAO);
		}
	}
}
