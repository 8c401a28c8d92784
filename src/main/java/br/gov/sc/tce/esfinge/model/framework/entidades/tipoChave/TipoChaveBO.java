/*
 * Looks up TipoChave records by identificador through a TipoChaveDAO, which is created on first
 * use from the inherited sessionID field.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.tipoChave;

import br.gov.sc.tce.esfinge.common.entidades.tipoChave.TipoChave;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import net.sf.hibernate.HibernateException;

public class TipoChaveBO extends TabelaBasicaCompetenciaBO
 {

    private TipoChaveDAO instanceDAO = null;

    public TipoChaveBO(String sessioID)
    {
        super(sessioID, 0, 0);
    }

    /**
     * Returns the DAO result unchanged, including null when no row matches.
     */
    public TipoChave get(int identificador) throws HibernateException, SfingeHibernateException,
            SfingeApplicationException
    {

        TipoChave tipoChave = null;
        tipoChave = getInstanceDAO().get(identificador);
        return tipoChave;
    }

    /**
     * The DAO is built lazily, reading the sessionID field directly rather than calling
     * getSessionID().
     */
    private TipoChaveDAO getInstanceDAO() throws SfingeHibernateException
    {
        if (instanceDAO == null)
        {
            instanceDAO = new TipoChaveDAO(sessionID);
        }
        return instanceDAO;
    }
}
