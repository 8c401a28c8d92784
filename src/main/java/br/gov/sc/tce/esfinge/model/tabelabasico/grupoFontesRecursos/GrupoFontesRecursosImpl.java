/*
 * Handles remote requests for resource source groups, choosing a branch by the function name in
 * the Entrada. Each branch builds a new GrupoFontesRecursosBO for the request's session and
 * management unit. One branch lists groups active on one competence date, one lists groups valid
 * across a competence range, and one looks up a single group by code. All three return their
 * result in a ListTableRetornoOK, and an unrecognised name raises error 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.grupoFontesRecursos;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GrupoFontesRecursosImpl extends SfingeManager implements IRemoteManager {

    public GrupoFontesRecursosImpl() throws RemoteException {
        super("GrupoFontesRecursosManager");
    }

    /**
     * Método de processamento principal
     * 
     * @param entrada
     * @return
     * @throws RemoteException
     * @throws SfingeApplicationException
     * @throws SfingeBusinessException
     * @throws SfingeHibernateException
     */
    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException {
        // The equals comparisons make matching case-sensitive, and a missing function name throws
        // NullPointerException.
        String function = entrada.getFunction();

        if (function.equals("SUB_LIST_GRUPO_FONTE_RECURSO")) {

            // The date goes to the DAO unchanged, where it bounds both the activation date and the
            // deactivation date.
            String strDataCompetencia = entrada.getParameterString("dataCompetencia");
            ListTableRetornoOK retorno = new ListTableRetornoOK();

            List list = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).getGrupoFontesRecursos(strDataCompetencia);

            retorno.setListResults(list);

            return retorno;
       }else if (function.equals("SUB_LIST_GRUPO_FONTE_RECURSO_POR_COMPETENCIA")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();

            // The BO closes the Hibernate session in a finally block, so the session is released
            // even when the query fails. A HibernateException arrives here as
            // SfingeApplicationException 1303.
            retorno.setListResults(getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).listGrupoFontesRecursos(
                                                                                        entrada.getParameterString("competenciaInicial"),
                                                                                        entrada.getParameterString("competenciaFinal")));

            return retorno;            
        }else if (function.equals("SUB_GET_GRUPO_FONTE_RECURSO_BY_CODIGO")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            GrupoFontesRecursosBO bo = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora());
            String codigo = entrada.getParameterString("codigoGrupoFonte");
            List lista = new ArrayList();

            // parseInt throws NumberFormatException when codigoGrupoFonte is missing or not
            // numeric. An unknown code makes the list hold one null element rather than be empty.
            GrupoFontesRecursos grupoFonte = bo.getChaveUnica(Integer.parseInt(codigo));
            lista.add(grupoFonte);

            retorno.setListResults(lista);
            return retorno;
        }else {
            throw new SfingeApplicationException(1305);
        }
    }

    /**
     * Retorna a instância do GrupoFontesRecursosBO
     * 
     * @param sessionID
     * @return
     */

    private GrupoFontesRecursosBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        // A new BO per request means no BO or DAO instance is shared between calls. Only the DAO's
        // static class field is shared.
        return new GrupoFontesRecursosBO(sessionID,identificadorUnidadeGestora);
    }

}
