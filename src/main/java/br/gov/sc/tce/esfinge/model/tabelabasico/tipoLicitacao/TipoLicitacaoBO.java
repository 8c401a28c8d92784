/*
 * Business layer for licitacao types. Reads go through a TipoLicitacaoDAO that is created lazily
 * and bound to the session ID. The competence-date list read closes the Hibernate session after
 * the DAO returns, while the unique-code lookup leaves the session open.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoLicitacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoLicitacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoLicitacaoBO extends TabelaBasicaCompetenciaBO {

  private TipoLicitacaoDAO tipoLicitacaoDAO;

  public TipoLicitacaoBO(String sessionID, int identificadorUnidadeGestora) {
    super(sessionID, 2, identificadorUnidadeGestora);
  }

  public TipoLicitacaoDAO getInstanceDAO() throws SfingeApplicationException,
      SfingeHibernateException {
    // The DAO is created once per BO instance and reused, so both reads share its session ID.
    if (this.tipoLicitacaoDAO == null) {
      tipoLicitacaoDAO = new TipoLicitacaoDAO(super.getSessionID());
    }
    return tipoLicitacaoDAO;
  }

  /**
   * @param strDataCompetencia
   * @return List
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public List getListTipoLicitacao(String strDataCompetencia) throws SfingeApplicationException,
      SfingeHibernateException {
    List list = this.getInstanceDAO().getListTipoLicitacao(strDataCompetencia);
    // Closing here relies on the DAO having already copied every result into its own list.
    super.closeHibernateSession();
    return list;
  }

  /**
   * @param codigoTipoLicitacao
   * @return TipoLicitacao
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public TipoLicitacao getChaveUnica(int codigoTipoLicitacao) throws SfingeApplicationException,
      SfingeHibernateException {
    // Returns null when no licitacao type has the code. Query failures arrive wrapped with code
    // 1303.
    return this.getInstanceDAO().getChaveUnica(codigoTipoLicitacao);
  }
}
