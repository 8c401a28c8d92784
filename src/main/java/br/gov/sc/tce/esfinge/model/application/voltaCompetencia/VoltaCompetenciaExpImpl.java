/*
 * Remote entry point for the automatic competência return. For
 * SUB_INICIA_EXPORTACAO_VOLTA_COMPETENCIA it runs VoltaCompetenciaExpBO.exportar with the
 * request's key, current and return competências and the user's name. It then reads the released
 * competência into the reply, whose message code depends on the request's application type. Any
 * other function is rejected with SfingeApplicationException.
 */
package br.gov.sc.tce.esfinge.model.application.voltaCompetencia;

import br.gov.sc.tce.esfinge.common.entidades.chave.RetornoOKChave;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class VoltaCompetenciaExpImpl extends SfingeManager implements IRemoteManager {

    /**
     * Construtor padrao.
     *
     * @throws RemoteException
     */
    public VoltaCompetenciaExpImpl() throws RemoteException {
        super("VoltaCOmpetenciaImpl");

    }

    /**
     * Processa e delega para o BO a Exportacao da competencia na Volta Automatica.
     *
     * @param entrada
     *            input
     * @return RetornoOK com a competencia liberada
     * @throws SfingeBusinessException
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public RetornoOK process(Entrada entrada)
        throws SfingeBusinessException,
        SfingeHibernateException,
        SfingeApplicationException {

        String function = entrada.getFunction();

        // Function names are compared case-sensitively with String.equals, and a null function
        // throws NullPointerException before any work.
        if (function.equals("SUB_INICIA_EXPORTACAO_VOLTA_COMPETENCIA")) {
            // 9: aplicacao departamental, cuja mensagem (22115) FrmConfirmaVolta exibe
            RetornoOKChave retorno = new RetornoOKChave(entrada.getTipoAplicacao() == 9 ? 22115L : 22110L);

            // A new BO is built for each request, bound to the request's session and unit.
            VoltaCompetenciaExpBO voltaCompetenciaExpBO =
                new VoltaCompetenciaExpBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());

            // Runs before the reply's competência is read, so getCompetenciaLiberado is called
            // only after exportar has returned without throwing.
            voltaCompetenciaExpBO.exportar(
                entrada.getParameterString("chave"),
                entrada.getParameterString("competenciaAtual"),
                entrada.getParameterString("competenciaRetorno"),
                entrada.getUser().getNome());

            // Reads the released competência through a fresh CompetenciaBO for the same unit; a
            // failure here escapes after the export has already run.
            retorno.setCompetencia(this.getCompetenciaBO(
                entrada.getSessionID(),
                entrada.getIdentificadorUnidadeGestora())
                .getCompetenciaLiberado(entrada.getIdentificadorUnidadeGestora()));

            return retorno;
        } else {
            throw new SfingeApplicationException(1305L);
        }
    }

    /**
     * No caching: each call creates a new CompetenciaBO for the given session and unit.
     */
    private CompetenciaBO getCompetenciaBO(
        String sessionID,
        int identificadorUG)
        throws SfingeHibernateException {

        return new CompetenciaBO(sessionID, identificadorUG);

    }
}
