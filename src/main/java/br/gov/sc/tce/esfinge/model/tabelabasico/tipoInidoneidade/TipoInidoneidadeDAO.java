/*
 * Data access for inidoneidade types over the Hibernate session named by the session ID. A native
 * SQL query returns the types valid at a competence date, and a criteria query fetches one type by
 * code. Only the list query turns a HibernateException into application error 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoInidoneidade;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoInidoneidade;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class TipoInidoneidadeDAO extends TabelaBasicaDAO {
  public TipoInidoneidadeDAO(String sessionID) throws SfingeApplicationException,
      SfingeHibernateException {
    super(sessionID);
  }

  public List getTipoInidoneidade(String strDataCompetencia) throws SfingeApplicationException,
      SfingeHibernateException {

    StringBuffer sql = new StringBuffer();

    try {
      // The {t.*} placeholder lets Hibernate map every column of alias t onto TipoInidoneidade.
      // For date D, a type activated before D with a null deactivation date is returned, while one
      // deactivated the day before D is not.
      sql.append("Select {t.*} From TipoInidoneidade t ")
          .append("where t.dataAtivacao <= ?").
          append(" and (t.dataDesativacao >= ?").
          append("  or t.dataDesativacao is null )");
      Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "t",
                                                        br.gov.sc.tce.esfinge.common.tabelabasico
                                                        .TipoInidoneidade.class);
      // Both positional placeholders receive the same competence date string.
      query.setString(0, strDataCompetencia);
      query.setString(1, strDataCompetencia);
      return query.list();
    }
    catch (HibernateException e) {
      throw new SfingeApplicationException(1303L, e);
    }

  }

  public TipoInidoneidade getChaveUnica(int codigoTipoInidoneidade) throws
      SfingeApplicationException, HibernateException, SfingeHibernateException {
    // The uniqueResult call returns null when no row has the code and throws HibernateException
    // when more than one does. That exception is declared here, not wrapped, so the BO wraps it.
    return (TipoInidoneidade) super.getHibernateSession().createCriteria(
        br.gov.sc.tce.esfinge.common.tabelabasico.TipoInidoneidade.class).add(Expression.eq(
        "codigoTipoInidoneidade",
        new Integer(codigoTipoInidoneidade))).uniqueResult();
  }

}
