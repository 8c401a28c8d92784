/*
 * Remote entry point for tipo de dotacao requests. process reads the function name from the
 * Entrada and, for SUB_LIST_TIPO_DOTACAO, takes the dataCompetencia parameter. It then asks a new
 * TipoDotacaoBO for the records valid on that date and wraps them in a ListTableRetornoOK. Any
 * other function name ends in SfingeApplicationException code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDotacao;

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

/**
 * Classe principal de retorno de tipo de dotacao.
 */
public class TipoDotacaoImpl extends SfingeManager implements IRemoteManager {

    public TipoDotacaoImpl() throws RemoteException {
        super("TipoDotacaoManager");
    }

    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        String function = entrada.getFunction();
        // The call is made on function itself, so a null function name raises NullPointerException
        // here instead of reaching the 1305 branch.
        if (function.equals("SUB_LIST_TIPO_DOTACAO")) {
            String strDataCompetencia = entrada.getParameterString("dataCompetencia");
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            // Each request gets its own BO, so the DAO and session ID come from this Entrada and
            // are not shared with other calls.
            List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoDotacao(strDataCompetencia);
            retorno.setListResults(list);
            return retorno;
        } else {
            throw new SfingeApplicationException(1305L);
        }
    }

    private TipoDotacaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        return new TipoDotacaoBO(sessionID, identificadorUnidadeGestora);
    }

}
