/*
 * Remote entry point registered as NaturezaArquivoTextoManager that dispatches on the request's
 * function name. One function returns the rows valid on the request's dataCompetencia string. The
 * other returns the row with the request's codigo parameter. Both build a fresh BO from the
 * request's session ID and management unit and wrap their result in a ListTableRetornoOK. An
 * unknown function fails with code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.naturezaArquivoTexto;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaArquivoTexto;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class NaturezaArquivoTextoImpl extends SfingeManager implements IRemoteManager {

    public NaturezaArquivoTextoImpl() throws RemoteException {
        super("NaturezaArquivoTextoManager");
    }

    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        String function = entrada.getFunction();

        if (function.equals("SUB_LIST_NATUREZA_ARQUIVO_TEXTO")) {

            ListTableRetornoOK retorno = new ListTableRetornoOK();

            // The BO closes the Hibernate session after this list has been read.
            List tipoConvenio = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).
                    getNaturezaArquivoTexto(entrada.getParameterString("dataCompetencia"));

            retorno.setListResults(tipoConvenio);

            return retorno;
        } else if (function.equals("SUB_GET_NATUREZA_ARQUIVO_TEXTO_BY_CODIGO")) {

            ListTableRetornoOK retorno = new ListTableRetornoOK();
            ArrayList list = new ArrayList();
            
            // This lookup path does not close the session inside the BO.
            NaturezaArquivoTexto natureza = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).
                	getChaveUnica(entrada.getParameterInt("codigo"));

            // The result list always holds exactly one element; when no row has the code, that
            // element is null.
            list.add(natureza);

            retorno.setListResults(list);

            return retorno;
        } else {
            throw new SfingeApplicationException(1305L);
        }
    }

    private NaturezaArquivoTextoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        return new NaturezaArquivoTextoBO(sessionID, identificadorUnidadeGestora);
    }
}
