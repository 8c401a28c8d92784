/*
 * Empty class: it has no fields and no methods, and it does not extend RetornoOK.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

public class RetornoOKTipoParticipacaoConvenio{

	
	
}
