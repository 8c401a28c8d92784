/*
 * Declares the methods AlienacaoBem implements, including the two text setters for year and value
 * that have no matching getters. It also holds the message codes that validate throws, which
 * implementers see unqualified.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

public interface IAlienacaoBem {
	//Mensagens
	public static final long MSG_LDO_PARA_ALIENACAO_BEM_INVALIDO = 1429;
	/**
	 * AlienacaoBem.validate throws 1519 through 1523, 1833 and 7050, each tied to one rule in its
	 * check order. 1833 has the same value as MSG_ANO_APLICACAO_TAMANHO in IAplicacaoAlienacaoBem.
	 */
	public final static long MSG_ALIENACAO_BEM_ANO_OBRIGATORIO=1519;
	public final static long MSG_ALIENACAO_BEM_DESCRICAO_OBRIGATORIO=1520;
	public final static long MSG_ALIENACAO_BEM_DESCRICAO_MAX_CARACTER=1521;
	public final static long MSG_ALIENACAO_BEM_VALOR_OBRIGATORIO=1522;
	public final static long MSG_ALIENACAO_BEM_NUMERO_LAUDO_MAX_CARACTER=1523;
	public final static long MSG_ALIENACAO_BEM_ERRO_UNICIDADE=1524;
	public final static long MSG_ALIENACAO_BEM_INSERIDA_SUCESSO=1525;
	public final static long MSG_ALIENACAO_BEM_ALTERADO_SUCESSO=1581;
	public final static long MSG_ALIENACAO_BEM_EXCLUIDO_SUCESSO=1582;
	public static final long MSG_ALIENACAO_BEM_ANO_TAMANHO=1833;
	public final static long MSG_ALIENACAO_BEM_NUMERO_SEQUENCIAL_OBRIGATORIO=7050;
	
	public abstract long getAnoAlienacao() ;

	public abstract void setAnoAlienacao(long anoAlienacao);

	public abstract int getCompetencia() ;

	public abstract void setCompetencia(int competencia);

	public abstract String getDescricaoBemAlienado();

	public abstract void setDescricaoBemAlienado(String descricaoBemAlienado) ;

	public abstract long getId();

	public abstract void setId(long id) ;

	public abstract LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria();

	public abstract void setLeiDiretrizesOrcamentaria(
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria);

	public abstract String getNumeroLaudoAvaliacao();
	
	public abstract void setNumeroLaudoAvaliacao(String numeroLaudoAvaliacao);

	public abstract int getNumeroSequencial();

	public abstract void setNumeroSequencial(int numeroSequencial);

	public abstract double getValorAlienacao();

	public abstract void setValorAlienacao(double valorAlienacao);
	
	/**
	 * validate parses these text forms into the numeric fields, though a nonzero year already set
	 * takes precedence over the year text. Callers set them before validate and read the numbers
	 * afterwards.
	 */
	public abstract void setAnoAlienacaoAux(String anoAlienacaoAux);

	public abstract void setValorAlienacaoAux(String valorAlienacaoAux);
	
	/**
	 * Throws SfingeValidateException carrying the code of the first rule broken.
	 */
	public abstract void validate() throws SfingeValidateException ;

	public abstract int getIdentificador();

	public abstract void setIdentificador(int identificador);

	public abstract String getIdentificadorAttributeName();
	
	public abstract int getIdentificadorUnidadeGestora();
	
	public abstract void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
