/*
 * Looks up a unit type by its code through a Hibernate criteria query on the session from the
 * framework DAO. Hibernate failures are converted into SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoUnidade;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.TipoUnidade;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoUnidadeDAO extends br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.TipoUnidadeDAO {

  /**
   * Caches the entity class across all instances once the first lookup has loaded it by name.
   */
  static Class classeTipoUnidade;

  public TipoUnidadeDAO(String sessionID) throws SfingeApplicationException,
      SfingeHibernateException {
    super(sessionID);
  }

  public TipoUnidade getChaveUnica(int codigoTipoUnidade) throws SfingeApplicationException,
      SfingeHibernateException {

    TipoUnidade tipoUnidade = null;
    try {
      
      Session hibernateSession = super.getHibernateSession();
      Class classe = classeTipoUnidade;
      if (classe == null) {
        try {
          classe = Class.forName("br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.TipoUnidade");
        }
        catch (ClassNotFoundException e) {
          // A missing entity class becomes NoClassDefFoundError, an Error that the
          // HibernateException handler below does not catch.
          throw new NoClassDefFoundError(e.getMessage());
        }
        classeTipoUnidade = classe;
      }
      // uniqueResult gives null when no row has this code; more than one matching row makes
      // Hibernate throw, which surfaces as code 1303.
      tipoUnidade = (TipoUnidade) hibernateSession.createCriteria(classe)
        .add(Expression.eq("codigoTipoUnidade",new Integer(codigoTipoUnidade))).uniqueResult();
    }
    catch (HibernateException e) {
      throw new SfingeApplicationException(1303L, e);
    }
    return tipoUnidade;
  }

}
