/*
 * Lists the bid participation types valid in the current competence and checks their codes for
 * uniqueness. getTipoParticipacaoLicitacao takes the first competence returned by a CompetenciaDAO
 * and passes it to TipoParticipacaoLicitacaoDAO. That DAO's SQL keeps rows activated on or before
 * that competence date and either not yet deactivated or with no deactivation date. The BO then
 * closes the Hibernate session. Both DAOs are created lazily and kept in fields, so later calls on
 * the same BO reuse them.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoParticipacaoLicitacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoParticipacaoLicitacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.competencia.CompetenciaDAO;

import java.util.List;

public class TipoParticipacaoLicitacaoBO extends TabelaBasicaCompetenciaBO {  
	private TipoParticipacaoLicitacaoDAO tipoPartLicitacaoDAO = null;
	/**
	 * Filled from a CompetenciaBO on the first call to getInstanceCompetenciaDAO and null until
	 * then.
	 */
	private CompetenciaDAO competenciaDao = null;
	
	public TipoParticipacaoLicitacaoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}
	
	/**
	 * @return TipoParticipacaoLicitacaoDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public TipoParticipacaoLicitacaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.tipoPartLicitacaoDAO == null){
			this.tipoPartLicitacaoDAO = new TipoParticipacaoLicitacaoDAO(super.getSessionID()); 
		}
		return this.tipoPartLicitacaoDAO;
	}
	
	/**
	 * @return CompetenciaDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public CompetenciaDAO getInstanceCompetenciaDAO() throws SfingeApplicationException, SfingeHibernateException {
		// A CompetenciaBO is built on every call, but its DAO is taken only the first time, while
		// the field is still null.
		CompetenciaBO comp = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		if (this.competenciaDao == null){
			this.competenciaDao = comp.getInstanceDAO();
		}
		return this.competenciaDao;
	}
	
	/**
	 * Método que retorna um array de TipoParticipacaoLicitacao
	 * @return List de TipoParticipacaoLicitacao
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getTipoParticipacaoLicitacao() throws SfingeApplicationException, SfingeHibernateException {
		// Only element 0 of the competence list is used; an empty list makes get(0) throw
		// IndexOutOfBoundsException before the participation query runs.
		List list = this.getInstanceDAO().getTipoParticipacaoLicitacao((Competencia)this.getInstanceCompetenciaDAO().getCompetencia().get(0));
		
		//Fecha a sessão do framework
		super.closeHibernateSession();
		return list;
	}
	
	/** 
	 * @param codigoTipoParticipacao
	 * @return TipoParticipacaoLicitacao
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public TipoParticipacaoLicitacao getChaveUnica(int codigoTipoParticipacao) throws SfingeApplicationException, SfingeHibernateException{
		return getInstanceDAO().getChaveUnica(codigoTipoParticipacao);
	}	

	/** 
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		TipoParticipacaoLicitacao tipoParticipacaoLicitacao = (TipoParticipacaoLicitacao)obj;
		// getChaveUnica uses a Criteria uniqueResult, so null means no row has this code, and any
		// match rejects the object with unique-key error 25200.
		if (getChaveUnica(tipoParticipacaoLicitacao.getCodigoTipoParticipacao()) != null) {
			throw new SfingeUniqueKeyException(25200L);
		}
	}
}
