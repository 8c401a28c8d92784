/*
 * Serves remote requests for database error messages. For the GET_DB_MESSAGE function, process
 * reads the msg_code parameter from the incoming Entrada, looks the message up through a MessageBO
 * and wraps it in a RetornoOKSystem for the requesting user. Any other function name is rejected
 * with application error 28. The MessageBO is built on the first request with that request's
 * session ID and reused by later requests.
 */
package br.gov.sc.tce.esfinge.model.framework.messages;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKSystem;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

/**
 * Envio de mensagens para o front-end. As mensagens de erro são
 * obtidas atraves do banco de dados.
 * 
 * FUNCTION = GET_DB_MESSAGE
 * PARAMETERS = msg_code
 * 
 *
 */
public class MessageManagerImpl extends SfingeManager implements IRemoteManager
{
    private final static String FUNCTION_GET_DB_MESSAGE = "GET_DB_MESSAGE";

    public MessageManagerImpl() throws RemoteException
    {
        super("MessageManager");    
    }

    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
    {
        String function = entrada.getFunction();
        
        // The comparison is exact and case-sensitive, so "get_db_message" goes to the error
        // branch.
        if (function.equals(FUNCTION_GET_DB_MESSAGE))
        {
            RetornoOKSystem retorno = new RetornoOKSystem(entrada.getUser());
            retorno.setMensagem(this.getMessage(entrada.getParameterLong("msg_code"), entrada.getSessionID()));
            return retorno;
        } else {
            throw new SfingeApplicationException(28);
        }
    }
    
    /**
     * Returns the stored message as is, without parameter substitution.
     */
    public MensagemErro getMessage(long id, String sessionID) throws SfingeHibernateException, SfingeApplicationException , RemoteException
    {
        return getInstanceBO(sessionID).getMessage(id);
    }

    /*
     * Instancia criada sob demanda e reutilizada
     */
    private MessageBO getInstanceBO(String sessionID)
    {
    	if (instanceBO==null)
        {
    		instanceBO = new MessageBO(sessionID);
        }
        return instanceBO;
    }
    
    private MessageBO instanceBO;
}
