/*
 * Holds only two int message-code constants, 51358 and 51359, and declares no methods.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

public interface ITipoDependenciaEconomica {

    public static final int MSG_TIPO_DEPENDENCIA_ECONOMICA_NAO_ENCONTRADO = 51358;
    public static final int MSG_UNICIDADE_REGISTRO = 51359; 

} // END OF INTERFACE ITipoDependenciaEconomica.java
