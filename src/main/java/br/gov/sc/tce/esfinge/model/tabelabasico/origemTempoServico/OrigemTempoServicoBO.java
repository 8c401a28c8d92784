/*
 * Serves the origem de tempo de serviço table by creating its DAO on first need and passing each
 * request on to it. The list call closes the Hibernate session once the DAO has returned. The
 * unique-key lookup leaves the session open, and verificarChaveUnica uses that lookup to refuse a
 * record whose code is already stored.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.origemTempoServico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.OrigemTempoServico;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class OrigemTempoServicoBO extends TabelaBasicaCompetenciaBO {

	private OrigemTempoServicoDAO origemTempoServicoDAO;

	public OrigemTempoServicoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * Creates the DAO with this BO's session ID on the first call and returns that same instance
	 * afterwards, so every call on one BO goes through it.
	 */
	public OrigemTempoServicoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.origemTempoServicoDAO == null) {
			this.origemTempoServicoDAO = new OrigemTempoServicoDAO(super.getSessionID());
		}

		return this.origemTempoServicoDAO;
	}

	public List getListOrigemTempoServico(String dataCompetencia) throws SfingeApplicationException,
			SfingeHibernateException {
		List result = getInstanceDAO().getListOrigemTempoServico(dataCompetencia);
		super.closeHibernateSession();
		return result;

	}

	public OrigemTempoServico getChaveUnica(int codigoOrigemTempoServico) throws SfingeApplicationException,
			SfingeHibernateException {
		return this.getInstanceDAO().getChaveUnica(codigoOrigemTempoServico);
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		OrigemTempoServico origemTempoServico = (OrigemTempoServico) obj;
		// A null from the lookup means no row has this code. The lookup ignores activation dates,
		// so any stored row with the code, active or not, raises the unique-key error.
		if (getChaveUnica(origemTempoServico.getCodigoOrigemTempoServico()) != null) {
			throw new SfingeUniqueKeyException(23700l);
		}

	}

}
