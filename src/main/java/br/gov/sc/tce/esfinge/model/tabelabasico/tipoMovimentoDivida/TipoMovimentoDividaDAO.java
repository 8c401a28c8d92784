/*
 * Data access for TipoMovimentoDivida: getChaveUnica fetches the row whose
 * codigoTipoMovimentoDivida equals the given int, or null, through the Hibernate session held by
 * the base class.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMovimentoDivida;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMovimentoDivida;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoMovimentoDividaDAO extends TabelaBasicaDAO {

    public TipoMovimentoDividaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

    public TipoMovimentoDivida getChaveUnica(int codigoTipoMovimentoDivida) throws SfingeApplicationException,
            SfingeHibernateException {
        try {
            // Stays null unless the query finds a row, and callers rely on that null to tell a
            // free code from a taken one.
            TipoMovimentoDivida tipoMovimentoDivida = null;

            Session hibernateSession = super.getHibernateSession();

            Class classe;
            try {
                classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoMovimentoDivida");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // The int is boxed as an Integer before comparison; uniqueResult throws if the filter
            // matches several rows.
            tipoMovimentoDivida = (TipoMovimentoDivida) hibernateSession.createCriteria(classe).add(
                    Expression.eq("codigoTipoMovimentoDivida", new Integer(codigoTipoMovimentoDivida))).uniqueResult();

            return tipoMovimentoDivida;
        } catch (HibernateException e) {
            // Hibernate failures surface as SfingeApplicationException 1303, which keeps the
            // HibernateException as its cause.
            throw new SfingeApplicationException(1303, e);
        }
    }
}
