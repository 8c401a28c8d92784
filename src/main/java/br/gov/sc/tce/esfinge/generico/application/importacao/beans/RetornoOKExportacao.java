package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

/**
 * Retorno ok para exportação
 */
public class RetornoOKExportacao extends RetornoOK {

    /**
     * construtor
     * @param messageCode
     */
    public RetornoOKExportacao(long messageCode) {
        // Adds no fields; only passes the message code to RetornoOK.
        super(messageCode);
     }
}
