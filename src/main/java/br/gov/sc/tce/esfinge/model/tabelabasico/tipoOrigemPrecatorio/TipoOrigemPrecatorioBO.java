/*
 * Lists the TipoOrigemPrecatorio rows in force on a competence date and fetches one row by code,
 * both through a lazily created TipoOrigemPrecatorioDAO. After a successful query, the list call
 * closes the session. The lookup closes it only when isCommit is true, so passing false keeps the
 * session open for further calls.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoOrigemPrecatorio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoOrigemPrecatorio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class TipoOrigemPrecatorioBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Null until getInstanceDAO first runs, then shared by every call on this BO.
	 */
	private TipoOrigemPrecatorioDAO tipoOrigemPrecatorioDAO;

	public TipoOrigemPrecatorioBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public List getTipoOrigemPrecatorio(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		List list = null;

		list = this.getInstanceDAO().getTipoOrigemPrecatorio(strDataCompetencia);
		// Skipped when the DAO throws, so the session is closed here only after a successful
		// query.
		super.closeHibernateSession();

		return list;
	}

	public TipoOrigemPrecatorio getChaveUnica(int codigoTipoOrigemPrecatorio, boolean isCommit) throws SfingeApplicationException,
			SfingeHibernateException {
		// This DAO's lookup lets HibernateException through, so the conversion to error 1303
		// happens here instead.
		try {
			return this.getInstanceDAO().getChaveUnica(codigoTipoOrigemPrecatorio);

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		} finally {
			// In finally, so with isCommit true the session closes whether the lookup returned a
			// row, returned null or threw.
			if (isCommit) super.closeHibernateSession();
		}

	}

	public TipoOrigemPrecatorioDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.tipoOrigemPrecatorioDAO == null) this.tipoOrigemPrecatorioDAO = new TipoOrigemPrecatorioDAO(super.getSessionID());
		return this.tipoOrigemPrecatorioDAO;
	}

}
