/*
 * Reads GrupoFontesRecursos rows through the Hibernate session inherited from TabelaBasicaDAO. It
 * finds active rows for one competence date with HQL, finds rows valid across a competence range
 * and all rows with native SQL, and finds single rows by identifier or by unique code.
 * HibernateException is wrapped as SfingeApplicationException 1303 everywhere except
 * listGrupoFontesRecursos, which lets it propagate so that GrupoFontesRecursosBO can wrap it. No
 * method here closes the session; the BO closes it after getGrupoFontesRecursos(String) and after
 * listGrupoFontesRecursos.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.grupoFontesRecursos;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class GrupoFontesRecursosDAO extends TabelaBasicaDAO {
    /**
     * Filled with the GrupoFontesRecursos class by the first method that needs it, then reused by
     * all instances. It is static and unsynchronized, so first calls that run at the same time
     * each do the lookup and store the same Class.
     */
    static Class grupoFontesRecursosClass;

    public GrupoFontesRecursosDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

    /**
     * Retorna lista de todos os grupo de fontes de recursos ativas.
     * 
     * @param strDataCompetencia
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getGrupoFontesRecursos(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();
        try {
            strSql.append("Select grupofontesrecursos ");
            strSql.append("From GrupoFontesRecursos grupofontesrecursos ");
            // A row counts as active when the competence date is between activation and
            // deactivation, or when the deactivation date is null and it is already activated.
            strSql.append("where grupofontesrecursos.dataAtivacao <= ?");
            strSql.append(" and (grupofontesrecursos.dataDesativacao >= ?");
            strSql.append(" or grupofontesrecursos.dataDesativacao is null) ");

            Query query = super.getHibernateSession().createQuery(strSql.toString());
            // Both placeholders take the same date. A row matches when it was activated on or
            // before that date and is either deactivated on or after it or has no deactivation
            // date. A row deactivated before the date is left out.
            query.setString(0, strDataCompetencia);
            query.setString(1, strDataCompetencia);
            // iterate yields entities as the iterator advances. The loop copies them into a plain
            // list before returning.
            Iterator it = query.iterate();

            while (it.hasNext()) {
                list.add(it.next());
            }
            return list;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }
    
    /**
     * Native SQL lookup by primary key. Hibernate expands {grupoFontesRecursos.*} into the
     * entity's columns for the alias passed to createSQLQuery. uniqueResult gives null when no row
     * matches, and more than one match surfaces as error 1303.
     */
    public GrupoFontesRecursos getGrupoFontesRecursosPorId(long idGrupoFontesRecursos) throws SfingeApplicationException, SfingeHibernateException {
        try {
            
            StringBuffer sql = new StringBuffer();
            
            sql.append("SELECT {grupoFontesRecursos.*} ");
            sql.append("FROM GrupoFontesRecursos grupoFontesRecursos ");
            // Identificador is a column name, not an HQL property, because this is SQL. The long
            // is appended as its decimal digits.
            sql.append("where Identificador = ").append(idGrupoFontesRecursos);

            Session hibernateSession = super.getHibernateSession();
            String s = sql.toString();
            Class clazz = grupoFontesRecursosClass;
            if (clazz == null) {
                try {
                    clazz = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                grupoFontesRecursosClass = clazz;
            }
            // The alias argument must equal the alias in the braces and in the FROM clause, so
            // that Hibernate can map the columns onto the entity.
            Query sqlQuery = hibernateSession.createSQLQuery(s, "grupoFontesRecursos", clazz);
            return  (GrupoFontesRecursos) sqlQuery.uniqueResult();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }
    
    /**
     * Lista todas as fontes de recursos do TCE por competência, a partir de uma competência inicial e
     * final.
     * @param competenciaInicial
     * @param competenciaFinal
     * @return
     * @throws HibernateException
     * @throws SfingeHibernateException
     */
    public List listGrupoFontesRecursos(String competenciaInicial, String competenciaFinal) throws HibernateException, SfingeHibernateException {

        // Returns rows valid for the whole range, not rows that merely overlap it. Both OR
        // branches require activation on or before competenciaInicial, and a row then qualifies if
        // it stays active through competenciaFinal or has no deactivation date.
        StringBuffer sql = new StringBuffer();
        sql.append("select {g.*} ");
        sql.append("from GrupoFontesRecursos g ");
        sql.append("where (g.dataAtivacao <= ? ");
        sql.append("and g.dataDesativacao >= ?) ");
        sql.append("or (g.dataAtivacao <= ? ");
        sql.append("and g.dataDesativacao is null)");
        Session hibernateSession = super.getHibernateSession();
        String s = sql.toString();
        Class clazz = grupoFontesRecursosClass;
        if (clazz == null) {
            try {
                clazz = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            grupoFontesRecursosClass = clazz;
        }
        Query query = hibernateSession.createSQLQuery(s, "g", clazz);
        // Parameter order follows the placeholders: initial, final, then initial again for the
        // open-ended branch. For example, a row activated before the initial competence and
        // deactivated between the two bounds matches neither branch.
        query.setString(0, competenciaInicial);
        query.setString(1, competenciaFinal);
        query.setString(2, competenciaInicial);
        // list loads all rows at once. Any HibernateException leaves this method unwrapped.
        return query.list();
    }

    /**
     * Retorna um objeto do tipo GrupoFontesRecursos segundo a sua chave única.
     * 
     * @param codigoGrupoFontesRecursos
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public GrupoFontesRecursos getChaveUnica(int codigoGrupoFontesRecursos) throws SfingeApplicationException, SfingeHibernateException {

        try {
            GrupoFontesRecursos grupoFontesRecursos = null;

            Session hibernateSession = super.getHibernateSession();
            Class clazz = grupoFontesRecursosClass;
            if (clazz == null) {
                try {
                    clazz = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                grupoFontesRecursosClass = clazz;
            }
            // Criteria query on the mapped property codigoGrupoFontesRecursos, boxed as Integer to
            // match the int parameter. A null result is what verificarChaveUnica in the BO takes
            // to mean the code is not yet used.
            grupoFontesRecursos = (GrupoFontesRecursos) hibernateSession.createCriteria(clazz).add(
                    Expression.eq("codigoGrupoFontesRecursos", new Integer(codigoGrupoFontesRecursos))).uniqueResult();
            return grupoFontesRecursos;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }
    
    /*
     * 
     * -----------------------------
     * Métodos para CACHE
     * -----------------------------
     */
    /**
     * Obtém uma lista de todos os grupos de fontes de recursos.
     * 
     * @return List
     * @throws SfingeHibernateException 
     * @throws SfingeApplicationException
     */
    public List getGrupoFontesRecursos() throws SfingeHibernateException, SfingeApplicationException {
        try {
            StringBuffer sql = new StringBuffer();
            
            // Loads every row with no date filter. GrupoFontesRecursosBO.getCache keys the result
            // by code, so if two rows share a code, only the last one read stays in the map.
            sql.append("SELECT {obj.*}");
            sql.append(" FROM GrupoFontesRecursos obj");
            Session hibernateSession = super.getHibernateSession();
            String s = sql.toString();
            Class clazz = grupoFontesRecursosClass;
            if (clazz == null) {
                try {
                    clazz = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                grupoFontesRecursosClass = clazz;
            }
            Query sqlQuery = hibernateSession.createSQLQuery(s, "obj", clazz);
            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }

}
