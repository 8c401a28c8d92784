/*
 * Business checks for lancamento types. Unique-code lookups go through a TipoLancamentoDAO that is
 * created lazily. The verificarChaveUnica method uses that lookup to reject an object whose code
 * is already stored. Neither method here closes the Hibernate session.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoLancamento;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoLancamento;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class TipoLancamentoBO extends TabelaBasicaCompetenciaBO {

  private TipoLancamentoDAO tipoLancamentoDAO = null;

  public TipoLancamentoBO(String sessionID, int identificadorUnidadeGestora) {
    super(sessionID, 2, identificadorUnidadeGestora);
  }

  /**
   * @return TipoLancamentoDAO
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public TipoLancamentoDAO getInstanceDAO() throws SfingeApplicationException,
      SfingeHibernateException {
    // The DAO is built on first use from the inherited session ID and kept for later calls on this
    // instance.
    if (this.tipoLancamentoDAO == null) {
      tipoLancamentoDAO = new TipoLancamentoDAO(super.getSessionID());
    }
    return this.tipoLancamentoDAO;
  }

  /**
   * @param codigoTipoLancamento
   * @return TipoLancamento
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */

  public TipoLancamento getChaveUnica(int codigoTipoLancamento) throws
      SfingeApplicationException, SfingeHibernateException {
    // Returns null when no type has the code. DAO query failures arrive already wrapped with code
    // 1303.
    return this.getInstanceDAO().getChaveUnica(codigoTipoLancamento);
  }
  
  /**
   * Verifica se existe uma entidade no banco de dados com o mesmo identificador
   * @throws SfingeUniqueKeyException 
   */
  public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException{
	  // The cast means an argument that is not a TipoLancamento fails with ClassCastException
	  // before any query runs.
	  TipoLancamento tipoLancamento = (TipoLancamento)obj;
	  TipoLancamento tipoLancamentoUnico = this.getChaveUnica(tipoLancamento.getCodigoTipoLancamento());
	  // If code 5 is already stored, submitting another type with code 5 raises unique-key error
	  // 26900. A null lookup lets the method return normally.
	  if (tipoLancamentoUnico != null){
		  throw new SfingeUniqueKeyException(26900L);
	  }
  }
}
