/*
 * Business layer for inidoneidade types: reads go through a TipoInidoneidadeDAO that is created
 * lazily and bound to the caller's session ID. After each read the Hibernate session is closed.
 * The list read filters by a competence date string, and the single read looks up one type by its
 * code.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoInidoneidade;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoInidoneidade;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class TipoInidoneidadeBO extends TabelaBasicaCompetenciaBO {

  private TipoInidoneidadeDAO tipoInidoneidadeDAO;

  public TipoInidoneidadeBO(String sessionID, int identificadorUnidadeGestora) {
    // The caller's session ID and managing unit are passed to the competence base class together
    // with the fixed value 2.
    super(sessionID, 2, identificadorUnidadeGestora);
  }

  public List getTipoInidoneidade(String strDataCompetencia) throws SfingeApplicationException,
      SfingeHibernateException {
    List list = this.getInstanceDAO().getTipoInidoneidade(strDataCompetencia);
    // The session is closed only after the DAO has returned a fully built list.
    super.closeHibernateSession();
    return list;
  }

  public TipoInidoneidade getChaveUnica(int codigoTipoInidoneidade) throws
      SfingeApplicationException, SfingeHibernateException {
    try {
      return this.getInstanceDAO().getChaveUnica(codigoTipoInidoneidade);
    }
    catch (HibernateException e) {
      // A Hibernate failure during the lookup is rewrapped with application code 1303, the same
      // code the DAO uses for its query failures.
      throw new SfingeApplicationException(1303L, e);
    }
    finally {
      // The finally block closes the session whether the lookup returns a type, returns null or
      // throws.
      super.closeHibernateSession();
    }
  }

  public TipoInidoneidadeDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
    // The DAO is created on first use and reused by later calls on this instance, so every read
    // shares one DAO and session ID.
    if (this.tipoInidoneidadeDAO == null) {
      tipoInidoneidadeDAO = new TipoInidoneidadeDAO(super.getSessionID());
    }
    return tipoInidoneidadeDAO;
  }
}
