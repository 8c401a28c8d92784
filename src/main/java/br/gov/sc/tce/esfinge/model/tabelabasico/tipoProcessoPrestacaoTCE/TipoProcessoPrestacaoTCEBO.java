/*
 * Serves the list of process types valid for a reporting period and checks whether a record's code
 * is already taken. A numeric selector chooses one of three DAO queries. Every query goes through
 * one DAO, created on first use and then reused for the life of this object, bound to the session
 * ID given to the constructor. getLstTipoProcesso closes the Hibernate session once the list is
 * built, while getChaveUnica and verificarChaveUnica leave it open.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoProcessoPrestacaoTCE;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoProcessoPrestacaoTCE;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoProcessoPrestacaoTCEBO extends TabelaBasicaCompetenciaBO 
{
	/**
	 * Stays null until getInstanceDAO first runs; the query methods reach the DAO only through
	 * that getter, never through this field directly.
	 */
	private TipoProcessoPrestacaoTCEDAO tipoProcessoDAO = null;
	
	public TipoProcessoPrestacaoTCEBO(String sessionID, int identificadorUnidadeGestora) 
	{
		super(sessionID, 2, identificadorUnidadeGestora);
	}
	
	public TipoProcessoPrestacaoTCEDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException 
	{
		if( tipoProcessoDAO == null )
			tipoProcessoDAO = new TipoProcessoPrestacaoTCEDAO( super.getSessionID() );
		
		return tipoProcessoDAO;
	}
	
	@SuppressWarnings("unchecked")
	public List getLstTipoProcesso(String strDataInicioCompetencia, String strDataFimCompetencia, int codigoSelect, long codigoTipoProcesso) 
		throws SfingeApplicationException, SfingeHibernateException 
	{

		List lstTipoProcesso = obtemLista(strDataInicioCompetencia, strDataFimCompetencia, codigoSelect, codigoTipoProcesso );
		// Closing here is safe for the result because the DAO has already loaded every element
		// into the list before returning.
		super.closeHibernateSession();
		return lstTipoProcesso;
	}
	
	// codigoSelect: 1 = filter by code, 2 = ordered by code, otherwise all within the period
	public List obtemLista(	String strDataInicioCompetencia, String strDataFimCompetencia, int codigoSelect, long codigoBean )
				throws SfingeApplicationException, SfingeHibernateException 
	{
		List lista = null;
		
		// For example, codigoSelect 1 with codigoTipoProcesso 7 returns only code 7 if it is
		// active in the period. Selector 0, 3 or any other value falls through to the unordered
		// period query, and codigoBean is then ignored.
		switch( codigoSelect )
		{
			case 1:
				lista = getInstanceDAO().getLstTipoProcessoCompetenciaPorCodigo(strDataInicioCompetencia, strDataFimCompetencia, codigoBean );
				break;
	            
			case 2:
				lista = getInstanceDAO().getLstTipoProcessoCompetenciaCodigo(strDataInicioCompetencia, strDataFimCompetencia );
				break;
	
			default:
				lista = getInstanceDAO().getLstTipoProcessoCompetencia(strDataInicioCompetencia, strDataFimCompetencia );
				break;
		}
		
		return lista;
}

public TipoProcessoPrestacaoTCE getChaveUnica(long codigoTipoProcesso ) throws SfingeApplicationException, SfingeHibernateException 
{
		return  getInstanceDAO().getChaveUnica(codigoTipoProcesso);		
}

public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException 
{
	TipoProcessoPrestacaoTCE tipoProcesso = (TipoProcessoPrestacaoTCE) obj;

	// getChaveUnica returns null when no row has this code. Any existing row rejects the object
	// with error 51502, including one deactivated or outside the current period, since that lookup
	// has no date filter.
	if (this.getChaveUnica(tipoProcesso.getCodigoTipoProcesso()) != null) {
		throw new SfingeUniqueKeyException(51502);
	}
}

}
