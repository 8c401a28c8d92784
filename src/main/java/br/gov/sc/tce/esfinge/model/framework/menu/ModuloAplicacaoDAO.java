/*
 * Runs a Hibernate criteria query that fetches every ModuloAplicacao whose
 * identificadorTipoAplicacao equals the given number. Hibernate failures are turned into
 * application error 34.
 */
package br.gov.sc.tce.esfinge.model.framework.menu;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class ModuloAplicacaoDAO extends SfingeBusinessDAO
{
    public ModuloAplicacaoDAO(String sfingeSessionID) throws SfingeHibernateException
    {
        super(sfingeSessionID);
    }

    public List listar(int identificadorTipoAplicacao) throws SfingeHibernateException, SfingeApplicationException
    {
        List results = null;
        try {
            final Session hibernateSession = super.getHibernateSession();
            // The int is boxed into an Integer because Expression.eq compares against an Object. A
            // type with no modules gives an empty list, not null.
            results = hibernateSession.createCriteria(br.gov.sc.tce.esfinge.common.model.beans.menu.ModuloAplicacao.class)
                    .add( Expression.eq("identificadorTipoAplicacao", new Integer(identificadorTipoAplicacao)) )
                    .list();
        } catch (HibernateException e)
        {
            // The original HibernateException is kept as the cause.
            throw new SfingeApplicationException(34, e);
        }
        return results;
    }
}
