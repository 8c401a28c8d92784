package br.gov.sc.tce.esfinge.model.application.ug;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

/**
 * Manager que atende requisicoes remotas referentes a Unidade Gestora.
 *
 */
public class UnidadeGestoraGenericImpl extends SfingeManager implements IRemoteManager, IMessages {

    /**
     * Construtor default
     *
     * @throws RemoteException
     */
    public UnidadeGestoraGenericImpl() throws RemoteException {
        super("UnidadeGestoraGenericManager");
    }

    private static final String FUNCTION_SUB_EXCLUIR_UNIDADE_GESTORA = "SUB_EXCLUIR_UNIDADE_GESTORA";

    public UnidadeGestoraGenericImpl(String serviceName) throws RemoteException {
        super(serviceName);
    }

    /**
     * Este metodo eh utilizado como um processador de funcoes referentes a Unidade Gestora.
     * Identifica o que deve ser executado com base no parametro <i>function</i> do objeto Entrada
     * 
     * @param entrada
     *            input
     * @return RetornoOK
     * @throws RemoteException
     *             Erro no Servico
     * @throws SfingeBusinessException
     *             Erro na Logica Negocial
     * @throws SfingeApplicationException
     *             Erro na Aplicacao
     * @throws SfingeHibernateException
     *             Erro de conectividade com o Banco
     */
    public RetornoOK process(Entrada entrada) throws RemoteException,
        SfingeBusinessException,
        SfingeApplicationException,
        SfingeHibernateException {
        String function = entrada.getFunction();

        // Only this function is served; any other name raises error 28, and a null function fails
        // on equals.
        if (function.equals(FUNCTION_SUB_EXCLUIR_UNIDADE_GESTORA)) {
            // The return object is built first but is handed back only if the removal throws
            // nothing.
            RetornoOKUnidadeGestora retorno = new RetornoOKUnidadeGestora(5L);
            // A fresh BO built from the session id alone; passing true makes this call commit and
            // close the session itself.
            getNewInstace(entrada.getSessionID()).removeUnidadeGestora(((String) entrada.getParameterObject("chave")),
                ((UnidadeGestora) entrada.getParameterObject("unidadeGestora")),
                true);
            return retorno;

        } else {
            throw new SfingeApplicationException(28L);
        }
    }

    /**
     * Recupera a instancia do BO referente ao manager
     * 
     * @return UnidadeGestoraGenericBO instancia do BO
     */
    private UnidadeGestoraGenericBO getNewInstace(String sessionID) {
        // A new BO per request keeps its lazily cached DAOs from being shared across sessions.
        return new UnidadeGestoraGenericBO(sessionID);
    }

}
