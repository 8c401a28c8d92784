/*
 * Declares the contract AplicacaoAlienacaoBem fulfils: accessors for year, sequence number,
 * description and value, plus table listing, validation and identifier methods. It also holds the
 * message codes that validate throws, which implementers see unqualified.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

public interface IAplicacaoAlienacaoBem {
	//Mensagens
	public static final long MSG_CADASTRADO_SUCESSO = 1827;
	public static final long MSG_UNICIDADE = 1828;
	public static final long MSG_ANO_APLICACAO_OBRIGATORIO = 1829;
	public static final long MSG_DESCRICAO_APLICACAO_OBRIGATORIO = 1830;
	public static final long MSG_DESCRICAO_APLICACAO_TAMANHO = 1831;
	public static final long MSG_VALOR_APLICACAO_OBRIGATORIO = 1832;
	/**
	 * This holds the same value as IAlienacaoBem.MSG_ALIENACAO_BEM_ANO_TAMANHO, so both four-digit
	 * year checks resolve to one code.
	 */
	public static final long MSG_ANO_APLICACAO_TAMANHO=1833;
	public static final long MSG_ALTERARADO_SUCESSO = 1863;
	public static final long MSG_EXCLUIDO_SUCESSO = 1864;
	public static final long MSG_NUMERO_SEQUENCIAL_OBRIGATORIO = 1887;
	public static final long MSG_LDO_INVALIDA = 1893;
	public static final long MSG_APLICACAO_ALIENACAO_JA_CADASTRADA=1900;
	
	/**
	 * getId and getIdentificador return the same stored value in the implementing class, one as
	 * long and one as int.
	 */
	public abstract long getId() ;

	public abstract void setId(long id);

	public abstract String getDescricaoAplicacao() ;

	public abstract void setDescricaoAplicacao(String descricaoAplicacao) ;

	public abstract int getNumeroSequencial();

	public abstract void setNumeroSequencial(int numeroSequencial) ;

	public abstract double getValorAplicacao();

	public abstract void setValorAplicacao(double valorAplicacao) ;

	public abstract int getAnoAplicacaoAlienacao() ;

	public abstract void setAnoAplicacaoAlienacao(int anoAplicacaoAlienacao);

	public abstract int getCompetencia();

	public abstract void setCompetencia(int competencia);

	public abstract LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria() ;

	public abstract void setLeiDiretrizesOrcamentaria(
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) ;

	public abstract String[] getColumnNamesForTable();
	
	public abstract String[] getValuesForTable();
	
	public abstract void validate() throws SfingeValidateException;
	
	public abstract int getIdentificador();

	public abstract void setIdentificador(int identificador) ;

	public abstract String getIdentificadorAttributeName() ;
	
	public abstract int getIdentificadorUnidadeGestora();
	
	public abstract void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
	
}
