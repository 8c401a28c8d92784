/*
 * Serializable record of one vereador: CPF, name, address parts, competencia and the owning
 * unidade gestora id. Its numeric constants are message codes; validate passes the code of the
 * first missing or bad field to SfingeValidateException. It also serves table listings through
 * IListTableObject and reports its identifier for IObjectIdentifier.
 */
package br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class Vereador implements Serializable, IListTableObject, IValidator, IObjectIdentifier {

	private static final long serialVersionUID = -8939485573086844975L;

	private int identificador;
	
	/**
	 * Held as a long, so the zero default doubles as "not informed" in validate.
	 */
	private long numeroCpf;

	private String nome;

	private String descricaoLogradouro;

	private String descricaoComplementoEndereco;

	private String descricaoBairro;

	private String numeroEdificacao;

	/**
	 * Zero means "not informed"; validate rejects it.
	 */
	private long numeroCep;

	private int competencia;

	private int identificadorUnidadeGestora;
	
	/**
	 * A plain count, not a message code, unlike the MSG_ constants around it.
	 */
	public static final long VALOR_MINIMO_VEREADORES = 9;
	
	public static final long MSG_CPF_OBRIGATORIO = 6001;
	
	public static final long MSG_CPF_INVALIDO = 6002;
	
	public static final long MSG_NOME_OBRIGATORIO = 6003;

	/**
	 * Success codes (51456 to 51458) are distinct from the validation codes in the 6000 range.
	 */
	public static final long MSG_INSERIDO_SUCESSO = 51456;

	public static final long MSG_ALTERADO_SUCESSO = 51457;

	public static final long MSG_EXCLUIDO_SUCESSO = 51458;
	
	public static final long MSG_LOGRADOURO_OBRIGATORIO = 6017;

	public static final long MSG_BAIRRO_OBRIGATORIO = 6016;
	
	public static final long MSG_EDIFICACAO_OBRIGATORIO = 6015;
	
	public static final long MSG_CEP_OBRIGATORIO = 6014;
	
	public static final long MSG_DATA_INI_VEREANCA_OBRIGATORIO = 51454;
	
	public static final long MSG_DATA_FIM_VEREANCA_INVALIDO = 51455;
	
	public static final long MSG_ERRO_UNICIDADE = 51473;

	public static final long MSG_VALOR_MINIMO_VEREADORES = 51459;
	
	public int getIdentificador() {
		return identificador;
	}

	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}

	public long getNumeroCpf() {
		return numeroCpf;
	}

	public void setNumeroCpf(long numeroCpf) {
		this.numeroCpf = numeroCpf;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDescricaoLogradouro() {
		return descricaoLogradouro;
	}

	public void setDescricaoLogradouro(String descricaoLogradouro) {
		this.descricaoLogradouro = descricaoLogradouro;
	}

	public String getDescricaoComplementoEndereco() {
		return descricaoComplementoEndereco;
	}

	public void setDescricaoComplementoEndereco(String descricaoComplementoEndereco) {
		this.descricaoComplementoEndereco = descricaoComplementoEndereco;
	}

	public String getDescricaoBairro() {
		return descricaoBairro;
	}

	public void setDescricaoBairro(String descricaoBairro) {
		this.descricaoBairro = descricaoBairro;
	}

	public String getNumeroEdificacao() {
		return numeroEdificacao;
	}

	public void setNumeroEdificacao(String numeroEdificacao) {
		this.numeroEdificacao = numeroEdificacao;
	}

	public long getNumeroCep() {
		return numeroCep;
	}

	public void setNumeroCep(long numeroCep) {
		this.numeroCep = numeroCep;
	}

	public int getCompetencia() {
		return competencia;
	}

	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}

	/**
	 * The checks run in a fixed order and the first failure throws. For example, a CPF of 0 with
	 * an empty name reports only MSG_CPF_OBRIGATORIO. Complement, competencia and unidade gestora
	 * are not checked here.
	 */
	public void validate() throws SfingeValidateException {
		
		// The zero test comes before the format check, so a missing CPF yields the "required"
		// code, not "invalid".
		if (this.numeroCpf == 0L) throw new SfingeValidateException(MSG_CPF_OBRIGATORIO);
		// String.valueOf writes the long as decimal digits with no leading zeros before
		// Util.validaCPF judges it.
		if (!Util.validaCPF(String.valueOf(this.numeroCpf))) throw new SfingeValidateException(MSG_CPF_INVALIDO);
		// Only null or exactly "" fail here; a string of spaces passes, because the value is not
		// trimmed.
		if (this.nome == null || this.nome.equals("")) throw new SfingeValidateException(MSG_NOME_OBRIGATORIO);
		if (this.descricaoLogradouro == null || this.descricaoLogradouro.equals("")) throw new SfingeValidateException(MSG_LOGRADOURO_OBRIGATORIO);
		if (this.descricaoBairro == null || this.descricaoBairro.equals("")) throw new SfingeValidateException(MSG_BAIRRO_OBRIGATORIO);
		if (this.numeroEdificacao == null || this.numeroEdificacao.equals("")) throw new SfingeValidateException(MSG_EDIFICACAO_OBRIGATORIO);
		if (this.numeroCep == 0L) throw new SfingeValidateException(MSG_CEP_OBRIGATORIO);
	}

	/**
	 * Retorna o nome da coluna do Identificador do Objecto
	 */
	public String getIdentificadorAttributeName() {
		return null;
	}

	/**
	 * Retorna array de strings com os valores para geracao de tabelas
	 */
	public String[] getValuesForTable() {
		return null;
	}

	/**
	 * Retorna array de strings com as colunas para geracao de tabelas
	 */
	public String[] getColumnNamesForTable() {
		// A new array is built on each call, so a caller may modify the returned array without
		// affecting later calls.
		String[] columnNames = {"PnlVereador01", "PnlVereador02", "PnlVereador03"};
		return columnNames;
	}

}
