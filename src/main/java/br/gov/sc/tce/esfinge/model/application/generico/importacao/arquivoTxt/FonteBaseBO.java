/*
 * Service layer over FonteBaseDAO, built like ArquivoTxtBO: it reads FonteBase records, wraps
 * HibernateException as SfingeApplicationException with code 1303, and closes the Hibernate
 * session afterwards only when isCommited is true.
 */
package br.gov.sc.tce.esfinge.model.application.generico.importacao.arquivoTxt;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.FonteBase;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.fonteBase.FonteBaseDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class FonteBaseBO extends SfingeBusinessBO {

	private FonteBaseDAO fonteBaseDAO = null;

	public FonteBaseBO(String sessionID){
		super(sessionID);
	}
	
	/**
	 * Created lazily on first use and reused afterwards, bound to this BO's session ID.
	 */
	public FonteBaseDAO getInstanceDAO() 
		throws SfingeApplicationException, SfingeHibernateException{
		
		if (fonteBaseDAO == null) {			
			fonteBaseDAO = new FonteBaseDAO(super.getSessionID());
		}
		return fonteBaseDAO;
	}
	
	public List getListFonteBase(boolean isCommited) 
		throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getListFonteBase();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			// Because this runs in finally, a true flag closes the session after a failure as well
			// as after success; a false flag leaves it open for further calls.
			if(isCommited)
				closeHibernateSession();
		}
	}
	
	public FonteBase getFonteBase(long identificador, boolean isCommited) 
		throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getFonteBase(identificador);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			if(isCommited)
				closeHibernateSession();
		}
	}
}
