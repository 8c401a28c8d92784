/*
 * Data access for Componente, using the Hibernate session held by TabelaBasicaDAO to find the
 * single component with a given code through a criteria query.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.componente;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Componente;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class ComponenteDAO extends TabelaBasicaDAO {

    public ComponenteDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

    /**
     * Returns null when no component has the code. Any Hibernate failure, including more than one
     * match in uniqueResult, is rethrown as an application exception that carries the cause.
     */
    public Componente getChaveUnica(int codigoComponente) throws SfingeApplicationException, SfingeHibernateException {
        Componente componente = null;

        try {
            componente = (Componente) super.getHibernateSession()
                    .createCriteria(Componente.class)
                    .add(Expression.eq("codigoComponente", new Integer(codigoComponente)))
                    .uniqueResult();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }

        return componente;
    }

}
