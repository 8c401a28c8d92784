/*
 * Holds one budget unit with its code, description, budget and executing management unit, and
 * checks it before use. validate() runs an else-if chain over the code, the description and the
 * executing unit, so only the first missing item is reported, each with its own numeric code. The
 * same object supplies two table columns. It exposes its long id as an int identifier named "id".
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class UnidadeOrcamentaria implements Serializable,IListTableObject,IValidator, IObjectIdentifier,IUnidadeOrcamentaria {	

	/*
	 * Número que a identifica univocamente dentro da administração pública municipal
	 */
	private int codigoUnidadeOrcamentaria;

	/*
	 * A descrição de uma unidade pública municipal
	 */
	private String descricaoUnidadeOrcamentaria;

	private int competencia;

	private long id;

	private String codigoUnidadeAux = null;
	private Orcamento orcamento;
	/**
	 * This is the management-unit type from the entidades package, not the UnidadeGestora bean in
	 * this package, hence the full name on the field and its accessors.
	 */
	private br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora unidadeGestoraExecutora;
	/**
	 * Kept apart from unidadeGestoraExecutora; nothing here keeps the two in step.
	 */
	private int identificadorUnidadeGestora;

	public int getCodigoUnidadeOrcamentaria() {
		return codigoUnidadeOrcamentaria;
	}

	public void setCodigoUnidadeOrcamentaria(int codigoUnidadeOrcamentaria) {
		this.codigoUnidadeOrcamentaria = codigoUnidadeOrcamentaria;
	}

	public int getCompetencia() {
		return competencia;
	}

	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	public String getDescricaoUnidadeOrcamentaria() {
		return descricaoUnidadeOrcamentaria;
	}

	public void setDescricaoUnidadeOrcamentaria(String descricaoUnidadeOrcamentaria) {
		this.descricaoUnidadeOrcamentaria = descricaoUnidadeOrcamentaria;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Orcamento getOrcamento() {
		return orcamento;
	}

	public void setOrcamento(Orcamento orcamento) {
		this.orcamento = orcamento;
	}

	public br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora getUnidadeGestoraExecutora() {
    	return unidadeGestoraExecutora;
    }

	public void setUnidadeGestoraExecutora(
            br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora unidadeGestoraExecutora) {
    	this.unidadeGestoraExecutora = unidadeGestoraExecutora;
    }

	/**
	 * Método responsável por validar os campos obrigatórios da classe.
	 */
	@Override
	public void validate() throws SfingeValidateException {
		// A code of 0 counts as missing, so with code 0 and no description the result is 2503, not
		// 2504; a negative code passes.
		if(codigoUnidadeOrcamentaria == 0){
			throw new SfingeValidateException(2503L);
		}else if(descricaoUnidadeOrcamentaria == null || descricaoUnidadeOrcamentaria.equals("")){
			throw new SfingeValidateException(2504L);
		} else if(unidadeGestoraExecutora == null){
			throw new SfingeValidateException(2505L);
		}		
	}	

	@Override
	public String[] getColumnNamesForTable() {
		return new String[]{ "UnidadeOrcamentariaTableModel.0", "UnidadeOrcamentariaTableModel.1"};
	}

	@Override
	public String[] getValuesForTable() {
		// The description may still be null, since validate() is not called first; the code prints
		// as decimal text, so 7 shows as "7".
		return new String[]{ Integer.toString(getCodigoUnidadeOrcamentaria()), getDescricaoUnidadeOrcamentaria()};
	}

	@Override
	public int getIdentificador() {
		// Narrows the long id to its low 32 bits, the same as in ProjetoAtividade.
		return ((int)this.id);
	}

	@Override
	public void setIdentificador(int identificador) {
		this.id = identificador;		
	}

	@Override
	public String getIdentificadorAttributeName() {
		return "id";
	}

	@Override
	public int getIdentificadorUnidadeGestora() {
		return this.identificadorUnidadeGestora;
	}

	@Override
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;		
	}	

}
