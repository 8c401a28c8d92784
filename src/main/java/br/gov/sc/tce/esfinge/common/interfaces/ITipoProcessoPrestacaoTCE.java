/*
 * Contract for an accounts-process type record: an id, a long code, a description, activation and
 * deactivation dates and table arrays, plus two boolean checks that classify the process kind.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoProcessoPrestacaoTCE {

	/**
	 * Two widths, 800 then 200, in the reverse order of the other type interfaces.
	 */
	public static final int TAMANHO_COLUNAS[] = { 800, 200 };

	// Principais tipos de processos de prestação de contas

	public static final int TIPO_PRESTACAO_CONTAS = 1;

	/**
	 * The type constants are int while getCodigoTipoProcesso returns long, so comparing them
	 * widens the int and needs no cast.
	 */
	public static final int TIPO_TCE_OMISSAO_DEVER_PRESTAR_CONTAS = 2;

	public static final int TIPO_TCE_DESFALQUE_DESVIO_VALORES = 3;

	public static final int TIPO_TCE_PRATICA_ATO_ILEGAL = 4;

	public static final int TIPO_TCE_OMISSAO_CUMPRIMENTO_DEVER = 5;

	/**
	 * The message numbers run in one block from 51502 to 51506.
	 */
	public static final long MSG_ERRO_UNICIDADE = 51502L;

	public static final long MSG_TIPO_PROCESSO_OBRIGATORIO = 51503L;

	public static final long MSG_TIPO_PROCESSO_INVALIDO = 51504L;

	public static final long MSG_TIPO_PROCESSO_INVALIDO_PRESTACAO = 51505L;

	public static final long MSG_TIPO_PROCESSO_INVALIDO_TOMADA = 51506L;

	 long getCodigoTipoProcesso();
	
	 void setCodigoTipoProcesso(long codigoTipoProcesso);
	
	 Date getDataAtivacao();
	
	 void setDataAtivacao(Date dataAtivacao);
	
	 Date getDataDesativacao();
	
	 void setDataDesativacao(Date dataDesativacao);
	
	 String getDescricaoTipoProcesso();
	
	 void setDescricaoTipoProcesso(String descricaoTipoProcesso);
	
	 long getId();
	
	 void setId(long id);
	
	 /**
	  * Nothing in this interface makes isPrestacaoContas and isTomadaContas exclusive; each
	  * implementation decides both answers.
	  */
	 boolean isPrestacaoContas();
	
	 boolean isTomadaContas();
	
	 String[] getValuesForTable();
	
	 String[] getColumnNamesForTable();
}
