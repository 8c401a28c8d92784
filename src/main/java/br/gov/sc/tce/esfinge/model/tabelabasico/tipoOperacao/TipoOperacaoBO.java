/*
 * Checks that a TipoOperacao code is not already stored, looking rows up through a TipoOperacaoDAO
 * created on first use and bound to the session ID. Nothing here closes the Hibernate session,
 * neither after a lookup nor after a uniqueness check.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoOperacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoOperacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class TipoOperacaoBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Null until getInstanceDAO first runs, then reused for every lookup on this BO.
	 */
	private TipoOperacaoDAO tipoOperacaoDAO = null;

	public TipoOperacaoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public TipoOperacaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.tipoOperacaoDAO == null) this.tipoOperacaoDAO = new TipoOperacaoDAO(super.getSessionID());
		return this.tipoOperacaoDAO;
	}

	public TipoOperacao getChaveUnica(long codigoTipoOperacao) throws SfingeApplicationException,
			SfingeHibernateException {
		// The code is a long here. It is passed straight to the DAO, which boxes it as Long for
		// the criterion.
		return this.getInstanceDAO().getChaveUnica(codigoTipoOperacao);
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		TipoOperacao tipoOperacao = (TipoOperacao) obj;
		// The cast throws ClassCastException when obj is not a TipoOperacao. Any stored row with
		// the same code raises SfingeUniqueKeyException 25600.
		if (this.getChaveUnica(tipoOperacao.getCodigoTipoOperacao()) != null) throw new SfingeUniqueKeyException(25600);
	}
}
