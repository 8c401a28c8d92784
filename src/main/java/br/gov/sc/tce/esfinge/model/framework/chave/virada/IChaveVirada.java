/*
 * Message codes returned or thrown during competencia turnover; ChaveViradaBO implements this
 * interface so that it can use them unqualified.
 */
package br.gov.sc.tce.esfinge.model.framework.chave.virada;

/**
 * Codigos das mensagens da virada de competencia
 */
public interface IChaveVirada{
	
	public static final long MSG_VIRADA_CI_MUNICIPAL						     = 22141L;
	public static final long MSG_VIRADA_UG_COMUM						         = 22142L;
	public static final long MSG_VIRADA_CAMARA_MUNICIPAL						 = 22143L;
	public static final long MSG_VIRADA_UG_ESTADUAL						         = 22144L;
	public static final long MSG_VIRADA_UNIDADES_REPRESENTANTES_DO_PODER_ORGAO   = 22145L;
	public static final long MSG_VIRADA_CI_ESTADUAL						   		 = 22146L;	
	public static final long MSG_VIRADA_APLICAO_INVALIDA                         = 22147L;	
	public static final long MSG_ERRO_COMPETENCIA_ATIVA                          = 22148L;	
	/**
	 * Shares 22142 with MSG_VIRADA_UG_COMUM, so callers cannot tell these two results apart by
	 * value.
	 */
	public static final long MSG_VIRADA_DEPARTAMENTAL                            = 22142L;	
	public static final long MSG_VIRADA_BLOQUEIO_APLICACAO_ANO_INVALIDO			 = 22149L;

}
