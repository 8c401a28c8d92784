/*
 * Business logic for the additional-credit resource table, built on the competence-aware base
 * table logic. Listing goes through the inherited getAvailableValores for this entity class. The
 * uniqueness check looks up the resource code through a DAO that is created on first use and
 * reused afterwards.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.recursoCreditoAdicional;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.RecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class RecursoCreditoAdicionalBO extends TabelaBasicaCompetenciaBO {

	private RecursoCreditoAdicionalDAO recursoCreditoAdicionalDAO;
	
	public RecursoCreditoAdicionalBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID,2,identificadorUnidadeGestora);
	}
	
	/**
	 * Builds the DAO with this object's session ID on the first call only, so later lookups share
	 * it.
	 */
	public RecursoCreditoAdicionalDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException{
		if (this.recursoCreditoAdicionalDAO == null)
			this.recursoCreditoAdicionalDAO = new RecursoCreditoAdicionalDAO(super.getSessionID());
    	
		return this.recursoCreditoAdicionalDAO;
	}
	
	public List getListRecursoCreditoAdicional() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

        // Unlike the list methods of PoderOrgaoBO, this method does not close the Hibernate
        // session after reading.
        return super.getAvailableValores(RecursoCreditoAdicional.class);
	}
	
	
	public RecursoCreditoAdicional getChaveUnica(int codigoRecursoCreditoAdicional)
		throws SfingeApplicationException, SfingeHibernateException {
		return this.getInstanceDAO().getChaveUnica(codigoRecursoCreditoAdicional);
	}


	/**
	 * Throws 24200 when any stored resource already has the same codigoRecursoCreditoAdicional,
	 * and returns normally when there is no match. An argument of any other type fails the cast
	 * with ClassCastException.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		
		RecursoCreditoAdicional recursoCreditoAdicional = (RecursoCreditoAdicional) obj;
		if (this.getChaveUnica(recursoCreditoAdicional.getCodigoRecursoCreditoAdicional()) != null) 
			// Algum outro recurso já possui o mesmo codigoRecursoCreditoAdicional
			throw new SfingeUniqueKeyException(24200L);
	}
	
}
