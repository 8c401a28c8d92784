/*
 * Runs HQL against the PacoteGerado mapping through the Hibernate session tied to the session id
 * given at construction. Inserts are handed to the inherited salvar together with the unidade
 * gestora id. The two queries build their text by appending the int arguments, and both filter by
 * unidade gestora and competencia. A Hibernate failure on insert is rethrown as
 * SfingeApplicationException with code 1304, and any Throwable in a query is rethrown with code
 * 1303.
 */
package br.gov.sc.tce.esfinge.model.application.generico.pacoteGerado;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.PacoteGerado;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Criterion;

public class PacoteGeradoDAO extends SfingeBusinessDAO {

    public PacoteGeradoDAO(String sfingeSessionID) throws SfingeHibernateException {
        super(sfingeSessionID);
    }

    public PacoteGerado incluirPacoteGerado(PacoteGerado pacoteGerado, int identificadorUnidadeGestora) throws SfingeApplicationException,
            SfingeHibernateException {
        try {
            // Returns the same bean it was given. Nothing is committed here, so PacoteGeradoBO
            // commits afterwards.
            super.salvar(pacoteGerado, identificadorUnidadeGestora);
            return pacoteGerado;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1304L, e);
        }
    }

    public Date getDatePacoteGerado(int identificadorUnidadeGestora, int identificadorCompetencia)
            throws SfingeApplicationException, SfingeHibernateException {
        Date dataPacoteGerado = new Date();
        StringBuffer strSql = new StringBuffer();

        try {
            // MAX over the matching rows yields a single value, so uniqueResult fits. When no rows
            // match, the aggregate is null and null is returned.
            strSql.append(new StringBuffer("SELECT MAX(pacoteGerado.dataPacoteGerado) FROM PacoteGerado pacoteGerado WHERE pacoteGerado.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
            strSql.append(new StringBuffer(" AND pacoteGerado.identificadorCompetencia = ").append(identificadorCompetencia).toString());

            Query sqlQuery = super.getHibernateSession().createQuery(strSql.toString());
            dataPacoteGerado = (Date)sqlQuery.uniqueResult();
            return dataPacoteGerado;
        } catch (Throwable e) {
            // Catching Throwable means even a query parse error or a failed cast to Date surfaces
            // as code 1303.
            throw new SfingeApplicationException(1303L, e);
        }
    }

    public List getCompetenciasAnteriores(int competenciaAtual, int identificadorUnidadeGestora) throws SfingeApplicationException {
        List list = new ArrayList();
        StringBuffer strSql = new StringBuffer();

        try {
            strSql.append(new StringBuffer("SELECT distinct pacoteGerado.identificadorCompetencia FROM PacoteGerado pacoteGerado WHERE pacoteGerado.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
            // The strict less-than leaves out the current competencia itself. Distinct merges
            // several packages of one competencia into a single entry, and with no ORDER BY the
            // database decides the order.
            strSql.append(new StringBuffer(" AND pacoteGerado.identificadorCompetencia < ").append(competenciaAtual).toString());

            Query sqlQuery = super.getHibernateSession().createQuery(strSql.toString());
            list = sqlQuery.list();
            return list;

        } catch (Throwable e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    private Criterion Expression(String string, Date dataPacoteGerado) {
        return null;
    }
}
