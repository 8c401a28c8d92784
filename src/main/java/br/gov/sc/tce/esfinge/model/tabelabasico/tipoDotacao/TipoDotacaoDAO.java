package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDotacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDotacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

/**
 * Classe de acesso ao database da entidade TipoDotacao
 */
public class TipoDotacaoDAO extends TabelaBasicaDAO {

    public TipoDotacaoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

    /**
     * Metodo responsavel por selecionar os registros de TipoDotacao validos na
     * data de competencia ou com a data de desativacao null
     *
     * @return List de TipoDotacao
     */
    public List getTipoDotacao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        StringBuffer strSql = new StringBuffer();
        Iterator iterator = null;
        List list = new ArrayList();
        try {
            strSql.append("Select tipoDotacao From TipoDotacao tipoDotacao ");
            strSql.append("where tipoDotacao.dataAtivacao <= :dataCompetencia");
            strSql.append(" and (tipoDotacao.dataDesativacao >= :dataCompetencia");
            // Precedence: the activation date applies to every row, and a null dataDesativacao
            // counts as not yet deactivated.
            strSql.append(" or tipoDotacao.dataDesativacao is null) ");
            // The date is bound as a string, so its format must match what the database compares
            // against the date columns.
            iterator = super.getHibernateSession().createQuery(strSql.toString())
                        .setString("dataCompetencia", strDataCompetencia).iterate();
            // The iterator is drained into a list here so the rows stay usable after the BO closes
            // the session.
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
        } catch (HibernateException e) {
            // Hibernate failures in both queries are reported under the same application code
            // 1303.
            throw new SfingeApplicationException(1303L, e);
        }
        return list;
    }

    /**
     * Metodo responsavel por retornar um registro da tabela TipoDotacao.
     *
     * @param codigoTipoDotacao
     * @return :TipoDotacao
     */
    public TipoDotacao getChaveUnica(int codigoTipoDotacao) throws SfingeApplicationException, SfingeHibernateException {
        try {
            TipoDotacao tipoDotacao = null;
            // uniqueResult throws, wrapped below as 1303, if more than one row has this code, and
            // returns null when none has.
            tipoDotacao = (TipoDotacao) super.getHibernateSession().createCriteria(TipoDotacao.class)//
                        .add(Expression.eq("codigoTipoDotacao", new Integer(codigoTipoDotacao))).uniqueResult();

            return tipoDotacao;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }

    }

}
