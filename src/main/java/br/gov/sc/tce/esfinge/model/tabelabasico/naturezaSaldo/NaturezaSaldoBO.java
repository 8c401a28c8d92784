/*
 * Business object for NaturezaSaldo that checks whether a record's code is already taken. The
 * lookup goes to a NaturezaSaldoDAO that is created on first use with this object's session ID.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.naturezaSaldo;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaSaldo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class NaturezaSaldoBO extends TabelaBasicaCompetenciaBO {
	private NaturezaSaldoDAO naturezaSaldoDAO = null;

	public NaturezaSaldoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * Creates the DAO lazily and then reuses it, so every lookup made through this object shares
	 * one DAO.
	 */
	public NaturezaSaldoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (naturezaSaldoDAO == null) naturezaSaldoDAO = new NaturezaSaldoDAO(super.getSessionID());

		return naturezaSaldoDAO;
	}

	public NaturezaSaldo getChaveUnica(int codigoNaturezaSaldo) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(codigoNaturezaSaldo);
	}

	/**
	 * The cast throws ClassCastException for anything but a NaturezaSaldo. If a row with the same
	 * code exists, for example a stored code 3 when obj has code 3, SfingeUniqueKeyException 23300
	 * is raised. Otherwise the method returns normally.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		NaturezaSaldo naturezasaldo = (NaturezaSaldo) obj;

		if (getChaveUnica(naturezasaldo.getCodigoNaturezaSaldo()) != null) throw new SfingeUniqueKeyException(23300L);
	}

}
