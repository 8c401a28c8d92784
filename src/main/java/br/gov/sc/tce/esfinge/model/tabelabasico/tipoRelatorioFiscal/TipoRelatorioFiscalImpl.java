/*
 * Remote entry point for fiscal report type lists. process reads the function name from the
 * Entrada request and builds a fresh BO from the request's session ID and
 * identificadorUnidadeGestora. It then wraps the BO's list in a ListTableRetornoOK. Only two
 * function names are handled, and any other ends in SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoRelatorioFiscal;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class TipoRelatorioFiscalImpl extends SfingeManager implements IRemoteManager
{

    public TipoRelatorioFiscalImpl() throws RemoteException
    {
        super("TipoRelatorioFiscalManager");
    }

    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
            SfingeBusinessException, SfingeHibernateException
    {
        String function = entrada.getFunction();
        // equals is called on the value exactly as returned, so a request without a function name
        // fails here with a NullPointerException instead of reaching the 1305 branch.
        if (function.equals("SUB_LIST_TIPO_RELATORIO_FISCAL_ID"))
        {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            // varTipoRelatorioFiscal is read as an int and passed as the code to match. The BO
            // closes its session before the list comes back.
            List lstTipoRelatorioFiscal = getNewInstanceBO(entrada.getSessionID(),
                    entrada.getIdentificadorUnidadeGestora()).getListaTipoRelatorioFiscalID(
                    entrada.getParameterInt("varTipoRelatorioFiscal"));

            retorno.setListResults(lstTipoRelatorioFiscal);

            return retorno;
        }
        else if (function.equals("SUB_LIST_TIPO_RELATORIO_FISCAL_GESTAO_FISCAL"))
        {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List lstTipoRelatorioFiscal = getNewInstanceBO(entrada.getSessionID(),
                    entrada.getIdentificadorUnidadeGestora()).getListaTipoRelatorioFiscalGF();

            retorno.setListResults(lstTipoRelatorioFiscal);

            return retorno;
        }
        else
        {
            throw new SfingeApplicationException(1305);
        }
    }

    private TipoRelatorioFiscalBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora)
    {
        // A new BO for every request, so no DAO is carried from one call to the next.
        return new TipoRelatorioFiscalBO(sessionID, identificadorUnidadeGestora);
    }
}
