/*
 * Reads usage-indicator rows through the Hibernate session supplied by TabelaBasicaDAO, without
 * opening or closing it; the calling BO owns the session. One query uses HQL over the mapped
 * entity. The others use native SQL whose {alias.*} placeholder Hibernate expands into the
 * IndicadorUso columns, so rows come back as beans. The date-filtered queries share one validity
 * rule: a row is in force on a date when its activation is on or before that date and its
 * deactivation is on or after it or absent. Most methods wrap HibernateException in
 * SfingeApplicationException; listIndicadorUso leaves that to its caller.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.indicadorUso;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

public class IndicadorUsoDAO extends TabelaBasicaDAO {
    /**
     * Construtor da classe
     * 
     * @param sessionID
     *        String
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public IndicadorUsoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);

    }

    /**
     * Método getIndicadorUso.
     * 
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getIndicadorUso(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {

        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();

        try {

            strSql.append("Select indicadoruso ");
            strSql.append("From IndicadorUso indicadoruso ");
            // A record matches when the date falls between activation and deactivation, or when it
            // is already activated on the date and has no deactivation date at all.
            strSql.append("where indicadoruso.dataAtivacao <= :dataCompetencia");
            strSql.append(" and (indicadoruso.dataDesativacao >= :dataCompetencia");
            strSql.append(" or indicadoruso.dataDesativacao is null) ");

            // One bound :dataCompetencia value serves all three comparisons in the where clause.
            Query query = super.getHibernateSession().createQuery(strSql.toString());
            query.setString("dataCompetencia", strDataCompetencia);

            // The iterator is drained here while the session is still open; the BO closes the
            // session only after this method returns.
            Iterator it = query.iterate();
            while (it.hasNext()) {
                list.add(it.next());
            }

            return list;
        }
        catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Método getIndicadorUsoPorId.
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public IndicadorUso getIndicadorUsoPorId(long idIndicadorUso) throws SfingeApplicationException,
            SfingeHibernateException {

        try {
            StringBuffer sql = new StringBuffer();
            // The numeric id is written straight into the SQL text. uniqueResult gives null when
            // no row has that Identificador.
            sql.append(new StringBuffer("SELECT {indicadorUso.*} FROM IndicadorUso indicadorUso where Identificador = ")
                                                                                                                         .append(idIndicadorUso)
                                                                                                                         .toString());

            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "indicadorUso",
                                                                        IndicadorUso.class);

            return (IndicadorUso) sqlQuery.uniqueResult();

        }
        catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Listar indicadores de uso p/ w competencia
     * 
     * @param competenciaInicial
     * @param competenciaFinal
     * @return
     * @throws SfingeHibernateException
     */
    public List listIndicadorUso(String competenciaInicial, String competenciaFinal) throws HibernateException,
            SfingeHibernateException {

        // Keeps rows in force across the whole range: activated by competenciaInicial and either
        // still active at competenciaFinal or never deactivated. For example, a row activated
        // before the start and deactivated after the end matches, while one deactivated between
        // start and end does not. A row activated after competenciaInicial never matches, even if
        // it starts before competenciaFinal.
        StringBuffer sql = new StringBuffer();

        sql.append("select {i.*} ");
        sql.append("from IndicadorUso i ");
        sql.append("where (i.dataAtivacao <= :competenciaInicial ");
        sql.append("and i.dataDesativacao >= :competenciaFinal) ");
        sql.append("or (i.dataAtivacao <= :competenciaInicial ");
        sql.append("and i.dataDesativacao is null)");

        Session hibernateSession = super.getHibernateSession();
        Query query = hibernateSession.createSQLQuery(sql.toString(), "i", IndicadorUso.class);
        query.setString("competenciaInicial", competenciaInicial);
        query.setString("competenciaFinal", competenciaFinal);

        // HibernateException is declared rather than caught here; IndicadorUsoBO.listIndicadorUso
        // wraps it and closes the session.
        return query.list();
    }

    /**
     * Método getChaveUnica.
     * 
     * @param codigoIndicadorUso
     *        int
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public IndicadorUso getChaveUnica(int codigoIndicadorUso, String dataCompetencia)
            throws SfingeApplicationException, SfingeHibernateException {

        StringBuffer sql = new StringBuffer();

        try {
            // Same validity rule as getIndicadorUso(String), narrowed to one code; the code is
            // appended into the text while the date is bound. Null comes back when nothing
            // matches, which IndicadorUsoBO.verificarChaveUnica reads as the code being free.
            sql.append("select {i.*} ");
            sql.append("from IndicadorUso i ");
            sql.append("where ((i.dataAtivacao <= :dataCompetencia ");
            sql.append("and i.dataDesativacao >= :dataCompetencia) ");
            sql.append("or (i.dataAtivacao <= :dataCompetencia ");
            sql.append("and i.dataDesativacao is null)) ");
            sql.append(new StringBuffer("and i.codigoIndicadorUso = ").append(codigoIndicadorUso).toString());

            Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "i", IndicadorUso.class);
            query.setString("dataCompetencia", dataCompetencia);

            return (IndicadorUso) query.uniqueResult();
        }
        catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Método getIndicadorUso.
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List getIndicadorUso() throws SfingeHibernateException, SfingeApplicationException {
        try {
            StringBuffer sql = new StringBuffer();
            // No date filter: every row of the table is returned, which getCache turns into a
            // code-keyed map.
            sql.append("SELECT {obj.*}");
            sql.append(" FROM IndicadorUso obj");

            Query sqlQuery = getHibernateSession().createSQLQuery(sql.toString(), "obj", IndicadorUso.class);

            return sqlQuery.list();

        }
        catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

}
