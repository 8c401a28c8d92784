/*
 * Business object for Regiao records: it lazily builds one RegiaoDAO from the inherited session ID
 * and uses its lookup by region code plus regionalization id to reject duplicates.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.regiao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Regiao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class RegiaoBO extends TabelaBasicaCompetenciaBO {

	RegiaoDAO regiaoDAO = null;
	
	public RegiaoBO(String sessionID,int identificadorUnidadeGestora){
		super(sessionID,2,identificadorUnidadeGestora);
	}

	
	/**
	 * Built on first call and reused, so every lookup from this object goes through one DAO.
	 */
	private RegiaoDAO getInstanceDAO() throws SfingeApplicationException,SfingeHibernateException{
		if(regiaoDAO == null)
			regiaoDAO = new RegiaoDAO(super.getSessionID());
			
		return regiaoDAO;		
	}


	public Regiao getChaveUnica(long codigoRegiao, long identificadorRegionalizacao) throws SfingeApplicationException,SfingeHibernateException{		
		return this.getInstanceDAO().getChaveUnica(codigoRegiao, identificadorRegionalizacao);
	}
	
	/**
	 * Throws SfingeUniqueKeyException 24400 if a row with the same code and regionalization id
	 * exists; the regionalization must be non-null.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException,SfingeHibernateException, SfingeUniqueKeyException {
		Regiao regiao = (Regiao)obj;		
		if(this.getChaveUnica(regiao.getCodigoRegiao(), regiao.getRegionalizacao().getId()) != null)
			throw new SfingeUniqueKeyException(24400);			
	}
}
