/*
 * Holds one project or activity entry with its linked action type, function, subfunction and
 * budget, and checks it before use. validate() tests the action type, function and subfunction ids
 * and then the description, in that order. It throws SfingeValidateException with a distinct
 * numeric code for the first one that fails. The same object also feeds a list table through three
 * column keys and matching cell strings. It exposes its long id as an int identifier whose
 * attribute name is "id".
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class ProjetoAtividade implements Serializable,IListTableObject, IValidator, IObjectIdentifier, IProjetoAtividade {

	private long id;
	private int numeroProjetoAtividade;
	private String descricaoProjetoAtividade = null;
	private String descricaoObjetivoProjetoAtividade = null;
	private int competencia; 
	private Funcao funcao;
	private SubFuncao subFuncao;
	private Orcamento orcamento;
	private TipoAcao tipoAcao;
	private int identificadorUnidadeGestora;

	/**
	 * These public ids are filled in by validate() from the linked objects on every call, so a
	 * later validate() fails if the linked object was cleared or its id became 0.
	 */
	public long idTipoAtividade = 0;
	public long idFuncao = 0;
	public long idSubFuncao = 0;	

	public int getCompetencia() {
		return competencia;
	}

	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	public String getDescricaoObjetivoProjetoAtividade() {
		return descricaoObjetivoProjetoAtividade;
	}

	public void setDescricaoObjetivoProjetoAtividade(String descricaoObjetivoProjetoAtividade) {
		this.descricaoObjetivoProjetoAtividade = descricaoObjetivoProjetoAtividade;
	}

	public String getDescricaoProjetoAtividade() {
		return descricaoProjetoAtividade;
	}

	public void setDescricaoProjetoAtividade(String descricaoProjetoAtividade) {
		this.descricaoProjetoAtividade = descricaoProjetoAtividade;
	}	

	public Funcao getFuncao() {
		return funcao;
	}

	public void setFuncao(Funcao funcao) {
		this.funcao = funcao;
	}

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getNumeroProjetoAtividade() {
		return numeroProjetoAtividade;
	}

	public void setNumeroProjetoAtividade(int numeroProjetoAtividade) {
		this.numeroProjetoAtividade = numeroProjetoAtividade;
	}

	public Orcamento getOrcamento() {
		return orcamento;
	}

	public void setOrcamento(Orcamento orcamento) {
		this.orcamento = orcamento;
	}

	public SubFuncao getSubFuncao() {
		return subFuncao;
	}

	public void setSubFuncao(SubFuncao subFuncao) {
		this.subFuncao = subFuncao;
	}

	public TipoAcao getTipoAcao() {
		return tipoAcao;
	}

	public void setTipoAcao(TipoAcao tipoAcao) {
		this.tipoAcao = tipoAcao;
	}

	/**
	 * Método responsável por validar os campos obrigatórios da classe.
	 */
	@Override
	public void validate() throws SfingeValidateException {
		// A linked action type with id 0 leaves idTipoAtividade at 0, so validation fails.
		idTipoAtividade = 0;
		if(tipoAcao != null){
			if(tipoAcao.getId() != 0){				
				idTipoAtividade = tipoAcao.getId();		
			}		
		}		
		// Checks stop at the first failure and leave the ids already copied in place. With
		// tipoAcao id 5 and funcao null, idTipoAtividade becomes 5, idFuncao is reset to 0, code
		// 1848 is thrown, and idSubFuncao keeps whatever the previous call left.
		if(idTipoAtividade == 0){
			throw new SfingeValidateException(1847L);
		}			

		idFuncao = 0;
		if(funcao != null){
			if(funcao.getId() != 0){				
				idFuncao = funcao.getId();				
			}
		}		
		if(idFuncao == 0){
			throw new SfingeValidateException(1848L);
		}

		idSubFuncao = 0;
		if(subFuncao != null){
			if(subFuncao.getId() != 0){				
				idSubFuncao = subFuncao.getId();									
			}				
		}		
		if(idSubFuncao == 0){
			throw new SfingeValidateException(1849L);
		}

		// Only null and the exact empty string fail here; a description made of blanks, such as "
		// ", passes.
		if(descricaoProjetoAtividade == null || descricaoProjetoAtividade.equals("")){
			throw new SfingeValidateException(1850L);
		}		
	}

	@Override
	public String[] getColumnNamesForTable() {
		// The three keys are positional and must stay in the same order as the cells from
		// getValuesForTable.
		return new String[]{ "ProjetoAtividadeTableModel.0", "ProjetoAtividadeTableModel.1", "ProjetoAtividadeTableModel.2" };
	}

	@Override
	public String[] getValuesForTable() {
		// tipoAcao must be set before this runs, since its description fills the first cell; the
		// number becomes decimal text, so 12 shows as "12".
		return new String[]{ getTipoAcao().getDescricaoTipoAcao(), Integer.toString(getNumeroProjetoAtividade()), getDescricaoProjetoAtividade()};
	}

	@Override
	public int getIdentificador() {
		// The long id is narrowed to int, keeping only its low 32 bits, so an id of 4294967297
		// comes back as 1; setIdentificador widens the int back without change.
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
