/*
 * Business layer for TipoDivida records. It fetches a record by its integer code through a lazily
 * created TipoDividaDAO. It also refuses a new record whose code already exists:
 * verificarChaveUnica builds on getChaveUnica, which in turn delegates to the DAO.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDivida;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDivida;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class TipoDividaBO extends TabelaBasicaCompetenciaBO
{	
	private TipoDividaDAO tipoDividaDAO = null;

	public TipoDividaBO(String sessionID, int identificadorUnidadeGestora)
	{
		super(sessionID,2,identificadorUnidadeGestora);
	}
		
	public TipoDividaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		// The DAO is created on the first call and reused for every later call on this BO, always
		// with the session ID given at construction.
		if(tipoDividaDAO == null)
			tipoDividaDAO = new TipoDividaDAO(super.getSessionID());
		
		return tipoDividaDAO;
	}

	public TipoDivida getChaveUnica(int codigoTipoDivida)	throws SfingeApplicationException, SfingeHibernateException
	{
		return getInstanceDAO().getChaveUnica(codigoTipoDivida);
	}
	
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException
	{
		TipoDivida tipoDivida = (TipoDivida) obj;
		// A non-null lookup means the code is already taken and raises error 27600. A null result
		// lets the record pass.
		if(getChaveUnica(tipoDivida.getCodigoTipoDivida()) != null)
			throw new SfingeUniqueKeyException(27600);
	}
}
