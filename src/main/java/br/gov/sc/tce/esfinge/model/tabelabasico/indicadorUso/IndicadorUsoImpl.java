/*
 * Remote entry point for the usage-indicator table. process reads the function name from the
 * Entrada and dispatches to a fresh IndicadorUsoBO built from the request's session ID and unit
 * identifier. Each branch wraps the BO result in a ListTableRetornoOK, and an unknown function
 * name ends in SfingeApplicationException.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.indicadorUso;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class IndicadorUsoImpl extends SfingeManager implements IRemoteManager {

    /**
     * Construtor
     * 
     * @throws RemoteException
     */
    public IndicadorUsoImpl() throws RemoteException {
        super(
            "IndicadorUsoManager"
        );
    }

    /**
     * @see br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager#process(br.gov.sc.tce.esfinge.common.model.beans.Entrada)
     * 
     * @param entrada
     * @return
     * @throws RemoteException
     * @throws SfingeApplicationException
     * @throws SfingeBusinessException
     * @throws SfingeHibernateException
     */
    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
            SfingeBusinessException, SfingeHibernateException {

        // The function name must be present, since equals is called on it directly.
        String function = entrada.getFunction();

        // Lists the rows in force on the given dataCompetencia string.
        if (function.equals("SUB_LIST_INDICADOR_USO")) {

            String strDataCompetencia = entrada.getParameterString("dataCompetencia");

            ListTableRetornoOK retorno = new ListTableRetornoOK();

            List list = this.getNewInstanceBO(entrada.getSessionID(),
                                              entrada.getIdentificadorUnidadeGestora()).getIndicadorUso(strDataCompetencia);

            retorno.setListResults(list);

            return retorno;

        }
        else if (function.equals("SUB_LIST_INDICADOR_USO_POR_COMPETENCIA")) {

            // Lists rows in force across the whole competenciaInicial to competenciaFinal range;
            // the BO closes the session itself.
            ListTableRetornoOK retorno = new ListTableRetornoOK();

            retorno.setListResults(this.getNewInstanceBO(entrada.getSessionID(),
                                                         entrada.getIdentificadorUnidadeGestora()).listIndicadorUso(entrada.getParameterString("competenciaInicial"),
                                                                                                                    entrada.getParameterString("competenciaFinal")));

            return retorno;

        }
        else if (function.equals("SUB_GET_INDICADOR_USO_BY_CODIGO")) {
        	
        	ListTableRetornoOK retorno = new ListTableRetornoOK();
        	
        	IndicadorUsoBO bo = this.getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora());
        	
        	// The code arrives as a string. Integer.parseInt throws NumberFormatException for a
        	// missing or non-numeric value, and that unchecked exception passes straight out of
        	// process.
        	String codigo = entrada.getParameterString("codigoIdUso");
        	
        	List lista = new ArrayList();
        	
        	IndicadorUso indicadorUso = bo.getChaveUnica(Integer.parseInt(codigo));
        	
        	// Added even when getChaveUnica returns null, so an unmatched code yields a
        	// one-element list holding null. The lookup uses the current competence, not a date
        	// from the request.
        	lista.add(indicadorUso);
        	
        	retorno.setListResults(lista);
        	
        	   return retorno;
        }
       
        else {
            throw new SfingeApplicationException(1305L);
        }

    }

    /**
     * A new BO per call keeps its lazily created DAO and CompetenciaBO tied to this request's
     * session.
     */
    private IndicadorUsoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {

        return new IndicadorUsoBO(sessionID, identificadorUnidadeGestora);
    }
}
