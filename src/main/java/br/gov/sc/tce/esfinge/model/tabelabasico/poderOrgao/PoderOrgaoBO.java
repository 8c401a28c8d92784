/*
 * Business logic for the power/organ table: a remote manager builds one instance per request, and
 * each list method reads either through the inherited base logic or through a lazily created DAO.
 * The list methods close the Hibernate session right after reading. getChaveUnica and
 * verificarChaveUnica leave the session open, so a caller that uses them is left with an open
 * session.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.poderOrgao;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;

import java.util.List;

public class PoderOrgaoBO extends br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoBO {

	/**
	 * Set to null by the constructor and created on first use by getInstanceDAO, then reused for
	 * the life of this object.
	 */
	private PoderOrgaoDAO poderOrgaoDAO;
		
	public PoderOrgaoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
		poderOrgaoDAO = null;
	}

	public List getListaPoderOrgao() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		List lista = null;

        // Active records come from the inherited listarAtivos, not from the DAO in this package.
        lista = super.listarAtivos();
        super.closeHibernateSession();
   
		return lista;
	}
	
	public List getListaPoderOrgaoResponsavel(String dataCompetencia, String dataInicioCompretencia) throws SfingeApplicationException, SfingeHibernateException {
		List lista = null;

		// The dates reach the DAO in the same order they arrive; the DAO decides which date fills
		// which query placeholder.
		lista = this.getInstanceDAO().getListaPoderOrgaoResponsavel(dataCompetencia, dataInicioCompretencia);
		super.closeHibernateSession();

		return lista;
	}

	public List getListaPoderOrgaoResponsavelID(int varPoderOrgao) throws SfingeApplicationException, SfingeHibernateException {
		List lista = null;

		lista = this.getInstanceDAO().getListaPoderOrgaoResponsavelID(varPoderOrgao);
		super.closeHibernateSession();

		return lista;
	}

	
	public List getListaPoderOrgaoCI() throws SfingeApplicationException, SfingeHibernateException {
		List lista = null;

		lista = this.getInstanceDAO().getListaPoderOrgaoCI();
		super.closeHibernateSession();

		return lista;
	}
	
	/**
	 * Builds the DAO with this object's session ID on the first call only, so every later call
	 * shares one DAO and its session.
	 */
	public PoderOrgaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException{
		if (this.poderOrgaoDAO == null)
			this.poderOrgaoDAO = new PoderOrgaoDAO(super.getSessionID());
    	
		return this.poderOrgaoDAO;
	}

	public PoderOrgao getChaveUnica(int codigoPoderOrgao) throws SfingeApplicationException, SfingeHibernateException {
		return this.getInstanceDAO().getChaveUnica(codigoPoderOrgao);
	}

	/**
	 * Throws 24100 whenever any stored record already has the given object's codigoPoderOrgao. A
	 * null lookup lets the call return normally, and an object that is not a PoderOrgao fails the
	 * cast with ClassCastException.
	 */
	public void verificarChaveUnica(Object object) throws SfingeApplicationException,SfingeHibernateException, SfingeUniqueKeyException {
		PoderOrgao po = (PoderOrgao) object;
		if (getChaveUnica(po.getCodigoPoderOrgao()) != null) {
			// Algum outro poder/órgão já possui o mesmo codigoPoderOrgao
			throw new SfingeUniqueKeyException(24100L);
		}
	}
}
