/*
 * Business object for TipoAtoPessoal records. It builds its DAO lazily and hands unique-key
 * lookups to that DAO. verificarChaveUnica rejects a record whose code already exists by throwing
 * SfingeUniqueKeyException.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAtoPessoal;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtoPessoal;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class TipoAtoPessoalBO extends TabelaBasicaCompetenciaBO {

	private TipoAtoPessoalDAO tipoAtoPessoalDAO = null;

	public TipoAtoPessoalBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * The DAO is created on the first call from the session ID held by the superclass. Later calls
	 * on the same BO reuse it.
	 */
	public TipoAtoPessoalDAO getInstanceDAO() throws SfingeHibernateException {
		if (this.tipoAtoPessoalDAO == null) {
			this.tipoAtoPessoalDAO = new TipoAtoPessoalDAO(super.getSessionID());
		}
		return this.tipoAtoPessoalDAO;
	}

	public TipoAtoPessoal getChaveUnica(int codigoTipoAtoPessoal) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(codigoTipoAtoPessoal);
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		// An argument that is not a TipoAtoPessoal fails here with ClassCastException. Only the
		// code is checked, so a record that matches on other fields still passes.
		TipoAtoPessoal tipoatopessoal = (TipoAtoPessoal) obj;
		// A null lookup result means the code is free. Any existing row, even the same record,
		// causes rejection.
		if (this.getChaveUnica(tipoatopessoal.getCodigoTipoAtoPessoal()) != null) {
			throw new SfingeUniqueKeyException(25400L);
		}
	}

}
