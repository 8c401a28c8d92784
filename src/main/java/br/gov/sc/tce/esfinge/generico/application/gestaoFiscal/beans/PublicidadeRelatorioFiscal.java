/*
 * Holds the publication record of a fiscal report: publication date, communication medium and its
 * description, period year, number and type, report type, poder/órgão, a competence code and the
 * management unit id. Like ComponenteFiscal, it exposes its long id as an int named "id" through
 * IObjectIdentifier. validate requires a date and a medium, hands the date to DateUtils, and when
 * a period type is set derives a competence from year and period that the date must satisfy. clone
 * builds a new instance from the fields.
 */
package br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRelatorioFiscal;
import br.gov.sc.tce.esfinge.common.util.DateUtils;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.util.Date;

public class PublicidadeRelatorioFiscal implements Serializable, IValidator, IObjectIdentifier{

	private long id;

	private Date dataPublicacao;

	private String descricaoMeioComunicacao;
	
	private int anoPeriodo;
	
	private int numeroPeriodo;
	
	/**
	 * Stored and cloned but not read by validate, which computes its own competence from
	 * anoPeriodo, numeroPeriodo and tipoPeriodo.
	 */
	private int competencia;
	
	private TipoMeioComunicacao tipoMeioComunicacao;
	
	private TipoPeriodo tipoPeriodo;
	
	private TipoRelatorioFiscal tipoRelatorioFiscal;
	
	private PoderOrgao poderOrgao;
	
	private int identificadorUnidadeGestora;
	
	/**
	 * Message codes for exceptions and results; validate throws MSG_DATA_PUBLICACAO_OBRIGATORIO,
	 * MSG_MEIO_COMUNICACAO_OBRIGATORIO and MSG_ERRO_DATA_PUBLICACAO_INVALIDA.
	 */
	public static final long MSG_MEIO_COMUNICACAO_OBRIGATORIO = 6505L;
	
	public static final long MSG_DATA_PUBLICACAO_OBRIGATORIO = 4302L;
	
	public static final long MSG_CADASTRO_SUCESSO = 6502L;
	
	public static final long MSG_UNICIDADE_REGISTRO = 6504L;
	
	public static final long MSG_ALTERADO_SUCESSO = 6501L;
	
	public static final long MSG_EXCLUIDO_SUCESSO = 6503L;
	
	public static final long MSG_PROBLEMA_PODER_ORGAO = 6506L;
	
	public static final long MSG_ERRO_IMP_ANO_INCORRETO = 6507L;
	
	public static final long MSG_ERRO_IMP_PERIODO_INVALIDO = 6508L;
	
	public static final long MSG_ERRO_IMP_PODER_ORGAO_INVALIDO = 6509L;
	
	public static final long MSG_ERRO_IMP_TIPO_PERIODO_INVALIDO = 6510L;
	
	public static final long MSG_ERRO_EXISTENCIA_EXECUCAO_ORCAMENTARIA = 28313L;
	
	public static final long MSG_ERRO_EXISTENCIA_EXECUCAO_ORCAMENTARIA_GENERICO = 51232L;
	
	public static final long MSG_ERRO_IMP_RESPONSABILIDADE_PERIODO = 6511L;
	
	public static final long MSG_ERRO_DATA_PUBLICACAO_INVALIDA = 51403L;
	
	/**
	 * Narrows the long id by cast, so values above Integer.MAX_VALUE wrap to negative ints.
	 */
	public int getIdentificador() {
		return (int)id;
	}
	
	public void setIdentificador(int argIdentificador){
		this.id = argIdentificador;
	}
	
	public String getIdentificadorAttributeName() {
		return "id";
	}
	
	public int getIdentificadorUnidadeGestora(){
		return this.identificadorUnidadeGestora;
	}
	
	public void setIdentificadorUnidadeGestora(int argIdentificadorUnidadeGestora){
		this.identificadorUnidadeGestora = argIdentificadorUnidadeGestora;
	}
	
	public int getAnoPeriodo() {
		return anoPeriodo;
	}

	public void setAnoPeriodo(int anoPeriodo) {
		this.anoPeriodo = anoPeriodo;
	}

	public int getCompetencia() {
		return competencia;
	}

	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	public Date getDataPublicacao() {
		return dataPublicacao;
	}

	public void setDataPublicacao(Date dataPublicacao) {
		this.dataPublicacao = dataPublicacao;
	}

	public String getDescricaoMeioComunicacao() {
		return descricaoMeioComunicacao;
	}

	public void setDescricaoMeioComunicacao(String descricaoMeioComunicacao) {
		this.descricaoMeioComunicacao = descricaoMeioComunicacao;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getNumeroPeriodo() {
		return numeroPeriodo;
	}

	public void setNumeroPeriodo(int numeroPeriodo) {
		this.numeroPeriodo = numeroPeriodo;
	}

	public PoderOrgao getPoderOrgao() {
		return poderOrgao;
	}

	public void setPoderOrgao(PoderOrgao poderOrgao) {
		this.poderOrgao = poderOrgao;
	}

	public TipoMeioComunicacao getTipoMeioComunicacao() {
		return tipoMeioComunicacao;
	}

	public void setTipoMeioComunicacao(TipoMeioComunicacao tipoMeioComunicacao) {
		this.tipoMeioComunicacao = tipoMeioComunicacao;
	}

	public TipoPeriodo getTipoPeriodo() {
		return tipoPeriodo;
	}

	public void setTipoPeriodo(TipoPeriodo tipoPeriodo) {
		this.tipoPeriodo = tipoPeriodo;
	}

	public TipoRelatorioFiscal getTipoRelatorioFiscal() {
		return tipoRelatorioFiscal;
	}

	public void setTipoRelatorioFiscal(TipoRelatorioFiscal tipoRelatorioFiscal) {
		this.tipoRelatorioFiscal = tipoRelatorioFiscal;
	}

	/**
	 * 
	 * Método para validação dos dados digitados
	 * 
	 * @throws SfingeValidateException
	 */
	public void validate() throws SfingeValidateException {

		// The null check runs first, so every later step in validate works with a non-null date.
		if (this.getDataPublicacao() == null) {
			throw new SfingeValidateException(MSG_DATA_PUBLICACAO_OBRIGATORIO);
		}
		
		
		// Further date checks belong to DateUtils under the label "Publicação"; anything it throws
		// leaves validate before the medium is checked.
		DateUtils.verificarData(this.dataPublicacao, "Publicação");
		
		// Only the medium object is required here; descricaoMeioComunicacao is not checked.
		if (this.getTipoMeioComunicacao() == null) {
			throw new SfingeValidateException(MSG_MEIO_COMUNICACAO_OBRIGATORIO);
		}
		
		// With no period type the competence check is skipped, and the record passes on date and
		// medium alone.
		if (this.tipoPeriodo != null) {
			// Multiplies numeroPeriodo by 6 integer-divided by the type code: code 2 with period 2
			// gives 3 * 2 = 6, code 3 with period 1 gives 2. A code of 0 throws
			// ArithmeticException, and a code above 6 gives 0.
			int bimestre = (6 / (int)this.tipoPeriodo.getCodigoTipoPeriodo()) * this.numeroPeriodo;
			
			// Year times 100 plus bimestre, for example year 2024 and bimestre 6 give 202406.
			int competencia = (this.anoPeriodo * 100) + bimestre;
			
			// Rejects the date unless Util.isDataMaiorFimPeriodoCompetencia accepts it for this
			// competence; the exception's one argument is the date formatted by
			// Util.formataDataDDMMAAAA.
			if (!Util.isDataMaiorFimPeriodoCompetencia(competencia, this.getDataPublicacao())) {
				throw new SfingeValidateException(MSG_ERRO_DATA_PUBLICACAO_INVALIDA, new String[] { Util.formataDataDDMMAAAA(this.getDataPublicacao())});
			}
		}
		
	}
	
	/**
	 * Builds a new instance field by field. The Date and type objects are shared by reference, not
	 * duplicated. identificadorUnidadeGestora is not copied and stays 0.
	 */
	public Object clone(){
		PublicidadeRelatorioFiscal clone = new PublicidadeRelatorioFiscal();
		clone.id = this.id;
		clone.dataPublicacao = this.dataPublicacao;
		clone.descricaoMeioComunicacao = this.descricaoMeioComunicacao;
		clone.anoPeriodo = this.anoPeriodo;
		clone.numeroPeriodo = this.numeroPeriodo;
		clone.competencia = this.competencia;
		clone.tipoMeioComunicacao = this.tipoMeioComunicacao;
		clone.tipoPeriodo = this.tipoPeriodo;
		clone.tipoRelatorioFiscal = this.tipoRelatorioFiscal;
		clone.poderOrgao = this.poderOrgao;
		return clone;
	}
}
