/*
 * Business layer for the TipoDotacao table. It lazily builds one TipoDotacaoDAO bound to the
 * caller's session ID and hands every lookup to it. getTipoDotacao closes the Hibernate session
 * after reading, but getChaveUnica leaves it open, so verificarChaveUnica can look a code up
 * without ending the session.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDotacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDotacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 *Classe de negocios de TipoDotacao
 */
public class TipoDotacaoBO extends TabelaBasicaCompetenciaBO {

    /**
     * Stays null until getInstanceDAO creates it on first use, and is then reused for the life of
     * this BO.
     */
    private TipoDotacaoDAO tipoDotacaoDAO = null;

    public TipoDotacaoBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, 2, identificadorUnidadeGestora);
    }

    /**
     * Metodo responsavel por pesquisar os registros validos na data de competencia
     * (ou com a data_desativacao = null)
     *
     */
    public List getTipoDotacao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        // The DAO has already copied every query result into the list, so closing the session on
        // the next line leaves the returned list filled.
        List list = getInstanceDAO().getTipoDotacao(strDataCompetencia);
        super.closeHibernateSession();
        return list;
    }

    public TipoDotacaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (tipoDotacaoDAO == null) {
            tipoDotacaoDAO = new TipoDotacaoDAO(super.getSessionID());
        }
        return tipoDotacaoDAO;
    }

    /**
     * Metodo responsavel por retornar registro especifico.
     *
     */
    public TipoDotacao getChaveUnica(int codigoTipoDotacao) throws SfingeApplicationException, SfingeHibernateException {
        return getInstanceDAO().getChaveUnica(codigoTipoDotacao);
    }

    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        TipoDotacao tipoDotacao = (TipoDotacao) obj;
        // A non-null result means the code is already taken, so the object is rejected with code
        // 27400. An object that is not a TipoDotacao fails earlier, at the cast.
        if (getChaveUnica(tipoDotacao.getCodigoTipoDotacao()) != null) {
            throw new SfingeUniqueKeyException(27400L);
        }
    }

}
