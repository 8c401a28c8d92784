/*
 * Business object for Componente records. It lazily creates one ComponenteDAO bound to the
 * inherited session ID and looks a component up by its code through it. It uses that same lookup
 * to reject a component whose code is already stored.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.componente;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Componente;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class ComponenteBO extends TabelaBasicaCompetenciaBO {

	private ComponenteDAO componenteDAO = null;

	public ComponenteBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * The DAO is created on the first call and reused afterwards, so every lookup from this object
	 * goes through the same DAO and session ID.
	 */
	public ComponenteDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {

		if (this.componenteDAO == null)
			this.componenteDAO = new ComponenteDAO(super.getSessionID());

		return this.componenteDAO;
	}

	public Componente getChaveUnica(int codigoComponente) throws SfingeApplicationException, SfingeHibernateException {
		return this.getInstanceDAO().getChaveUnica(codigoComponente);
	}

	/**
	 * obj must be a Componente or the cast fails. Any stored component with the same code,
	 * whatever its other fields, makes this throw the unique key exception.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		Componente componente = (Componente) obj;
		if (this.getChaveUnica(componente.getCodigoComponente()) != null) {
			throw new SfingeUniqueKeyException(21300L);
		}
	}
}
