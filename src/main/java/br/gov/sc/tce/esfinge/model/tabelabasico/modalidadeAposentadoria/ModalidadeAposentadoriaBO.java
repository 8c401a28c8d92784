/*
 * Business layer for ModalidadeAposentadoria that delegates reads to a ModalidadeAposentadoriaDAO,
 * created on first use with this BO's session ID. The list method closes the Hibernate session
 * once the query returns. The code lookup backs verificarChaveUnica, which rejects a code that
 * already exists.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeAposentadoria;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeAposentadoria;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class ModalidadeAposentadoriaBO extends TabelaBasicaCompetenciaBO
{
	private ModalidadeAposentadoriaDAO modalidadeAposentadoriaDAO;

	public ModalidadeAposentadoriaBO(String sessionID, int identificadorUnidadeGestora)
	{
		super(sessionID, 2, identificadorUnidadeGestora);
		modalidadeAposentadoriaDAO = null;
	}

	/**
	 * Lista as modalidades de aposentadoria da competencia informada
	 */
	public List getModalidadeAposentadoria(String strDataCompetencia) throws SfingeApplicationException,
			SfingeHibernateException
	{
		// Unlike the ModalidadeAplicacao listing, the result is returned without a
		// retirarCodigoNove step.
		List aplicacao = this.getInstanceDAO().getModalidadeAposentadoria(strDataCompetencia);
		super.closeHibernateSession();
		return aplicacao;
	}

	/**
	 * Retorna a instancia do DAO, criando-a na primeira chamada
	 * 
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ModalidadeAposentadoriaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if (modalidadeAposentadoriaDAO == null)
			modalidadeAposentadoriaDAO = new ModalidadeAposentadoriaDAO(super.getSessionID());
		return modalidadeAposentadoriaDAO;
	}

	public ModalidadeAposentadoria getChaveUnica(int codigoModalidade) throws SfingeApplicationException,
			SfingeHibernateException
	{
		return this.getInstanceDAO().getChaveUnica(codigoModalidade);
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException
	{
		ModalidadeAposentadoria modalidadeaposentadoria = (ModalidadeAposentadoria) obj;

		// A non-null lookup means the code is taken, so the object is refused with
		// SfingeUniqueKeyException 22700; a null result lets it pass.
		if (this.getChaveUnica(modalidadeaposentadoria.getCodigoModalidade()) != null)
			throw new SfingeUniqueKeyException(22700);
	}

}
// Fim da Classe ModalidadeAposentadoriaBO
