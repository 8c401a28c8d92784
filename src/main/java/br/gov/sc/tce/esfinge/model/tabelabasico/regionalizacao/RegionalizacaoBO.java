/*
 * Business object for Regionalizacao records: it builds its RegionalizacaoDAO on first use from
 * the inherited session ID and checks uniqueness by asking the DAO for a row with the same code,
 * which alone forms the key.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.regionalizacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Regionalizacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class RegionalizacaoBO extends TabelaBasicaCompetenciaBO {

	private RegionalizacaoDAO regionalizacaoDAO = null;
	
	/**
	 * Construtor padrão.
	 * @param sessionID - String contendo o identificador da sessão.
	 * @param identificadorUnidadeGestora - Identificador da unidade gestora.
	 */
	public RegionalizacaoBO (String sessionID, int identificadorUnidadeGestora){
		super(sessionID, 2, identificadorUnidadeGestora);		
	}

	/**
	 * Public, so outside callers share the single DAO this object creates lazily.
	 */
	public RegionalizacaoDAO getInstanceDAO() throws SfingeApplicationException,SfingeHibernateException{
		if(regionalizacaoDAO == null)
			regionalizacaoDAO = new RegionalizacaoDAO(super.getSessionID());
			
		return regionalizacaoDAO;		
	}
		
	
	/**
	 * Returns the matching row or null; Hibernate errors arrive wrapped as
	 * SfingeApplicationException 1303.
	 */
	public Regionalizacao getChaveUnica(long codigoRegionalizacao) throws SfingeApplicationException,SfingeHibernateException{		
		return this.getInstanceDAO().getChaveUnica(codigoRegionalizacao);
	}
	
	/**
	 * A match on the code raises SfingeUniqueKeyException 24600; obj must be a Regionalizacao or
	 * the cast fails.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException,SfingeHibernateException, SfingeUniqueKeyException {
		Regionalizacao regionalizacao = (Regionalizacao)obj;		
		if(this.getChaveUnica(regionalizacao.getCodigoRegionalizacao()) != null)
			throw new SfingeUniqueKeyException(24600);			
	}
}
