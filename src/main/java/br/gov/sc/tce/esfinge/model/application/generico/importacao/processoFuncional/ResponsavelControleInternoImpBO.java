/*
 * Declares an empty public class that has no members or behaviour.
 */
package br.gov.sc.tce.esfinge.model.application.generico.importacao.processoFuncional;

public class ResponsavelControleInternoImpBO {

}
