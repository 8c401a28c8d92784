/*
 * Business object for the competence type table, built the same way as the commission BO. It keeps
 * a lazily created DAO bound to the base-class session ID, offers a full listing that closes the
 * session afterwards, and provides a lookup by code that is used to reject duplicate codes.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCompetencia;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoCompetencia;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoCompetenciaBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Holds the TipoCompetenciaDAO, which is created on the first getInstanceDAO call and reused
	 * afterwards.
	 */
	private TipoCompetenciaDAO instanceMetaFisicaDAO;

	public TipoCompetenciaBO(String sessionID,
			int identificadorUnidadeGestora) {

		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public TipoCompetenciaDAO getInstanceDAO()
			throws SfingeApplicationException, SfingeHibernateException {

		if (this.instanceMetaFisicaDAO == null)
			this.instanceMetaFisicaDAO = new TipoCompetenciaDAO(
					super.getSessionID());

		return this.instanceMetaFisicaDAO;
	}
	
	public List getTipoCompetencia() throws SfingeApplicationException, SfingeHibernateException {

		List list = getInstanceDAO().getTipoCompetencia();
		
		// The DAO returns the result of Query.list(), which is already read into memory, so
		// closing the session here still leaves the list usable.
		super.closeHibernateSession();

		return list;
	}
	
	public TipoCompetencia getChaveUnica(int codigoTipoCompetencia) throws SfingeApplicationException, SfingeHibernateException{
		return getInstanceDAO().getChaveUnica(codigoTipoCompetencia);
	}
	
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		TipoCompetencia tipocompetencia = (TipoCompetencia)obj;
		
		if (getChaveUnica(tipocompetencia.getCodigoTipoCompetencia()) != null) {
			// A non-null lookup means the code exists and is reported as unique-key error 27500.
			// An argument that is not a TipoCompetencia fails at the cast before any lookup runs.
			throw new SfingeUniqueKeyException(27500L);
		}	
	}
	
}
