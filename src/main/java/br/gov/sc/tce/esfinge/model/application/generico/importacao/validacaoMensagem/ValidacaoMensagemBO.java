package br.gov.sc.tce.esfinge.model.application.generico.importacao.validacaoMensagem;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.ValidacaoMensagem;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Business facade over ValidacaoMensagemDAO; isCommited decides whether each call ends the
 * transaction or session of this BO's session ID.
 */
public class ValidacaoMensagemBO extends SfingeBusinessBO{

	ValidacaoMensagemDAO instanceDAO = null;

	/**
	 * Construtor.
	 * 
	 * @param sessionID código identificador da sessão.
	 */
	public ValidacaoMensagemBO(String sessionID) {
		super(sessionID);
	}

	/**
	 * @throws SfingeApplicationException
	 */
	public ValidacaoMensagemDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Lazily built DAO, reused for the lifetime of this BO.
		if (instanceDAO == null) {
			instanceDAO = new ValidacaoMensagemDAO(super.getSessionID());
		}
		return this.instanceDAO;
	}

	/**
	 * Utilizado para coletar a ValidacaoMensagem com o identificador informado e encerar a sessão se isCommited = true.
	 * 
	 * @param identificador identificador da ValidacaoMensagem a ser coletada.
	 * @param isCommited informa se é necessário encerrar a sessão.
	 * @return ValidacaoMensagem coletada.
	 * @throws SfingeApplicationException
	 */
	public ValidacaoMensagem getValidacaoMensagem(long identificador, boolean isCommited) throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getValidacaoMensagem(identificador);
		} catch (HibernateException e) {
			// A HibernateException is wrapped as application error 1303 with the cause kept.
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited == true) {
				super.closeHibernateSession();
			}
		}
	}
	
	/**
	 * Utilizado para coletar todas os ValidacaoMensagem cadastrados bem como encerar a sessão se isCommited = true.
	 * 
	 * @param isCommited informa se é necessário encerrar a sessão.
	 * @return lista de ValidacaoMensagem
	 * @throws SfingeApplicationException
	 */
	public List getLstValidacaoMensagem(boolean isCommited) throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getLstValidacaoMensagem();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited == true) {
				super.closeHibernateSession();
			}
		}
	}
	
	
	/**
	 * Utilizado para incluir uma ValidacaoMensagem e encerar a sessão se isCommited = true.
	 * 
	 * @param validacao ValidacaoMensagem a ser incluida
	 * @param isCommited informa se é necessário encerrar a transação e a sessão.
	 * @throws SfingeHibernateException 
	 * @throws SfingeApplicationException
	 */
	public void incluiValidacaoMensagem(ValidacaoMensagem validacao, boolean isCommited) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {

		try {
			getInstanceDAO().incluiValidacaoMensagem(validacao);

			// Commits only when isCommited is true; otherwise the save stays pending in the open
			// session until the caller commits.
			if (isCommited == true) {
				super.commit();
			}
		} catch (HibernateException e) {
			// The rollback undoes the pending save whether or not isCommited is true. Error 1304
			// is raised without the original exception, so its cause is not carried up.
			super.rollback();
			throw new SfingeApplicationException(1304L);
		} finally {
			// Closing the session in finally also happens after a failed commit, once the rollback
			// has run.
			if (isCommited == true) {
				super.closeHibernateSession();
			}
		}
	}
	

}
