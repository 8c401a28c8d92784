/*
 * Business object for the commission/support-team type table. It returns the records valid at a
 * competence date and checks whether a record's code is already taken. Both operations go through
 * one DAO, which is created lazily from the session ID held by the base class and then reused for
 * the life of this object.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoComissaoEquipeApoio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoComissao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoComissaoEquipeApoio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoComissaoEquipeApoioBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Created on the first getInstanceDAO call and reused by every later call on the same BO
	 * instance.
	 */
	private TipoComissaoEquipeApoioDAO tipoComissaoEquipeApoioDAO;

	public TipoComissaoEquipeApoioBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public TipoComissaoEquipeApoioDAO getInstanceDAO()
			throws SfingeApplicationException, SfingeHibernateException {

		if (this.tipoComissaoEquipeApoioDAO == null)
			this.tipoComissaoEquipeApoioDAO = new TipoComissaoEquipeApoioDAO(
					super.getSessionID());

		return this.tipoComissaoEquipeApoioDAO;
	}

	public List getListDescricaoComissao(String strDataCompetencia)
			throws SfingeApplicationException, SfingeHibernateException {

		List list = getInstanceDAO().getListDescricaoComissao(strDataCompetencia);
		
		// The DAO hands back a list it has already filled from the query iterator, so closing the
		// session here still leaves the returned rows readable.
		super.closeHibernateSession();

		return list;
	}
	
	/**
	 * Returns null when no row has the code. Unlike getListDescricaoComissao, this method does not
	 * close the session afterwards.
	 */
	public TipoComissaoEquipeApoio getChaveUnica(int codigoTipoComissaoEquipeApoio) throws SfingeApplicationException, SfingeHibernateException{
		return getInstanceDAO().getChaveUnica(codigoTipoComissaoEquipeApoio);
	}
	
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		TipoComissaoEquipeApoio tipocomissao = (TipoComissaoEquipeApoio)obj;
		
		// The object is cast to TipoComissaoEquipeApoio, and its
		// codigoTipoComissaoEquipeApoio is looked up as an equipe-apoio code; passing any other type throws
		// ClassCastException.
		if (getChaveUnica(tipocomissao.getCodigoTipoComissaoEquipeApoio()) != null) {
			// A non-null lookup means the code is already in use, and it is reported as unique-key
			// error 27050.
			throw new SfingeUniqueKeyException(27050L);
		}	
	}
}
