/*
 * Marker interface with no methods, used as the argument type of ICritica.criticar.
 */
package br.gov.sc.tce.esfinge.model.application.generico.critica;

public interface ICriticaLog {

}
