/*
 * Looks up a single TipoMovimentoContabil row by its code with a Hibernate Criteria query on the
 * session supplied by TabelaBasicaDAO, and returns null when none exists.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMovimentoContabil;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMovimentoContabil;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoMovimentoContabilDAO extends TabelaBasicaDAO {

    public TipoMovimentoContabilDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

    public TipoMovimentoContabil getChaveUnica(int codigoTipoMovimentoContabil) throws SfingeApplicationException,
            SfingeHibernateException {
        try {
            TipoMovimentoContabil tipoMovimentoContabil = null;

            Session hibernateSession = super.getHibernateSession();

            Class classe;
            try {
                // Resolving the entity by name fails only when the class is absent, and that
                // becomes an unchecked Error instead of a declared exception.
                classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoMovimentoContabil");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Here the code is boxed as an Integer; more than one match makes uniqueResult throw,
            // and that exception is caught below.
            tipoMovimentoContabil = (TipoMovimentoContabil) hibernateSession.createCriteria(classe).add(
                    Expression.eq("codigoTipoMovimentoContabil", new Integer(codigoTipoMovimentoContabil))).uniqueResult();

            return tipoMovimentoContabil;
        } catch (HibernateException e) {
            // Hibernate errors are wrapped with code 1303, as TipoMovimentoBensDAO and
            // TipoMovimentoDividaDAO also do.
            throw new SfingeApplicationException(1303, e);
        }
    }
}
