/*
 * Business object for TipoAtualizacao that hands its queries to a lazily created
 * TipoAtualizacaoDAO. The two list lookups close the Hibernate session once the DAO has returned.
 * getChaveUnica closes it only when isCommit is true, which lets a caller keep the session open
 * across further work. verificarChaveUnica builds on getChaveUnica to reject a duplicate
 * tipoAtualizacao code.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAtualizacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Atende SUB_TIPO_ATUALIZACAO, SUB_TIPO_ATUALIZACAO_COMPETENCIA e
 * SUB_GET_TIPOATUALIZACAO_CHAVEUNICA.
 */
public class TipoAtualizacaoBO extends TabelaBasicaCompetenciaBO {
	/**
	 * Stays null until getInstanceDAO is first called, and is then reused for this BO's lifetime.
	 */
	private TipoAtualizacaoDAO tipoAtualizacaoDAO;

	public TipoAtualizacaoBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public TipoAtualizacaoDAO getInstanceDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (tipoAtualizacaoDAO == null) {
			tipoAtualizacaoDAO = new TipoAtualizacaoDAO(super.getSessionID());
		}
		return tipoAtualizacaoDAO;
	}

	/**
	 * SUB_TIPO_ATUALIZACAO
	 */
	public List getTipoAtualizacao(long idTipoAtualizacao) 
								throws SfingeApplicationException,
								SfingeHibernateException {
		
		List list = getInstanceDAO().getTipoAtualizacao(idTipoAtualizacao);
		// Closing is done only after the DAO has copied every result into its own ArrayList, so
		// the returned list is complete. This close is skipped if the DAO throws.
		super.closeHibernateSession();
		return list;
		
	}
	
	/**
	 * SUB_TIPO_ATUALIZACAO_COMPETENCIA
	 */
	public List getTipoAtualizacao(long idTipoAtualizacao, String dataCompetencia)
			throws SfingeApplicationException, SfingeHibernateException {
		
		List list = getInstanceDAO().getTipoAtualizacao(idTipoAtualizacao, dataCompetencia);
		super.closeHibernateSession();
		return list;
	}
	
	/**
	 * SUB_GET_TIPOATUALIZACAO_CHAVEUNICA; fecha a sessão quando isCommit for verdadeiro.
	 */
	public TipoAtualizacao getChaveUnica(long codigoTipoAtualizacao, boolean isCommit)
									throws SfingeApplicationException,
									SfingeHibernateException {
		try {
			// The DAO's getChaveUnica lets HibernateException escape, so it is wrapped here as
			// error 1303.
			return getInstanceDAO().getChaveUnica(codigoTipoAtualizacao);
		} 
		catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		finally {
			// Runs after both success and failure. With isCommit false the session is left open
			// for the caller.
			if (isCommit) {
				super.closeHibernateSession();
			}
		}
	}
	
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		TipoAtualizacao tipoatualizacao = (TipoAtualizacao) obj;
		// Passes true, so the session is closed after the check. The key checked is
		// getTipoAtualizacao(), not the id.
		if (getChaveUnica(tipoatualizacao.getTipoAtualizacao(), true) != null) {
			throw new SfingeUniqueKeyException(26000L);
		}
	}

}
