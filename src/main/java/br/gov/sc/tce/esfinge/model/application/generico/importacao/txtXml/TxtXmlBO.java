package br.gov.sc.tce.esfinge.model.application.generico.importacao.txtXml;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.ArquivoTxt;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.TxtXml;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Business facade over TxtXmlDAO; each query method can close the Hibernate session of this BO's
 * session ID when isCommited is true, so callers chaining several reads should pass false until
 * the last call.
 */
public class TxtXmlBO extends SfingeBusinessBO {

	private TxtXmlDAO txtXmlDAO = null;

	public TxtXmlBO(String sessionID) {
		super(sessionID);
	}

	/**
	 * Creates the DAO lazily on first use and reuses it afterwards, so every call from this BO
	 * shares the DAO built with the same session ID.
	 */
	public TxtXmlDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (txtXmlDAO == null) {
			txtXmlDAO = new TxtXmlDAO(super.getSessionID());
		}
		return txtXmlDAO;
	}

	/**
	 * Utilizado para coletar todos os TxtXml cadastrados bem como encerar a sessão se isCommited = true.
	 * 
	 * @return lista de TxtXml.
	 * @throws SfingeApplicationException
	 * @param isCommited
	 * @throws SfingeHibernateException
	 */
	public List getListTxtXml(boolean isCommited) throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getListTxtXml();
		} catch (HibernateException e) {
			// Only HibernateException is wrapped, as application error 1303 with the cause kept;
			// SfingeHibernateException and SfingeApplicationException pass through unchanged.
			throw new SfingeApplicationException(1303L, e);
		} finally {
			// Runs in finally, so with isCommited true the session is closed even when the query
			// fails and after the result has been computed.
			if (isCommited) {
				super.closeHibernateSession();
			}
		}
	}

	/**
	 * Utilizado para coletar o TxtXml de identificador desejado cadastrado, bem como encerar a sessão se isCommited =
	 * true.
	 * 
	 * @return TxtXml.
	 * @throws SfingeApplicationException
	 * @param isCommited
	 * @throws SfingeHibernateException
	 */
	public TxtXml getTxtXml(long identificador, boolean isCommited) throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getTxtXml(identificador);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited) {
				super.closeHibernateSession();
			}
		}
	}

	/**
	 * Utilizado para coletar todos os TxtXml cadastrados para determinado ArquivoTxt, bem como encerar a sessão se. Se
	 * isCommited = true.
	 * 
	 * @return lista de TxtXml.
	 * @throws SfingeApplicationException
	 * @param isCommited
	 * @param arquivoTxt
	 *            Objeto de ArquivoTxt.
	 * @throws SfingeHibernateException
	 */
	public List getListTxtXml(ArquivoTxt arquivoTxt, boolean isCommited) throws SfingeApplicationException, SfingeHibernateException {
		try {
			// The match is on the associated ArquivoTxt object as mapped by Hibernate, not on a
			// raw identifier; use getListTxtXmlPorIdArquivoTxt when only the id is at hand.
			return getInstanceDAO().getListTxtXml(arquivoTxt);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited) {
				super.closeHibernateSession();
			}
		}

	}

	/**
	 * Utilizado para coletar todos os TxtXml cadastrados para determinada Tabela, bem como encerar a sessão se. Se
	 * isCommited = true.
	 * 
	 * @return lista de TxtXml.
	 * @throws SfingeApplicationException
	 * @param isCommited
	 * @param tabela
	 *            Objeto de tabela.
	 * @throws SfingeHibernateException
	 */
	public List getListTxtXml(Tabela tabela, boolean isCommited) throws SfingeApplicationException, SfingeHibernateException {
		try {
			// The match is on the associated Tabela object; getListTxtXmlPorIdTabela does the same
			// by identifier.
			return getInstanceDAO().getListTxtXml(tabela);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited) {
				super.closeHibernateSession();
			}
		}

	}

	/**
	 * Utilizado para coletar todos os TxtXml cadastrados para determinado ArquivoTxt, bem como encerar a sessão se. Se
	 * isCommited = true.
	 * 
	 * @return lista de TxtXml.
	 * @throws SfingeApplicationException
	 * @param isCommited
	 * @param idArquivoTxt
	 *            identificador de ArquivoTxt.
	 * @throws SfingeHibernateException
	 */
	public List getListTxtXmlPorIdArquivoTxt(long idArquivoTxt, boolean isCommited) throws SfingeApplicationException,
			SfingeHibernateException {
		try {
			return getInstanceDAO().getListTxtXmlPorIdArquivoTxt(idArquivoTxt);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited) {
				super.closeHibernateSession();
			}
		}
	}

	/**
	 * Utilizado para coletar todos os TxtXml cadastrados para determinada Tabela, bem como encerar a sessão se. Se
	 * isCommited = true.
	 * 
	 * @return lista de TxtXml.
	 * @throws SfingeApplicationException
	 * @param isCommited
	 * @param idTabela
	 *            identificador de Tabela.
	 * @throws SfingeHibernateException
	 */
	public List getListTxtXmlPorIdTabela(long idTabela, boolean isCommited) throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getListTxtXmlPorIdTabela(idTabela);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if (isCommited) {
				super.closeHibernateSession();
			}
		}
	}

	/**
	 * Método que utiliza o DAO e retorna uma lista de TxtXml ordenada pelo numero de precedencia do objeto Tabela
	 * associado aos elementos da lista
	 * 
	 * @return lista de TxtXml.
	 */
	public List getTxtXmlOrderByNumeroPrecedencia() throws HibernateException, SfingeHibernateException, SfingeApplicationException {
		return getInstanceDAO().getTxtXmlOrderByNumeroPrecedencia();
	}

}
