package br.gov.sc.tce.esfinge.model.tabelabasico.tipoConvenio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoConvenio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Business Object for TipoConvenio. Provide features to handle {@link TipoConvenio}
 * entities.
 * @see br.gov.sc.tce.esfinge.common.tabelabasico.TipoConvenio
 * @see br.gov.sc.tce.esfinge.model.tabelabasico.tipoConvenio.TipoConvenioDAO
 * @see br.gov.sc.tce.esfinge.model.tabelabasico.tipoConvenio.TipoConvenioImpl
 */
public class TipoConvenioBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Created lazily by getInstanceDAO and then reused for the lifetime of this business object,
	 * so every call shares one DAO.
	 */
	private TipoConvenioDAO instanceTipoConvenioDAO;

	/**
	 * Construtor.
	 * @param sessionID Id of the current session.
	 * @param identificadorUnidadeGestora id of management unit
	 */
	public TipoConvenioBO(String sessionID, int identificadorUnidadeGestora) {
		// The constant 2 is passed unchanged to the competence base class together with the
		// session and management unit ids.
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * Returns instance of DAO object.
	 * @return DAO of TipoConvenio
	 * @throws SfingeApplicationException.
	 * @throws SfingeHibernateException.
	 */
	public TipoConvenioDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Builds the DAO only on first use. Later calls return the same instance bound to this
		// object's session id.
		if (this.instanceTipoConvenioDAO == null) {
			instanceTipoConvenioDAO = new TipoConvenioDAO(super.getSessionID());
		}
		return instanceTipoConvenioDAO;
	}

	/**
	 * Returns a list of tipoConvenio object that are active during the period informed in the parameter
	 * entrance.
	 * @param strDataCompetencia
	 * @return List of TipoConvenio
	 * @throws SfingeApplicationException.
	 * @throws SfingeHibernateException.
	 *
	 */

	public List getListTipoConvenio(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		// The list is fully materialized by the DAO before the session is closed, so callers can
		// iterate it after the close.
		List list = getInstanceDAO().getListTipoConvenio(strDataCompetencia);
		// Closing here ends the Hibernate session after a list query. Callers must not expect lazy
		// associations on the returned objects to load afterwards.
		super.closeHibernateSession();
		return list;
	}

	/**
	 * Returns TipoConvenio object by key.
	 * @param codigoTipoConvenio Key of type convenio.
	 * @return TipoConvenio
	 * @throws SfingeApplicationException.
	 * @throws SfingeHibernateException.
	 *
	 */

	public TipoConvenio getChaveUnica(int codigoTipoConvenio) throws SfingeApplicationException, SfingeHibernateException {
		// The session is left open here, unlike in getListTipoConvenio. Returns null when no row
		// has this code.
		return getInstanceDAO().getChaveUnica(codigoTipoConvenio);
	}

	/**
	 * Check if the a object of TipoConvenio can be persisted without violation of primary key
	 * This check is an extra validation of primary key.
	 * @param obj
	 * @throws SfingeApplicationException.
	 * @throws SfingeHibernateException.
	 * @throws SfingeUniqueKeyException.
	 *
	 */

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		// Throws ClassCastException if obj is not a TipoConvenio.
		TipoConvenio tipoconvenio = (TipoConvenio) obj;
		// Any existing row with the same code counts as a clash. Code 28000 identifies this
		// entity's duplicate-key message.
		if (getChaveUnica(tipoconvenio.getCodigoTipoConvenio()) != null) {
			throw new SfingeUniqueKeyException(28000L);
		}
	}
}
