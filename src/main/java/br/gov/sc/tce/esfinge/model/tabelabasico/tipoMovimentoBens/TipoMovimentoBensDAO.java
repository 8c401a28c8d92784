/*
 * Data access for the TipoMovimentoBens table: getChaveUnica builds a Hibernate Criteria over the
 * entity, filters on codigoTipoMovimentoBens and returns the single matching row, or null.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMovimentoBens;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMovimentoBens;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoMovimentoBensDAO extends TabelaBasicaDAO {

    public TipoMovimentoBensDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

    public TipoMovimentoBens getChaveUnica(int codigoTipoMovimentoBens) throws SfingeApplicationException,
            SfingeHibernateException {

        try {
            TipoMovimentoBens tipoMovimentoBens = null;

            // The session comes from the base class, which was given the session ID passed to the
            // constructor.
            Session hibernateSession = super.getHibernateSession();

            Class classe;
            try {
                classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoMovimentoBens");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // The int code is boxed as a Long before comparison; uniqueResult gives null when no
            // row matches and throws a HibernateException when more than one does.
            tipoMovimentoBens = (TipoMovimentoBens) hibernateSession.createCriteria(classe).add(
                    Expression.eq("codigoTipoMovimentoBens", new Long(codigoTipoMovimentoBens))).uniqueResult();

            return tipoMovimentoBens;
        } catch (HibernateException e) {
            // Any Hibernate failure, including several matching rows, reaches callers as
            // SfingeApplicationException with code 1303.
            throw new SfingeApplicationException(1303, e);
        }
    }

}
