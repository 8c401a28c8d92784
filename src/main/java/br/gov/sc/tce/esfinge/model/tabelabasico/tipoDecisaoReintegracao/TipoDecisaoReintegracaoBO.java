package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDecisaoReintegracao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDecisaoReintegracao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * TipoDecisaoReintegracaoBO
 */
public class TipoDecisaoReintegracaoBO extends TabelaBasicaCompetenciaBO {

    private TipoDecisaoReintegracaoDAO tipoDecisaoReintegracaoDAO;

    public TipoDecisaoReintegracaoBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, 2, identificadorUnidadeGestora);
    }

    /**
     * Recebe a referência do TipoDecisaoReintegracaoDAO através do seu getInstance
     * @return Objeto TipoDecisaoReintegracaoDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public TipoDecisaoReintegracaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {

        // Lazily created once per BO, so every call on this BO shares one DAO and the session it
        // was built with.
        if (this.tipoDecisaoReintegracaoDAO == null) {
            this.tipoDecisaoReintegracaoDAO = new TipoDecisaoReintegracaoDAO(super.getSessionID());
        }
        return this.tipoDecisaoReintegracaoDAO;
    }

    /**
     * Método que retorna a lista de todos os tipos de tipo da decisao da Reintegracao
     * de acordo com a regra de competencia
     * @param dataCompetencia
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListTipoDecisaoReintegracao(String dataCompetencia) throws SfingeApplicationException,
            SfingeHibernateException {

        // The list is read fully before the session closes; closing first would leave the query
        // without its session.
        List listTipoDecisaoReintegracao = this.getInstanceDAO().getListTipoDecisaoReintegracao(dataCompetencia);
        super.closeHibernateSession();
        return listTipoDecisaoReintegracao;

    }

   /**
    * Recebe a referência do TipoDecisaoReintegracao através de sua chave única
    * @param codigoTipoDecisao
    * @return Objeto TipoDecisaoReintegracao ou NULL
    * @throws SfingeApplicationException
    * @throws SfingeHibernateException
    */
   public TipoDecisaoReintegracao getChaveUnica(int codigoTipoDecisao) throws SfingeApplicationException,
           SfingeHibernateException {
       // Unlike the list method, this leaves the Hibernate session open for the caller.
       return getInstanceDAO().getChaveUnica(codigoTipoDecisao);
   }

   public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException {
        TipoDecisaoReintegracao tipoDecisaoReintegracao = (TipoDecisaoReintegracao) obj;
        // Any existing row with the same code counts as a clash, so this suits inserts; an update
        // that keeps its own code would also be rejected.
        if (this.getChaveUnica(tipoDecisaoReintegracao.getCodigoTipoDecisao()) != null)
            throw new SfingeUniqueKeyException(27900);
    }

}
