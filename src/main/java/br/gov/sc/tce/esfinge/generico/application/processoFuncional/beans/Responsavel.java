/*
 * Holds one responsible person's CPF, registration, name, address, competencia and unidade gestora
 * identifier, shows it as a table row and checks it before use. getColumnNamesForTable and
 * getValuesForTable return parallel three-element arrays, with CPF, matricula and name in that
 * order. validate checks required fields in a fixed order and throws SfingeValidateException
 * carrying one of the MSG_ codes at the first failure, so only one problem is reported per call.
 * Numeric fields use 0 to mean absent, since as primitives they cannot be null.
 */
package br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class Responsavel implements Serializable, IListTableObject, IValidator, IObjectIdentifier {

    private long id;

    /**
     * Stored as a number, where 0 means no CPF was given.
     */
    private long numeroCpf;

    private String numeroMatricula = null;

    private String nomeResponsavel = null;

    private String descricaoLogradouro = null;

    private String descricaoComplementoEndereco = null;

    private String descricaoBairro = null;

    private String numeroEdificacao = null;

    /**
     * 0 means no CEP was given, which validate rejects.
     */
    private long numeroCep;

    private int competencia;

    private int identificadorUnidadeGestora;

    private boolean indicativoServidorEfetivo;

    /**
     * Message codes. validate throws with the CPF, name, address and CEP codes, while the rest are
     * not referenced in this class.
     */
    public static final long MSG_CPF_OBRIGATORIO = 6001;

    public static final long MSG_CPF_INVALIDO = 6002;

    public static final long MSG_NOME_RESPONSAVEL_OBRIGATORIO = 6003;

    public static final long MSG_RESPONSAVEL_ERRO_UNICIDADE = 6004;

    public static final long MSG_RESPONSAVEL_INSERIDO_SUCESSO = 6005;

    public static final long MSG_RESPONSAVEL_ALTERADO_SUCESSO = 6006;

    public static final long MSG_RESPONSAVEL_EXCLUIDO_SUCESSO = 6007;

    public static final long MSG_ERRO_RESPONSAVEL_CONTROLE_INTERNO = 6008;

    public static final long MSG_ERRO_RESPONSAVEL_UNIDADE_GESTORA = 6009;

    public static final long MSG_UNICIDADE_REGISTRO = 6010;

    public static final long MSG_ERRO_RESPONSABILIDADE_FISCAL = 6011;

    public static final long MSG_RESPONSAVEL_NAO_ENCONTRADO = 6012;

    public static final long MSG_LOGRADOURO_OBRIGATORIO = 6017;

    public static final long MSG_BAIRRO_OBRIGATORIO = 6016;

    public static final long MSG_EDIFICACAO_OBRIGATORIO = 6015;

    public static final long MSG_CEP_OBRIGATORIO = 6014;

    public static final long MSG_MATRICULA_OBRIGATORIO = 6013;

    public int getCompetencia() {
        return competencia;
    }

    public void setCompetencia(final int competencia) {
        this.competencia = competencia;
    }

    public String getDescricaoBairro() {
        return descricaoBairro;
    }

    public void setDescricaoBairro(final String descricaoBairro) {
        this.descricaoBairro = descricaoBairro;
    }

    public String getDescricaoComplementoEndereco() {
        return descricaoComplementoEndereco;
    }

    public void setDescricaoComplementoEndereco(final String descricaoComplementoEndereco) {
        this.descricaoComplementoEndereco = descricaoComplementoEndereco;
    }

    public String getDescricaoLogradouro() {
        return descricaoLogradouro;
    }

    public void setDescricaoLogradouro(final String descricaoLogradouro) {
        this.descricaoLogradouro = descricaoLogradouro;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getNomeResponsavel() {
        return nomeResponsavel;
    }

    public void setNomeResponsavel(final String nomeResponsavel) {
        this.nomeResponsavel = nomeResponsavel;
    }

    public long getNumeroCep() {
        return numeroCep;
    }

    public void setNumeroCep(final long numeroCep) {
        this.numeroCep = numeroCep;
    }

    public long getNumeroCpf() {
        return numeroCpf;
    }

    public void setNumeroCpf(final long numeroCpf) {
        this.numeroCpf = numeroCpf;
    }

    public String getNumeroEdificacao() {
        return numeroEdificacao;
    }

    public void setNumeroEdificacao(final String numeroEdificacao) {
        this.numeroEdificacao = numeroEdificacao;
    }

    public String getNumeroMatricula() {
        return numeroMatricula;
    }

    public void setNumeroMatricula(final String numeroMatricula) {
        this.numeroMatricula = numeroMatricula;
    }

    /**
     * Column keys, in the same order as the values from getValuesForTable.
     */
    public String[] getColumnNamesForTable() {
        return new String[] { "PnlCadResponsavel.9", "PnlCadResponsavel.10", "PnlCadResponsavel.11" };
    }

    /**
     * The CPF goes through Util.formataCPF, while matricula and name are passed as stored and may
     * be null.
     */
    public String[] getValuesForTable() {
        return new String[] { Util.formataCPF(getNumeroCpf()), getNumeroMatricula(), this.getNomeResponsavel() };
    }

    /**
     * Checks run in this order: CPF present and valid, then name, logradouro, bairro, edificacao
     * and CEP. Matricula, complemento, competencia and the servidor efetivo flag are not checked.
     * The first failing check throws, and no field is changed.
     */
    public void validate(final int lengthCpf) throws SfingeValidateException {

        if (numeroCpf == 0) {
            throw new SfingeValidateException(Responsavel.MSG_CPF_OBRIGATORIO);
        } else {
            // The CPF is handed over as the long's decimal form, which has no leading zeros:
            // 1234567890L becomes the ten-character "1234567890".
            if (!Util.validaCPF(String.valueOf(numeroCpf))) {
                throw new SfingeValidateException(Responsavel.MSG_CPF_INVALIDO);
            }
        }

        // A name of only spaces is not equal to "" and so passes; the same holds for the address
        // checks below.
        if (nomeResponsavel == null || nomeResponsavel.equals("")) {
            throw new SfingeValidateException(Responsavel.MSG_NOME_RESPONSAVEL_OBRIGATORIO);
        }

        if (descricaoLogradouro == null || descricaoLogradouro.equals("")) {
            throw new SfingeValidateException(Responsavel.MSG_LOGRADOURO_OBRIGATORIO);
        }

        // As with the checks above, a null bairro is treated as missing.
        if (descricaoBairro == null || descricaoBairro.equals("")) {
            throw new SfingeValidateException(Responsavel.MSG_BAIRRO_OBRIGATORIO);
        }

        // A null edificacao is likewise treated as missing.
        if (numeroEdificacao == null || numeroEdificacao.equals("")) {
            throw new SfingeValidateException(Responsavel.MSG_EDIFICACAO_OBRIGATORIO);
        }

        // Only zero is rejected; the number of digits is not checked.
        if (numeroCep == 0) {
            throw new SfingeValidateException(Responsavel.MSG_CEP_OBRIGATORIO);
        }
    }

    /**
     * Runs the same checks as validate(int), passing 1.
     */
    public void validate() throws SfingeValidateException {
        validate(1);
    }

    public int getIdentificador() {
        return (int) id;
    }

    public void setIdentificador(final int identificador) {
        this.id = identificador;
    }

    public String getIdentificadorAttributeName() {
        return "id";
    }

    /**
     * Kept apart from id, and nothing in this class checks it.
     */
    public int getIdentificadorUnidadeGestora() {
        return identificadorUnidadeGestora;
    }

    public void setIdentificadorUnidadeGestora(final int identificadorUnidadeGestora) {
        this.identificadorUnidadeGestora = identificadorUnidadeGestora;
    }

    /**
     * Stored only; validate does not read this flag.
     */
    public boolean isIndicativoServidorEfetivo() {
        return indicativoServidorEfetivo;
    }

    public void setIndicativoServidorEfetivo(final boolean indicativoServidorEfetivo) {
        this.indicativoServidorEfetivo = indicativoServidorEfetivo;
    }
}
