package br.gov.sc.tce.esfinge.model.application.ug;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import net.sf.hibernate.HibernateException;

/**
 * DAO usado para exclusao (delete) de Unidade Gestora
 *
 */
public class UnidadeGestoraGenericDAO extends SfingeBusinessDAO {

    /**
     * Construtor
     *
     * @param sfingeSessionID
     *            id da sessao
     * @throws SfingeHibernateException
     */
    public UnidadeGestoraGenericDAO(String sfingeSessionID) throws SfingeHibernateException {
        super(sfingeSessionID);
    }

    /**
     * Exclui uma unidade Gestora
     *
     * @param codUnidadeGestora
     *            codigo da Unidade Gestora no Esfinge
     * @throws SfingeApplicationException
     *             Erro na aplicacao
     * @throws SfingeHibernateException
     *             Erro no Hibernate
     */

    public void excluirUnidadeGestora(int codUnidadeGestora)
        throws SfingeApplicationException,
        SfingeHibernateException {
        try {
            String sql =
                new StringBuffer("Select unidadeGestora from UnidadeGestora unidadeGestora where unidadeGestora.codigoUnidade = ")
                    .append(codUnidadeGestora).toString();

            System.out.println(sql);

            // The Hibernate Session.delete(String) overload runs the query and deletes every
            // object it returns, which is why the text is a select; no matching UG deletes
            // nothing.
            super.getHibernateSession().delete(sql);

        } catch (HibernateException he) {
            he.printStackTrace();
            // The cause is attached, but callers catching HibernateException, such as
            // removeUnidadeGestora, never see this failure as one.
            throw new SfingeApplicationException(1309L, he);
        }

    }

}
