/*
 * Reads and writes PlanoPluriAnual records and the TextoJuridico records linked to them, with most
 * queries narrowed to one identificadorUnidadeGestora. Every method gets its Hibernate session
 * from the inherited getHibernateSession, then builds a native SQL, HQL or Criteria query by
 * concatenating its numeric arguments and maps the rows back to the bean classes. Saves and
 * updates go through the superclass's salvar and update, which also take the unit identifier. Most
 * methods wrap HibernateException in SfingeApplicationException with a numeric code: 1303 for
 * reads, 1304 for insert, 1309 for delete and 1310 for update. insereImportacao,
 * getPlanoPluriAnual and getPPAVigente let it reach the caller.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.idPPA;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class IdPPADAO extends SfingeBusinessDAO {

    /**
     * sessionID goes to SfingeBusinessDAO unchanged; this class keeps no state of its own, so
     * every method relies on the superclass for its session.
     */
    public IdPPADAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

    /**
     * Native SQL query. Hibernate expands {ppa.*} into the column list for the alias "ppa" given
     * to createSQLQuery, so the alias in the string and the argument must stay identical. Returns
     * every plan for the ente and unit, and an empty list when none match.
     */
    public List getListPpaPorEnte(long idEnte, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {

        List lstPpa = null;

        try {
            String sql = "SELECT {ppa.*} FROM PlanoPluriAnual ppa ";
            sql += "WHERE IdentificadorEnte = " + idEnte;
            sql += " AND IdentificadorUnidadeGestora = " + identificadorUnidadeGestora;

            Session hibernateSession = super.getHibernateSession();
            Query q = hibernateSession.createSQLQuery(sql, "ppa", PlanoPluriAnual.class);

            lstPpa = q.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return lstPpa;
    }

    /**
     * Same query as getListPpaPorEnte plus a competencia filter; idEnte 10, unit 3 and competencia
     * 7 produce "...WHERE IdentificadorEnte = 10 AND IdentificadorUnidadeGestora = 3 and
     * competencia = 7".
     */
    public List getListPpaPorEnteCompetencia(long idEnte, int identificadorUnidadeGestora, long competencia) throws SfingeHibernateException, SfingeApplicationException {

        List lstPpa = null;

        try {
            String sql = "SELECT {ppa.*} FROM PlanoPluriAnual ppa ";
            sql += "WHERE IdentificadorEnte = " + idEnte;
            sql += " AND IdentificadorUnidadeGestora = " + identificadorUnidadeGestora;
            sql += " and competencia = " + competencia;

            Session hibernateSession = super.getHibernateSession();
            Query q = hibernateSession.createSQLQuery(sql, "ppa", PlanoPluriAnual.class);

            lstPpa = q.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return lstPpa;
    }


    /**
     * Returns legal texts of the unit that have at least one Publicidade row, match type 5 and
     * natureza 1, are flagged as original law and are not yet linked to any plan. The initial
     * empty list is replaced by the query result.
     */
    public List getLeis(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        List leis = new ArrayList();

        StringBuffer strSql = new StringBuffer();

        try {
            strSql.append("Select {txtjur.*} ");
            strSql.append("From TextoJuridico {txtjur}, ");

            // Derived table txtjur2 holds the identifiers of texts that have a Publicidade row;
            // joining to it is what enforces the publication requirement.
            strSql.append("(select  publicidade.identificadortextojuridico, jur.identificador ");
            strSql.append("from Publicidade publicidade, TextoJuridico jur ");
            strSql.append("where publicidade.identificadortextojuridico = jur.identificador ");
            strSql.append("and identificadorUnidadeGestora = " + identificadorUnidadeGestora);
            // Grouping collapses several Publicidade rows for one text into a single row, so the
            // join does not return the same text more than once.
            strSql.append(" group by publicidade.identificadortextojuridico, jur.identificador) txtjur2");

            strSql.append(" Where txtjur.identificadorTipoTextoJuridico = 5 And ");
            strSql.append("txtjur.identificadorTipoNatureza = 1 And ");
            strSql.append("txtjur.indicativoLeiOriginal = true And ");
            strSql.append("txtjur.identificadorPlanoPluriAnual is null");

            // Join condition tying each candidate text to its entry in txtjur2; without it the
            // query would become a cross product.
            strSql.append(" and txtjur2.identificador = txtjur.identificador");
            strSql.append(" and txtjur.identificadorUnidadeGestora = "+identificadorUnidadeGestora);

            Session hibernateSession = super.getHibernateSession();
            Query q = hibernateSession.createSQLQuery(strSql.toString(), "txtjur", TextoJuridico.class);

            leis = q.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return leis;
    }

    /**
     * Applies the same filters as getLeis without the Publicidade requirement, narrowed to one
     * competencia.
     */
    public List getLeisPPA(int identificadorUnidadeGestora, long numCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        List leis = new ArrayList();

        StringBuffer strSql = new StringBuffer();

        try {
            strSql.append("Select {txtjur.*} ");
            strSql.append("From TextoJuridico {txtjur}");
           
            strSql.append(" Where txtjur.identificadorTipoTextoJuridico = 5 And ");
            strSql.append("txtjur.identificadorTipoNatureza = 1 And ");
            strSql.append("txtjur.indicativoLeiOriginal = true And ");
            strSql.append("txtjur.identificadorPlanoPluriAnual is null And ");
            strSql.append("txtjur.identificadorUnidadeGestora = " + identificadorUnidadeGestora + " And ");
            strSql.append("txtjur.competencia = " + numCompetencia);

            Session hibernateSession = super.getHibernateSession();
            Query q = hibernateSession.createSQLQuery(strSql.toString(), "txtjur", TextoJuridico.class);

            leis = q.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return leis;
    }

    /**
     * HQL over Ente with no filter, so every ente is loaded; the iterator's elements are copied
     * into a fresh ArrayList for the caller.
     */
    public List getEnte() throws SfingeApplicationException, SfingeHibernateException {
        List listEnte = new ArrayList();

        String strSql = "";

        try {
            strSql = "Select ente from Ente ente";
            Iterator it = super.getHibernateSession().iterate(strSql);
            while (it.hasNext()) {
                listEnte.add(it.next());
            }
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return listEnte;
    }

    /**
     * Returns the TipoEsfera rows whose identificador equals the argument, as a list that is empty
     * when nothing matches.
     */
    public List getTipoEsfera(long idTipoEsfera) throws SfingeApplicationException, SfingeHibernateException {
        List listTipoEsfera = new ArrayList();

        String strSql = "";

        try {
            strSql = "Select tipoEsfera from TipoEsfera tipoEsfera ";
            strSql += "Where tipoEsfera.identificador = " + idTipoEsfera;

            Iterator it = super.getHibernateSession().iterate(strSql);
            while (it.hasNext()) {
                listTipoEsfera.add(it.next());
            }
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return listTipoEsfera;
    }

    /**
     * Range check is inclusive on both ends: a plan with anoInicioPPA 2 and anoFimPPA 5 matches
     * anoLDO 5 but not 6. Because this is an if and not a loop, the list holds at most the first
     * match, and callers only need to test whether it is empty.
     */
    public List isExistPPAPeriodoAnoLDO(int anoLDO, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
        List lstPPA = new ArrayList();

        String strSql = "";

        try {
            strSql = "Select ppa from PlanoPluriAnual ppa ";
            strSql += "Where ppa.anoInicioPPA <= " + anoLDO;
            strSql += " And ppa.anoFimPPA >= " + anoLDO;
            strSql += " And ppa.identificadorUnidadeGestora = " + identificadorUnidadeGestora;

            Iterator it = super.getHibernateSession().iterate(strSql);
            if (it.hasNext()) {
                lstPPA.add(it.next());
            }
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return lstPPA;
    }

    /**
     * Order matters: salvar must run first so Ppa.getId() holds the generated identifier before it
     * is copied into the text. The text is then updated to point at the plan, and any
     * HibernateException becomes code 1304.
     */
    public PlanoPluriAnual incluirPPA(PlanoPluriAnual Ppa, TextoJuridico txtJur, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {

        try {
            super.salvar(Ppa, identificadorUnidadeGestora);

            txtJur.setIdentificadorPlanoPluriAnual(new Long(Ppa.getId()));
            super.update(txtJur, identificadorUnidadeGestora);
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1304, e);
        }

        return Ppa;
    }

    /**
     * Same save-then-link steps as incluirPPA, but HibernateException reaches the caller
     * unwrapped.
     */
    public void insereImportacao(PlanoPluriAnual Ppa, TextoJuridico txtJur, int identificadorUnidadeGestora) throws SfingeApplicationException, HibernateException, SfingeHibernateException {
        super.salvar(Ppa, identificadorUnidadeGestora);
        txtJur.setIdentificadorPlanoPluriAnual(new Long(Ppa.getId()));
        super.update(txtJur, identificadorUnidadeGestora);
    }

    /**
     * Criteria matches both id and unit, so an id that belongs to another unit yields null, just
     * like a missing id.
     */
    public TextoJuridico getTextoJuridico(long txtJurID, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
        TextoJuridico tj = null;

        try {
            Session hibernateSession = super.getHibernateSession();
            tj = (TextoJuridico) hibernateSession.createCriteria(TextoJuridico.class).add(Expression.eq("id", new Long(txtJurID))).add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).uniqueResult();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return tj;
    }

    // remove o plano pelo identificador, restrito a unidade gestora
    public void removePPA(long idPPA, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
        // Hibernate's Session.delete(String) runs this HQL and deletes each object it returns; the
        // count is discarded, so an id outside the unit deletes nothing and raises no error.
        try {
            String sql = "select ppa from PlanoPluriAnual ppa where ppa.id = " + idPPA;
            sql += " and identificadorUnidadeGestora = " + identificadorUnidadeGestora;

            super.getHibernateSession().delete(sql);
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1309, e);
        }
    }

    /**
     * Persists changes to an existing plan through the superclass update, mapping
     * HibernateException to code 1310.
     */
    public void alteraPPA(PlanoPluriAnual ppa, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
        try {
            super.update(ppa, identificadorUnidadeGestora);
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1310, e);
        }
    }

    /**
     * Filters on the plan's own identificadorTextoJuridico column. This is the reverse of
     * incluirPPA, which writes the link on the text side through identificadorPlanoPluriAnual.
     */
    public List getListaPPAPorTextoJuridico(long idTextoJuridico, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {planoPluriAnual.*} FROM PlanoPluriAnual planoPluriAnual ");
            sql.append(" WHERE planoPluriAnual.identificadorTextoJuridico = " + idTextoJuridico);
            sql.append(" AND planoPluriAnual.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

            Session hibernateSession = super.getHibernateSession();
            Query q = hibernateSession.createSQLQuery(sql.toString(), "planoPluriAnual", PlanoPluriAnual.class);

            return q.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }

    /**
     * Derived table "ente" lists the entes whose identificadorTipoEsfera equals idEsferaEnte.
     * Joining plans to it returns the unit's plans for all entes of that esfera in one query.
     */
    public List getListPpaPorEsferaEnte(long idEsferaEnte, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
        StringBuffer strSql = new StringBuffer();

        try {
            strSql.append("Select {ppa.*} From PlanoPluriAnual ppa, ");

            strSql.append("(Select e.identificador From Ente e ");
            strSql.append(" Where e.identificadorTipoEsfera = " + idEsferaEnte + ") ente ");

            strSql.append("WHERE ppa.identificadorEnte = ente.identificador ");
            strSql.append(" AND ppa.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

            Session hibernateSession = super.getHibernateSession();
            Query q = hibernateSession.createSQLQuery(strSql.toString(), "ppa", PlanoPluriAnual.class);

            return q.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }

    /**
     * Returns the unit's plans for one competencia, or an empty list.
     */
    public List getListPPAPorCompetencia(long competencia, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
        List lstPpa = null;
        StringBuffer strSql = new StringBuffer();

        try {
            strSql.append("Select {ppa.*} From PlanoPluriAnual ppa ");
            strSql.append("WHERE ppa.competencia = " + competencia);
            strSql.append(" AND identificadorUnidadeGestora = " + identificadorUnidadeGestora);

            Session hibernateSession = super.getHibernateSession();
            Query q = hibernateSession.createSQLQuery(strSql.toString(), "ppa", PlanoPluriAnual.class);

            lstPpa = q.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return lstPpa;
    }

    /**
     * Looks up by identificador but returns a list, so callers get an empty list rather than null
     * when the plan is absent or belongs to another unit.
     */
    public List getListIdPPA(long idPPA, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {

        List lstPpa = null;
        StringBuffer strSql = new StringBuffer();

        try {
            strSql.append("Select {ppa.*} From PlanoPluriAnual ppa ");
            strSql.append("WHERE ppa.identificador = " + idPPA);
            strSql.append(" AND identificadorUnidadeGestora = " + identificadorUnidadeGestora);

            Session hibernateSession = super.getHibernateSession();
            Query q = hibernateSession.createSQLQuery(strSql.toString(), "ppa", PlanoPluriAnual.class);

            lstPpa = q.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return lstPpa;
    }

    /**
     * uniqueResult gives null when no plan of the unit starts in anoInicio. If more than one plan
     * matches, it raises HibernateException, which surfaces here as code 1303. The Long and
     * Integer wrappers match the property types compared by Criteria.
     */
    public PlanoPluriAnual getChaveUnica(long anoInicio, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
        try {
            PlanoPluriAnual ppa = null;

            Session hibernateSession = super.getHibernateSession();
            ppa = (PlanoPluriAnual) hibernateSession.createCriteria(PlanoPluriAnual.class)
                        .add(Expression.eq("anoInicioPPA", new Long(anoInicio)))
                        .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
                    .uniqueResult();

            return ppa;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }

    /**
     * Looks up by primary key only, with no unit restriction; returns null when the id is absent.
     */
    public PlanoPluriAnual get(Long identificador) throws SfingeHibernateException, SfingeApplicationException {

        PlanoPluriAnual ppa = null;

        try {
            Session hibernateSession = super.getHibernateSession();
            ppa = (PlanoPluriAnual) hibernateSession.createCriteria(PlanoPluriAnual.class).add(Expression.eq("id", identificador)).uniqueResult();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return ppa;
    }

    /**
     * Native SQL counterpart of a keyed lookup restricted to the unit. It returns null when
     * nothing matches and, unlike get, does not wrap HibernateException.
     */
    public PlanoPluriAnual getPlanoPluriAnual(int identificador, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {
        StringBuffer sql = new StringBuffer();
        sql.append("select {ppa.*} ");
        sql.append("from PlanoPluriAnual ppa ");
        sql.append("where ppa.identificador = " + identificador + " ");
        sql.append("and ppa.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

        Session hibernateSession = super.getHibernateSession();
        Query query = hibernateSession.createSQLQuery(sql.toString(), "ppa", PlanoPluriAnual.class);

        return (PlanoPluriAnual) query.uniqueResult();
    }

    /**
     * Uses the same inclusive year range as isExistPPAPeriodoAnoLDO but returns the single plan.
     * If two plans of the unit both cover anoCompetencia, uniqueResult raises HibernateException
     * instead of choosing one; when none covers it, the result is null.
     */
    public PlanoPluriAnual getPPAVigente(int anoCompetencia, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {
        StringBuffer sql = new StringBuffer();
        sql.append("select {ppa.*} ");
        sql.append("from PlanoPluriAnual ppa ");
        sql.append("where ppa.anoInicioPPA <= " + anoCompetencia + " ");
        sql.append("and ppa.anoFimPPA >= " + anoCompetencia + " ");
        sql.append("and ppa.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

        Session hibernateSession = super.getHibernateSession();
        Query query = hibernateSession.createSQLQuery(sql.toString(), "ppa", PlanoPluriAnual.class);

        return (PlanoPluriAnual) query.uniqueResult();

    }


}
