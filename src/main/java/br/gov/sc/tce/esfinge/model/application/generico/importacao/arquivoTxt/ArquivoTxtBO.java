/*
 * Service layer over ArquivoTxtDAO that reads ArquivoTxt records and turns Hibernate failures into
 * SfingeApplicationException with message code 1303. Each read takes isCommited; when it is true
 * the Hibernate session is closed afterwards, and when it is false the session stays open, so a
 * caller can make several calls on one session.
 */
package br.gov.sc.tce.esfinge.model.application.generico.importacao.arquivoTxt;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.ArquivoTxt;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class ArquivoTxtBO extends SfingeBusinessBO {

	private ArquivoTxtDAO arquivoTxtDAO = null;

	public ArquivoTxtBO(String sessionID){
		super(sessionID);
	}
	
	/**
	 * Created lazily on first use and then reused for this BO's lifetime, using the session ID
	 * given at construction.
	 */
	public ArquivoTxtDAO getInstanceDAO() 
		throws SfingeApplicationException, SfingeHibernateException{
		
		if (arquivoTxtDAO == null) {			
			arquivoTxtDAO = new ArquivoTxtDAO(super.getSessionID());
		}
		return arquivoTxtDAO;
	}
	
	public List getListArquivoTxt(boolean isCommited)
		throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getListArquivoTxt();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			// Because this runs in finally, a true flag closes the session even when the query
			// threw.
			if(isCommited)
				closeHibernateSession();
		}
	}
	
	public ArquivoTxt getArquivoTxt(long identificador, boolean isCommited)
		throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getArquivoTxt(identificador);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if(isCommited)
				closeHibernateSession();
		}
	}

	public ArquivoTxt getArquivoTexto(String nomeArquivo, boolean isCommited) 
		throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getArquivoTxt(nomeArquivo);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if(isCommited)
				closeHibernateSession();
		}
	}	
}
