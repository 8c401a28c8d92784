/*
 * Shared constants for import, export and submission: the text-file extension, numeric message
 * codes for success and error outcomes, and competência thresholds. Because they are interface
 * fields, they are implicitly public, static and final, and implementors can use them unqualified.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp;

public interface IImpExpConstantes {
	/**
	 * ImpExpConfigBO declares its own EXTENSAO with the same value.
	 */
	public final String EXTENSAO = ".TXT";

	public final long MESSAGEM_SUCESSO_IMPORTACAO = 50001L;
	public final long MESSAGEM_SUCESSO_EXPORTACAO = 50018L;
	public final long MESSAGEM_SUCESSO_REMESSA = 50019L;
	public final long MESSAGEM_SUCESSO_VALIDA_REGRA = 50026L;
	/**
	 * The int literal widens to long, so this matches the other codes' type.
	 */
	public final long MESSAGEM_SUCESSO_EXPORTACAO_POPUP = 50030;

	public final long MESSAGEM_ERRO_IMPORTACAO = 50000L;
	public final long MESSAGEM_ERRO_FACTORY_ARQUIVO_INVALIDO = 50002L;
	public final long MESSAGEM_ERRO_TXT_LEITURA_LINHA = 50003L;
	public final long MESSAGEM_ERRO_TAMANHO_LINHA_INVALIDO = 50027L;
	public final long MESSAGEM_ERRO_COMPONENTE_FISCAL_OBRIGATORIO = 50029L;
	
	/**
	 * The codes from here on report field-consistency failures, one per field type checked.
	 */
	public final long MESSAGEM_ERRO_CONSISTIR_OBRIGATORIO = 50004L;
	public final long MESSAGEM_ERRO_CONSISTIR_VALOR_FINACEIRO = 50005L;
	
	public final long MESSAGEM_ERRO_CONSISTIR_VALOR_PERCENTUAL = 50006L;
	public final long MESSAGEM_ERRO_CONSISTIR_VALOR_QUANTIDADE = 50007L;
	public final long MESSAGEM_ERRO_CONSISTIR_VALOR_INTEIRO = 50008L;
	public final long MESSAGEM_ERRO_CONSISTIR_DATA = 50009L;
	public final long MESSAGEM_ERRO_CONSISTIR_VALOR_LOGICO = 50010L;
	public final long MESSAGEM_ERRO_CONSISTIR_CARACTER = 50011L;
	public final long MESSAGEM_ERRO_FACTORY_DIRETORIO_INVALIDO = 50012L;
	public final long MESSAGEM_ERRO_FACTORY_DIRETORIO_SEM_ARQUIVOS = 50013L;
	public final long MESSAGEM_ERRO_FACTORY_ARQ_SEM_TABELA_RELACIONADA = 50014L;
	public final long MESSAGEM_ERRO_FACTORY_ARQ_NAO_CADASTRADO = 50015L;
	public final long MESSAGEM_ERRO_EXPORTACAO_ARQ_NAO_CRIADO = 50016L;
	public final long MESSAGEM_ERRO_EXPORTACAO_FORMATO_LISTA = 50017L;
	public final long MESSAGEM_ERRO_REMESSA_ARQ_ZIP_NAO_CRIADO = 50025L;
	/**
	 * These codes are not in numeric order, so take a value from its name and not from its
	 * neighbours.
	 */
	public final long MESSAGEM_ERRO_REMESSA_ARQ_CRIPTO_NAO_CRIADO = 50023L;
	public final long MESSAGEM_ERRO_REMESSA_GERAR_MD5 = 50024L;
	public final long MESSAGEM_ERRO_REMESSA_ARQ_NAO_ENCONTRADO = 50028L;
	public final long MESSAGEM_ERRO_REMESSA = 50020L;
	public final long MESSAGEM_ERRO_VALIDA_REGRA = 50027L;
	
	/**
	 * The next three codes cover financial-value format and sign rules, matching the positive and
	 * nonzero types in ImpExpConfig.
	 */
	public final long MESSAGEM_ERRO_VALOR_FINACEIRO_SEM_SEPARADOR = 50040L;
	
	public final long MESSAGEM_ERRO_CONSISTIR_VALOR_FINACEIRO_DEVE_SER_POSITIVO = 50041L;
	
	public final long MESSAGEM_ERRO_CONSISTIR_VALOR_FINACEIRO_DEVE_SER_DIFERENTE_ZERO = 50042L;
	
	/**
	 * Competências are encoded as year times 100 plus month, so 200801 is January 2008. Plain int
	 * comparison orders them in time, for example 200912 < COMPETENCIA_2010.
	 */
	public final int COMPETENCIA_INICIO_PLANO_UNICO_CONTAS = 200801;
	public final int COMPETENCIA_2009 = 200901;
	public final int COMPETENCIA_2010 = 201001;
	public final int COMPETENCIA_2011 = 201101;
	public final int COMPETENCIA_2012 = 201201;
	public final int COMPETENCIA_2013 = 201301;
	public final int COMPETENCIA_2014 = 201401;
	public final int COMPETENCIA_2015 = 201501;
}
