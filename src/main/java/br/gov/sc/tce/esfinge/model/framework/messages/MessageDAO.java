/*
 * Loads a MensagemErro row by primary key through the session's Hibernate connection. When the row
 * is missing, it builds an in-memory placeholder message instead. Other Hibernate errors are
 * wrapped as application error 33.
 */
package br.gov.sc.tce.esfinge.model.framework.messages;

import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.ObjectNotFoundException;
import net.sf.hibernate.Session;

public class MessageDAO extends SfingeBusinessDAO
{
    public MessageDAO(String sfingeSessionID) throws SfingeHibernateException
    {
        super(sfingeSessionID);
    }

    /**
     * Retorna a mensagem de erro pesquisando pelo identificador.
     * Se a mensagem não for cadastrada é retornada uma mensagem genérica com identificador 0.
     * 
     * @param id
     * @return MensagemErro
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public MensagemErro getMessageByID(long id) throws SfingeApplicationException, SfingeHibernateException
    {   
        MensagemErro msg = null;
        try {
            final Session hibernateSession = super.getHibernateSession();
            msg = (MensagemErro)hibernateSession.load(br.gov.sc.tce.esfinge.common.model.beans.MensagemErro.class, new Long(id));
        } catch (ObjectNotFoundException e) {
            msg = new MensagemErro();
    	    msg.setCategoria(1);
    	    msg.setSeveridade(1);
    	    // For id 57 the text becomes "Mensagem de Erro (57) não cadastrado". Category and
    	    // severity are fixed at 1.
    	    msg.setMensagem(new StringBuffer("Mensagem de Erro (").append(id).append(") não cadastrado").toString());
    	    msg.setIdentificador(0);
        } catch (HibernateException e)
        {
            throw new SfingeApplicationException(33, e);
        }
        return msg;
    }
}
