/*
 * Reads period-type rows through Hibernate for the business object, using the session the base DAO
 * holds for the given session ID. Three HQL queries share one date filter and differ only in which
 * codes they accept. Each copies its results into a new list and rethrows Hibernate failures as
 * application error 1303. A criteria lookup by code backs the unique-key check.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPeriodo;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoPeriodoDAO extends TabelaBasicaDAO {
  /**
   * Cache of the TipoPeriodo class, shared by all instances and filled by name on first use in
   * getChaveUnica.
   */
  static Class tipoPeriodoClass;

  public TipoPeriodoDAO( String sessionID ) throws SfingeApplicationException, SfingeHibernateException {
    super(sessionID);
  }

  /**
   * Returns code 6 rows active in the period: within the dates, or active since the start date
   * with no end date.
   */
  public List getLstTipoPeriodoCompetencia(String strDataInicioCompetencia, String strDataFimCompetencia) throws SfingeApplicationException, SfingeHibernateException{
    StringBuffer strSql = new StringBuffer();
    List lstTipoPeriodo = new ArrayList();

    try {
    	
      strSql.append("SELECT tipoPeriodo FROM TipoPeriodo tipoPeriodo ");
      strSql.append("WHERE  tipoPeriodo.codigoTipoPeriodo = 6");
      // A row matches when it was activated on or before the start date and was either deactivated
      // on or after the end date or never deactivated. So a row deactivated before the end date is
      // excluded. Dates are bound as strings with setString.
      strSql.append(" AND ((tipoPeriodo.dataAtivacao     <= ?");
      strSql.append(" AND   tipoPeriodo.dataDesativacao  >= ? )");
      strSql.append(" OR   (tipoPeriodo.dataAtivacao     <= ?");
      strSql.append(" AND   tipoPeriodo.dataDesativacao  is null))");

      Query q = super.getHibernateSession().createQuery(strSql.toString());
      // Positional parameters follow the order of the question marks: start, end, then start again
      // for the open-ended branch.
      q.setString(0, strDataInicioCompetencia);
      q.setString(1, strDataFimCompetencia);
      q.setString(2, strDataInicioCompetencia);
      // iterate() yields the entities one by one, and they are copied into a plain list while the
      // session is still open.
      Iterator it = q.iterate();

      while (it.hasNext()) {
        lstTipoPeriodo.add(it.next());
      }
      return lstTipoPeriodo;

    }catch(HibernateException e){
      throw new SfingeApplicationException(1303,e);
    }
  }

  public List getLstTipoPeriodoCompetenciaPorCodigo(String strDataInicioCompetencia, String strDataFimCompetencia, long codigoTipoPeriodo) throws SfingeApplicationException, SfingeHibernateException{
    StringBuffer strSql = new StringBuffer();
    List lstTipoPeriodo = new ArrayList();

    try {
      strSql.append("SELECT tipoPeriodo FROM TipoPeriodo tipoPeriodo ");
      // The code is a long appended into the HQL text rather than bound as a parameter, so each
      // distinct code produces a different query string.
      strSql.append(new StringBuffer("WHERE  tipoPeriodo.codigoTipoPeriodo = ").append(codigoTipoPeriodo).toString());
      strSql.append(" AND ((tipoPeriodo.dataAtivacao    <= ?");
      strSql.append(" AND   tipoPeriodo.dataDesativacao >= ? )");
      strSql.append(" OR   (tipoPeriodo.dataAtivacao    <= ?");
      strSql.append(" AND   tipoPeriodo.dataDesativacao is null))");

      Query q = super.getHibernateSession().createQuery(strSql.toString());
      q.setString(0, strDataInicioCompetencia);
      q.setString(1, strDataFimCompetencia);
      q.setString(2, strDataInicioCompetencia);
      Iterator it = q.iterate();

      while (it.hasNext()) {
        lstTipoPeriodo.add(it.next());
      }
      return lstTipoPeriodo;

    }catch(HibernateException e){
      throw new SfingeApplicationException(1303,e);
    }
  }

  public List getLstTipoPeriodoCompetenciaCodigo(String strDataInicioCompetencia, String strDataFimCompetencia) throws SfingeApplicationException, SfingeHibernateException{
    StringBuffer strSql = new StringBuffer();
    List lstTipoPeriodo = new ArrayList();

    try {
      strSql.append("SELECT tipoPeriodo FROM TipoPeriodo tipoPeriodo ");
      // Only codes 2 and 3 are accepted, and results are ordered by code so code 2 rows come
      // before code 3 rows.
      strSql.append("WHERE  tipoPeriodo.codigoTipoPeriodo in (2, 3)");
      strSql.append(" AND ((tipoPeriodo.dataAtivacao    <= ?");
      strSql.append(" AND   tipoPeriodo.dataDesativacao >= ? )");
      strSql.append(" OR   (tipoPeriodo.dataAtivacao    <= ?");
      strSql.append(" AND   tipoPeriodo.dataDesativacao is null))");
      strSql.append(" ORDER BY tipoPeriodo.codigoTipoPeriodo");

      Query q = super.getHibernateSession().createQuery(strSql.toString());
      q.setString(0, strDataInicioCompetencia);
      q.setString(1, strDataFimCompetencia);
      q.setString(2, strDataInicioCompetencia);
      Iterator it = q.iterate();

      while (it.hasNext()) {
        lstTipoPeriodo.add(it.next());
      }
      return lstTipoPeriodo;

    }catch(HibernateException e){
      throw new SfingeApplicationException(1303,e);
    }
  }

  public TipoPeriodo getChaveUnica(long codigoTipoPeriodo) throws SfingeApplicationException, SfingeHibernateException
  {
    try{
      TipoPeriodo tipoPeriodo = null;
      Session hibernateSession = super.getHibernateSession();

      // The static cache is read into a local. When it is empty, the class is loaded by name and
      // stored. forName is static, so calling it through the null local does not throw, and a
      // missing class surfaces as NoClassDefFoundError.
      Class tipoClass = tipoPeriodoClass;

      if (tipoClass == null) {
        try {
          tipoClass = tipoClass.forName( "br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo" );
        } catch( ClassNotFoundException e ) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        tipoPeriodoClass = tipoClass;
      }

      // The code is boxed because Expression.eq takes an object. uniqueResult returns null when no
      // row has the code and throws a Hibernate exception, rethrown as 1303, when more than one
      // row does.
      tipoPeriodo = (TipoPeriodo)hibernateSession.createCriteria(tipoClass).add(Expression.eq("codigoTipoPeriodo", new Long(codigoTipoPeriodo))).uniqueResult();
            return tipoPeriodo;
    } catch(HibernateException e){
      throw new SfingeApplicationException(1303, e);
    }
  }
}
