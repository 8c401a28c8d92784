package br.gov.sc.tce.esfinge.model.tabelabasico.causaInvalidez;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.CausaInvalidez;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class CausaInvalidezDAO extends TabelaBasicaDAO {

    public CausaInvalidezDAO(final String sessionID) throws SfingeApplicationException,
        SfingeHibernateException {
        super(sessionID);
    }

    /**
     * Returns the causes active on the given date, compared as strings, so the date must use the
     * same format as the stored columns.
     */
    public List getTipoNatureza(final String strDataCompetencia)
        throws SfingeApplicationException, SfingeHibernateException {

        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();

        try {

            strSql.append("Select c From CausaInvalidez c ");
            // The condition is grouped as ativacao <= date and (desativacao >= date or
            // desativacao is null), so a record with no deactivation date is returned only
            // when its activation date is on or before the given date.
            strSql.append("where c.dataAtivacao <= ?");

            strSql.append(" and (c.dataDesativacao >= ?");
            strSql.append(" or c.dataDesativacao is null) ");

            // a data de competencia e passada como parametro da consulta
            final Iterator it = super.getHibernateSession().iterate(strSql.toString(),
                new Object[] {strDataCompetencia, strDataCompetencia},
                new Type[] {Hibernate.STRING, Hibernate.STRING});

            // adiciona os objetos na lista
            while (it.hasNext()) {
                list.add(it.next());
            }
        } catch (final HibernateException e) {
            // Any Hibernate failure is rethrown as application error 1303.
            throw new SfingeApplicationException(1303L, e);
        }
        return list;
    }

    /**
     * Returns null when no record has the code; more than one match makes uniqueResult throw,
     * which is reported as error 1303.
     */
    public CausaInvalidez getChaveUnica(final int codigoInvalidez)
        throws SfingeApplicationException, SfingeHibernateException {
        try {
            CausaInvalidez causa = null;

            causa = (CausaInvalidez) super.getHibernateSession().createCriteria(
                CausaInvalidez.class).add(Expression.eq("codigo",
                new Integer(codigoInvalidez))).uniqueResult();

            return causa;

        } catch (final HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

}
