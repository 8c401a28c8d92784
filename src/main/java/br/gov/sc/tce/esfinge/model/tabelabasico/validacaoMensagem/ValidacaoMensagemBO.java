/*
 * Business operations for validation messages. Each method delegates to a lazily created
 * ValidacaoMensagemDAO and maps HibernateException to SfingeApplicationException. The isCommited
 * flag decides whether the call ends the unit of work: when true, the Hibernate session is closed
 * in finally, and the insert is committed first. When false, the caller must commit and close the
 * session itself.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ValidacaoMensagem;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class ValidacaoMensagemBO extends TabelaBasicaCompetenciaBO {

  ValidacaoMensagemDAO instanceDAO = null;

  public ValidacaoMensagemBO(String sessionID, int identificadorUnidadeGestora) {
    super(sessionID, 2, identificadorUnidadeGestora);
  }

  public ValidacaoMensagemDAO getInstanceDAO() throws SfingeApplicationException,
	    SfingeHibernateException {
	    if (instanceDAO == null) {
	      instanceDAO = new ValidacaoMensagemDAO(super.getSessionID());
	    }
	    return instanceDAO;
  }

  public ValidacaoMensagem getValidacaoMensagem(long identificador, boolean isCommited) throws SfingeApplicationException, SfingeHibernateException {
    try {
      // The finally block runs after the DAO returns or throws, so with isCommited true the
      // session is closed even when the lookup fails.
      return getInstanceDAO().getValidacaoMensagem(identificador);
    }
    catch (HibernateException e) {
      throw new SfingeApplicationException(1303L, e);
    }
    finally {
    	if (isCommited) {
        closeHibernateSession();
      }
    }
  }

  public List getLstValidacaoMensagem(boolean isCommited) throws SfingeApplicationException, SfingeHibernateException {
    try {
      return getInstanceDAO().getLstValidacaoMensagem();
    }
    catch (HibernateException e) {
      throw new SfingeApplicationException(1303L, e);
    }
    finally {
    	if (isCommited) {
        closeHibernateSession();
      }
    }
  }
  
  public void incluiValidacaoMensagem(ValidacaoMensagem validacao, boolean isCommited) throws SfingeHibernateException, SfingeApplicationException {
    try {
   		getInstanceDAO().incluiValidacaoMensagem(validacao);
      // With isCommited false nothing is committed here, and the save stays pending in the
      // caller's transaction.
      if (isCommited) {
        super.commit();
      }
    }
    catch (HibernateException e) {
      // Any Hibernate failure during the save or the commit rolls the transaction back before
      // reporting 1304, whether or not isCommited is set.
      super.rollback();
      throw new SfingeApplicationException(1304L);
    }
    finally {
      if (isCommited) {
        super.closeHibernateSession();
      }
    }
  }
  
}
