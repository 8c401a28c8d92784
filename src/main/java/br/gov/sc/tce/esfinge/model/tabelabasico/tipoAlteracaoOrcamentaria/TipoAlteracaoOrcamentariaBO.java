/*
 * Serves TipoAlteracaoOrcamentaria records to the remote manager by forwarding calls to a DAO that
 * it creates on first use and keeps for the life of the instance. The listing path wraps Hibernate
 * failures as application error 1303 and closes the Hibernate session in a finally block, so each
 * listing ends its session whether it succeeds or fails. The code lookup and the uniqueness check
 * leave the session open.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAlteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class TipoAlteracaoOrcamentariaBO
	extends TabelaBasicaCompetenciaBO {
	
	private TipoAlteracaoOrcamentariaDAO tipoAlteracaoOrcamentariaDAO=null;
	
	public TipoAlteracaoOrcamentariaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}
	

	public List listTipoAlteracaoOrcamentaria(String competenciaInicial, String competenciaFinal)
	throws SfingeHibernateException, SfingeApplicationException {
		try {
			return this.getInstanceDAO().
			
			listTipoAlteracaoOrcamentaria(competenciaInicial, competenciaFinal);
		} 
		catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
		finally{
			super.closeHibernateSession();
		}
	}
	
	public TipoAlteracaoOrcamentariaDAO getInstanceDAO() throws SfingeHibernateException  {
		// Built only on the first call and reused after that, so every DAO call from this instance
		// runs under the session ID read at that moment.
		if (tipoAlteracaoOrcamentariaDAO==null) {
			tipoAlteracaoOrcamentariaDAO=new TipoAlteracaoOrcamentariaDAO(super.getSessionID());
		}
		return tipoAlteracaoOrcamentariaDAO;
	}
	
	public TipoAlteracaoOrcamentaria getChaveUnica(long codigoTipoAlteracaoOrcamentaria)
	throws SfingeApplicationException, SfingeHibernateException {
		return this.getInstanceDAO().getChaveUnica(codigoTipoAlteracaoOrcamentaria);
	}
	
	public void verificarChaveUnica(Object obj)
	throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		TipoAlteracaoOrcamentaria tipoalteracaoorcamentaria=(TipoAlteracaoOrcamentaria)obj;
		
		// Throws 25300 when a row already holds the same code; a null result means the code is
		// free. obj must be a TipoAlteracaoOrcamentaria or the cast fails.
		if (this.getChaveUnica(tipoalteracaoorcamentaria.getCodigoTipoAlteracaoOrcamentaria())!=null)
			throw new SfingeUniqueKeyException(25300L);
	}
	
}
