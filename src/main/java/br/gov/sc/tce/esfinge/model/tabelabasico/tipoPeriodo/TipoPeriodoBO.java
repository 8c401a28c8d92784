/*
 * Serves the period-type table to the remote manager: a select code picks one of three
 * date-bounded DAO queries, and the list is returned after the Hibernate session is closed. The
 * DAO is created lazily on first use and reused by later calls on the same object. A unique-key
 * check looks up a candidate record's code and rejects it when a row with that code already
 * exists.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPeriodo;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoPeriodoBO extends TabelaBasicaCompetenciaBO {
  private TipoPeriodoDAO tipoPeriodoDAO = null;

  public TipoPeriodoBO(String sessionID, int identificadorUnidadeGestora) {
    super(sessionID, 2, identificadorUnidadeGestora);
  }

  /**
   * The DAO is built from the base class's session ID on the first call; later calls on this
   * object return the same instance.
   */
  public TipoPeriodoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
  {
    if (tipoPeriodoDAO == null)
    {
      tipoPeriodoDAO = new TipoPeriodoDAO(super.getSessionID());
    }
    return tipoPeriodoDAO;
  }

  /**
   * Closes the Hibernate session only after the query returns, so the list is already built when
   * the session goes away; calling obtemPeriodo directly leaves the session open.
   */
  public List getLstTipoPeriodo(String strDataInicioCompetencia, String strDataFimCompetencia, int codigoSelect, long codigoTipoPeriodo) throws SfingeApplicationException, SfingeHibernateException
  {
	List lstTipoPeriodo = this.obtemPeriodo(strDataInicioCompetencia, strDataFimCompetencia, codigoSelect, codigoTipoPeriodo);

    super.closeHibernateSession();
    return lstTipoPeriodo;
  }

  public List obtemPeriodo(String strDataInicioCompetencia, String strDataFimCompetencia, int codigoSelect, long codigoTipoPeriodo)throws SfingeApplicationException, SfingeHibernateException{	
	
	List lstPeriodo = null;

    // Code 1 filters by codigoTipoPeriodo, and code 2 returns codes 2 and 3 ordered by code. Any
    // other value, such as 0, falls to the query fixed on code 6. codigoTipoPeriodo is read only
    // in case 1.
    switch (codigoSelect)
    {
      case 1:
       lstPeriodo = this.getInstanceDAO().getLstTipoPeriodoCompetenciaPorCodigo(strDataInicioCompetencia, strDataFimCompetencia, codigoTipoPeriodo);
        break;
      case 2:
       lstPeriodo = this.getInstanceDAO().getLstTipoPeriodoCompetenciaCodigo(strDataInicioCompetencia, strDataFimCompetencia);
        break;
      default:
        lstPeriodo = this.getInstanceDAO().getLstTipoPeriodoCompetencia(strDataInicioCompetencia, strDataFimCompetencia);
    }	
	
	return lstPeriodo;
  }

  public TipoPeriodo getChaveUnica(long codigoTipoPeriodo) throws SfingeApplicationException, SfingeHibernateException
  {
    return this.getInstanceDAO().getChaveUnica(codigoTipoPeriodo);
  }

  public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException
  {
    TipoPeriodo tipoPeriodo = (TipoPeriodo)obj;
    // A non-null lookup means the code is already taken, so the candidate is rejected with
    // exception code 24700; this lookup does not close the session.
    if (this.getChaveUnica(tipoPeriodo.getCodigoTipoPeriodo()) != null)
    throw new SfingeUniqueKeyException(24700L);
  }
}
