/*
 * Business layer for TipoEdital. getInstanceDAO builds a TipoEditalDAO for the session on its
 * first call and keeps it. getListTipoEdital returns the records valid on a competence date and
 * then closes the Hibernate session. verificarChaveUnica uses getChaveUnica to reject a TipoEdital
 * whose code already exists.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoEdital;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoEdital;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 *Classe de negocios de TipoEdital.
 */
public class TipoEditalBO extends TabelaBasicaCompetenciaBO {

    /**
     * Stays null until getInstanceDAO runs, and every DAO call in this class goes through that
     * method.
     */
    private TipoEditalDAO tipoEditalDAO;

    public TipoEditalBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, 2, identificadorUnidadeGestora);
    }

    public TipoEditalDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (tipoEditalDAO == null) {
            tipoEditalDAO = new TipoEditalDAO(super.getSessionID());
        }
        return tipoEditalDAO;
    }


    public List getListTipoEdital(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
    	List list = getInstanceDAO().getListTipoEdital(strDataCompetencia);
    	// The session is closed only after the DAO has filled the list, while getChaveUnica leaves
    	// the session open.
    	super.closeHibernateSession();
    	return list;
    }
    public TipoEdital getChaveUnica(long codigoTipoEdital) throws SfingeApplicationException, SfingeHibernateException {
        return getInstanceDAO().getChaveUnica(codigoTipoEdital);
    }

    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        TipoEdital tipoEdital = (TipoEdital) obj;
        // A record found with this code raises SfingeUniqueKeyException 27300. The object must be
        // a TipoEdital, or the cast above fails.
        if (getChaveUnica(tipoEdital.getCodigoTipoEdital()) != null) {
            throw new SfingeUniqueKeyException(27300L);
        }
    }
}
