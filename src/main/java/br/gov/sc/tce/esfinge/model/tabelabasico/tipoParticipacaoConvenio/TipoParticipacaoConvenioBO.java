package br.gov.sc.tce.esfinge.model.tabelabasico.tipoParticipacaoConvenio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoParticipacaoConvenio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Business object for the convenio participation type table; it runs queries through a DAO that it
 * creates once per instance and reuses.
 */
public class TipoParticipacaoConvenioBO extends TabelaBasicaCompetenciaBO {
	private TipoParticipacaoConvenioDAO tipoParticipacaoConvenioDAO = null;
	
	/**
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 */
	public TipoParticipacaoConvenioBO(String sessionID, int identificadorUnidadeGestora) {
		// The literal 2 is passed to the base class as given; its meaning is defined there.
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * Método que retorna um array de TipoParticipacaoConvenio, conforme a competencia ativa
	 * @param strDataCompetencia
	 * @return List de TipoParticipacaoConvenio
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getTipoParticipacaoConvenio(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException{
		// The Hibernate session is closed only when the DAO call returns normally; if it throws,
		// the close below is skipped.
		List list = this.getInstanceDAO().getTipoParticipacaoConvenio(strDataCompetencia);
		
		//Fecha a sessão do framework
		super.closeHibernateSession();
		return list;
	}
	
	/**
	 * @return TipoParticipacaoConvenioDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public TipoParticipacaoConvenioDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// The DAO is built on first use and then reused, so every call on this instance shares one
		// DAO bound to the session ID given at construction.
		if (this.tipoParticipacaoConvenioDAO == null){
			this.tipoParticipacaoConvenioDAO = new TipoParticipacaoConvenioDAO(super.getSessionID()); 
		}
		return this.tipoParticipacaoConvenioDAO;
	}
	
	/** 
	 * @param codigoTipoParticipacaoConvenio
	 * @return TipoParticipacaoConvenio
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public TipoParticipacaoConvenio getChaveUnica(int codigoTipoParticipacaoConvenio) throws SfingeApplicationException, SfingeHibernateException{
		return this.getInstanceDAO().getChaveUnica(codigoTipoParticipacaoConvenio);
	}
	
	/** 
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		TipoParticipacaoConvenio tipoParticipacaoConvenio = (TipoParticipacaoConvenio)obj;
		// Any existing row with the same code is a conflict, including the object itself if it is
		// already stored, so this check is meant for inserts.
		if (this.getChaveUnica(tipoParticipacaoConvenio.getCodigoTipoParticipacaoConvenio()) != null) {
			throw new SfingeUniqueKeyException(25500L);
		}
	}
}
