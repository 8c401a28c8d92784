/*
 * Holds one action record of a multi-year plan as a serializable bean. It keeps a numeric code and
 * a global value, each also held as text, plus a description, legal text, program, function,
 * subfunction, action and update types, competence, and managing-unit and region numbers. Four
 * reference getters create an empty object when their field is null, so callers reading through
 * them never get null. validate checks the required references, reconciles the text and numeric
 * forms of code and value, and throws SfingeValidateException carrying an IAcaoPPA message code at
 * the first broken rule.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.io.Serializable;

public class AcaoPPA implements Serializable, IListTableObject, IValidator, IObjectIdentifier, IAcaoPPA {
    private long id;
    private long codigoacao = 0;
    private double valorGlobalAcao = 0;
    /**
     * Text forms of the value and code, filled by setStrValorGlobalAcao and setStrCodigoAcao;
     * validate copies them to and from the numeric fields, and neither has a getter.
     */
    private String strValorGlobalAcao;
    private String strCodigoAcao;
    private String descricaoAcao;
    private Competencia competencia;
    private TextoJuridico textojuridico;
    private br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa programa;
    private br.gov.sc.tce.esfinge.common.tabelabasico.Funcao funcao;
    private br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao subFuncao;
    private TipoAcao tipoAcao;
    private TipoAtualizacao tipoAtualizacao;
    private int identificadorUnidadeGestora;
    private int regiao;
    
	public long getId() {
		return id;
	}
	public void setId(final long id) {
		this.id = id;
	}
	public long getCodigoAcao() {
		return codigoacao;
	}
	
	public void setCodigoAcao(final long codigoAcao) {
		this.codigoacao = codigoAcao;
	}
	
	public void setStrCodigoAcao(String strCodigoAcao){
		this.strCodigoAcao = strCodigoAcao;
	}
	
	public TextoJuridico getTextojuridico() {
		return textojuridico;
	}
	public void setTextojuridico(final TextoJuridico textojuridico) {
		this.textojuridico = textojuridico;
	}
	public Competencia getCompetencia() {
		return competencia;
	}
	public void setCompetencia(final Competencia competencia) {
		this.competencia = competencia;
	}
	public String getDescricaoAcao() {
		return descricaoAcao;
	}
	public void setDescricaoAcao(final String descricaoAcao) {
		this.descricaoAcao = descricaoAcao;
	}
	public br.gov.sc.tce.esfinge.common.tabelabasico.Funcao getFuncao() {
		// Lazy creation: the first call on a null field stores a new empty Funcao, so validate's
		// null test then passes and only its id test against -1 can still reject it; subFuncao,
		// tipoAcao and tipoAtualizacao follow the same pattern.
		if(funcao ==null){
			funcao = new br.gov.sc.tce.esfinge.common.tabelabasico.Funcao(); 
		}
		
		return funcao;
	}
	public void setFuncao(final br.gov.sc.tce.esfinge.common.tabelabasico.Funcao funcao) {
		this.funcao = funcao;
	}
	public br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa getPrograma() {
		return programa;
	}
	public void setPrograma(final br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa programa) {
		this.programa = programa;
	}
	public br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao getSubFuncao() {
		if(subFuncao == null){
			subFuncao = new br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao();				
		}
		
		return subFuncao;
	}
	public void setSubFuncao(final br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao subFuncao) {
		this.subFuncao = subFuncao;
	}
	public TipoAcao getTipoAcao() {
		if(tipoAcao==null){
    	tipoAcao = new TipoAcao();
    }
		return tipoAcao;
	}
	public void setTipoAcao(final TipoAcao tipoAcao) {
		this.tipoAcao = tipoAcao;
	}
	public TipoAtualizacao getTipoAtualizacao() {
		if(tipoAtualizacao == null){
			tipoAtualizacao = new TipoAtualizacao();
		}
		
		return tipoAtualizacao;
	}
	public void setTipoAtualizacao(final TipoAtualizacao tipoAtualizacao) {
		this.tipoAtualizacao = tipoAtualizacao;
	}
	public double getValorGlobalAcao() {
		return valorGlobalAcao;
	}
	public void setValorGlobalAcao(final double valorGlobalAcao) {
		this.valorGlobalAcao = valorGlobalAcao;
	}
	
	public void setStrValorGlobalAcao(String strValorGlobalAcao){
		this.strValorGlobalAcao = strValorGlobalAcao;
	}
	
	/**
	 * Three column keys, in the same order as the three cells returned by getValuesForTable.
	 */
	public String[] getColumnNamesForTable() {
		 String[] names = { "PnlCadastroAcaoPPA.19","PnlCadastroAcaoPPA.16","PnlCadastroAcaoPPA.17"};
		 return names;
	}
	
	public String[] getValuesForTable() {
		 // Cells are the action type as code, " - ", description (code 1 with description X gives
		 // "1 - X"), then the action code as text, then the description.
		 String[] values = {this.tipoAcao.getCodigo()+" - "+this.tipoAcao.getDescricaoTipoAcao(),Long.toString(this.getCodigoAcao()), this.getDescricaoAcao(),};	
		 return values;
	}
	
	/**
	 * Rules run in a fixed order and the first broken one throws, so a caller gets one message
	 * code per call: update type, legal text, program, action type, code, description, function,
	 * then subfunction.
	 */
	public void validate() throws SfingeValidateException {
		if(this.tipoAtualizacao==null){
			throw new SfingeValidateException(MSG_ACAOPPA_TIPO_ATUALIZACAO_OBRIGATORIO);
		}
		
		
		if(this.textojuridico==null){
			throw new SfingeValidateException(IAcaoPPA.MSG_ACAOPPA_NUMERO_LEI_OBRIGATORIO);
		}
		
		if (this.programa==null) { // valida programa
			throw new SfingeValidateException(MSG_ACAOPPA_PROGRAMA_OBRIGATORIO);
		}
		
		if (tipoAcao ==null){
			throw new SfingeValidateException(MSG_ACAOPPA_TIPO_ACAO_OBRIGATORIO);
		}
		
		// The numeric code wins when set, so 2001 becomes "2001" and parses back to 2001; with the
		// number at 0 the text is required, and text "15" sets codigoacao to 15.
		if (codigoacao != 0) {						// valida codigo da acao
			strCodigoAcao = String.valueOf(codigoacao);
		}
		if (strCodigoAcao == null || strCodigoAcao.equals("")) {
			throw new SfingeValidateException(MSG_ACAOPPA_CODIGO_ACAO_OBRIGATORIO);
		}else{
			try {
				codigoacao = Long.parseLong(strCodigoAcao);
			} catch (NumberFormatException e) {
			}
		}
		
		// Description must be non-empty and at most 255 characters: 255 passes, 256 throws the
		// length code.
		if (descricaoAcao == null || descricaoAcao.equals("")) {
			throw new SfingeValidateException(MSG_ACAOPPA_DESCRICAO_OBRIGATORIO);
		}else{
			if(descricaoAcao.length()>255){
				throw new SfingeValidateException(MSG_ACAOPPA_DESCRICAO_MAX_CARACTER);
			}
		}

		// Same reconciliation as the code, but a missing value does not throw: number 0 with null
		// text stays 0, while number 0 with text "1500.5" sets 1500.5.
		if (valorGlobalAcao != 0) {					// valida Valor Global da acao
			strValorGlobalAcao = String.valueOf(valorGlobalAcao);
		}
			try {
				if (strValorGlobalAcao != null) {
					valorGlobalAcao = Double.parseDouble(strValorGlobalAcao);
				}
			} catch (NumberFormatException e) {
				//erro no valor
			}
		
		// Function and subfunction are rejected when null or when their id is -1.
		if (funcao ==null || funcao.getId()==-1){
			throw new SfingeValidateException(MSG_ACAOPPA_FUNCAO_OBRIGATORIO);
		}
		
		if (subFuncao ==null || subFuncao.getId()==-1){
			throw new SfingeValidateException(MSG_ACAOPPA_SUBFUNCAO_OBRIGATORIO);
		}
		
		
	}
	
	/**
	 * Returns id cast to int; setIdentificador writes the same id field, which
	 * getIdentificadorAttributeName names as "id".
	 */
	public int getIdentificador() {
		return (int) id;
	}
	
	public void setIdentificador(int id) {
		this.id = id;
		
	}
	
	public String getIdentificadorAttributeName() {
		return "id";
	}
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}
	public void setIdentificadorUnidadeGestora(final int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}
	public int getRegiao() {
		return regiao;
	}
	public void setRegiao(final int regiao) {
		this.regiao = regiao;
	}

	
}
