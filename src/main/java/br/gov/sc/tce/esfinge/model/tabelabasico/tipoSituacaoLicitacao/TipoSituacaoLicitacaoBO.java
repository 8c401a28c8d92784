package br.gov.sc.tce.esfinge.model.tabelabasico.tipoSituacaoLicitacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoSituacaoLicitacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Business object for TipoSituacaoLicitacao. Each public query closes the Hibernate session once
 * it finishes, so an instance serves one call per session.
 */
public class TipoSituacaoLicitacaoBO extends TabelaBasicaCompetenciaBO {

    private TipoSituacaoLicitacaoDAO tipoSituacaoLicitacaoDAO = null;

    /**
     * Construtor da classe de business. <br>
     *
     * @param sessionID
     *            identificador de sessão para controle da conexão.
     * @param identificadorUnidadeGestora
	 *            identificador da unidade gestora.
     */
    public TipoSituacaoLicitacaoBO(final String sessionID, final int identificadorUnidadeGestora) {
        // The literal 2 is passed unchanged to TabelaBasicaCompetenciaBO, as in
        // TipoTextoJuridicoBO.
        super(sessionID, 2, identificadorUnidadeGestora);
    }

    /**
     * Buscar na tabela basica TipoSituacaoLicitacao.
     *
     * Select t From TipoSituacaoLicitacao t where t.dataAtivacao <= ? and (t.dataDesativacao >= ? or t.dataDesativacao is null )
     *
     * @param strDataCompetencia
     *            Data de Competencia exibição.
     * @return retornando uma List
     * @exception SfingeApplicationException
     * @exception SfingeHibernateException
     */
    public List getTipoSituacaoLicitacao(final String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        // The DAO copies the rows into a list before returning, so the list stays readable after
        // the session closes below.
        final List list = getInstanceDAO().getTipoSituacaoLicitacao(strDataCompetencia);
        // The session is not closed if the DAO throws, unlike in getChaveUnica, which closes it in
        // a finally block.
        super.closeHibernateSession();
        return list;
    }

    /**
     * Buscar na tabela basica TipoSituacaoLicitacao o TipoSituacaoLicitacao utilizando a chave unica.
     *
     * @param codigoTipoSituacaoLicitacao
     *            codigo do Tipo Situacao Licitacao
     * @return Retornando um TipoSituacaoLicitacao
     * @exception SfingeApplicationException
     * @exception SfingeHibernateException
     */
    public TipoSituacaoLicitacao getChaveUnica(final int codigoTipoSituacaoLicitacao) throws SfingeApplicationException, SfingeHibernateException {
        try {
            // Returns null when no row has this codigo.
            return getInstanceDAO().getChaveUnica(codigoTipoSituacaoLicitacao);
        } catch (final HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        } finally {
            // Runs on success and on failure, so the session is released even when the
            // HibernateException is wrapped.
            super.closeHibernateSession();
        }
    }

    /**
     * Pega a instancia do TipoSituacaoLicitacaoDAO que esta no atributo da classe TipoSituacaoLicitacaoBO.
     *
     * @exception SfingeApplicationException
     * @exception SfingeHibernateException
     *
     * @return Retorna TipoSituacaoLicitacaoDAO.
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public TipoSituacaoLicitacaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        // The DAO is created lazily and cached, so every later call reuses the same session ID.
        if (this.tipoSituacaoLicitacaoDAO == null) {
            this.tipoSituacaoLicitacaoDAO = new TipoSituacaoLicitacaoDAO(super.getSessionID());
        }
        return this.tipoSituacaoLicitacaoDAO;
    }

}
