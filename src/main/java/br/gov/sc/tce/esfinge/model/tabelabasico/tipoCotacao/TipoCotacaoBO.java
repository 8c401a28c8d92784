package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCotacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoCotacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Business Object for TipoCotacao. Provide features to handle {@link TipoCotacao} entities.
 * @see br.gov.sc.tce.esfinge.common.tabelabasico.TipoCotacao
 * @see br.gov.sc.tce.esfinge.model.tabelabasico.tipoCotacao.TipoCotacaoImpl
 */
public class TipoCotacaoBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Created lazily by getInstanceDAO and then reused for the lifetime of this business object.
	 */
	private TipoCotacaoDAO tipoCotacaoDAO = null;

	/**
	 * Construtor.
	 * @param sessionID Id of the current session.
	 * @param identificadorUnidadeGestora id of management unit
	 */

	public TipoCotacaoBO(String sessionID, int identificadorUnidadeGestora) {

		// The constant 2 is passed unchanged to the competence base class together with the
		// session and management unit ids.
		super(sessionID, 2, identificadorUnidadeGestora);

	}

	/**
	 * Returns a list of type quotation, the objects of the type quotation that are active during the period provided in the parameter of entrance.
	 * @param strDataCompetencia
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 *
	 */

	public List getTipoCotacao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {

		// The DAO returns a fully copied list, so it stays usable after the session is closed
		// below.
		List list = getInstanceDAO().getTipoCotacao(strDataCompetencia);
		// The Hibernate session is closed after every list query. Objects in the list are detached
		// from this point on.
		super.closeHibernateSession();
		return list;
	}

	/**
	 * Returns instance of DAO object.
	 * @return tipoCotacaoDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 *
	 */

	public TipoCotacaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {

		// Builds the DAO on first use, bound to this object's session id.
		if (tipoCotacaoDAO == null) {
			tipoCotacaoDAO = new TipoCotacaoDAO(super.getSessionID());
		}
		return tipoCotacaoDAO;
	}

	/**
	 * Returns an object of type quotation by key.
	 * @param codigoTipoCotacao
	 * @return TipoCotacao
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 *
	 */

	public TipoCotacao getChaveUnica(int codigoTipoCotacao) throws SfingeApplicationException, SfingeHibernateException {

		// The session stays open after this lookup. Returns null when no row has the code.
		return getInstanceDAO().getChaveUnica(codigoTipoCotacao);
	}

	/**
	 * Check if the a object of TipoCotacao can be persisted without violation of primary key
	 * This check is an extra validation of primary key. 
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 *
	 */

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException,SfingeHibernateException, SfingeUniqueKeyException {
		// Throws ClassCastException if obj is not a TipoCotacao.
		TipoCotacao tipoCotacao = (TipoCotacao) obj;
		if (this.getChaveUnica(tipoCotacao.getCodigoTipoCotacao()) != null) {
			// Code 28100 identifies this entity's duplicate-key message. It is raised whenever a
			// row with the same code exists.
			throw new SfingeUniqueKeyException(28100L);
		}
	}
}
