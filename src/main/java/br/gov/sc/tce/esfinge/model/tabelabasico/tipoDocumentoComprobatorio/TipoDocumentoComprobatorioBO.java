/*
 * Business layer for TipoDocumentoComprobatorio records. It chooses among three competence-period
 * list queries, fetches one record by code and enforces that the code is unique. All queries go
 * through one TipoDocumentoComprobatorioDAO created lazily per BO.
 * getLstTipoDocumentoComprobatorio closes the Hibernate session after the list is built, while
 * obtemLista leaves the session open.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDocumentoComprobatorio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDocumentoComprobatorio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoDocumentoComprobatorioBO extends TabelaBasicaCompetenciaBO
{
	private TipoDocumentoComprobatorioDAO tipoDocumentoComprobatorioDAO = null;

	public TipoDocumentoComprobatorioBO(String sessionID, int identificadorUnidadeGestora)
	{
		super(sessionID, 2, identificadorUnidadeGestora);
	}
	
	public TipoDocumentoComprobatorioDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		// Built on first call and reused, so every query from this BO shares the DAO and its
		// session ID.
		if(tipoDocumentoComprobatorioDAO == null)
			tipoDocumentoComprobatorioDAO = new TipoDocumentoComprobatorioDAO(super.getSessionID());
		
		return tipoDocumentoComprobatorioDAO;
	}

	public List getLstTipoDocumentoComprobatorio(String strDataInicioCompetencia, String strDataFimCompetencia, int codigoSelect, long codigoTipoDocumentoComprobatorio)
			throws SfingeApplicationException, SfingeHibernateException
	{
		List lstTipoDocumentoComprobatorio = obtemLista(strDataInicioCompetencia, strDataFimCompetencia, codigoSelect, codigoTipoDocumentoComprobatorio);

		// The session is closed only after obtemLista has copied all results into a list, since
		// the DAO reads them through a session iterator.
		super.closeHibernateSession();
		
		return lstTipoDocumentoComprobatorio;
	}

	public List obtemLista(String strDataInicioCompetencia, String strDataFimCompetencia, int codigoSelect, long codigoBean)
			throws SfingeApplicationException, SfingeHibernateException
	{
		List lista = null;
		
		// codigoSelect 1 filters by the given code. 2 lists every record valid in the period,
		// ordered by code. Any other value, such as 0, returns the same records without ordering.
		// codigoBean is used only in case 1.
		switch(codigoSelect)
		{
		    case 1:
		    {
				lista = getInstanceDAO().getLstTipoDocumentoComprobatorioCompetenciaPorCodigo(strDataInicioCompetencia, strDataFimCompetencia, codigoBean);
		        break;
		    }
			
		    case 2:
		    {
				lista = getInstanceDAO().getLstTipoDocumentoComprobatorioCompetenciaCodigo(strDataInicioCompetencia, strDataFimCompetencia);
		        break;
		    }
		    
		    default:
		    {
		    	lista = getInstanceDAO().getLstTipoDocumentoComprobatorioCompetencia(strDataInicioCompetencia, strDataFimCompetencia);
				break;
		    }
		}

		return lista;
	}

	public TipoDocumentoComprobatorio getChaveUnica(long codigoTipoDocumentoComprobatorio) throws SfingeApplicationException, SfingeHibernateException
	{
		return getInstanceDAO().getChaveUnica(codigoTipoDocumentoComprobatorio);
	}
	
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException
	{
		TipoDocumentoComprobatorio tipoDocumentoComprobatorio = (TipoDocumentoComprobatorio) obj;
		// Looks up by getCodigoTipoDocumento. A non-null match means the code is taken and raises
		// error 51500.
		if(getChaveUnica(tipoDocumentoComprobatorio.getCodigoTipoDocumento()) != null)
			throw new SfingeUniqueKeyException(51500);
	}
}
