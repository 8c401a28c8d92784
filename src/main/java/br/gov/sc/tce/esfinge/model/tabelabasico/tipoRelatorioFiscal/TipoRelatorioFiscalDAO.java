/*
 * Reads fiscal report type rows through the Hibernate session supplied by TabelaBasicaDAO. Two
 * methods build HQL text and copy each entity from the session's iterator into a new ArrayList.
 * One filters on the code passed in and the other on a code fixed in the query. getChaveUnica
 * instead uses a Criteria equality on the code and returns the single match or null. Each
 * HibernateException is rewrapped as SfingeApplicationException 1303 with its cause, and the
 * entity class is resolved by name once and kept in the static cachedClass.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoRelatorioFiscal;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRelatorioFiscal;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoRelatorioFiscalDAO extends TabelaBasicaDAO
{

    public TipoRelatorioFiscalDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException
    {
        super(sfingeSessionID);
    }

    public List getListaTipoRelatorioFiscalID(int varTipoRelatorioFiscal) throws SfingeApplicationException,
            SfingeHibernateException
    {
        try
        {
            List list = new ArrayList();
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT tipoRelatorioFiscal FROM TipoRelatorioFiscal tipoRelatorioFiscal ");
            // The int is appended straight into the query text. For 7 the condition reads where
            // (tipoRelatorioFiscal.codigoTipoRelatorioFiscal = 7).
            sql.append(new StringBuffer(" where (tipoRelatorioFiscal.codigoTipoRelatorioFiscal = ")
                    .append(varTipoRelatorioFiscal).append(")").toString());
            // iterate yields matches one at a time. The loop drains it so the caller receives a
            // complete List rather than a live iterator.
            Iterator it = super.getHibernateSession().iterate(sql.toString());
            while (it.hasNext())
            {
                list.add(it.next());
            }
            return list;
        }
        catch (HibernateException e)
        {
            throw new SfingeApplicationException(1303, e);
        }
    }

    public List getListaTipoRelatorioFiscalGF() throws SfingeApplicationException, SfingeHibernateException
    {
        try
        {
            List list = new ArrayList();
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT tipoRelatorioFiscal FROM TipoRelatorioFiscal tipoRelatorioFiscal ");
            // Same shape as getListaTipoRelatorioFiscalID, but the code is fixed in the query
            // text, so the result does not depend on any caller input.
            sql.append(" where (tipoRelatorioFiscal.codigoTipoRelatorioFiscal = 2)");
            Iterator it = super.getHibernateSession().iterate(sql.toString());
            while (it.hasNext())
            {
                list.add(it.next());
            }
            return list;
        }
        catch (HibernateException e)
        {
            throw new SfingeApplicationException(1303, e);
        }
    }

    public TipoRelatorioFiscal getChaveUnica(long codigoTipoRelatorioFiscal) throws SfingeApplicationException,
            SfingeHibernateException
    {
        try
        {
            TipoRelatorioFiscal tipoRelatorioFiscal = null;
            Session hibernateSession = super.getHibernateSession();
            // Carrega a classe por nome uma única vez e a guarda em cache
            Class classeTipoRelatorioFiscal = cachedClass;
            // On the first call cachedClass is null and the class is loaded by name, and later
            // calls reuse the stored Class. A missing class surfaces as NoClassDefFoundError, an
            // Error that the HibernateException catch below does not intercept.
            if (classeTipoRelatorioFiscal == null)
            {
                try
                {
                    classeTipoRelatorioFiscal = (Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoRelatorioFiscal"));
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                cachedClass = classeTipoRelatorioFiscal;
            }
            // The long is boxed as a Long for the expression. uniqueResult returns null when no
            // row has the code, which verificarChaveUnica treats as free. More than one match
            // raises a HibernateException, which is reported as 1303.
            tipoRelatorioFiscal = (TipoRelatorioFiscal) hibernateSession.createCriteria(classeTipoRelatorioFiscal).add(
                    Expression.eq("codigoTipoRelatorioFiscal", new Long(codigoTipoRelatorioFiscal))).uniqueResult();
            return tipoRelatorioFiscal;
        }
        catch (HibernateException e)
        {
            throw new SfingeApplicationException(1303, e);
        }
    }

    /**
     * Static, so every instance of this DAO shares the Class set lazily by getChaveUnica.
     */
    static Class cachedClass;
}
