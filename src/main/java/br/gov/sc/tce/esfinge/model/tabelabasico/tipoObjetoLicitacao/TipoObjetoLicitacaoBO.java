/*
 * Lists the TipoObjetoLicitacao rows in force on a competence date and checks that a code is not
 * already stored. Every query goes through a TipoObjetoLicitacaoDAO that is created on first use
 * and bound to this BO's session ID. The list call closes the Hibernate session once the query
 * returns. The unique-key lookup leaves the session open.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoObjetoLicitacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoObjetoLicitacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoObjetoLicitacaoBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Stays null until getInstanceDAO first runs. After that, the same DAO serves every later call
	 * on this BO.
	 */
	private TipoObjetoLicitacaoDAO tipoObjetoLicitacaoDAO = null;

	public TipoObjetoLicitacaoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public List getTipoObjetoLicitacao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		
		List list = null;
		list = this.getInstanceDAO().getTipoObjetoLicitacao(strDataCompetencia);
		// Runs only after the DAO has returned. If the DAO throws, this line is skipped and the
		// session is not closed here.
		super.closeHibernateSession();
		return list;
	}

	public TipoObjetoLicitacaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Lazy creation, so a BO that never queries never opens a DAO.
		if (this.tipoObjetoLicitacaoDAO == null) this.tipoObjetoLicitacaoDAO = new TipoObjetoLicitacaoDAO(super.getSessionID());
		return this.tipoObjetoLicitacaoDAO;
	}

	public TipoObjetoLicitacao getChaveUnica(int codigoTipoObjetoLicitacao) throws SfingeApplicationException,
			SfingeHibernateException {
		return this.getInstanceDAO().getChaveUnica(codigoTipoObjetoLicitacao);
	}
	
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		
		TipoObjetoLicitacao tipoObjetoLicitacao = (TipoObjetoLicitacao) obj;

		// Any stored row with the same code raises SfingeUniqueKeyException 25800, whatever its
		// activation dates. A null lookup means the code is free.
		if (this.getChaveUnica(tipoObjetoLicitacao.getCodigoTipoObjetoLicitacao()) != null) 
			throw new SfingeUniqueKeyException(25800);
	}

}
