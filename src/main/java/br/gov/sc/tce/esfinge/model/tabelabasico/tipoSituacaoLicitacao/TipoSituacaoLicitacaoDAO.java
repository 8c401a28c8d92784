package br.gov.sc.tce.esfinge.model.tabelabasico.tipoSituacaoLicitacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoSituacaoLicitacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

/**
 * DAO for TipoSituacaoLicitacao, bound to one session ID through TabelaBasicaDAO.
 */
public class TipoSituacaoLicitacaoDAO extends TabelaBasicaDAO {

    /**
     * @param sessionID
     *            parametro de sessao
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public TipoSituacaoLicitacaoDAO(final String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

    /**
     * Buscar na tabela basica TipoSituacaoLicitacao.
     *
     * Select t From TipoSituacaoLicitacao t where t.dataAtivacao <= ? and (t.dataDesativacao >= ? or t.dataDesativacao is null )
     *
     *
     * @param strDataCompetencia
     *            Data de Competencia exibição.
     * @return List
     * @exception SfingeApplicationException
     * @exception SfingeHibernateException
     */
    @SuppressWarnings({ "unchecked", "synthetic-access" })
    public List getTipoSituacaoLicitacao(final String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        final StringBuffer strSql = new StringBuffer();
        final List list = new ArrayList();

        // Efetuar consulta.
        try {
            strSql.append("Select t From TipoSituacaoLicitacao t ");
            // Both bounds are inclusive. A row ending on the competencia date still counts as
            // active, and a null dataDesativacao means no end date.
            strSql.append("where t.dataAtivacao <= ?");
            strSql.append(" and (t.dataDesativacao >= ?");
            strSql.append("  or t.dataDesativacao is null )");
            // The dates are bound and compared as strings, so their text order must match date
            // order, as with a fixed year-first format.
            final Iterator it = super.getHibernateSession().iterate(strSql.toString(), new Object[] { strDataCompetencia, strDataCompetencia },
                    new Type[] { Hibernate.STRING, Hibernate.STRING });

            // The iterator is drained into a list so the results no longer depend on the open
            // session.
            while (it.hasNext()) {
                list.add(it.next());
            }

            return list;
        } catch (final HibernateException e) {
            // Every Hibernate failure in the query maps to application error 1303.
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Buscar na tabela basica TipoSituacaoLicitacao o TipoSituacaoLicitacao utilizando a chave unica.
     *
     * @param int codigoTipoSituacaoLicitacao: insira o codigo
     * @return retornando um TipoSituacaoLicitacao
     * @exception SfingeHibernateException
     * @exception SfingeApplicationException
     * @throws HibernateException
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    @SuppressWarnings({ "synthetic-access" })
    public TipoSituacaoLicitacao getChaveUnica(final int codigoTipoSituacaoLicitacao) throws SfingeApplicationException, HibernateException,
            SfingeHibernateException {
        // uniqueResult returns null when nothing matches, and throws a HibernateException if more
        // than one row has the same codigo.
        return (TipoSituacaoLicitacao) super.getHibernateSession().createCriteria(TipoSituacaoLicitacao.class).add(
                Expression.eq("codigo", new Integer(codigoTipoSituacaoLicitacao))).uniqueResult();
    }
}
