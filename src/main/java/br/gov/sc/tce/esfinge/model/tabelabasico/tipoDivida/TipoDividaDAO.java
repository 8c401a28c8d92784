/*
 * Looks up a single TipoDivida by its integer code, using a Hibernate Criteria query on the
 * session supplied by TabelaBasicaDAO. The mapped class is resolved by name once and kept in a
 * static field shared by all instances. Hibernate failures surface as SfingeApplicationException
 * code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDivida;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDivida;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoDividaDAO extends TabelaBasicaDAO
{
    static Class tipoDividaClass;
	
	public TipoDividaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException
	{
		super(sessionID);
	}
	
	public TipoDivida getChaveUnica(int codigoTipoDivida) throws SfingeApplicationException, SfingeHibernateException
	{
		try
		{
			TipoDivida tipoDivida = null;

			Session hibernateSession = super.getHibernateSession();
			
	        Class classe = tipoDividaClass;
	        // The class is looked up by name only while the static cache is still empty. A missing
	        // class becomes a NoClassDefFoundError rather than a checked exception.
	        if(classe == null)
	        {
	            try
	            {
	                classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoDivida");
	            }
	            catch(ClassNotFoundException e)
	            {
	                throw new NoClassDefFoundError(e.getMessage());
	            }
	            tipoDividaClass = classe;
	        }

	        // uniqueResult gives null when no row has this code. It throws HibernateException when
	        // more than one does, which the catch below turns into error 1303.
	        tipoDivida = (TipoDivida) hibernateSession
					.createCriteria(classe)
						.add(Expression.eq("codigoTipoDivida", new Integer(codigoTipoDivida)))
							.uniqueResult();
			
			return tipoDivida;

		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}
}
