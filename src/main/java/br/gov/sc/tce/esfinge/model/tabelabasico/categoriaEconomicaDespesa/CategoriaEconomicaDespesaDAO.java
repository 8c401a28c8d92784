package br.gov.sc.tce.esfinge.model.tabelabasico.categoriaEconomicaDespesa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.CategoriaEconomicaDespesa;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class CategoriaEconomicaDespesaDAO extends TabelaBasicaDAO {
	
  /**
   * Construtor da classe CategoriaEconomicaDespesaDAO.
   */
  public CategoriaEconomicaDespesaDAO(String sessionID)
      throws SfingeApplicationException, SfingeHibernateException {
    super(sessionID);
  }

  /**
   * Retorna todos os objetos da tabela CategoriaEconomicaDespesa filtrando por
   * uma data inicial e final de competência.
   * 
   * @param competenciaInicial
   * @param competenciaFinal
   * 
   * @return Lista de CategoriaEconomicaDespesas
   */
  public List getCategoriaEconomicaPorCompetencia(String competenciaInicial,
      String competenciaFinal) throws SfingeApplicationException,
      SfingeHibernateException {

    StringBuffer strSql = new StringBuffer();
    List list = new ArrayList();

    try {
      strSql
          .append("Select categoriaEconomicaDespesa From CategoriaEconomicaDespesa categoriaEconomicaDespesa ");
      // A row matches when it was active by the start and still active at the end, or active by
      // the start and never deactivated.
      strSql.append("where (categoriaEconomicaDespesa.dataAtivacao <= ?");
      // Competencias are bound as strings, so the <= and >= comparisons are string comparisons and
      // need a format that sorts in date order.
      strSql.append(" and categoriaEconomicaDespesa.dataDesativacao >= ? )");
      strSql
          .append(" or (categoriaEconomicaDespesa.dataAtivacao <= ?");
      strSql
          .append(" and categoriaEconomicaDespesa.dataDesativacao is null )");

      // The three parameters bind in order: start, end, start again for the open-ended branch.
      Iterator it = super.getHibernateSession().iterate(strSql.toString(),
          new Object[] { competenciaInicial, competenciaFinal, competenciaInicial },
          new Type[] { Hibernate.STRING, Hibernate.STRING, Hibernate.STRING });
      // The iterator is copied into a list so the result does not depend on the Hibernate session
      // staying open.
      while (it.hasNext()) {
        list.add(it.next());
      }

      return list;

    } catch (HibernateException e) {
      throw new SfingeApplicationException(1303L,
          e);
    }

  }

  /**
   * Retorna os objetos da tabela CategoriaEconomicaDespesa vigentes na data de
   * competência passada ou sem data de desativação.
   * 
   * @param strDataCompetencia
   * 
   * @return Lista de CategoriaEconomicaDespesas
   */
  public List getCategoriaEconomica(String strDataCompetencia)
      throws SfingeApplicationException, SfingeHibernateException {

    StringBuffer strSql = new StringBuffer();
    List list = new ArrayList();

    try {
      strSql
          .append("Select categoriaEconomicaDespesa From CategoriaEconomicaDespesa categoriaEconomicaDespesa ");
      strSql
          .append("where categoriaEconomicaDespesa.dataAtivacao <= ?");
      strSql
          .append(" and (categoriaEconomicaDespesa.dataDesativacao >= ?");
      // The closing parenthesis sits after the OR, so a row with no deactivation date is
      // returned only when its activation date is not after the competence.
      strSql.append(" or categoriaEconomicaDespesa.dataDesativacao is null) ");
      // Orders by a column name, not a mapped property, so it relies on the query translator
      // passing it through to SQL.
      strSql.append(" ORDER by CODIGOCATEGORIAECONOMICADESPESA ");

      Iterator it = super.getHibernateSession().iterate(strSql.toString(),
          new Object[] { strDataCompetencia, strDataCompetencia },
          new Type[] { Hibernate.STRING, Hibernate.STRING });
      while (it.hasNext()) {
        list.add(it.next());
      }

      return list;

    } catch (HibernateException e) {
      throw new SfingeApplicationException(1303L,
          e);
    }

  }

  /**
   * Retorna o objeto de CategoriaEconomicaDespesa correspondente a chave
   * passada.
   * 
   * @param codigoCategoriaEconomica
   * 
   * @return CategoriaEconomicaDespesa
   * @throws SfingeHibernateException 
   */
  public CategoriaEconomicaDespesa getChaveUnica(int codigoCategoriaEconomica)
      throws SfingeApplicationException, SfingeHibernateException {
    try {
      CategoriaEconomicaDespesa categoriaEconomicaDespesa = null;
      Session hibernateSession = super.getHibernateSession();
      // uniqueResult returns null when no row matches, which verificarChaveUnica treats as the
      // code being free; it throws if more than one row matches.
      categoriaEconomicaDespesa = (CategoriaEconomicaDespesa) hibernateSession
          .createCriteria(CategoriaEconomicaDespesa.class).add(
              Expression.eq("codigoCategoriaEconomica", new Integer(
                  codigoCategoriaEconomica))).uniqueResult();
      return categoriaEconomicaDespesa;
    } catch (HibernateException e) {
      throw new SfingeApplicationException(1303L, e);
    }
  }

    /**
     * Recupera todos as categorias econômicas de despesas.
     * 
     * @return <code>List</code>, categorias econômicas.
     */
    public List getCategoriaEconomicaDespesa() throws SfingeHibernateException, SfingeApplicationException {
        try {
            StringBuffer sql = new StringBuffer();
            // A native SQL query mapped through the alias ced returns all rows with no date
            // filter, and the BO's getCache relies on that.
            sql.append("SELECT {ced.*}");
            sql.append(" FROM CategoriaEconomicaDespesa ced");

            Query sqlQuery =
                super.getHibernateSession()
                     .createSQLQuery(sql.toString(), 
                                     "ced",
                                     CategoriaEconomicaDespesa.class);

            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

}
