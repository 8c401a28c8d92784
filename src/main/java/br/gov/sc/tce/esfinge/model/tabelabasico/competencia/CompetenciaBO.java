/*
 * Gives access to Competencia data through two DAOs: this package's CompetenciaDAO, for the full
 * list, and the framework CompetenciaDAO, for the released competencia of a unidade gestora. Each
 * DAO is created on first use and kept in a field for the life of the BO. The framework DAO comes
 * from its static getInstance factory, while the local one is constructed directly. No method here
 * closes the Hibernate session.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.competencia;

import br.gov.sc.tce.esfinge.common.controleCompetencia.IControleCompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class CompetenciaBO extends TabelaBasicaCompetenciaBO {

    private CompetenciaDAO instanceCompetenciaDAO;
    /**
     * Fully qualified because its simple name clashes with this package's CompetenciaDAO.
     */
    private br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaDAO instanceCompetenciaFrameworkDAO;

    public CompetenciaBO(final String sessionID, final int identificadorUnidadeGestora) {
        super(sessionID, 2,
            identificadorUnidadeGestora);
    }

    /**
     * Obter uma instância de CompetenciaDAO.
     *
     * @return CompetenciaDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public CompetenciaDAO getInstanceDAO() throws SfingeApplicationException,
        SfingeHibernateException {
        if (this.instanceCompetenciaDAO == null) {
            this.instanceCompetenciaDAO = new CompetenciaDAO(super.getSessionID());
        }
        return this.instanceCompetenciaDAO;
    }

    public List getCompetencia() throws SfingeApplicationException, SfingeHibernateException {

        // Returns every Competencia row, with no filter by date or unidade gestora.
        return this.getInstanceDAO().getCompetencia();
    }

    /**
     * Obter uma instância de CompetenciaDAO do model framework.
     *
     * @return CompetenciaDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaDAO getInstanceCompetenciaFrameworkDAO()
        throws SfingeApplicationException, SfingeHibernateException {
        // Created on first call only, from the session ID given to the constructor.
        if (this.instanceCompetenciaFrameworkDAO == null) {
            this.instanceCompetenciaFrameworkDAO = br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaDAO
                .getInstance(super.getSessionID());
        }
        return this.instanceCompetenciaFrameworkDAO;
    }

    public IControleCompetencia getCompetenciaLiberada(final int identificadorUnidadeGestora)
        throws SfingeHibernateException, HibernateException, SfingeApplicationException {
        // Uses the identifier passed as the argument, not the one given to the constructor.
        // HibernateException is declared, so it can reach the caller without being wrapped.
        return this.getInstanceCompetenciaFrameworkDAO().getCompetenciaLiberada(
            identificadorUnidadeGestora);
    }

}
