/*
 * Serves remote requests for situação de licitação types by reading the function name from an
 * Entrada and handing the work to a new TipoSituacaoLicitacaoBO built from the request's session
 * ID and unidade gestora. Each recognised function wraps its result in a ListTableRetornoOK list,
 * and any other name raises an application exception.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoSituacaoLicitacao;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A classe herda de SfingeManager e implementa e somente a interface remota, se tiver algo a mais colocar na publica.
 */
public class TipoSituacaoLicitacaoImpl extends SfingeManager implements IRemoteManager {

    private static final long serialVersionUID = -2796027516415713051L;

    /**
     * Construtor
     *
     * @throws RemoteException
     */
    public TipoSituacaoLicitacaoImpl() throws RemoteException {
        super("TipoSituacaoLicitacaoManager");
    }

    /**
     * Método único do controle no servidor.
     *
     * @param input
     * @return Retorno da camada de negócios
     * @exception java.rmi.RemoteException
     * @exception br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException
     * @see IRemoteManager
     */
    @SuppressWarnings("deprecation")
    public RetornoOK process(final Entrada input) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

        // The function must be non-null, because equals is called on it; matching is exact and
        // case-sensitive.
        final String function = input.getFunction();

        if (function.equals("SUB_LIST_TIPO_SITUACAO_LICITACAO")) {
            // The DAO binds this date string twice, once against dataAtivacao and once against
            // dataDesativacao, and the BO closes the Hibernate session before returning.
            final String strDataCompetencia = input.getParameterString("dataCompetencia");
            final ListTableRetornoOK retorno = new ListTableRetornoOK();
            // A new BO is built for each request, so the DAO it creates lazily is never reused
            // between calls.
            final List list = getNewInstanceBO(input.getSessionID(), input.getIdentificadorUnidadeGestora()).getTipoSituacaoLicitacao(strDataCompetencia);
            retorno.setListResults(list);
            return retorno;
        } else if (function.equals("SUB_TIPO_SITUACAO_LICITACAO_CHAVEUNICA")) {
            final ListTableRetornoOK retorno = new ListTableRetornoOK();
            final List lst = new ArrayList();

            // The code is read from the parameter named codigoTipoOrigemPrecatorio, so clients
            // must send it under that name. When no row matches, uniqueResult yields null and the
            // list holds one null element instead of being empty.
            lst.add(getNewInstanceBO(input.getSessionID(), input.getIdentificadorUnidadeGestora()).getChaveUnica(input.getParameterInt("codigoTipoOrigemPrecatorio")));
            retorno.setListResults(lst);
            return retorno;
        } else {
            // Unrecognised function names fail with error code 1305.
            throw new SfingeApplicationException(1305L);
        }
    }

    /**
     * Retorna uma nova instancia do BO
     * 
     * @param sessionID
     * @param identificadorUnidadeGestora
     * @return
     */
    private TipoSituacaoLicitacaoBO getNewInstanceBO(final String sessionID, final int identificadorUnidadeGestora) {
        TipoSituacaoLicitacaoBO tipoSituacaoLicitacaoBO = new TipoSituacaoLicitacaoBO(sessionID, identificadorUnidadeGestora);
        return tipoSituacaoLicitacaoBO;
    }

}
