/*
 * Reads Competencia rows through the Hibernate session inherited from TabelaBasicaDAO.
 * getCompetencia runs an HQL query and copies every row into a list. getRegistroCompetencia runs
 * native SQL mapped to Competencia and expects at most one row. Hibernate failures are wrapped in
 * SfingeApplicationException, with code 150 for the list and code 1303 for the single record.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.competencia;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;

public class CompetenciaDAO extends TabelaBasicaDAO {
    
    public CompetenciaDAO(final String sessionID) throws SfingeApplicationException,
        SfingeHibernateException {
        super(sessionID);
    }

    public List getCompetencia() throws SfingeApplicationException, SfingeHibernateException {
        List competencia = new ArrayList();

        try {

            // There is no where clause, so every Competencia row is returned.
            final Iterator it = super.getHibernateSession().iterate(
                "select competencia from Competencia competencia");

            // adiciona os objetos na lista
            while (it.hasNext()) {
                // Draining the iterator into a list gives the caller a plain list instead of a
                // lazy iterator.
                competencia.add(it.next());
            }

        } catch (final HibernateException e) {
            throw new SfingeApplicationException(150L, e);
        }

        return competencia;
    }

    public Competencia getRegistroCompetencia() throws SfingeHibernateException,
        SfingeApplicationException {

        try {

            StringBuffer sql = new StringBuffer();

            // Hibernate expands {competencia.*} into the columns mapped for the alias
            // "competencia", which createSQLQuery binds to the Competencia class.
            sql.append("select {competencia.*} from Competencia competencia");

            // Obtem o objeto usado pelo hibernate para executar sql native
            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
                "competencia", Competencia.class);

            // Returns null on an empty table. More than one row makes uniqueResult throw a
            // HibernateException, which is reported as code 1303.
            return ((Competencia) sqlQuery.uniqueResult());

        } catch (final HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }
}
