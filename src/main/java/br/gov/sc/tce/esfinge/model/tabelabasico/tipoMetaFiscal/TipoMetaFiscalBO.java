/*
 * Business layer for fiscal-goal types: it lists every type and checks whether a type code is
 * already taken. Both go through one lazily created DAO bound to this BO's session ID. Only the
 * list method closes the Hibernate session after its query.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMetaFiscal;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMetaFiscal;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoMetaFiscalBO  extends TabelaBasicaCompetenciaBO {
	
	private TipoMetaFiscalDAO instanceMetaFiscalDAO;
	
	public TipoMetaFiscalBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}
	
	public TipoMetaFiscalDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Built on first use and kept for this BO's lifetime.
		if (this.instanceMetaFiscalDAO == null)
			this.instanceMetaFiscalDAO = new TipoMetaFiscalDAO (super.getSessionID());
		
		return this.instanceMetaFiscalDAO;
	}
	
	public List getTipoMetaFiscal() throws SfingeApplicationException, SfingeHibernateException{
		List list = getInstanceDAO().getTipoMetaFiscal();
		
		// The DAO returns a fully populated list, so the session can be closed before the list is
		// handed back.
		super.closeHibernateSession();
		
		return list;
	}

	public TipoMetaFiscal getChaveUnica(int tipoMetaFiscal) throws SfingeApplicationException,
			SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(tipoMetaFiscal);
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, 
			SfingeHibernateException, SfingeUniqueKeyException {
		
		TipoMetaFiscal tipoMetaFiscal = (TipoMetaFiscal) obj;
		// Throws the unique-key exception when a row with the same code exists; otherwise it
		// returns without effect.
		if (getChaveUnica(tipoMetaFiscal.getTipoMetaFiscal()) != null)
			throw new SfingeUniqueKeyException (26600L);
		
	}
	
}
