/*
 * Lists the TipoProventosDesconto rows in force on one reference date and checks a record's code
 * for uniqueness. It follows the same pattern as TipoProcessoPrestacaoTCEBO: a DAO created on
 * first use and reused, and a list method that closes the Hibernate session once the list is
 * built.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoProventosDesconto;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoProventosDesconto;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoProventosDescontoBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Null until getInstanceDAO runs; both DAO calls below go through that getter.
	 */
	private TipoProventosDescontoDAO tipoProventosDescontoDAO;

	public TipoProventosDescontoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public TipoProventosDescontoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException 
	{
		if( tipoProventosDescontoDAO == null )
			tipoProventosDescontoDAO = new TipoProventosDescontoDAO( super.getSessionID() );
		
		return tipoProventosDescontoDAO;
	}
	
	public List getListTipoProventosDesconto(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException 
	{
		List lstTipoProventosDesconto = getInstanceDAO().getListTipoProventosDesconto(dataCompetencia);
		// Closes the session only after the DAO has copied every row into the list. getChaveUnica
		// below does not close it.
		super.closeHibernateSession();
		return lstTipoProventosDesconto;
	}

	public TipoProventosDesconto getChaveUnica(int codigoTipoProventoDesconto) throws SfingeApplicationException, SfingeHibernateException 
	{
		return  getInstanceDAO().getChaveUnica(codigoTipoProventoDesconto);		
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException 
	{
		TipoProventosDesconto tipoProventosDesconto = (TipoProventosDesconto) obj;
	
		// Any existing row with the same code rejects the object with error 24300, whatever its
		// activation dates. A null result means the code is free.
		if (this.getChaveUnica(tipoProventosDesconto.getCodigoTipoProventoDesconto()) != null) 
			throw new SfingeUniqueKeyException(24300);
	}

}
