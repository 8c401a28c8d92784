package br.gov.sc.tce.esfinge.common.config;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;

/**
 * Classe que atualmente mantem informacoes sobre as diferencas entre o sistema da Unidade Gestora do Controle Interno (este sistema)
 */
public class SystemConfig {
    
    /** Este sistema eh para a Unidade Gestora*/
    public static final int SYSTEM_IDENTITY_UNIDADE_GESTORA = 1;
    
    /** Este sistema eh dedicado ao Controle Interno */
    public static final int SYSTEM_IDENTITY_CONTROLE_INTERNO = 2;
    
    /**
     * Verificar se este sistema eh ou nao eh da Unidade Gestora
     */
    public static boolean isSystemUnidadeGestora(IUnidadeGestora unidadeGestora){
    	// Depends only on the unit type code, so two units of the same type always get the same
    	// answer.
    	if (SystemConfig.SYSTEM_IDENTITY_UNIDADE_GESTORA == getSystemIdentity(unidadeGestora))
    		return true;
    	return false;
    }
    
    /**
     * Verificar se este sistema e ou nao dedicado ao Controle Interno
     */
    public static boolean isSystemControleInterno(IUnidadeGestora unidadeGestora){
    	// True only for unit type codes 12 and 20.
    	if (SystemConfig.SYSTEM_IDENTITY_CONTROLE_INTERNO == getSystemIdentity(unidadeGestora))
    		return true;
    	return false;
    }
    
    /**
     * Retorna informacao sobre as diferencas de acordo com a Unidade Gestora
     */
    public static int getSystemIdentity(IUnidadeGestora unidadeGestora){
    	// Tipos de unidade 12 e 20 sao de Controle Interno
    	if (
    			unidadeGestora.getTipoUnidade().getCodigoTipoUnidade() != 12 &&
    			unidadeGestora.getTipoUnidade().getCodigoTipoUnidade() != 20
    	)
    		return SystemConfig.SYSTEM_IDENTITY_UNIDADE_GESTORA;
    	
    	// Any code other than 12 or 20 falls to the branch above; unitGestora and its tipoUnidade
    	// must be non-null or this throws NullPointerException.
    	return SystemConfig.SYSTEM_IDENTITY_CONTROLE_INTERNO;
    }
}
