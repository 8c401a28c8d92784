/*
 * Hibernate queries for NaturezaArquivoTexto rows, run through the base DAO's session. The
 * date-based list uses HQL, binds the same string to both the activation bound and the
 * deactivation bound, and sorts by code. The two lookups by code use Criteria on the entity class;
 * both methods resolve that class by name once and cache it in a shared static field. Every
 * HibernateException is rethrown as SfingeApplicationException code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.naturezaArquivoTexto;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaArquivoTexto;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class NaturezaArquivoTextoDAO extends TabelaBasicaDAO {

    /**
     * Shared by all instances and by both Criteria methods; whichever method runs first fills it.
     */
    static Class naturezaArquivoTextoClass;

    public NaturezaArquivoTextoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

    public List getListNaturezaArquivoTexto(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        List lstTipoConvenio = new ArrayList();
        StringBuffer strSql = new StringBuffer();

        try {
            strSql.append("Select c From NaturezaArquivoTexto c");
            // Both bounds are inclusive. A row activated on date D and deactivated on date D is
            // returned when D is passed.
            strSql.append(" where c.dataAtivacao  <= ?");
            strSql.append(" and (c.dataDesativacao >= ?");
            // A row with no deactivation date is returned only when its activation date is on or
            // before the given date.
            strSql.append(" or c.dataDesativacao is null )");
            strSql.append(" order by codigoNaturezaArquivoTexto");

            // Both positional parameters take strDataCompetencia as a Hibernate.STRING, in the
            // order of the question marks above, so the comparisons follow the string values.
            Iterator it = super.getHibernateSession().iterate(strSql.toString(),
                    new Object[] { strDataCompetencia, strDataCompetencia },
                    new Type[] { Hibernate.STRING, Hibernate.STRING });
            // Drawing every element here completes the list before the BO closes the session.
            while (it.hasNext()) {
                lstTipoConvenio.add(it.next());
            }
            return lstTipoConvenio;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }

    }

    public NaturezaArquivoTexto getChaveUnica(int codigo) throws SfingeApplicationException, SfingeHibernateException {
        try {
            NaturezaArquivoTexto natureza = null;

            Session hibernateSession = super.getHibernateSession();
            Class classe = naturezaArquivoTextoClass;
            
            if (classe == null) {
                try {
                    classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaArquivoTexto");
                } catch (ClassNotFoundException e) {
                    // Raised as an Error so that the HibernateException handler below does not
                    // catch it.
                    throw new NoClassDefFoundError(e.getMessage());
                }
                naturezaArquivoTextoClass = classe;
            }

            // Returns null when no row has the code. Several matches make uniqueResult throw, and
            // that failure becomes code 1303.
            natureza = (NaturezaArquivoTexto) hibernateSession.createCriteria(classe).
                    add(Expression.eq("codigo", new Integer(codigo))).
                    uniqueResult();

            return natureza;

        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Fetches every row whose codigo is among the given values. For example, {1, 4} returns the
     * rows with code 1 or 4, and codes absent from the table are simply missing. No ordering is
     * added, so the rows come back in the database's order.
     */
    public List getListNaturezaArquivoTexto(Integer[] codigo) throws SfingeApplicationException, SfingeHibernateException {
        try {

            Session hibernateSession = super.getHibernateSession();
            Class classe = naturezaArquivoTextoClass;
            
            if (classe == null) {
                try {
                    classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaArquivoTexto");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                naturezaArquivoTextoClass = classe;
            }

            return hibernateSession.createCriteria(classe).add(Expression.in("codigo", codigo)).list();
            
        } catch (HibernateException e) {
        	throw new SfingeApplicationException(1303L, e);
        }
    }
}
