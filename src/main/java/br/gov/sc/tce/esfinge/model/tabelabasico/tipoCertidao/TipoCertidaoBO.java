/*
 * Business-layer lookups for certificate types. Each list method gets the lazily built DAO, runs
 * one query, then closes the Hibernate session before returning the rows. The unique-key check
 * goes through the same DAO but does not call closeHibernateSession itself.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCertidao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoCertidao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoCertidaoBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Created on the first getInstanceDAO call with the session ID held by the superclass, then
	 * reused for the life of this BO.
	 */
	private TipoCertidaoDAO tipoCertidaoDAO;
	private String sessionId = null;

	public TipoCertidaoBO( String sessionID, int identificadorUnidadeGestora ) {
		super(sessionID, 2, identificadorUnidadeGestora);
		this.sessionId = sessionID;
	}

	public List getListTipoCertidao( String strDataCompetencia )
			throws SfingeApplicationException, SfingeHibernateException {
		List list = getInstanceDAO().getListTipoCertidao(strDataCompetencia);
		// Closed only after the DAO has copied every row into its own ArrayList, which is the list
		// handed back to the caller.
		super.closeHibernateSession();
		return list;
	}

	public List getListTipoCertidaoPorId( long idTipoCertidao ) throws SfingeApplicationException, SfingeHibernateException {
		List list = getInstanceDAO().getListTipoCertidaoPorId(idTipoCertidao);
		super.closeHibernateSession();
		return list;
	}

	public TipoCertidaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.tipoCertidaoDAO == null) {
			this.tipoCertidaoDAO = new TipoCertidaoDAO(super.getSessionID());
		}
		return this.tipoCertidaoDAO;
	}

	public TipoCertidao getChaveUnica(long codigoTipoCertidao) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(codigoTipoCertidao);
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException,
			SfingeHibernateException, SfingeUniqueKeyException {
		TipoCertidao tipocertidao = (TipoCertidao) obj;
		// A non-null lookup means the code is already taken. The argument must be a TipoCertidao,
		// or the cast above throws ClassCastException.
		if (this.getChaveUnica(tipocertidao.getCodigoTipoCertidao()) != null) {
			throw new SfingeUniqueKeyException(26800L);
		}
	}

}
