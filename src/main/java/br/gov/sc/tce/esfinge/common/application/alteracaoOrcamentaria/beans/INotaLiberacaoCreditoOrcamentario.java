/*
 * Declares the contract for a credit release note: the message codes its validation reports and
 * bean accessors for the units, resource source, amounts, dates and signer names it carries.
 * NotaLiberacaoCreditoOrcamentario implements it, keeping each property in a field and raising
 * these codes from validate. The returned-result classes in this package carry the implementing
 * bean back to callers.
 */
package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.util.Date;

public interface INotaLiberacaoCreditoOrcamentario {
	/**
	 * Message codes handed to SfingeValidateException; the implementing validate raises the
	 * required-field codes from here down to the end-date code, one per failed rule.
	 */
	public static final long MSG_UNIDADE_ORCAMENTARIA_DESCENTRALIZADORA_OBRIGATORIO = 6301L;

	public static final long MSG_UNIDADE_ORCAMENTARIA_EXECUTORA_OBRIGATORIO = 6317L;

	public static final long MSG_FONTE_RECURSO_OBRIGATORIO = 6302L;

	public static final long MSG_NUMERO_NOTA_LIBERACAO_OBRIGATORIO = 6303L;

	public static final long MSG_DISCRIMINACAO_DESPESA_OBRIGATORIO = 6304L;

	public static final long MSG_NOME_ORDEN_DESCENTRALIZADOR_OBRIGATORIO = 6305L;

	public static final long MSG_NOME_ORDEN_EXECUTOR_OBRIGATORIO = 6306L;

	public static final long MSG_VALOR_CREDITO_OBRIGATORIO = 6307L;

	public static final long MSG_NUMERO_PROTOCOLO_OBRIGATORIO = 6308L;

	public static final long MSG_DATA_LIBERACAO_OBRIGATORIO = 6309L;

	public static final long MSG_DATA_TERMINO_OBRIGATORIO = 6310L;

	/**
	 * Result and integrity codes sit beside the validation codes; the implementing validate raises
	 * none of them.
	 */
	public static final long MSG_INSERCAO_SUCESSO = 6311L;

	public static final long MSG_ALTERACAO_SUCESSO = 6312L;

	public static final long MSG_EXCLUSAO_SUCESSO = 6313L;

	public static final long MSG_INTEGRIDADE_REGISTRO = 6314L;

	public static final long MSG_ESFERA_ENTE = 6315L;

	public static final long MSG_UNICIDADE_REGISTRO = 6316L;

	public static final long MSG_NOTA_ANULACAO_LIBERACAO_NAO_ENCONTRADA = 6318L;

	public static final long MSG_ANO_ORCAMENTO = 51309L;

	public abstract int getCompetencia();

	public abstract void setCompetencia(int competencia);

	public abstract Date getDataLiberacaoCredito();

	public abstract void setDataLiberacaoCredito(Date dataLiberacaoCredito);

	public abstract Date getDataTerminoPrazo();

	public abstract void setDataTerminoPrazo(Date dataTerminoPrazo);

	public abstract String getDiscriminacaoDespesa();

	public abstract void setDiscriminacaoDespesa(String discriminacaoDespesa);
	
	public abstract FonteRecurso getFonteRecurso();
	
	public abstract void setFonteRecurso(FonteRecurso fonteRecurso);

	public abstract long getId();

	public abstract void setId(long id);

	public abstract String getNomeOrdenadorDescentralizadorCredito();

	public abstract void setNomeOrdenadorDescentralizadorCredito(
			String nomeOrdenadorDescentralizadorCredito);

	public abstract String getNomeOrdenadorexecutorCredito();

	public abstract void setNomeOrdenadorexecutorCredito(
			String nomeOrdenadorexecutorCredito);

	public abstract int getNumeroNotaLiberacao();

	public abstract void setNumeroNotaLiberacao(int numeroNotaLiberacao);

	public abstract String getNumeroProtocoloPadrao();

	public abstract void setNumeroProtocoloPadrao(
			String numeroProtocoloPadrao);
	
	public abstract UnidadeOrcamentaria getUnidadeOrcamentariaExecutora();
	
	public abstract void setUnidadeOrcamentariaExecutora(UnidadeOrcamentaria unidadeOrcamentariaExecutora);
	
	public abstract UnidadeOrcamentaria getUnidadeOrcamentariaDescentralizadora();
	
	public abstract void setUnidadeOrcamentariaDescentralizadora(UnidadeOrcamentaria unidadeOrcamentariaDescentralizadora);

	public abstract double getValorCreditoLiberado();

	public abstract void setValorCreditoLiberado(double valorCreditoLiberado);
		
	/**
	 * Implementations throw on the first missing required value, so a caller sees a single code
	 * even when several fields are empty.
	 */
	public abstract void validate() throws SfingeValidateException;
	
	/**
	 * Integer form of the record key; the implementation narrows its long id to int here and
	 * widens it back in the setter.
	 */
	public abstract int getIdentificador();
	
	public abstract void setIdentificador(int identificador);
	
	/**
	 * Name of the property that holds the key, returned as "id" by the implementation.
	 */
	public String getIdentificadorAttributeName();
	
	/**
	 * Unit identifier carried with the note; validate does not check it, so zero passes.
	 */
	public abstract int getIdentificadorUnidadeGestora();
	public abstract void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
