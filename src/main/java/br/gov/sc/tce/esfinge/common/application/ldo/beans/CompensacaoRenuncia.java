/*
 * Holds one compensation entry for a revenue waiver within a LeiDiretrizesOrcamentaria: sequence
 * number, description and value. validate checks them in order and stops at the first broken rule.
 * The allowed description length depends on competencia. Both identifier pairs read and write the
 * same identificador field.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class CompensacaoRenuncia implements Serializable, IListTableObject, IValidator, IObjectIdentifier,ICompensacaoRenuncia{

	private long identificador;
	private int numeroSequencial;
	private String descricaoCompensacao;
	private double valorCompensacao;
	private int competencia;
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
	private int identificadorUnidadeGestora;
	
	public long getId() {
		return identificador;
	}
	public void setId(long id) {
		this.identificador = id;
	}
	public int getNumeroSequencial() {
		return numeroSequencial;
	}
	public void setNumeroSequencial(int numeroSequencial) {
		this.numeroSequencial = numeroSequencial;
	}
	public String getDescricaoCompensacao() {
		return descricaoCompensacao;
	}
	public void setDescricaoCompensacao(String descricaoCompensacao) {
		this.descricaoCompensacao = descricaoCompensacao;
	}
	public double getValorCompensacao() {
		return valorCompensacao;
	}
	public void setValorCompensacao(double valorCompensacao) {
		this.valorCompensacao = valorCompensacao;
	}
	public int getCompetencia() {
		return competencia;
	}
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}
	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria() {
		return leiDiretrizesOrcamentaria;
	}
	public void setLeiDiretrizesOrcamentaria(
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {
		this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
	}
	public String[] getColumnNamesForTable() {
		return new String[]{};
	}
	public String[] getValuesForTable() {
		return new String[]{};
	}
	
	/**
	 * Sequence number 0 is the int default, so an entry whose number was never set fails first.
	 */
	public void validate() throws SfingeValidateException {
		
		if(this.numeroSequencial == 0){
			throw new SfingeValidateException(MSG_NUMERO_SEQUENCIAL_OBRIGATORIO);
		}
		if(this.descricaoCompensacao == null || this.descricaoCompensacao.equals("")){
			throw new SfingeValidateException(MSG_DESCRICAO_COMPENSACAO_OBRIGATORIO);
		}
		// The bound switches on competencia: at 200801 or above, up to 400 characters pass, and
		// below it, up to 255. A 300-character description passes with competencia 200801 but
		// fails with 200712; both cases report MSG_DESCRICAO_COMPENSACAO_TAMANHO.
		if(this.competencia >= 200801){
			if(this.descricaoCompensacao.length() > 400){
				throw new SfingeValidateException(MSG_DESCRICAO_COMPENSACAO_TAMANHO);
			}
		}else{
			if(this.descricaoCompensacao.length() > 255){
				throw new SfingeValidateException(MSG_DESCRICAO_COMPENSACAO_TAMANHO);
			}
		}
		// Only exactly 0, the default of an unset double, is rejected.
		if(this.valorCompensacao == 0){
			throw new SfingeValidateException(MSG_VALOR_COMPENSACAO_OBRIGATORIO);
		}
	}
	/**
	 * The cast keeps the low 32 bits of identificador, so the result equals it only while it fits
	 * in an int.
	 */
	public int getIdentificador() {
		return (int) this.identificador;
	}
	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}
	public String getIdentificadorAttributeName() {
		return "id";
	}
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}
	
}
