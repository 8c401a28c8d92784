/*
 * Answers a remote lookup of an audience type by its type code. process reads the function name
 * from the Entrada and builds a fresh TipoAudienciaBO for the request's session and management
 * unit. It then asks that BO for the matching rows; the BO queries through its lazily created DAO
 * and closes the Hibernate session before returning the list. Only the first row goes back,
 * wrapped in a RetornoOKTipoAudiencia, and any other function name is rejected.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAudiencia;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.RetornoOKTipoAudiencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAudiencia;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

/**
 * O objetivo dessa classe é conter as operações remotas da funcionalidade de pesquisar tipos de audiência.
 */

public class TipoAudienciaImpl extends SfingeManager implements IRemoteManager {

    /**
     * Methodconstructor
     */
    public TipoAudienciaImpl() throws RemoteException {
        super("TipoAudienciaManager");
    }

    /**
     * @see br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager#process(br.gov.sc.tce.esfinge.common.model.beans.Entrada)
     */
    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

        // Pesquisar a descrição do tipo de audiência
        String function = entrada.getFunction();
        // Only this one function name is served, and the match is exact and case-sensitive.
        if (function.equals("SUB_GET_TIPO_AUDIENCIA_POR_TIPO_TIPO_AUDIENCIA")) {
            // Stays null when nothing matches, so the caller then receives null rather than an
            // empty result object.
            RetornoOKTipoAudiencia retOk = null;

            List tipoAudiencia = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoAudiencia(
                entrada.getParameterLong("tipoTipoAudiencia"));

            // The query can return several rows sharing the type code; only element 0 is sent
            // back, so with two matches the second is dropped.
            if (!tipoAudiencia.isEmpty() && tipoAudiencia.get(0) != null) {
                retOk = new RetornoOKTipoAudiencia(5L);
                retOk.setTipoAudiencia((TipoAudiencia) tipoAudiencia.get(0));
            }
            return retOk;
        }

        else {
            // Every other function name ends here with application error 1305.
            throw new SfingeApplicationException(1305L);
        }

    }

    /**
     * Method getNewInstanceBO
     * @param argSessionID
     * @param argIdentificadorUnidadeGestora
     * @return TipoAudienciaBO
     */
    private TipoAudienciaBO getNewInstanceBO(String argSessionID, int argIdentificadorUnidadeGestora) {
        // A new BO per call means its cached DAO is never shared between requests.
        return (new TipoAudienciaBO(argSessionID, argIdentificadorUnidadeGestora));
    }

}
