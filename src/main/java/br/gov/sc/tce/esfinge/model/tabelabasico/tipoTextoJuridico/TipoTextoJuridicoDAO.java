package br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

/**
 * DAO for TipoTextoJuridico. Queries run on the session tied to the given session ID.
 */
public class TipoTextoJuridicoDAO extends TabelaBasicaDAO {

    /**
     * 
     * @param sessionID
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public TipoTextoJuridicoDAO(final String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

    /**
     * Buscar na tabela basica TipoTextoJuridico.
     * 
     * Select tipoTextoJuridico From TipoTextoJuridico tipoTextoJuridico where (tipoTextoJuridico.dataAtivacao <= ? and tipoTextoJuridico.dataDesativacao >= ?)
     * or tipoTextoJuridico.dataDesativacao is null
     * 
     * @param strDataCompetencia
     *            : Data de competencia para exibição.
     * @return List
     * @exception SfingeApplicationException
     * @exception SfingeHibernateException
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    @SuppressWarnings( { "unchecked", "synthetic-access" })
    public List getTipoTextoJuridico(final String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        final StringBuffer strSql = new StringBuffer();
        final List list = new ArrayList();

        // Efetuar consulta.
        try {
            strSql.append("Select tipoTextoJuridico From TipoTextoJuridico tipoTextoJuridico ");
            // A row with a null dataDesativacao is returned only when its dataAtivacao is not
            // after the competencia date.
            strSql.append("where tipoTextoJuridico.dataAtivacao <= ?");
            strSql.append(" and (tipoTextoJuridico.dataDesativacao >= ?");
            strSql.append(" or tipoTextoJuridico.dataDesativacao is null) ");

            // The same date string fills both placeholders, and it is compared as text.
            final Iterator it = super.getHibernateSession().iterate(strSql.toString(), new Object[] { strDataCompetencia, strDataCompetencia },
                    new Type[] { Hibernate.STRING, Hibernate.STRING });

            while (it.hasNext()) {
                list.add(it.next());
            }

            return list;
        } catch (final HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * buscar na tabela basica TipoTextoJuridico por competencia.<br>
     * 
     * @param strDataCompetencia
     *            : recebe a data de competencia final, <br>
     * @param strDataCompetenciaInicial
     *            : recebe a data de competencia inicial <br>
     * 
     * Select tipoTextoJuridico From TipoTextoJuridico tipoTextoJuridico where (tipoTextoJuridico.dataAtivacao <= ? and tipoTextoJuridico.dataDesativacao >= ?)
     * or (tipoTextoJuridico.dataAtivacao <= ? and tipoTextoJuridico.dataDesativacao is null)
     * 
     * @return List
     * @exception SfingeApplicationException
     * @exception SfingeHibernateException
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    @SuppressWarnings( { "unchecked", "synthetic-access" })
    public List getTipoTextoJuridicoPorCompetencia(final String strDataCompetencia, final String strDataCompetenciaInicial) throws SfingeApplicationException,
            SfingeHibernateException {
        // Finds types active at any point in the range. The row starts on or before the final
        // date and ends on or after the initial date, or it starts on or before the final date and
        // has no end.
        final StringBuffer strSql = new StringBuffer();
        final List list = new ArrayList();
        // Efetuar consulta.
        try {
            strSql.append("Select tipoTextoJuridico From TipoTextoJuridico tipoTextoJuridico ");
            strSql.append("where (tipoTextoJuridico.dataAtivacao <= ?");
            strSql.append(" and tipoTextoJuridico.dataDesativacao >= ?");
            strSql.append(" ) or (tipoTextoJuridico.dataAtivacao <= ?");
            strSql.append(" and tipoTextoJuridico.dataDesativacao is null)");

            // Bind order is final, initial, final, following the three placeholders in the
            // query. Swapping the arguments changes which rows match.
            final Iterator it = super.getHibernateSession().iterate(strSql.toString(),
                    new Object[] { strDataCompetencia, strDataCompetenciaInicial, strDataCompetencia },
                    new Type[] { Hibernate.STRING, Hibernate.STRING, Hibernate.STRING });

            while (it.hasNext()) {
                list.add(it.next());
            }
            return list;
        } catch (final HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    public List getTipoTextoJuridicoPorId(final String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        final StringBuffer strSql = new StringBuffer();
        final List list = new ArrayList();

        // Efetuar consulta.
        try {
            strSql.append("Select tipoTextoJuridico From TipoTextoJuridico tipoTextoJuridico ");
            // The outer parentheses make the two id exclusions apply to the null-end branch as
            // well. This differs from getTipoTextoJuridico.
            strSql.append("where (tipoTextoJuridico.dataAtivacao <= ?");
            strSql.append(" and (tipoTextoJuridico.dataDesativacao >= ?");
            strSql.append(" or tipoTextoJuridico.dataDesativacao is null)) ");
            // Filters on id, while getListTipoTextoCargo filters on codigo.
            strSql.append("and tipoTextoJuridico.id <> 4 ");
            strSql.append("and tipoTextoJuridico.id <> 6");
            final Iterator it = super.getHibernateSession().iterate(strSql.toString(), new Object[] { strDataCompetencia, strDataCompetencia },
                    new Type[] { Hibernate.STRING, Hibernate.STRING });

            while (it.hasNext()) {
                list.add(it.next());
            }

            return list;
        } catch (final HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Metodo para pegar todos os Tipos de Texto
     * 
     * @return List com os Tipos de Texto
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    @SuppressWarnings("unchecked")
    public List getListTipoTexto() throws SfingeApplicationException, SfingeHibernateException {
        try {

            final List tiposTexto = new ArrayList();

            // No filter is applied, so every row is returned, active or not.
            final Iterator it = super.getHibernateSession().iterate("select tipotextojuridico from TipoTextoJuridico tipotextojuridico");

            while (it.hasNext()) {
                tiposTexto.add(it.next());
            }

            return tiposTexto;

        } catch (final HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    @SuppressWarnings( { "synthetic-access" })
    public TipoTextoJuridico getTipoTextoJuridico(final long identificador) throws SfingeApplicationException, SfingeHibernateException {
        try {
            final StringBuffer sql = new StringBuffer();

            // The long is appended directly into the SQL. {tipoTextoJuridico.*} is expanded by
            // Hibernate using the alias passed to createSQLQuery.
            sql.append(new StringBuffer("SELECT {tipoTextoJuridico.*} FROM TipoTextoJuridico tipoTextoJuridico where identificador = ").append(identificador)
                    .toString());

            final Query sqlQuery = super.getHibernateSession().createSQLQuery(
                    sql.toString(),
                    "tipoTextoJuridico",
                    TipoTextoJuridico.class);
            // Limiting the query to one row keeps uniqueResult from failing if several rows share
            // the identificador. The result is null if none match.
            sqlQuery.setMaxResults(1);

            return (TipoTextoJuridico) sqlQuery.uniqueResult();
        } catch (final HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }

    }

    /**
     * Buscar na tabela basica TipoTextoJuridico o TipoTextoJuridico utilizando a chave unica.
     * 
     * @param int codigotipoTextoJuridico: insira o codigo
     * @return retornando um TipoTextoJuridico
     * @exception SfingeHibernateException
     * @exception SfingeApplicationException
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    @SuppressWarnings( { "synthetic-access" })
    public TipoTextoJuridico getChaveUnica(final int codigotipoTextoJuridico) throws SfingeApplicationException, SfingeHibernateException {
        TipoTextoJuridico tipoTextoJuridico = null;

        try {
            // The criterion is on the tipoTextoJuridico property, not codigo. It throws, wrapped
            // as 1303, if more than one row matches.
            tipoTextoJuridico = (TipoTextoJuridico) super.getHibernateSession().createCriteria(TipoTextoJuridico.class).add(
                    Expression.eq("tipoTextoJuridico", new Integer(codigotipoTextoJuridico))).uniqueResult();
        } catch (final HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }

        return tipoTextoJuridico;
    }
}
