/*
 * Business object for Sexo records, serving the list request dispatched by SexoImpl and unique-key
 * checks on the code; both go through one SexoDAO created lazily from the inherited session ID.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.sexo;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Sexo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class SexoBO extends TabelaBasicaCompetenciaBO {
	

	private SexoDAO sexoDAO;
			

	public SexoBO(String sessionID,int identificadorUnidadeGestora){
		super(sessionID,2,identificadorUnidadeGestora);
		
	}
	
	/**
	 * Retorna o Objeto DAO, criando-o no primeiro uso.
	 * @return SexoDAO - DAO.
	 * @throws SfingeApplicationException - Exceção para aplicação. 
	 * @throws SfingeHibernateException - Exceção para Hibernate. 
	 */
	public SexoDAO getInstanceDAO() throws SfingeApplicationException,SfingeHibernateException{
		if (sexoDAO == null)
			sexoDAO = new SexoDAO(super.getSessionID());
			
		return sexoDAO;		
	}
	
	/**
	 * Lists rows active on dataCompetencia: activated on or before it and deactivated on or after
	 * it or never; the DAO drains the query into an ArrayList before the session is closed here.
	 */
	public List getListSexo(String dataCompetencia) throws SfingeApplicationException,SfingeHibernateException{
		List list = this.getInstanceDAO().getListSexo( dataCompetencia);
		super.closeHibernateSession();
		return list;
	}
	
	/**
	 * Unlike getListSexo, leaves the Hibernate session open.
	 */
	public Sexo getChaveUnica(int codigoSexo) throws SfingeApplicationException,SfingeHibernateException{		
		return this.getInstanceDAO().getChaveUnica(codigoSexo);
	}
	
	/**
	 * Raises SfingeUniqueKeyException 24800 when a row with the same code exists.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException,SfingeHibernateException, SfingeUniqueKeyException {
		Sexo sexo = (Sexo)obj;		
		if(this.getChaveUnica( sexo.getCodigoSexo()) != null)
			throw new SfingeUniqueKeyException (24800);			
	}
}
