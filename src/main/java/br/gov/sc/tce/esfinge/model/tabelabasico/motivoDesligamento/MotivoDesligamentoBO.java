/*
 * Business layer for the MotivoDesligamento table: it lists the records in force on a competence
 * date and refuses a record whose code is already stored. Calls go to a DAO that is created lazily
 * from the session id held by the superclass and kept for the BO's lifetime. The listing closes
 * the Hibernate session when it is done, while the key lookups leave the session open.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.motivoDesligamento;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.MotivoDesligamento;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class MotivoDesligamentoBO extends TabelaBasicaCompetenciaBO {

	private MotivoDesligamentoDAO motivoDesligamentoDAO;
	private String sessionId = null;

	/**
	 * Construtor <code>MotivoDesligamentoBO</code>
	 * 
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 */
	public MotivoDesligamentoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
		this.sessionId = sessionID;
	}

	/**
	 * 
	 * @param strDataCompetencia
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListMotivoDesligamento(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		List list = getInstanceDAO().getListMotivoDesligamento(strDataCompetencia);
		// Runs only after the DAO has filled the list, so the caller receives a complete list that
		// no longer depends on the session.
		super.closeHibernateSession();
		return list;
	}

	/**
	 * 
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MotivoDesligamentoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (motivoDesligamentoDAO == null) {
			motivoDesligamentoDAO = new MotivoDesligamentoDAO(super.getSessionID());
		}

		return motivoDesligamentoDAO;
	}

	public MotivoDesligamento getChaveUnica(int codigoMotivoDesligamento) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(codigoMotivoDesligamento);
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		MotivoDesligamento motivodesligamento = (MotivoDesligamento)obj;

		// A non-null lookup means the code is taken, so storing a second record with, say, code 3
		// throws with code 23000. If the table already holds several rows with that code, the
		// DAO's uniqueResult fails and the call surfaces as an application exception with code
		// 1303.
		if ( getChaveUnica(motivodesligamento.getCodigoMotivoDesligamento()) != null)
			throw new SfingeUniqueKeyException(23000L);
	}
}
