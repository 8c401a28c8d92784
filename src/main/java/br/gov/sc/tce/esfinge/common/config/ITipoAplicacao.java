package br.gov.sc.tce.esfinge.common.config;

/**
 * Interface com as contantes (tipos possiveis) que podem fazer parte da aplicacao.
 */
public interface ITipoAplicacao {
	
	/**
	 * Values 1 to 9 are what getTipoAplicacao in TipoAplicacao returns for mapped unit codes; 0
	 * there means no type was resolved.
	 */
	public static final int TIPO_APLICACAO_UG_COMUM 						= 1;
	public static final int TIPO_APLICACAO_CAMARA_MUNICIPAL 				= 2;
	public static final int TIPO_APLICACAO_UG_ESTADUAL 						= 3;
	public static final int TIPO_APLICACAO_UNIDADES_REPRESENTANTES_DO_PODER_ORGAO = 4;
	public static final int TIPO_APLICACAO_CI_MUNICIPAL 				    = 5;
	public static final int TIPO_APLICACAO_CI_ESTADUAL   				    = 6;
	public static final int TIPO_APLICACAO_EMPRESAS_DEPENDENTE 				= 7;
	public static final int TIPO_APLICACAO_EMPRESAS_INDEPENDENTE 			= 8;
	public static final int TIPO_APLICACAO_DEPARTAMENTAL 					= 9;
	
	//Caracteristicas internas dos sistemas Estaduais
	public static final int TIPO_UNIDADE_UG_ESTADUAL_EXECUCAO_ORCAMENTARIA  = 16;
	public static final int TIPO_UNIDADE_UG_ESTADUAL_ATOS_PESSOAL  			= 17;
	public static final int TIPO_UNIDADE_UG_ESTADUAL_ATOS_JURIDICOS 		= 18;
	
	public static final int TIPO_APLICACAO_CONSORCIO_PLANEJAMENTO 			= 20;
	public static final int TIPO_APLICACAO_CONSORCIO_EXECUCAO 				= 21;

	/**
	 * Metodo que deve ser utilizado para pegar que tipo de aplicacao.
	 */
	public int getTipoAplicacao();
}
