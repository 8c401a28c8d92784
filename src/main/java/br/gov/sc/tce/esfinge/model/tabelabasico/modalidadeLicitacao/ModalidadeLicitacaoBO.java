/*
 * Serves the ModalidadeLicitacao table to callers: getModalidadeLicitacao lists the records in
 * force on a competence date, and verificarChaveUnica refuses a record whose code is already
 * stored. Both go through a single DAO that getInstanceDAO creates on first use from the
 * superclass's session id and then reuses for the BO's lifetime. Only the listing closes the
 * Hibernate session afterwards; lookups through getChaveUnica leave it open.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeLicitacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeLicitacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class ModalidadeLicitacaoBO extends TabelaBasicaCompetenciaBO {

	private ModalidadeLicitacaoDAO modalidadeLicitacaoDAO = null;
	
	/**
	 * 
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 */
	public ModalidadeLicitacaoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * Retorna a lista de modalidadeLicitacao conforme data de competencia.
	 * 
	 * @param strDataCompetencia
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getModalidadeLicitacao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		List list = getInstanceDAO().getModalidadeLicitacao(strDataCompetencia);
		// Closed only after the DAO has copied every row into the list, so the returned list does
		// not need the session any more.
		super.closeHibernateSession();
		return list;
	}
	
	/**
	 * 
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ModalidadeLicitacaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (modalidadeLicitacaoDAO == null) {
			modalidadeLicitacaoDAO = new ModalidadeLicitacaoDAO(super.getSessionID());
		}

		return modalidadeLicitacaoDAO;
	}
	
	/**
	 * 
	 * @param codigoModalidadeLicitacao
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ModalidadeLicitacao getChaveUnica(int codigoModalidadeLicitacao) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(codigoModalidadeLicitacao);
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		ModalidadeLicitacao modalidadelicitacao = (ModalidadeLicitacao)obj;

		// A non-null lookup means the code is taken, so storing a second record with, for example,
		// code 5 when code 5 already exists throws with code 22900. A null result means the code
		// is free, and an argument that is not a ModalidadeLicitacao fails at the cast above.
		if ( getChaveUnica(modalidadelicitacao.getCodigoModalidade()) != null)
			throw new SfingeUniqueKeyException(22900L);

	}

	

}
