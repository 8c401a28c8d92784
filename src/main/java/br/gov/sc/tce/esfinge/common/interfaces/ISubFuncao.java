/*
 * Declares the contract for a subfunction record and the fixed codes such a record may carry. The
 * long code constants are grouped by government function under block comments. Each group's codes
 * start one past a multiple of 30, so the group a code belongs to follows from integer division.
 * An implementation holds a code, a description, a separate numeric id and an activation and a
 * deactivation date, and exposes column names and values as two string arrays. The two message
 * numbers are what callers pass to Erros when a uniqueness constraint fails or a lookup finds
 * nothing.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ISubFuncao {
		
	/* Lista de Funções para o Poder Legislativo.	 */	
	public static final long ACAO_LEGISLATIVA = 31;
	public static final long CONTROLE_EXTERNO = 32;
	
	/* Lista de Funções para o Poder Judiciário.	 */	
	public static final long ACAO_JUDICIARIA = 61;
	public static final long DEFESA_DO_INTERESSE_PUBLICO_NO_PROCESSO_JUDICIARIO = 62;
	
	/* Lista de Funções para o Poder Executivo.	 */
	public static final long DEFESA_DA_ORDEM_JURIDICA = 91;
	public static final long REPRESENTACAO_JUDICIAL_E_EXTRAJUDICIAL = 92;
	
	/* Administração Geral.	 */
	public static final long PLANEJAMENTO_E_ORCAMENTO = 121;
	public static final long ADMINISTRACAO_GERAL = 122;
	public static final long ADMINISTRACAO_FINANCEIRA = 123;
	public static final long CONTROLE_INTERNO = 124;
	public static final long NORMATIZACAO_E_FISCALIZACAO = 125;
	public static final long TECNOLOGIA_DA_INFORMATIZACAO = 126;
	public static final long ORDENAMENTO_TERRITORIAL = 127;
	public static final long FORMACAO_DE_RECURSOS_HUMANOS = 128;
	public static final long ADMINISTRACAO_DE_RECEITAS = 129;
	public static final long ADMINISTRACAO_DE_CONCESSOES = 130;
	public static final long COMUNICACAO_SOCIAL = 131;
	
	/* Defesa Nacional. */
	public static final long DEFESA_AREA = 151;
	public static final long DEFESA_NAVAL = 152;
	public static final long DEFESA_TERRESTRE = 153;
	
	/* Segurança Pública. */
	public static final long POLICIAMENTO = 181;
	public static final long DEFESA_CIVIL = 182;
	public static final long INFORMACAO_E_INTELIGENCIA = 183;
	
	/* Relações Exteriores. */
	public static final long RELACOES_DIPLOMATICAS = 211;
	public static final long COOPERACAO_INTERNACIONAL = 212;
	
	/* Assistência Social. */
	public static final long ASSISTENCIA_AO_IDOSO = 241;
	public static final long ASSISTENCIA_AO_PORTADOR_DE_DEFICIENCIA = 242;
	public static final long ASSISTENCIA_A_CRIANCA_E_AO_ADOLESCENTE = 243;
	public static final long ASSISTENCIA_COMUNITARIA = 244;
	
	/* Previdência Social. */
	public static final long PREVIDENCIA_BASICA = 271;
	public static final long PREVIDENCIA_DO_REGIME_ESTATUARIO = 272;
	public static final long PREVIDENCIA_COMPLEMENTAR = 273;
	public static final long PREVIDENCIA_ESPECIAL = 274;
	
	/* Saúde. */
	public static final long ATENCAO_BASICA = 301;
	public static final long ASSISTENCIA_HOSPITALAR_E_AMBULATORIAL = 302;
	public static final long SUPORTE_PROFILATICO_E_TERAPEUTICO = 303;
	public static final long VIGILANCIA_SANITARIA = 304;
	public static final long VIGILANCIA_EPIDEMIOLOGICA = 305;
	public static final long ALIMENTACAO_E_NUTRICAO = 306;
	
	/* Trabalho. */
	public static final long PROTECAO_E_BENEFICIOS_AO_TRABALHADOR = 331;
	public static final long RELACAO_DE_TRABALHO = 332;
	public static final long EMPREGABILIDADE = 333;
	public static final long FOMENTO_AO_TRABALHO = 334;
	
	/* Educação. */
	public static final long ENSINO_FUNDAMENTAL = 361;
	public static final long ENSINO_MEDIO = 362;
	public static final long ENSINO_PROFISSIONAL = 363;
	public static final long ENSINO_SUPERIOR = 364;
	public static final long EDUCACAO_INFANTIL = 365;
	public static final long EDUCACAO_DE_JOVENS_E_ADULTOS = 366;
	public static final long EDUCACAO_ESPECIAL = 367;
	
	/* Cultura. */
	public static final long PATRIMONIO_HISTORICO_ARTISTICO_E_ARQUEOLOGICO = 391;
	public static final long DIFUSAO_CULTURAL = 392;
	
	/* Direitos da Cidadania. */
	public static final long CUSTODIA_E_REINTREGRACAO_SOCIAL = 421;
	public static final long DIREITOS_INDIVIDUAIS_COLETIVOS_E_DIFUSOS = 422;
	public static final long ASSISTENCIA_AOS_POVOS_INDIGENAS = 423;
	
	/* Urbanismo. */
	public static final long INFRA_ESTRUTURA_URBANA = 451;
	public static final long SERVICOS_URBANOS = 452;
	public static final long TRANSPORTES_COLETIVOS_URBANOS = 453;
	
	/* Habitação. */
	public static final long HABITACAO_RURAL = 481;
	public static final long HABITACAO_URBANA = 482;
	
	/* Saneamento. */
	public static final long SANEAMENTO_BASICO_RURAL = 511;
	public static final long SANEAMENTO_BASICO_URBANO = 512;
	
	/* Gestão Ambiental. */
	public static final long PRESERVACAO_E_CONSERVACAO_AMBIENTAL = 541;
	public static final long CONTROLE_AMBIENTAL = 542;
	public static final long RECUPERACAO_DE_AREAS_DEGRADADAS = 543;
	public static final long RECURSOS_HIDRICOS = 544;
	public static final long METEOROLOGIA = 545;
	
	/* Ciência & Tecnologia. */
	public static final long DESENVOLVIMENTO_CIENTIFICO = 571;
	public static final long DESENVOLVIMENTO_TECNOLOGICO_E_ENGENHARIA = 572;
	public static final long DIFUSAO_DO_CONHECIMENTO_CIENTIFICO_E_TECNOLOGICO = 573;
	
	/* Agricultura. */
	public static final long PROMOCAO_DA_PRODUCAO_VEGETAL = 601;
	public static final long PROMOCAO_DA_PRODUCAO_ANIMAL = 602;
	public static final long DEFESA_SANITARIA_VEGETAL = 603;
	public static final long DEFESA_SANITARIA_ANIMAL = 604;
	public static final long ABASTECIMENTO = 605;
	public static final long EXTENSAO_RURAL = 606;
	public static final long IRRIGACAO = 607;
	
	/* Organização Agrária. */
	public static final long REFORMA_AGRARIA = 631;
	public static final long COLONIZACAO = 632;
	
	/* Indústria. */
	public static final long PROMOCAO_INDUSTRIAL = 661;
	public static final long PRODUCAO_INDUSTRIAL = 662;
	public static final long MINERACAO = 663;
	public static final long PROPRIEDADE_INDUSTRIAL = 664;
	public static final long NORMALIZACAO_E_QUALIDADE = 665;
	
	/* Comércio e Serviços. */
	public static final long PROMOCAO_COMERCIAL = 691;
	public static final long COMERCIALIZACAO = 692;
	public static final long COMERCIO_EXTERIOR = 693;
	public static final long SERVICOS_FINANCEIROS = 694;
	public static final long TURISMO = 695;
	
	/* Comunicações. */
	public static final long COMUNICACOES_POSTAIS = 721;
	public static final long TELECOMUNICACOES = 722;
	
	/* Energia. */
	public static final long CONSERVACAO_DE_ENERGIA = 751;
	public static final long ENERGIA_ELETRICA = 752;
	public static final long PETROLEO = 753;
	public static final long ALCOOL = 754;
	
	/* Transporte. */
	public static final long TRANSPORTE_AREO = 781;
	public static final long TRANSPORTE_RODOVIARIO = 782;
	public static final long TRANSPORTE_FERROVIARIO = 783;
	public static final long TRANSPORTE_HIDROVIARIO = 784;
	public static final long TRANSPORTES_ESPECIAIS = 785;
	
	/* Desporto e Lazer. */
	public static final long DESPORTO_DE_RENDIMENTO = 811;
	public static final long DESPORTO_COMUNITARIO = 812;
	public static final long LAZER = 813;
	
	/* Encargos Especiais. */
	public static final long REFINANCIAMENTO_DA_DIVIDA_INTERNA = 841;
	public static final long REFINANCIAMENTO_DA_DIVIDA_EXTERNA = 842;
	public static final long SERVICO_DA_DIVIDA_INTERNA = 843;
	public static final long SERVICO_DA_DIVIDA_EXTERNA = 844;
	public static final long TRANSFERENCIAS = 845;
	public static final long OUTROS_ENCARGOS_ESPECIAIS = 846;
	
	/**
	 * This code follows no group: (999 − 1) / 30 = 33, past the last group's 28 (from 841). Any
	 * code that derives a group from a subfunction code needs a separate case for it.
	 */
	public static final long RESERVA_CONTINGENCIA = 999;
	

	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 25000;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a não existência
	 * do registro que se deseja acessar.
	 */
	public static final long MSG_SUBFUNCAO_NAO_ENCONTRADA = 25001;

	/**
	 * Holds two widths, 2000 and 8000. An interface array constant is a single shared object, so
	 * writing to one of its elements changes it for every reader.
	 */
	public static final int[] TAMANHO_COLUNAS = {2000, 8000};
	
	/**
	 * The code is one of the constants above. It is a long, like the message numbers 25000 and
	 * 25001, so the type alone does not separate a subfunction code from a message number.
	 */
	public long getCodigoSubFuncao();

	public void setCodigoSubFuncao(long codigoSubFuncao);

	/**
	 * Paired with the deactivation date below. The interface fixes no order between the two dates
	 * and no rule for null, so each implementation decides those.
	 */
	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoSubFuncao();

	public void setDescricaoSubFuncao(String descricaoSubFuncao);

	/**
	 * The id is a field separate from the subfunction code, and nothing in this contract ties one
	 * to the other.
	 */
	public long getId();

	public void setId(long id);

	/**
	 * Both table methods return String arrays of whatever length the implementation chooses. The
	 * interface does not require either length to match the two entries of TAMANHO_COLUNAS.
	 */
	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();


}
