/*
 * Looks up a single lancamento type by code through a Hibernate criteria query on the session tied
 * to the session ID. Hibernate failures become application error 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoLancamento;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoLancamento;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class TipoLancamentoDAO extends TabelaBasicaDAO {
  public TipoLancamentoDAO(String sessionID) throws SfingeApplicationException,
      SfingeHibernateException {
    super(sessionID);
  }

  /**
   * @param codigoTipoLancamento
   * @return TipoLancamento
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public TipoLancamento getChaveUnica(int codigoTipoLancamento) throws
      SfingeApplicationException, SfingeHibernateException {
	  try {
		  TipoLancamento tipoLancamento = null;

		  // The int code is boxed in an Integer for the equality criterion. The uniqueResult call
		  // gives null for no match and throws HibernateException for several matches, which the
		  // catch below rewraps.
		  tipoLancamento = (TipoLancamento) super.getHibernateSession().
		  		              createCriteria(br.gov.sc.tce.esfinge.common.tabelabasico.TipoLancamento.class).
		  		              add(Expression.eq("codigoTipoLancamento", new Integer(codigoTipoLancamento))).
		  		              uniqueResult();

		  return (tipoLancamento);
	  } catch (HibernateException e) {
		  throw new SfingeApplicationException(1303L, e);
	  }
  }
}
