/*
 * Fetches error messages by numeric ID through a MessageDAO that is created on first use. One
 * variant also fills placeholders in the message text with caller-supplied parameters before
 * returning it.
 */
package br.gov.sc.tce.esfinge.model.framework.messages;

import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.common.util.StringUtils;

public class MessageBO extends SfingeBusinessBO {

	public MessageBO(String sessionID) {
		super(sessionID);
	}

	public MensagemErro getMessage(long id) throws SfingeApplicationException,
			SfingeHibernateException {
		MensagemErro msgErro = null;
		msgErro = getInstanceMessageDAO().getMessageByID(id);
		return msgErro;
	}

	public MensagemErro getMessage(long id, String[] messageParameters)
			throws SfingeApplicationException, SfingeHibernateException {
		MensagemErro msgErro = null;
		msgErro = getInstanceMessageDAO().getMessageByID(id);
		// The text is overwritten on the returned object itself, so the caller gets the message
		// with parameters already substituted. The DAO returns a placeholder for unknown IDs, so
		// msgErro is not null here.
		msgErro.setMensagem(StringUtils.replaceMessageParameters(msgErro
				.getMensagem(), messageParameters));
		return msgErro;
	}

	private MessageDAO getInstanceMessageDAO() throws SfingeHibernateException {
		if (instanceMessageDAO == null) {
			instanceMessageDAO = new MessageDAO(super.getSessionID());
		}
		return instanceMessageDAO;
	}

	private MessageDAO instanceMessageDAO;
}
