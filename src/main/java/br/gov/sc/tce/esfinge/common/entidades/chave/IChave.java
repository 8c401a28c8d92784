/*
 * Contract for a key entity plus two groups of int constants: function codes 1 to 6, one per named
 * function, and message codes for outcomes. Implementations such as Chave expose the identifier,
 * sequence number, key type and owning unit through these accessors.
 */
package br.gov.sc.tce.esfinge.common.entidades.chave;

import br.gov.sc.tce.esfinge.common.entidades.tipoChave.TipoChave;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;

public interface IChave {
	
	/**
	 * Each function code is distinct, running 1 through 6 in declaration order.
	 */
	public static final int FUNCTION_VIRADA_COMPETENCIA = 1;
	public static final int FUNCTION_DESBLOQUEIO_VIRADA_COMPETENCIA = 2;
	public static final int FUNCTION_INSTALACAO_CI_UG = 3;
	public static final int FUNCTION_RETORNO_COMPETENCIA = 4;
	public static final int FUNCTION_FIRST_RUN = 5;
	public static final int FUNCTION_DESINSTALACAO_CI_UG = 6;
	

	/**
	 * Error and success messages share one numbering; all codes here are distinct, most fall in
	 * the 22000 range, while the directory error and the first-run success use 51474 and 51293.
	 */
	public static final int MENSSAGEM_ERRO_CHAVE_INVALIDA										= 22000;	
	public static final int MENSSAGEM_ERRO_UG_INSTALADA											= 22010;	
	public static final int MENSSAGEM_ERRO_CHAVE_UTILIZADA										= 22020;
	public static final int MENSSAGEM_ERRO_FORA_SEQUENCIA										= 22030;
	public static final int MENSSAGEM_ERRO_DIRETORIO											= 51474;
	public static final int MENSSAGEM_ERRO_COMPETENCIA_ATUAL_ERRADA                             = 22040;
	public static final int MENSSAGEM_ERRO_COMPETENCIA_PROXIMA_ERRADA                           = 22050;
	public static final int MENSSAGEM_ERRO_INSERIR_CHAVE                                        = 22060;
	public static final int MENSSAGEM_ERRO_CONSULTAR_CHAVE                                      = 22070;
	public static final int MENSSAGEM_ERRO_COMPETENCIA_RETORNO_ERRADA                           = 22080;
	public static final int MENSSAGEM_VIRADA_SUCESSO                                            = 22090;
	/**
	 * Values do not follow declaration order: unlocking success is 22130 while the return success
	 * after it is 22110, and 22115 and 22135 below fall between earlier codes, so a new code must
	 * be checked against all existing ones.
	 */
	public static final int MENSSAGEM_DESBLOQUEIO_SUCESSO                                       = 22130;
	public static final int MENSSAGEM_VOLTA_SUCESSO                                             = 22110;
	public static final int MENSSAGEM_UG_SUCESSO                                                = 22120;           								  

	public static final int MENSSAGEM_ERRO_CHAVE_UG_DIFERENTE									= 22140;
	
	public static final int MENSSAGEM_VIRADA_DEPARTAMENTAL										= 22150;
	public static final int MENSSAGEM_VOLTA_DEPARTAMENTAL										= 22115;
	
	public static final int MENSSAGEM_ERRO_USUARIO                                              = 22135;  
	
	public static final int MENSSAGEM_FIRSTRUN_SUCESSO											= 51293;
	
	
	public int getIdentificador() ;
	public void setIdentificador(int identificador) ;
	public TipoChave getTipoChave() ;
	public void setTipoChave(TipoChave tipoChave) ;
	
	
	
	public int getSequencial() ;
	public void setSequencial(int sequencial); 
	public IUnidadeGestora getUnidadeGestora() ;
	public void setUnidadeGestora(IUnidadeGestora unidadeGestora) ;

}
