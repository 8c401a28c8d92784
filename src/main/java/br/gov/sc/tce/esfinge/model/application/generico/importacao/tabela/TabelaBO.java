package br.gov.sc.tce.esfinge.model.application.generico.importacao.tabela;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Sistema;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * @see br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO
 * 
 */
public class TabelaBO extends SfingeBusinessBO {

	/**
	 * Instancia do objeto TabelaDAO
	 */
	private TabelaDAO tabelaDAO = null;

	/**
	 * @param sessionID
	 * 
	 */
	public TabelaBO(String sessionID) {
		super(sessionID);
	}

	/**
	 * Permite a instanciacao do objeto TabelaDAO
	 * 
	 * @return TabelaDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public TabelaDAO getInstanceDAO() throws SfingeApplicationException,
			SfingeHibernateException {
		// The DAO is created once per business object and reused, so every call on this instance
		// shares the session ID given at construction.
		if (this.tabelaDAO == null) {
			this.tabelaDAO = new TabelaDAO(super.getSessionID());
		}

		return this.tabelaDAO;
	}

	/**
	 * Carrega uma lista de Tabelas.
	 * 
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListTabela(boolean isCommited)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			return this.getInstanceDAO().getListTabela();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			// The session is closed only when the caller passes true; with false it stays open for
			// further calls in the same session.
			if (isCommited) {
				closeHibernateSession();
			}
		}
	}

	/**
	 * Carrega uma lista de Tabelas.
	 * 
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListTabela(long idSistema, boolean isCommited)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			return this.getInstanceDAO().getListTabela(idSistema);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited) {
				closeHibernateSession();
			}
		}
	}

	/**
	 * Carrega uma lista de Tabelas.
	 * 
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListTabela(Sistema sistema, boolean isCommited)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			// Passes the Sistema object itself to the DAO, which compares it by entity, unlike the
			// overload above that filters on the id.
			return this.getInstanceDAO().getListTabela(sistema);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited) {
				closeHibernateSession();
			}
		}
	}

	/**
	 * Permite a obtenção de uma tabela.
	 * 
	 * @param identificador
	 * @return Tabela
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public Tabela getTabela(long identificador, boolean isCommited)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			return this.getInstanceDAO().getTabela(identificador);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited) {
				closeHibernateSession();
			}
		}
	}

}
