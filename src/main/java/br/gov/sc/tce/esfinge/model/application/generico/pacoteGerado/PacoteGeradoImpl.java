/*
 * Remote entry point that dispatches on the function name in an Entrada. For each call it builds a
 * fresh PacoteGeradoBO from the request's session id and unidade gestora, so no DAO state carries
 * over between requests. One function inserts a package and the other returns the formatted
 * earlier competencias; any other name is rejected with code 1305.
 */
package br.gov.sc.tce.esfinge.model.application.generico.pacoteGerado;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.PacoteGerado;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class PacoteGeradoImpl extends SfingeManager implements IRemoteManager {

    public PacoteGeradoImpl() throws RemoteException {
        super("PacoteGeradoImpl");
    }
        
    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

        String function = entrada.getFunction();
        int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

        if (function.equals("SUB_INCLUIR_PACOTE_GERADO")) {

            PacoteGerado pacoteGerado = null;

            // The bean is read from the request parameter named pacoteGerado and cast without a
            // check, so any other type raises ClassCastException.
            pacoteGerado = (PacoteGerado) entrada.getParameterObject("pacoteGerado");

            pacoteGerado = new PacoteGeradoBO(entrada.getSessionID(), identificadorUnidadeGestora).incluirPacoteGerado(pacoteGerado);

            // The insert result is discarded and the caller receives null, not a RetornoOK.
            return null;

        } else if (function.equals("SUB_LISTA_COMPETENCIA_ANTERIORES")) {

            ListTableRetornoOK retorno = new ListTableRetornoOK();
            PacoteGeradoBO pacoteGeradoBO = new PacoteGeradoBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());

            retorno.setListResults(pacoteGeradoBO.getListCompetenciasAnteriores());

            return retorno;

        } else {
            throw new SfingeApplicationException(1305L);
        }
    }
}
