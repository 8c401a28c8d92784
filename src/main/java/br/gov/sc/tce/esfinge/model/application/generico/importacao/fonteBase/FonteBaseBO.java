package br.gov.sc.tce.esfinge.model.application.generico.importacao.fonteBase;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.FonteBase;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Business object for FonteBase reads; each instance keeps one DAO, created on first use and tied
 * to this instance's session ID.
 */
public class FonteBaseBO extends SfingeBusinessBO {

	/**
	 * Propriedades da classe
	 */
	private FonteBaseDAO fonteBaseDAO = null;

	/**
	 * Construtor da classe de negócio para o elemento fonteBase.
	 * 
	 * @param sessionID
	 *            Identificador da sessão
	 */
	public FonteBaseBO(String sessionID) {
		super(sessionID);
	}

	/**
	 * Método utilizado para retornar a instância do objeto DAO relativo ao elemento fonteBase.
	 * 
	 * @return Retorna a instância do objeto DAO relativo ao elemento fonteBase.
	 * @throws SfingeApplicationException
	 *             Exceção Genérica da Aplicação.
	 * @throws SfingeHibernateException
	 *             Exceção do Hibernate.
	 */
	public FonteBaseDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Lazy creation: the DAO is built once per BO and reused, so every call on this BO shares
		// the same session ID.
		if (this.fonteBaseDAO == null) {
			this.fonteBaseDAO = new FonteBaseDAO(super.getSessionID());
		}
		return this.fonteBaseDAO;
	}

	/**
	 * Método que retorna um lista de fonteBase
	 * 
	 * @param isCommited
	 *            Identifica se a consulta deve ser comitada ou não
	 * @return Retorna lista de fonteBase
	 * @throws SfingeApplicationException
	 *             Exceção Genérica da Aplicação.
	 * @throws SfingeHibernateException
	 *             Exceção de integridade no Hibernate
	 */
	public List getListFonteBase(boolean isCommited) throws SfingeApplicationException, SfingeHibernateException {

		// Hibernate failures are rethrown as application error 1303 with the cause kept; other
		// exceptions pass through unchanged.
		try {

			return this.getInstanceDAO().getListFonteBase();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			// The session is closed only when the caller asks for it, on success and on failure
			// alike; with false the caller keeps the session open for further work and must close
			// it.
			if (isCommited) {
				super.closeHibernateSession();
			}
		}

	}

	/**
	 * Método que retorna um unico fonteBase
	 * 
	 * @param isCommited
	 *            Identifica se a consulta deve ser comitada ou não
	 * @param identificador
	 *            Id do item
	 * @return Retorna o objeto fonteBase
	 * @throws SfingeApplicationException
	 *             Exceção Genérica da Aplicação.
	 * @throws SfingeHibernateException
	 *             Exceção de integridade no Hibernate
	 */
	public FonteBase getFonteBase(long identificador, boolean isCommited) throws SfingeApplicationException, SfingeHibernateException {
		try {

			// Returns null when no FonteBase has this id, since the DAO uses uniqueResult.
			return this.getInstanceDAO().getFonteBase(identificador);

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited) {
				super.closeHibernateSession();
			}
		}

	}

}
