package br.gov.sc.tce.esfinge.model.framework.sp;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.sp.AbstractStoredProcedureConfig;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

/**
 * <p><h3>Objetivo:</h3>
 * 	Classe de regra de negócio para execuções de stored procedures.
 */
public class StoredProcedureBO extends SfingeBusinessBO {
	
	private StoredProcedureDAO spDAO = null;

	/**
	 * Construtor.
	 * 
	 * @param sessionID - identificador da sessão.
	 * @param identificadorUnidadeGestora
	 */
	public StoredProcedureBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	
	/**
	 * Executar uma stored procedure.
	 * 
	 * @param spConfig - configuração da stored procedure.
	 * @return boolean
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public boolean executarComValidacao(AbstractStoredProcedureConfig spConfig) throws SfingeHibernateException, SfingeBusinessException {
		// The call runs fully before the output code is checked, so a business error is raised
		// only after the procedure's side effects have happened.
		boolean retorno = getStoredProcedureDAO().executar(spConfig);
		validarSaida(spConfig);
		return retorno;
	}
	
	private void validarSaida(AbstractStoredProcedureConfig spConfig) throws SfingeBusinessException {
		// Any nonzero output code is treated as an error and passed on as the exception code; zero
		// means success.
		if (spConfig.getSaida() != 0L)
			throw new SfingeBusinessException(spConfig.getSaida());
	}
	
	/**
	 * Created on first use and reused afterwards, so every call from this object shares one
	 * session.
	 */
	private StoredProcedureDAO getStoredProcedureDAO() throws SfingeHibernateException {
		if (spDAO == null)  {
			spDAO = new StoredProcedureDAO(super.getSessionID());
		}	
		return spDAO;			
	}
	
}
