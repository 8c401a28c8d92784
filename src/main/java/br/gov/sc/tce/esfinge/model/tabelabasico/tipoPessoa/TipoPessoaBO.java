/*
 * Serves the person-type table. It lists all rows or only those active on a given date, closing
 * the Hibernate session after each list, and checks a candidate's code for uniqueness. The DAO is
 * created lazily on first use and reused by later calls on the same object.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPessoa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPessoa;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoPessoaBO extends TabelaBasicaCompetenciaBO
{
  private TipoPessoaDAO tpPessoaDao = null;

  public TipoPessoaBO(String sessionID, int identificadorUnidadeGestora)
  {
    super(sessionID, 2, identificadorUnidadeGestora);
  }

  /**
   * Built from the base class's session ID on the first call; later calls on this object return
   * the same DAO.
   */
  public TipoPessoaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
    if (tpPessoaDao == null)
    {
      tpPessoaDao = new TipoPessoaDAO(super.getSessionID());
    }
    return tpPessoaDao;
  }

  public List getListTipoPessoa()  throws SfingeApplicationException, SfingeHibernateException {


    // The DAO's native query returns the full list before the session is closed below.
    List lstTipoPessoa = getInstanceDAO().getListTipoPessoa();

      // libera a conexão
      super.closeHibernateSession();
      return lstTipoPessoa;
  }

  public List getListaTipoPessoa(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException
  {
    // Returns the rows active on dataCompetencia, using the same close-after-query order as
    // getListTipoPessoa.
    List lstTipoPessoa = this.getInstanceDAO().getListaTipoPessoa(dataCompetencia);
    super.closeHibernateSession();
    return lstTipoPessoa;
  }

  public TipoPessoa getChaveUnica(long codigoTipoPessoa) throws SfingeApplicationException, SfingeHibernateException
  {
    return this.getInstanceDAO().getChaveUnica(codigoTipoPessoa);
  }

  public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException
  {
    TipoPessoa tipoPessoa = (TipoPessoa)obj;
    // An existing row with the same code rejects the candidate with exception code 24500; the
    // session stays open after this lookup.
    if (this.getChaveUnica(tipoPessoa.getCodigoTipoPessoa()) != null)
      throw new SfingeUniqueKeyException(24500L);
  }
}
