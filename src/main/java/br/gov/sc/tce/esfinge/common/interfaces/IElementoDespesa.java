/*
 * Declares an expense element record with an int code, a description, a long id, activation and
 * deactivation dates, and table column names and values. It also names long constants for the
 * element codes, so callers can test a record's code by name instead of by number.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IElementoDespesa {
	/**
	 * Named codes span 0 to 99 but leave gaps: 2, 29, 40, 44, 50, 53 to 60, 68 to 70, 78 to 80, 82
	 * to 90, 97 and 98 have no constant. A reverse lookup from one of those values therefore finds
	 * no name here. Every constant is long, while getCodigoElemento returns int.
	 */
	public static final long DESPESA_SEM_DESDOBRAMENTO_DE_ELEMENTO = 0;
	public static final long APOSENTADORIA_E_REFORMAS = 1;
	public static final long PENSOES = 3;
	public static final long CONTRATACAO_POR_TEMPO_DETERMINADO = 4;
	public static final long OUTROS_BENEFICIOS_PREVIDENCIARIOS = 5;
	public static final long BENEFICIO_MENSAL_AO_DEFICIENTE_E_AO_IDOSO = 6;
	public static final long CONTRIBUICAO_A_ENTIDADES_FECHADAS_DE_PREVIDENCIA = 7;
	public static final long OUTROS_BENEFICIOS_ASSISTENCIAIS = 8;
	public static final long SALARIO_FAMILIA = 9;
	public static final long OUTROS_BENEFICIOS_DE_NATUREZA_SOCIAL = 10;
	/**
	 * Several codes come in civil and military pairs with adjacent values: 11 and 12 here, then 14
	 * and 15, and 16 and 17 below.
	 */
	public static final long VENCIMENTOS_E_VANTAGENS_FIXAS_PESSOAL_CIVIL = 11;
	public static final long VENCIMENTOS_E_VANTAGENS_FIXAS_PESSOAL_MILITAR = 12;
	public static final long OBRIGACOES_PATRIMONIAIS = 13;
	public static final long DIARIAS_CIVIL = 14;
	public static final long DIARIAS_MILITAR = 15;
	public static final long OUTRAS_DESPESAS_VARIAVEIS_PESSOAL_CIVIL = 16;
	public static final long OUTRAS_DESPESAS_VARIAVEIS_PESSOAL_MILITAR = 17;
	public static final long AUXILIO_FINANCEIRO_A_ESTUDANTES = 18;
	public static final long AUXILIO_FARDAMENTO = 19;
	public static final long AUXILIO_FINANCEIRO_A_PESQUISADORES = 20;
	/**
	 * Codes 21 to 28 form one contiguous run before the gap at 29.
	 */
	public static final long JUROS_SOBRE_A_DIVIDA_POR_CONTRATO = 21;
	public static final long OUTROS_ENCARGOS_SOBRE_A_DIVIDA_POR_CONTRATO = 22;
	public static final long JUROS_DESAGIOS_E_DESCONTOS_DA_DIVIDA_MOBILIARIA = 23;
	public static final long OUTROS_ENCARGOS_SOBRE_A_DIVIDA_MOBILIARIA = 24;
	public static final long ENCARGOS_SOBRE_OPERACOES_DE_CREDITO_POR_ANTECIPACAO_DA_RECEITA = 25;
	public static final long OBRIGACOES_DECORRENTE_DE_POLITICA_MONETARIA = 26;
	public static final long ENCARGOS_PELA_HONRA_DE_AVAIS_GARANTIAS_SEGUROS_E_SIMILARES = 27;
	public static final long REMUNERACAO_DE_COTAS_DE_FUNDOS_AUTARQUICOS = 28;
	/**
	 * Codes 30 to 39 are contiguous, and 40 is skipped before 41.
	 */
	public static final long MATERIAIS_DE_CONSUMO = 30;
	public static final long PREMIACOES_CULTURAIS_ARTISTICAS_CIENTIFICAS_DESPORTIVAS_E_OUTRAS = 31;
	public static final long MATERIAL_DE_DESTRIBUICAO_GRATUITA = 32;
	public static final long PASSAGENS_E_DESPESAS_COM_LOCOMOCAO = 33;
	public static final long OUTRAS_DESPESAS_DE_PESSOAL_DECORRENTES_DE_CONTRATOS_DE_TERCEIRIZACAO = 34;
	public static final long SERVICOS_DE_CONSULTORIA = 35;
	public static final long OUTROS_SERVICOS_DE_TERCEIROS_PESSOAL_FISICA = 36;
	public static final long LOCACAO_DE_MAO_DE_OBRA = 37;
	public static final long ARRECADAMENTO_MERCANTIL = 38;
	public static final long OUTROS_SERVICOS_DE_TERCEIROS_PESSOA_JURIDICA = 39;
	public static final long CONTRIBUICOES = 41;
	public static final long AUXILIOS = 42;
	public static final long SUBVENCOES_SOCIAIS = 43;
	/**
	 * After 41, 42 and 43, the gap at 44 is followed by a contiguous run from 45 to 49.
	 */
	public static final long EQUALIZACAO_DE_PRECOS_E_TAXAS = 45;
	public static final long AUXILIO_ALIMENTACAO = 46;
	public static final long OBRIGACOES_TRIBUTARIAS_E_CONTRIBUTIVAS = 47;
	public static final long OUTROS_AUXILIOS_FINANCEIROS_A_PESSOAS_FISICAS = 48;
	public static final long AUXILIO_TRANSPORTE = 49;
	/**
	 * Only 51 and 52 are named between the gaps at 50 and at 53 to 60.
	 */
	public static final long OBRAS_E_INSTALACOES = 51;
	public static final long EQUIPAMENTOS_E_MATERIAL_PERMANENTE = 52;
	/**
	 * 61 to 67 are contiguous, then 71 to 77 after the gap at 68 to 70.
	 */
	public static final long AQUISICAO_DE_IMOVEIS = 61;
	public static final long AQUISICAO_DE_PRODUTOS_PARA_REVENDA = 62;
	public static final long AQUISICAO_DE_TITULOS_DE_CREDITO = 63;
	public static final long AQUISICAO_DE_TITULOS_REPRESENTATICOS_DE_CAPITAL_JA_INTEGRALIZADO = 64;
	public static final long CONSTITUICAO_OU_AUMENTO_DE_CAPITAL_DE_EMPRESAS = 65;
	public static final long CONCESSAO_DE_EMPRESTIMOS_E_FINANCIAMENTOS = 66;
	public static final long DEPOSITOS_COMPULSORIOS = 67;
	public static final long PRINCIPAL_DA_DIVIDA_CONTRATUAL_RESGATADO = 71;
	public static final long PRINCIPAL_DA_DIVIDA_MOBILIARIA_RESGATADO = 72;
	public static final long CORRECAO_MONETARIA_OU_CAMBIAL_DA_DIVIDA_CONTRATUAL_RESGATADA = 73;
	public static final long CORRECAO_MONETARIA_OU_CAMBIAL_DA_DIVIDA_MOBILIARIA_RESGATADA = 74;
	public static final long CORRECAO_MONETARIA_DA_DIVIDA_DE_OPERACOES_DE_CREDITO_POR_ANTECIPACAO_DA_RECEITA = 75;
	public static final long PRINCIPAL_CORRIGIDO_DA_DIVIDA_MOBILIARIA_REFINANCIADO = 76;
	public static final long PRINCIPAL_CORRIGIDO_DA_DIVIDA_CONTRATUAL_REFINANCIADO = 77;
	/**
	 * 81 stands alone between the gaps at 78 to 80 and at 82 to 90, and 91 to 96 follow.
	 */
	public static final long DISTRIBUICAO_CONSTITUCIONAL_OU_LEGAL_DE_RECEITAS = 81;
	public static final long SENTENCAS_JUDICIAIS = 91;
	public static final long DESPESAS_DE_EXERCICIOS_ANTERIORES = 92;
	public static final long INDENIZACOES_E_RESTITUICOES = 93;
	public static final long INDENIZACOES_E_RESTITUICOES_TRABALHISTAS = 94;
	public static final long INDENIZACOES_PELA_EXECUCAO_DE_TRABALHO_DE_CAMPO = 95;
	public static final long RESSARCIMENTO_DE_DESPESAS_DE_PESSOAL_REQUISITADO = 96;
	/**
	 * 99 is the highest named code and, like 0 at the top of the list, sits at one end of the
	 * range.
	 */
	public static final long A_CLASSIFICAR_OU_RESERVA_DE_CONTINGENCIA = 99;

	/**
	 * Message ids in the 21600 block, with uniqueness first and not-found next.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 21600;
	public static final long MSG_ELEMENTO_DESPESA_NAO_ENCONTRADO = 21601;

	/**
	 * The int code compares against the long constants above through widening: with a code of 3,
	 * getCodigoElemento() == PENSOES turns 3 into 3L and yields true. A switch on this int cannot
	 * use those long constants as case labels.
	 */
	public int getCodigoElemento();

	public void setCodigoElemento(int newValue);

	public String getDescricaoElementoDespesa();

	public void setDescricaoElementoDespesa(String newValue);

	public long getId();

	public void setId(long newValue);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
