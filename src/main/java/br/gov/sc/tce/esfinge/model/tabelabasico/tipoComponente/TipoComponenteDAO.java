/*
 * Looks up a TipoComponente entity by its component code using a Hibernate Criteria query on the
 * session that TabelaBasicaDAO opens from the session ID. Hibernate failures are rewrapped as
 * SfingeApplicationException with message code 1303, so callers see one application exception
 * type.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoComponente;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoComponente;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoComponenteDAO extends TabelaBasicaDAO 
{
	
	/** 
	 * TipoComponenteDAO
	 * 
	 * Contrutor da classe
	 * @param sessionID
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
    public TipoComponenteDAO( String sessionID ) 
			throws	SfingeApplicationException,
					SfingeHibernateException 
    {
        super( sessionID );
    }
    
    
  /**
	 * getChaveUnica
	 * 
	 * Método que retorna o Tipo de Componente de acordo com sua chave única
	 * @param codigoTipoComponente
	 * @return TipoComponente
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */

	public TipoComponente getChaveUnica(int codigoTipoComponente ) 
		throws SfingeApplicationException,
		       SfingeHibernateException
	{
	  try 
	  {
		TipoComponente tipoComponente = null;

		Session session = super.getHibernateSession();
		Criteria criteria = session.createCriteria(Class
				.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoComponente"));

		criteria.add(Expression.eq("codigoTipoComponente", new Integer(codigoTipoComponente)));

		// uniqueResult returns null when no row has this code, which callers take to mean the key
		// is free, and throws HibernateException when more than one row has it.
		tipoComponente = (br.gov.sc.tce.esfinge.common.tabelabasico.TipoComponente) criteria.uniqueResult();

		return tipoComponente;
	  } 
	  catch (HibernateException e) 
	  {
		long codMsg = 1303L;
		throw new SfingeApplicationException(codMsg, e);
	  } 
	  catch (ClassNotFoundException e) 
	  {
		// Only reached if the entity class named in the string is not on the classpath; rethrowing
		// it as an Error keeps ClassNotFoundException out of the throws clause.
		throw new NoClassDefFoundError(e.getMessage());
	  }
	}
}
