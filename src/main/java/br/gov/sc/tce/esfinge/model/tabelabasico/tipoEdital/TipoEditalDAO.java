/*
 * Reads TipoEdital rows through the Hibernate session inherited from TabelaBasicaDAO.
 * getListTipoEdital runs an HQL query filtered by one competence date, and getChaveUnica fetches a
 * single row by its code using a Criteria. Both methods turn a HibernateException into
 * SfingeApplicationException code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoEdital;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoEdital;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

/**
 * Classe de persistencia de dados de TipoEdital.
 */
public class TipoEditalDAO extends TabelaBasicaDAO {

    public TipoEditalDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }


    public List getListTipoEdital(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        List listTipoEdital = new ArrayList();
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("Select tipoEdital From TipoEdital tipoEdital");
            // The named parameter :dataCompetencia appears twice but is bound once below. For
            // example, a row activated before the date and deactivated after it is kept, and a row
            // whose dataDesativacao falls earlier than the date is dropped. A row with no
            // deactivation is kept if it is already active.
            sql.append(" where tipoEdital.dataAtivacao  <= :dataCompetencia");
            sql.append(" and (tipoEdital.dataDesativacao >= :dataCompetencia");
            // The deactivation test is bracketed together with its null case, so rows with a null
            // dataDesativacao still have to satisfy the dataAtivacao condition.
            sql.append(" or tipoEdital.dataDesativacao is null )");

            // iterate() yields the results one at a time, and the loop copies each into an
            // ArrayList so the caller gets a complete list.
            Iterator iterator = super.getHibernateSession().createQuery(sql.toString())
                .setString("dataCompetencia", strDataCompetencia).iterate();
            while (iterator.hasNext()) {
                listTipoEdital.add(iterator.next());
            }
            return listTipoEdital;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }


    /**
     * Metodo responsavel por retornar registro especifico do TipoEdital
     *
     * @param  codigoTipoEdital
     * @return :TipoEdital
     */
    public TipoEdital getChaveUnica(long codigoTipoEdital) throws SfingeApplicationException, SfingeHibernateException {
        try {
            TipoEdital tipoEdital = null;
            // uniqueResult returns null when no row has this code, which verificarChaveUnica reads
            // as the code being free. The long is boxed into a Long for the equality criterion.
            tipoEdital = (TipoEdital) super.getHibernateSession().createCriteria(TipoEdital.class)
                .add(Expression.eq("codigoTipoEdital", new Long(codigoTipoEdital))).uniqueResult();

            return tipoEdital;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }

    }


}
