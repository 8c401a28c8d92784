/*
 * Success result that hands its message code to RetornoOK and carries one Ente, which stays null
 * until setEnte is called.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

public class RetornoOKEnte extends RetornoOK {
    private Ente ente = null;

    public RetornoOKEnte(long messageCode) {
        super(messageCode);
    }

    public Ente getEnte() {
        return this.ente;
    }

    public void setEnte(Ente ente) {
        this.ente = ente;
    }
}
