/*
 * Business object for unit types that adds a unique-key check on top of its framework parent.
 * getChaveUnica finds a type by code through a lazily created DAO, and verificarChaveUnica uses
 * that lookup to reject a type whose code already exists.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoUnidade;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.TipoUnidade;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;

public class TipoUnidadeBO extends br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.TipoUnidadeBO {
  private TipoUnidadeDAO tipoUnidadeDAO = null;

  public TipoUnidadeBO(String sessionID, int identficadorUnidadeGestora) {
    super(sessionID, identficadorUnidadeGestora);
  }

  public TipoUnidadeDAO getInstanceDAO() throws SfingeApplicationException,
      SfingeHibernateException {
    // The DAO is created once per business object on first use and reused afterwards, always with
    // this object's session ID.
    if (tipoUnidadeDAO == null) {
      tipoUnidadeDAO = new TipoUnidadeDAO(super.getSessionID());
    }

    return tipoUnidadeDAO;
  }

  public TipoUnidade getChaveUnica(int codigoTipoUnidade) throws SfingeApplicationException,
    SfingeHibernateException {
    return getInstanceDAO().getChaveUnica(codigoTipoUnidade);
  }
  
  public void verificarChaveUnica(Object obj) throws SfingeApplicationException,
      SfingeHibernateException, SfingeUniqueKeyException {
    // obj must be a TipoUnidade, or the cast throws ClassCastException; any stored row with the
    // same code raises SfingeUniqueKeyException 22800.
    TipoUnidade tipoUnidade = (TipoUnidade)obj;
    if (getChaveUnica(tipoUnidade.getCodigoTipoUnidade()) != null){
      throw new SfingeUniqueKeyException(22800L);
    }
  }
}
