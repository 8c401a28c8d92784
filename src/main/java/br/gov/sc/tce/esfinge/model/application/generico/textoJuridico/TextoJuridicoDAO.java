/*
 * Reads and writes TextoJuridico records through the Hibernate session that SfingeBusinessDAO
 * provides for the session ID given to the constructor. Every query limits rows to the
 * identificadorUnidadeGestora passed in, and the insert and update pass that value to the
 * superclass. Queries use three styles: HQL through Session.iterate, Criteria with Expression
 * restrictions, and native SQL through createSQLQuery, which maps a braced alias onto
 * TextoJuridico. Filter values are concatenated straight into the query text. Most methods wrap
 * HibernateException in SfingeApplicationException with a numeric code, but some throw
 * SfingeHibernateException instead, and four let HibernateException reach the caller.
 */
package br.gov.sc.tce.esfinge.model.application.generico.textoJuridico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TextoJuridicoDAO extends SfingeBusinessDAO {

    /**
     * Binds the DAO to the session behind sessionId. Any exception raised by the superclass
     * constructor reaches the caller unchanged.
     */
    public TextoJuridicoDAO(String sessionId) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionId);
    }

    /**
     * Runs an HQL query on id and unit and copies at most the first result into a new list.
     * Callers get an empty list when nothing matches and a one-element list otherwise, even if
     * several rows match.
     */
    public List getTextoJuridico(long idTxtJur, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {

        try {
            List lstTextoJur = new ArrayList();
            StringBuffer strSql = new StringBuffer();
            strSql.append("select textoJuridico from TextoJuridico textoJuridico ");
            strSql.append(new StringBuffer(" where textoJuridico.id = ").append(idTxtJur).toString());
            strSql.append(new StringBuffer(" and textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());

            // Session.iterate fetches the matching identifiers first and loads each entity only
            // when next() is called, so only the first entity is ever loaded here.
            Iterator it = super.getHibernateSession().iterate(strSql.toString());
            if (it.hasNext()) {
                lstTextoJur.add(it.next());
            }
            return lstTextoJur;

        } catch (HibernateException e) {

            // Wraps the failure with code 1303, the code most read methods in this class share.
            throw new SfingeApplicationException(1303L, e);
        }

    }

    /**
     * Despite the parameter name, idTxtJur is compared with identificadorPlanoPluriAnual. The
     * result is every text of the unit linked to that plan, loaded by native SQL, and it can hold
     * any number of rows.
     */
    public List getTxtJuridicoPorPPA(long idTxtJur, int identificadorUnidadeGestora) throws SfingeApplicationException,
            SfingeHibernateException {
        try {
            StringBuffer sql = new StringBuffer();
            // Hibernate expands {textoJuridico.*} into the mapped columns for the alias given to
            // createSQLQuery. This is what lets raw rows come back as TextoJuridico entities.
            sql.append("select {textoJuridico.*} from TextoJuridico textoJuridico ");
            sql.append(new StringBuffer(" where textoJuridico.identificadorPlanoPluriAnual = ").append(idTxtJur).toString());
            sql.append(new StringBuffer(" and textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());

            // The alias argument has to match the name inside the braces and in the FROM clause so
            // Hibernate can tie the columns to the entity.
            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "textoJuridico", TextoJuridico.class);

            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Same single-result pattern as getTextoJuridico(long, int), except that the filter is on the
     * identificador property. It returns an empty or one-element list.
     */
    public List getTextoJuridicoPPA(long idTxtJurPPA, int identificadorUnidadeGestora) throws SfingeApplicationException,
            SfingeHibernateException {
        try {
            List lstTextoJur = new ArrayList();
            StringBuffer strSql = new StringBuffer();
            strSql.append("select textoJuridico from TextoJuridico textoJuridico ");
            strSql.append(new StringBuffer(" where textoJuridico.identificador = ").append(idTxtJurPPA).toString());
            strSql.append(new StringBuffer(" and textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());

            Iterator it = super.getHibernateSession().iterate(strSql.toString());
            if (it.hasNext()) {
                lstTextoJur.add(it.next());
            }

            return lstTextoJur;

        } catch (HibernateException e) {

            throw new SfingeApplicationException(1303L, e);
        }

    }

    /**
     * Criteria lookup by id and unit. uniqueResult returns null when no row matches. If more than
     * one row matches it raises HibernateException, which surfaces here as code 1303. The
     * isCommited argument does not enter the query.
     */
    public TextoJuridico getTextoJuridico(long idTxtJur, boolean isCommited, int identificadorUnidadeGestora)
            throws SfingeApplicationException, SfingeHibernateException {
        try {
            TextoJuridico texto = null;

            texto = (TextoJuridico) super
                    .getHibernateSession()
                    .createCriteria(TextoJuridico.class)
                    .add(Expression.eq("id", new Long(idTxtJur)))
                    .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).uniqueResult();

            return texto;

        } catch (HibernateException e) {

            throw new SfingeApplicationException(1303L, e);
        }

    }

    /**
     * Native query for the unit's texts that have IndicativoLeiOriginal false, nature 1 and type
     * 5. Unlike getListTextoLegal, it applies no plan filter.
     */
    public List getTextoJuridicoPPA(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {textoJuridico.*} FROM TextoJuridico textoJuridico ");
            // Each fixed condition ends with AND, so the unit clause appended last completes the
            // WHERE without a dangling operator.
            sql.append(" WHERE textoJuridico.IndicativoLeiOriginal  = false AND ");
            sql.append(" textoJuridico.IdentificadorTipoNatureza = 1 AND ");
            sql.append(" textoJuridico.IdentificadorTipoTextoJuridico = 5 AND ");
            sql.append(new StringBuffer(" textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());

            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "textoJuridico", TextoJuridico.class);

            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Lists texts of the given type, nature and unit that no ProcessoLicitatorio of the same unit
     * references.
     */
    public List getListTextoJuridico(int tipoTextoJuridico, int tipoNatureza, int identificadorUnidadeGestora)
            throws SfingeApplicationException, SfingeHibernateException {
        try {

            StringBuffer strSql = new StringBuffer();
            strSql.append("SELECT {txtjur.*} ");
            // No trailing space follows the alias, so each later fragment relies on its own
            // leading space.
            strSql.append("FROM TextoJuridico txtjur");
            strSql.append(new StringBuffer(" WHERE txtjur.identificadortipoTextoJuridico = ").append(tipoTextoJuridico).toString());
            strSql.append(new StringBuffer(" AND txtjur.identificadortipoNatureza = ").append(tipoNatureza).toString());
            strSql.append(new StringBuffer(" AND txtjur.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());
            // This is a correlated NOT IN: the subquery only returns process rows that point at
            // the current txtjur. A text is therefore dropped exactly when a process of this unit
            // references it.
            strSql.append(" AND txtjur.identificador not in (select procLicit.identificadortextoJuridico from ProcessoLicitatorio procLicit ");
            strSql.append(" WHERE procLicit.identificadortextoJuridico = txtjur.identificador ");
            // The subquery's closing parenthesis is appended here together with the unit value.
            // Moving or removing this append would leave the statement unbalanced.
            strSql.append(new StringBuffer(" AND procLicit.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .append(")").toString());

            Query query = super.getHibernateSession().createSQLQuery(strSql.toString(), "txtjur", TextoJuridico.class);
            return query.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Same type, nature and unit filter as getListTextoJuridico(int, int, int), but texts already
     * referenced by ProcessoLicitatorio are kept.
     */
    public List getListTextoJuridicoTipoTextoNatureza(int tipoTextoJuridico, int tipoNatureza, int identificadorUnidadeGestora)
            throws SfingeApplicationException, SfingeHibernateException {
        try {

            StringBuffer strSql = new StringBuffer();

            strSql.append("SELECT {txtjur.*} ");
            strSql.append("FROM TextoJuridico txtjur");
            strSql.append(new StringBuffer(" WHERE txtjur.identificadortipoTextoJuridico = ").append(tipoTextoJuridico).toString());
            strSql.append(new StringBuffer(" AND txtjur.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());
            strSql.append(new StringBuffer(" AND txtjur.identificadortipoNatureza = ").append(tipoNatureza).toString());

            Query query = super.getHibernateSession().createSQLQuery(strSql.toString(), "txtjur", TextoJuridico.class);
            return query.list();
        } catch (HibernateException e) {

            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Returns the unit's texts with indicativoleiOriginal true, type 5 and nature 2 for exactly
     * one competencia value.
     */
    public List getNumLegislTextoJuridico(int identificadorUnidadeGestora, long numCompetencia) throws SfingeApplicationException,
            SfingeHibernateException {
        try {

            StringBuffer strSql = new StringBuffer();

            strSql.append("SELECT {txtjur.*} ");
            strSql.append("FROM TextoJuridico txtjur");
            strSql.append(" WHERE txtjur.identificadortipoTextoJuridico = 5");
            strSql.append(" AND txtjur.identificadortipoNatureza = 2");
            strSql.append(" AND txtjur.indicativoleiOriginal = true ");
            strSql.append(new StringBuffer(" AND txtjur.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());
            strSql.append(new StringBuffer(" AND txtjur.competencia = ").append(numCompetencia).toString());

            Query query = super.getHibernateSession().createSQLQuery(strSql.toString(), "txtjur", TextoJuridico.class);
            return query.list();
        } catch (HibernateException e) {

            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Same fixed filters as getTextoJuridicoPPA(int), further narrowed to one plan id.
     */
    public List getListTextoLegal(long idPPA, int identificadorUnidadeGestora) throws SfingeApplicationException,
            SfingeHibernateException {

        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {textoJuridico.*} FROM TextoJuridico textoJuridico");
            sql.append(" WHERE textoJuridico.IndicativoLeiOriginal  = false AND ");
            sql.append(" textoJuridico.IdentificadorTipoNatureza = 1 AND ");
            sql.append(" textoJuridico.IdentificadorTipoTextoJuridico = 5 AND ");
            // The plan clause carries its own trailing AND, so the unit clause below can follow it
            // directly.
            sql.append(new StringBuffer(" textoJuridico.IdentificadorPlanoPluriAnual = ").append(idPPA).append(" AND ").toString());
            sql.append(new StringBuffer(" textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());

            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "textoJuridico", TextoJuridico.class);

            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Lists every text of the unit with no other filter. Failures are wrapped in
     * SfingeHibernateException rather than SfingeApplicationException, so a caller catching only
     * the latter will not intercept them.
     */
    public List getPriTextoLegal(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {

            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {txtJuridico.*} ");
            sql.append("FROM TextoJuridico txtJuridico ");
            sql.append(new StringBuffer("WHERE txtJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());

            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "txtJuridico", TextoJuridico.class);

            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeHibernateException(1303L, e);
        }
    }

    /**
     * Persists through the superclass salvar with the unit and returns the same instance it
     * received. Persistence failures map to code 1304.
     */
    public TextoJuridico incluirTextoJuridico(TextoJuridico textoJuridico, int identificadorUnidadeGestora)
            throws SfingeHibernateException, SfingeApplicationException {
        try {
            super.salvar(textoJuridico, identificadorUnidadeGestora);
            return textoJuridico;
        } catch (HibernateException e) {

            throw new SfingeApplicationException(1304L, e);
        }

    }

    /**
     * Updates through the superclass update with the unit and returns the instance it was given.
     * Failures use code 1310, which separates them from read (1303) and insert (1304) errors.
     */
    public TextoJuridico alteraTextoJuridico(TextoJuridico textoJuridico, int identificadorUnidadeGestora)
            throws SfingeHibernateException, SfingeApplicationException {
        try {
            super.update(textoJuridico, identificadorUnidadeGestora);
            return textoJuridico;
        } catch (HibernateException e) {

            throw new SfingeApplicationException(1310L, e);
        }

    }

    /**
     * Lists the unit's texts of type 6 and nature 12.
     */
    public List getTextoJuridicoConvenio(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {

        try {

            StringBuffer strSql = new StringBuffer();

            strSql.append("SELECT {textoJuridico.*} ");
            strSql.append("FROM TextoJuridico textoJuridico");
            strSql.append(" WHERE textoJuridico.identificadortipoTextoJuridico = 6");
            strSql.append(" AND textoJuridico.identificadortipoNatureza = 12");
            strSql.append(new StringBuffer(" AND textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());

            Query query = super.getHibernateSession().createSQLQuery(strSql.toString(), "textoJuridico", TextoJuridico.class);
            return query.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Lists the unit's texts of type 4 and nature 13.
     */
    public List getTextoJuridicoConcurso(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {

        try {

            StringBuffer strSql = new StringBuffer();

            strSql.append("SELECT {textoJuridico.*} ");
            strSql.append("FROM TextoJuridico textoJuridico");
            strSql.append(" WHERE textoJuridico.identificadortipoTextoJuridico = 4");
            strSql.append(" AND textoJuridico.identificadortipoNatureza = 13");
            strSql.append(new StringBuffer(" AND textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());

            Query query = super.getHibernateSession().createSQLQuery(strSql.toString(), "textoJuridico", TextoJuridico.class);
            return query.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Leaves out types 4 and 6, the two types that getTextoJuridicoConcurso and
     * getTextoJuridicoConvenio select, and keeps natures 8 and 7. Errors become
     * SfingeHibernateException with code 1303.
     */
    public List getListTextoJuridicoCargo(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {

            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {textoJuridico.*} ");
            sql.append("FROM TextoJuridico textoJuridico");
            sql.append(" WHERE textoJuridico.identificadortipoTextoJuridico != 4");
            sql.append(" AND textoJuridico.identificadortipoTextoJuridico!= 6");
            sql.append(" AND textoJuridico.identificadortipoNatureza in( 8,7)");
            sql.append(new StringBuffer(" AND textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());

            Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "textoJuridico", TextoJuridico.class);
            return query.list();
        } catch (HibernateException e) {
            throw new SfingeHibernateException(1303L, e);
        }
    }

    /**
     * Selects the unit's texts of nature 3 with indicativoleiOriginal true for one competencia,
     * excluding texts that an Orcamento of the unit already references. tipoUnidade decides
     * whether the type filter applies.
     */
    public List getNumLegislOrcamento(int identificadorUnidadeGestora, long numCompetencia, long tipoUnidade)
            throws SfingeApplicationException, SfingeHibernateException {
        StringBuffer sql = new StringBuffer();
        try {
            sql.append("SELECT {textoJuridico.*} ");
            sql.append("FROM TextoJuridico textoJuridico");
            // With tipoUnidade 20 any text type passes, so a nature-3 text of type 4 is returned.
            // With any other value, for example 1, the text must also be of type 5. Both branches
            // open the WHERE, so the AND clauses below attach in either case.
            if (tipoUnidade != 20L) {
                sql.append(" WHERE textoJuridico.identificadortipoTextoJuridico = 5");
                sql.append(" AND textoJuridico.identificadortipoNatureza = 3");
            }else{
                sql.append(" WHERE textoJuridico.identificadortipoNatureza = 3");
            }
            sql.append(" AND textoJuridico.indicativoleiOriginal = true ");
            sql.append(new StringBuffer(" AND textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());
            sql.append(new StringBuffer(" AND textoJuridico.competencia = ").append(numCompetencia).toString());
            // Unlike the ProcessoLicitatorio check, this subquery is not correlated. It collects
            // every text id used by the unit's budgets, and the outer query then excludes those
            // ids.
            sql.append(" AND textoJuridico.identificador NOT IN ");
            sql.append(" (SELECT orcamento.identificadortextoJuridico ");
            sql.append(" FROM Orcamento orcamento ");
            sql.append(new StringBuffer(" WHERE orcamento.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .append(")").toString());
            Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "textoJuridico", TextoJuridico.class);
            return query.list();
        } catch (HibernateException e) {
            // Uses code 150, which every nature-3 query in this class uses, instead of 1303.
            throw new SfingeApplicationException(150L, e);
        }
    }

    /**
     * Returns the same rows as getTxtJuridicoPorPPA for the same arguments; only the SQL alias
     * differs.
     */
    public List getTextoJuridicoPorPPA(long idPPA, int identificadorUnidadeGestora) throws SfingeHibernateException,
            SfingeApplicationException {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("select {texto.*} ");
            sql.append(" from TextoJuridico texto ");
            sql.append(new StringBuffer(" where texto.identificadorPlanoPluriAnual = ").append(idPPA).toString());
            sql.append(new StringBuffer(" and texto.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "texto", TextoJuridico.class);
            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Lists the unit's texts of one nature. HibernateException is not wrapped and reaches the
     * caller as is.
     */
    public List listTextoJuridico(long tipoNatureza, int identificadorUnidadeGestora) throws HibernateException,
            SfingeHibernateException {
        StringBuffer sql = new StringBuffer();
        sql.append("select {t.*} ");
        sql.append("from TextoJuridico t");
        sql.append(new StringBuffer(" where t.identificadorTipoNatureza = ").append(tipoNatureza).toString());
        sql.append(new StringBuffer(" and t.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
        Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "t", TextoJuridico.class);
        return query.list();
    }

    /**
     * Adds a competencia filter to listTextoJuridico's nature and unit filter. Like that method,
     * it lets HibernateException propagate unwrapped.
     */
    public List listTextoJuridicoTipoNatureza(long tipoNatureza, long numCompetencia, int identificadorUnidadeGestora)
            throws HibernateException, SfingeHibernateException {
        StringBuffer sql = new StringBuffer();
        sql.append("select {t.*} ");
        sql.append("from TextoJuridico t");
        sql.append(new StringBuffer(" where t.identificadorTipoNatureza = ").append(tipoNatureza).toString());
        sql.append(new StringBuffer(" and t.competencia = ").append(numCompetencia).toString());
        sql.append(new StringBuffer(" and t.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
        Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "t", TextoJuridico.class);
        return query.list();
    }

    /**
     * Returns every nature-3 text of the unit regardless of competencia or the original-law flag.
     */
    public List getListTextoJuridico(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        StringBuffer sql = new StringBuffer();
        try {
            sql.append("SELECT {textoJuridico.*} ");
            sql.append("FROM TextoJuridico textoJuridico");
            sql.append(" WHERE textoJuridico.identificadortipoNatureza = 3");
            sql.append(new StringBuffer(" and textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());
            Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "textoJuridico", TextoJuridico.class);
            return query.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(150L, e);
        }
    }

    /**
     * Criteria equality on competencia and unit. The primitives are boxed into Long and Integer
     * because Expression.eq takes an Object.
     */
    public List getTextoJuridicoCompetencia(long competencia, int identificadorUnidadeGestora)
            throws SfingeApplicationException, SfingeHibernateException {
        try {
            Session hibernateSession = super.getHibernateSession();
            List lstTxt = hibernateSession
                    .createCriteria(TextoJuridico.class)
                    .add(Expression.eq("competencia", new Long(competencia)))
                    .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).list();
            return lstTxt;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Returns every text of the unit, as getPriTextoLegal does, but builds the query through
     * Criteria and reports failures as SfingeApplicationException 1303.
     */
    public List listarTextoJuridico(int identificadorUnidadeGestora) throws SfingeApplicationException,
            SfingeHibernateException {
        try {
            Session hibernateSession = super.getHibernateSession();
            List lista = hibernateSession
                    .createCriteria(TextoJuridico.class)
                    .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).list();
            return lista;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * The paths tipoTextoJuridico.id and tipoNatureza.id restrict on the identifiers of the
     * associated entities. naturezas supplies the nature ids that the IN restriction accepts. The
     * int type argument is widened to Long to compare with the associated id.
     */
    public List getListTextoJuridico(int tipoTextoJuridico, Long[] naturezas, int identificadorUnidadeGestora)
            throws SfingeApplicationException, SfingeHibernateException {
        try {
            List lista = super
                    .getHibernateSession()
                    .createCriteria(TextoJuridico.class)
                    .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
                    .add(Expression.eq("tipoTextoJuridico.id", new Long(tipoTextoJuridico)))
                    .add(Expression.in("tipoNatureza.id", naturezas)).list();
            return lista;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Returns the unit's texts for one competencia, sorted by identificador in ascending order.
     */
    public List getLstTextoJuridicoPorCompetencia(long numCompetencia, int identificadorUnidadeGestora)
            throws SfingeHibernateException, SfingeApplicationException {

        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {textoJuridico.*}");
            // Hibernate replaces the braced alias in FROM with the alias name passed to
            // createSQLQuery, so it names the same table alias used in WHERE.
            sql.append(" FROM  TextoJuridico {textoJuridico}");
            sql.append(new StringBuffer(" WHERE textoJuridico.competencia = ").append(numCompetencia).toString());
            sql.append(new StringBuffer(" AND textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());
            sql.append(" ORDER BY identificador");

            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "textoJuridico", TextoJuridico.class);

            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Returns texts of the given type with the fixed nature 14 for the unit, sorted by
     * identificador.
     */
    public List getLstTextoJuridicoTipoTexto(long tipoTexto, int identificadorUnidadeGestora) throws SfingeHibernateException,
            SfingeApplicationException {

        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {textoJuridico.*}");
            sql.append(" FROM  TextoJuridico {textoJuridico}");
            sql.append(new StringBuffer(" WHERE textoJuridico.identificadorTipoTextoJuridico = ").append(tipoTexto).toString());
            sql.append(" AND   textoJuridico.identificadortipoNatureza = 14");
            sql.append(new StringBuffer(" AND   textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());
            sql.append(" ORDER BY identificador");

            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "textoJuridico", TextoJuridico.class);

            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Finds the text identified by numeroLegislacao, type and unit, or returns null when none
     * exists. A second match makes uniqueResult throw HibernateException, which, like every
     * failure here, is not wrapped.
     */
    public TextoJuridico getChaveUnica(String numeroLegislacao, long tipoTextoJuridico, int identificadorUnidadeGestora)
            throws SfingeApplicationException, HibernateException, SfingeHibernateException {

        new TipoTextoJuridicoDAO(super.getSfingeSessionID());
        TextoJuridico texto = null;

        texto = (TextoJuridico) super
                .getHibernateSession()
                .createCriteria(TextoJuridico.class)
                .add(Expression.eq("numeroLegislacao", numeroLegislacao))
                .add(Expression.eq("tipoTextoJuridico.id", new Long(tipoTextoJuridico)))
                .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).uniqueResult();
        return texto;
    }

    /**
     * Returns non-original texts of the unit whose nature has the given codigoTipoNatureza and
     * whose competencia falls in the first six values of the year. HibernateException propagates
     * unwrapped.
     */
    public List getListTextoJuridicoLOA(int anoCompetencia, long codigoTipoNatureza, int identificadorUnidadeGestora)
            throws HibernateException, SfingeHibernateException {

        StringBuffer sql = new StringBuffer();

        System.out.println("********** competencia " + anoCompetencia);

        sql.append(" select {texto.*} ");
        sql.append(" from TextoJuridico texto, TipoNatureza tipo ");
        sql.append(" where texto.competencia in (");
        // The year and each two-digit suffix are joined as text. For example, anoCompetencia 1234
        // yields the IN list 123401, 123402, 123403, 123404, 123405, 123406, six values in all.
        sql.append(anoCompetencia + "01, " + anoCompetencia + "02, ");
        sql.append(anoCompetencia + "03, " + anoCompetencia + "04, ");
        sql.append(anoCompetencia + "05, " + anoCompetencia + "06) ");
        sql.append(" and texto.identificadorUnidadeGestora = " + identificadorUnidadeGestora + " ");
        sql.append(" and tipo.codigoTipoNatureza = " + codigoTipoNatureza + " ");
        // The join with TipoNatureza lets callers filter by codigoTipoNatureza instead of the
        // nature's identificador. Only texts whose nature row carries that code survive.
        sql.append(" and texto.identificadorTipoNatureza = tipo.identificador");
        sql.append(" and texto.indicativoLeiOriginal = false ");

        Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "texto", TextoJuridico.class);
        return query.list();
    }

    /**
     * Returns non-original texts of nature 1 and type 5 for the unit and one competencia that
     * either have no plan or belong to idPPA.
     */
    public List getTextoJuridicoAlteracaoPPA(int idPPA, int identificadorUnidadeGestora, long numCompetencia)
            throws SfingeApplicationException, SfingeHibernateException {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {textoJuridico.*} FROM TextoJuridico textoJuridico ");
            sql.append(" WHERE textoJuridico.IndicativoLeiOriginal  = false AND ");
            sql.append(" textoJuridico.IdentificadorTipoNatureza = 1 AND ");
            // The parentheses around the OR matter. Without them AND binds tighter, and the IS
            // NULL branch would pull in rows from any unit or competencia.
            sql.append(" (textoJuridico.IdentificadorPlanoPluriAnual IS NULL OR ");
            sql.append(new StringBuffer(" textoJuridico.IdentificadorPlanoPluriAnual = ").append(idPPA).append(") AND ").toString());
            sql.append(" textoJuridico.IdentificadorTipoTextoJuridico = 5 AND ");
            sql.append(new StringBuffer(" textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).append(
                    " AND ").toString());
            sql.append(new StringBuffer(" textoJuridico.competencia = ").append(numCompetencia).toString());
            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "textoJuridico", TextoJuridico.class);
            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Returns the unit's texts attached to any plan of that same unit whose competencia equals
     * numCompetencia.
     */
    public List getTextoJuridicoPPA(int identificadorUnidadeGestora, int numCompetencia) throws SfingeApplicationException,
            SfingeHibernateException {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {textoJuridico.*} FROM TextoJuridico textoJuridico ");
            sql.append(" WHERE textoJuridico.identificadorPlanoPluriAnual IN (");
            sql.append(" SELECT tabela.identificador FROM PlanoPluriAnual tabela ");
            sql.append(new StringBuffer(" WHERE tabela.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());
            // The closing parenthesis of the IN subquery is appended with the competencia clause,
            // so the unit clause that follows applies to textoJuridico in the outer query.
            sql.append(new StringBuffer(" AND tabela.competencia = ").append(numCompetencia).append(" )").toString());
            // The unit is checked twice: once on the plans inside the subquery and once on the
            // texts themselves.
            sql.append(new StringBuffer(" AND textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());

            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "textoJuridico", TextoJuridico.class);

            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Returns non-original texts of nature 3 for the unit in one competencia. It does not check
     * whether an Orcamento references them, unlike getNumLegislOrcamento.
     */
    public List getListTextoJuridicoLeiNaoOriginal(int competenciaAtual, int identificadorUnidadeGestora)
            throws SfingeApplicationException, SfingeHibernateException {
        StringBuffer sql = new StringBuffer();
        try {
            sql.append(" SELECT {textoJuridico.*} ");
            sql.append(" FROM TextoJuridico textoJuridico");
            sql.append(" WHERE textoJuridico.indicativoLeiOriginal = false ");
            sql.append(" AND textoJuridico.identificadortipoNatureza = 3");
            sql.append(new StringBuffer(" AND textoJuridico.competencia = ").append(competenciaAtual).toString());
            sql.append(new StringBuffer(" AND textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
                    .toString());
            Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "textoJuridico", TextoJuridico.class);
            return query.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(150L, e);
        }
    }

}
