/*
 * Answers TipoEmpenho queries for one session and management unit through a lazily created
 * TipoEmpenhoDAO. The list query closes the Hibernate session once its rows are fetched. The code
 * lookup used by the uniqueness check leaves the session open.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoEmpenho;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoEmpenho;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoEmpenhoBO extends TabelaBasicaCompetenciaBO {
    
    private TipoEmpenhoDAO tipoEmpenhoDAO;
    
    public TipoEmpenhoBO(String sessionID, int identificadorUnidadeGestora) {
        // The constant 2 is passed unchanged to the competence-based superclass, together with the
        // session and unit.
        super(sessionID,2,identificadorUnidadeGestora);
    }

    public TipoEmpenhoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        // The DAO is built on first use and kept for the life of this BO, so later calls reuse it.
        if(tipoEmpenhoDAO == null){
            tipoEmpenhoDAO = new TipoEmpenhoDAO(super.getSessionID());
        }
        return tipoEmpenhoDAO;
    }
    
    public List getListTipoEmpenho(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        List list = getInstanceDAO().getListTipoEmpenho(dataCompetencia);
        super.closeHibernateSession();
        return list;
    }
    
    public TipoEmpenho getChaveUnica(int codigoTipoEmpenho) throws SfingeApplicationException, SfingeHibernateException {
        return getInstanceDAO().getChaveUnica(codigoTipoEmpenho);
    }
    
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        TipoEmpenho tipoEmpenho = (TipoEmpenho) obj;
        // Any stored row with this code raises error 27200. An argument that is not a TipoEmpenho
        // fails earlier, with ClassCastException at the cast above.
        if (getChaveUnica(tipoEmpenho.getCodigoTipoEmpenho()) != null) {
            throw new SfingeUniqueKeyException(27200L);
        }
    }
    
}
