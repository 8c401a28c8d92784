/*
 * Describes a PPA program: code, description, objective, global value, competence, funding-source
 * flags, and links to an update type, a region and a legal text. The full constructor builds the
 * three linked objects from ids, and getTextoJuridico creates an empty legal text when none is
 * set. validate() applies required-field and length rules in sequence and stops at the first
 * SfingeValidateException. The list table shows two columns, code and description.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.io.Serializable;

public class Programa implements Serializable, IListTableObject, IValidator, IObjectIdentifier, IPrograma{
	
	private long id;
	private long codigoPrograma;
	private String descricaoPrograma;
	private String descricaoObjetivo;
	private double valorGlobalPrograma;
	private long competencia;
	private boolean indicativoFonteFinanciamentoFiscal;
	private boolean indicativoFonteFinanciamentoSeguridade;
	private TipoAtualizacao tipoAtualizacao;
	/**
	 * Uses the region type from the tabelabasico package, spelled out in full because this package
	 * has its own Regiao class with the same simple name.
	 */
	private br.gov.sc.tce.esfinge.common.tabelabasico.Regiao regiao;
	private TextoJuridico textoJuridico;
	
	public boolean campoHabilitado;
	public int identificadorUnidadeGestora;

	
	
	public Programa(){
		
	}
	
	/**
	 * tipoAtualizacao, regiao and textoJuridico are still null at this point, so they are created
	 * here before the setId calls.
	 */
	public Programa(long codigoPrograma,String descricaoPrograma, String descricaoObjetivo, long valorGlobalPrograma
			, long competencia, long idTipoAtualizacao, long idRegiao, long idTextoJuridico){
		
		this.codigoPrograma = codigoPrograma;
		this.descricaoPrograma = descricaoPrograma;
		this.descricaoObjetivo = descricaoObjetivo;
		// The long argument widens into the double field, so fractional values cannot come in
		// through this constructor.
		this.valorGlobalPrograma = valorGlobalPrograma;
		this.competencia = competencia;
		tipoAtualizacao = new TipoAtualizacao();
		tipoAtualizacao.setId(idTipoAtualizacao);
		regiao = new br.gov.sc.tce.esfinge.common.tabelabasico.Regiao();
		regiao.setId(idRegiao);
		textoJuridico = new TextoJuridico();
		textoJuridico.setId(idTextoJuridico);
	}

	public long getCodigoPrograma() {
		return codigoPrograma;
	}
	public void setCodigoPrograma(long codigoPrograma) {
		this.codigoPrograma = codigoPrograma;
	}
	
	public String getDescricaoObjetivo() {
		return descricaoObjetivo;
	}
	public void setDescricaoObjetivo(String descr) {
		this.descricaoObjetivo = descr;
	}
	public String getDescricaoPrograma() {
		return descricaoPrograma;
	}
	public void setDescricaoPrograma(String descr) {
		this.descricaoPrograma = descr;
	}
	public double getValorGlobalPrograma() {
		return valorGlobalPrograma;
	}
	public void setValorGlobalPrograma(double valorGlobalPrograma) {
		this.valorGlobalPrograma = valorGlobalPrograma;
	}

	public long getCompetencia() {
		return competencia;
	}

	public void setCompetencia(long competencia) {
		this.competencia = competencia;
	}

	public TipoAtualizacao getTipoAtualizacao() {
		return tipoAtualizacao;
	}

	public void setTipoAtualizacao(TipoAtualizacao tipoAtualizacao) {
		this.tipoAtualizacao = tipoAtualizacao;
	}

	public br.gov.sc.tce.esfinge.common.tabelabasico.Regiao getRegiao() {
		return regiao;
	}

	public void setRegiao(br.gov.sc.tce.esfinge.common.tabelabasico.Regiao regiao) {
		this.regiao = regiao;
	}

	/**
	 * Replaces a null legal text with a new empty one and keeps it in the field, so this getter
	 * never returns null.
	 */
	public TextoJuridico getTextoJuridico() {
		if (textoJuridico == null){
			textoJuridico = new TextoJuridico();
		}
		return textoJuridico;
	}

	public void setTextoJuridico(TextoJuridico textoJuridico) {
		this.textoJuridico = textoJuridico;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public boolean isIndicativoFonteFinanciamentoFiscal() {
		return indicativoFonteFinanciamentoFiscal;
	}

	public void setIndicativoFonteFinanciamentoFiscal(
			boolean indicativoFonteFinanciamentoFiscal) {
		this.indicativoFonteFinanciamentoFiscal = indicativoFonteFinanciamentoFiscal;
	}

	public boolean isIndicativoFonteFinanciamentoSeguridade() {
		return indicativoFonteFinanciamentoSeguridade;
	}

	public void setIndicativoFonteFinanciamentoSeguridade(
			boolean indicativoFonteFinanciamentoSeguridade) {
		this.indicativoFonteFinanciamentoSeguridade = indicativoFonteFinanciamentoSeguridade;
	}
	
	public String[] getColumnNamesForTable() {
		return new String[] {"Programa.0", "Programa.1"};
	}
	/**
	 * Values line up by position with the two header keys above: the code as text, then the
	 * description, which may be null.
	 */
	public String[] getValuesForTable() {
		return new String[] {String.valueOf(getCodigoPrograma()),getDescricaoPrograma()};
	}
	
	
	/**
	 * tipoAtualizacao must be non-null before calling, because its id is read directly; the
	 * default constructor leaves it null.
	 */
	public void validate() throws SfingeValidateException{
		
		if (tipoAtualizacao.getId() == 0)
			throw new SfingeValidateException(MSG_PROGRAMA_TIPO_ATUALIZACAO_OBRIGATORIO);
		// Checks the field, not the getter, so an earlier getTextoJuridico() call that created an
		// empty legal text lets this rule pass.
		if (textoJuridico == null)
			throw new SfingeValidateException(MSG_PROGRAMA_NUMERO_LEI_OBRIGATORIO);
		// Only -1 counts as missing; 0 and other negative codes pass.
		if (codigoPrograma == -1)
			throw new SfingeValidateException(MSG_PROGRAMA_CODIGO_OBRIGATORIO);
		if (descricaoPrograma == null || descricaoPrograma.trim().equals(""))
			throw new SfingeValidateException(MSG_PROGRAMA_DESCRICAO_OBRIGATORIO);
		
		// The length limit applies to the untrimmed text, so surrounding spaces count toward the
		// 255 characters.
		if(descricaoPrograma.length() > 255)
			throw new SfingeValidateException(MSG_PROGRAMA_DESCRICAO_TAMANHO_INVALID0);
		
		if (descricaoObjetivo == null || descricaoObjetivo.trim().equals(""))
			throw new SfingeValidateException(MSG_PROGRAMA_OBJETIVO_OBRIGATORIO);
		
		if(descricaoObjetivo.length() > 255)
			throw new SfingeValidateException(MSG_PROGRAMA_OBJETIVO_TAMANHO_INVALID0);
		
		// A zero value passes; only negative values fail.
		if (valorGlobalPrograma < 0)
			throw new SfingeValidateException(MSG_PROGRAMA_VALOR_GLOBAL_OBRIGATORIO);
	}
	
	/**
	 * Narrows the long id to int and keeps its low 32 bits. setIdentificador writes the value back
	 * into the same long field.
	 */
	public int getIdentificador() {
		return (int)id;
	}
	public void setIdentificador(int identificador) {
		this.id = identificador;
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
