package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

/**
 * Classe que descreve renuncia receita aumento despesa
 * 
 */
public class RenunciaReceitaAumentoDespesa implements Serializable,IListTableObject, IValidator,IObjectIdentifier,IRenunciaReceitaAumentoDespesa {

	private long id;
	private int competencia;
	private double valor;
	private String descricao;
	private int numerosequencial;
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
	private int identificadorUnidadeGestora;
	
	/**
	 * @return Returns the id.
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id The id to set.
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return Returns the competencia.
	 */
	public int getCompetencia() {
		return competencia;
	}

	/**
	 * @param competencia The competencia to set.
	 */
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}
	/**
	 * @return Returns the valor.
	 */
	public double getValor() {
		return valor;
	}
	/**
	 * @param valor The valor to set.
	 */
	public void setValor(double valor) {
		this.valor = valor;
	}
	/**
	 * @return Returns the descricao.
	 */
	public String getDescricao() {
		return descricao;
	}
	/**
	 * @param descricao The descricao to set.
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	/**
	 * @return Returns the leiDiretrizesOrcamentaria.
	 */
	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria() {
		return leiDiretrizesOrcamentaria;
	}
	/**
	 * @param leiDiretrizesOrcamentaria The leiDiretrizesOrcamentaria to set.
	 */
	public void setLeiDiretrizesOrcamentaria(
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {
		this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
	}
	
	public String[] getColumnNamesForTable() {
		// Both table methods return empty arrays, so this bean contributes no columns or values to
		// a list table.
		String[] colunas = {};
		return colunas;
	}
	public String[] getValuesForTable() {
		String[] linhas = {}; 
		return linhas;
	}
	
	/**
	 * Valida como regra de preenchimento- ano, valor renuncia, descricao renuncia.
	 */
	public void validate() throws SfingeValidateException {
		
		// A sequence number of zero means it was never set and is rejected before any other rule.
		if (numerosequencial == 0) {
			throw new SfingeValidateException(MSG_NUMERO_OBRIGATORIO);
		}
		
		// Null and empty descriptions fail with the same code.
		if (descricao == null || descricao.equals("")){
			throw new SfingeValidateException(1836L);
		}
		//tamanho máximo da descrição depende da competência
		if(competencia >= 200801 ){
			if(descricao.length()> 400){
				throw new SfingeValidateException(1837L);
			}
		} else {
			if(descricao.length()> 255){
				throw new SfingeValidateException(1837L);
			}
		}
		// Only exactly zero is rejected; negative values pass this rule.
		if (valor == 0) {
			throw new SfingeValidateException(1838L);
		}

	}
	public int getNumerosequencial() {
		return numerosequencial;
	}
	public void setNumerosequencial(int numerosequencial) {
		this.numerosequencial = numerosequencial;
	}
	@Override
	public int getIdentificador() {
		// The long id is narrowed to int; values beyond the int range wrap.
		return (int) this.id;
	}
	@Override
	public void setIdentificador(int identifica) {
		this.id = identifica;
	}
	@Override
	public String getIdentificadorAttributeName() {
		return "id"; 
	}
	@Override
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}
	@Override
	public void setIdentificadorUnidadeGestora(int identifica) {
		identificadorUnidadeGestora = identifica;
	}
	
}
