package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCargo;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoCargo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

/**
 * Acesso ao banco de dados da tabela básica de tipos de cargo.
 */

public class TipoCargoDAO extends TabelaBasicaDAO {

    /**
     * Methodconstructor
     */
    public TipoCargoDAO(String argSessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(argSessionID);
    }

    /**
     * Method getListTipoCargo
     * @param argDataCompetencia
     * @return List list um List com o tipo cargo de acordo com a data de competência.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListTipoCargo(String argDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {

        try {

            List list = new ArrayList();
            StringBuffer strSql = new StringBuffer();
            // The date filter has two parts. The parentheses group the OR, so rows with a null
            // dataDesativacao are returned only when their dataAtivacao is not after the competence.
            strSql.append("Select tipoCargo From TipoCargo tipoCargo");
            strSql.append(" where tipoCargo.dataAtivacao  <= ?");
            strSql.append(" and (tipoCargo.dataDesativacao >= ? ");
            strSql.append(" or tipoCargo.dataDesativacao is null )");

            // The same competence string fills both placeholders and is bound as a string. Date
            // ordering then depends on how the column and the string compare.
            Iterator iterator = super.getHibernateSession().iterate(strSql.toString(),
                new Object[] {argDataCompetencia, argDataCompetencia},
                new Type[] {Hibernate.STRING, Hibernate.STRING});

            // The iterator is drained into an ArrayList. When nothing matches, an empty list is
            // returned, never null.
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }

            return list;

        }
        catch (HibernateException e) {
            // This method wraps failures as SfingeHibernateException, while getChaveUnica wraps
            // them as SfingeApplicationException, both with code 1303.
            throw new SfingeHibernateException(1303L, e);
        }

    }

    /**
     * Faz um select com o uniqueResult
     * @param codigoTipoCargo
     * @return TipoCargo
     */
    public TipoCargo getChaveUnica(long codigoTipoCargo) throws SfingeApplicationException, SfingeHibernateException {

        try {
            TipoCargo tipoCargo = null;

            // The result is null when no row has this code. Duplicate codes make uniqueResult
            // throw.
            tipoCargo = (TipoCargo) super.getHibernateSession()
                .createCriteria(TipoCargo.class)
                .add(Expression.eq("codigoTipoCargo", new Long(codigoTipoCargo)))
                .uniqueResult();

            return tipoCargo;

        }
        catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }

    }

}
