/*
 * Data access for licitacao types. An HQL query selects the types valid at a competence date and
 * copies them into a new list. A criteria query fetches one type by code. Both methods turn a
 * HibernateException into application error 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoLicitacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoLicitacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class TipoLicitacaoDAO extends TabelaBasicaDAO {

  public TipoLicitacaoDAO(String sessionID) throws SfingeApplicationException,
      SfingeHibernateException {
    super(sessionID);
  }

  /**
   * @param strDataCompetencia
   * @return List
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public List getListTipoLicitacao(String strDataCompetencia) throws SfingeApplicationException,
      SfingeHibernateException {

    // The caller receives a new ArrayList. It is empty when no type is valid at the date.
    List listTipoLicitacao = new ArrayList();

    try {

      StringBuffer sql = new StringBuffer();

      // This is an HQL query over the mapped TipoLicitacao entity, so it names entity properties
      // and needs no column mapping.
      sql.append("Select tipoLicitacao From TipoLicitacao tipoLicitacao");
      // The activation date must not follow the period; the parentheses let a row with no
      // deactivation date stand in for one deactivated on or after the period.
      sql.append(" where tipoLicitacao.dataAtivacao  <= ?");
      sql.append(" and (tipoLicitacao.dataDesativacao >= ?");
      sql.append(" or tipoLicitacao.dataDesativacao is null) ");

      Query query = super.getHibernateSession().createQuery(sql.toString());
      // The same competence date string fills both placeholders, for the activation and the
      // deactivation comparison.
      query.setString(0, strDataCompetencia);
      query.setString(1, strDataCompetencia);
      // The iterate call returns results through an Iterator that loads entities as it advances.
      // Draining it fully into the list means every result is loaded before the BO closes the
      // session.
      Iterator it = query.iterate();

      while (it.hasNext()) {

        Object object = it.next();
        listTipoLicitacao.add(object);
      }

      return listTipoLicitacao;
    }
    catch (HibernateException e) {
      throw new SfingeApplicationException(1303L, e);
    }
  }

  /**
   * @param codigoTipoLicitacao
   * @return TipoLicitacao
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public TipoLicitacao getChaveUnica(int codigoTipoLicitacao) throws SfingeApplicationException,
      SfingeHibernateException {
	  try {
		  TipoLicitacao tipoLicitacao = null;

		  // The uniqueResult call returns null when no row has the code and throws
		  // HibernateException when more than one does, which the catch below rewraps with code
		  // 1303.
		  tipoLicitacao = (TipoLicitacao) super.getHibernateSession().
		  		               createCriteria(br.gov.sc.tce.esfinge.common.tabelabasico.TipoLicitacao.class).
		  		               add(Expression.eq("codigoTipoLicitacao", new Integer(codigoTipoLicitacao))).
		  		               uniqueResult();

		  return (tipoLicitacao);
	  } catch (HibernateException e) {
		  throw new SfingeApplicationException(1303L, e);
	  }
  }
}
