/*
 * Finds a TipoContaContabil entity by its account-type code through a Hibernate Criteria query on
 * the session the base TabelaBasicaDAO builds from the session ID. Any Hibernate failure becomes
 * SfingeApplicationException with message code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoContaContabil;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoContaContabil;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoContaContabilDAO extends TabelaBasicaDAO 
{
	
	/** 
	 * TipoContaContabilDAO
	 * 
	 * Contrutor da classe
	 * @param sessionID
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
    public TipoContaContabilDAO( String sessionID ) 
			throws	SfingeApplicationException,
					SfingeHibernateException 
    {
        super( sessionID );
    }
    
    
  /**
	 * getChaveUnica
	 * 
	 * Método que retorna o Tipo de Conta Contábil de acordo com sua chave única
	 * @param codigoTipoContaContabil
	 * @return TipoContaContabil
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */

	public TipoContaContabil getChaveUnica(int codigoTipoContaContabil ) 
		throws SfingeApplicationException,
		       SfingeHibernateException
	{
	  try 
	  {
		TipoContaContabil tipoContaContabil = null;

		Session session = super.getHibernateSession();
		Criteria criteria = session.createCriteria(Class
				.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoContaContabil"));

		// The int code is boxed into an Integer because the criterion compares against an object
		// value.
		criteria.add(Expression.eq("codigoTipoContaContabil", new Integer(codigoTipoContaContabil)));

		// null means no row has this code; two or more matching rows make uniqueResult throw
		// HibernateException, which the catch below converts.
		tipoContaContabil = (br.gov.sc.tce.esfinge.common.tabelabasico.TipoContaContabil) criteria.uniqueResult();

		return tipoContaContabil;
	  } 
	  catch (HibernateException e) 
	  {
		long codMsg = 1303L;
		throw new SfingeApplicationException(codMsg, e);
	  } 
	  catch (ClassNotFoundException e) 
	  {
		// Fires only when the named class is missing at runtime, turning the checked exception
		// into an Error.
		throw new NoClassDefFoundError(e.getMessage());
	  }
	}
}
