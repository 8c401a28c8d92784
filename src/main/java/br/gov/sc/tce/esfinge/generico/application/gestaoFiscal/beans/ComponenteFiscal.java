/*
 * Holds one fiscal component entry for a period: informed and computed values, period year and
 * number, a competence code, the component, period type and poder/órgão, plus the management unit
 * id. Through IObjectIdentifier it exposes its long id as an int under the attribute name "id".
 * validate reads the year and period out of the competence digits. When the entry's year equals
 * that year, validate rejects a period number greater than the one encoded there.
 */
package br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Componente;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

/**
 * Bean para tratar periodos a serem analisados e posteriormente enviados na transmissão
 *
 */
public class ComponenteFiscal implements Serializable, IValidator, IObjectIdentifier {

	/** Propriedades do bean*/	
	private long id;
	private double valorInformado;
	private double valorApurado;
	private int anoPeriodo;
	private int numeroPeriodo;
	/**
	 * Read by validate as decimal digits: the first four as a year and the sixth as a period
	 * number, so it needs at least six digits.
	 */
	private int competencia;
	private Componente componente;
	private TipoPeriodo tipoPeriodo;
	private PoderOrgao poderOrgao;
	
	/**
	 * Separate from id; only carried through the IObjectIdentifier accessors and not used by
	 * validate.
	 */
	private int identificadorUnidadeGestora;
	
	/** Códigos da aplicação para o Objeto */
	public static final long MSG_CADASTRO_SUCESSO = 6600L;
	/**
	 * These are message codes for exceptions and results; inside this class only
	 * MSG_PERIODO_INVALIDO is used, thrown by validate.
	 */
	public static final long MSG_ALTERADO_SUCESSO = 6601L;
	public static final long MSG_EXCLUIDO_SUCESSO = 6602L;
	public static final long MSG_UNICIDADE_REGISTRO = 6603L;
	public static final long MSG_NAO_EXISTE_COMPONENTES = 6604L;
	public static final long MSG_COMPETENCIA_FORA_PERIODO_ATIVADO = 6605L;
	public static final long MSG_ANO_INVALIDO = 6606L;
	public static final long MSG_PERIODO_INVALIDO = 6607L;
	public static final long MSG_ERRO_COMPONENTE_FISCAL = 50032L;
	/**
	 * Has the same value, 6509, as PublicidadeRelatorioFiscal.MSG_ERRO_IMP_PODER_ORGAO_INVALIDO.
	 */
	public static final long MSG_PODER_ORGAO_INVALIDO = 6509L;

	/**
	 * Narrows the long id by cast, so values above Integer.MAX_VALUE wrap, for example 2147483648
	 * becomes -2147483648.
	 */
	public int getIdentificador() {
		return (int)id;
	}
	
	/**
	 * Widens the int into the long id, so getId afterwards returns the same number.
	 */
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
	/*
	 * Getters e Setters
	 */
	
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

	public Componente getComponente() {
		return componente;
	}

	public void setComponente(Componente componente) {
		this.componente = componente;
	}

	/**
	 * Returns the full long id, unlike getIdentificador, which casts it to int.
	 */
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

	public TipoPeriodo getTipoPeriodo() {
		return tipoPeriodo;
	}

	public void setTipoPeriodo(TipoPeriodo tipoPeriodo) {
		this.tipoPeriodo = tipoPeriodo;
	}

	public double getValorApurado() {
		return valorApurado;
	}

	public void setValorApurado(double valorApurado) {
		this.valorApurado = valorApurado;
	}

	public double getValorInformado() {
		return valorInformado;
	}

	public void setValorInformado(double valorInformado) {
		this.valorInformado = valorInformado;
	}	

	/**
	 * Metodo responsavel por efetuar a validacao dos atributos do bean. Se houver inconsistencias, eh
	 *  gerada uma excecao do tipo SfingeValidateException.
	 * 
	 * @throws SfingeValidateException
	 */
	public void validate() throws SfingeValidateException {
		// Takes the first four characters of the decimal competencia as the year; fewer than four
		// characters make substring throw StringIndexOutOfBoundsException.
		int anoCompetencia = Integer.parseInt(String.valueOf(this.competencia).substring(0,4));
		
		// Uses only the sixth character (index 5): for 202403 the year is 2024 and the period 3,
		// and a five-digit value throws StringIndexOutOfBoundsException here.
		int bimestreCompetencia = Integer.parseInt(String.valueOf(this.competencia).substring(5,6));
		
		// Only same-year entries are checked: with competencia 202403, anoPeriodo 2024 with
		// numeroPeriodo 4 throws, while numeroPeriodo 3 or anoPeriodo 2023 passes.
		if(this.anoPeriodo == anoCompetencia && this.numeroPeriodo > bimestreCompetencia ){
			throw new SfingeValidateException(MSG_PERIODO_INVALIDO);
		}
	}
}
