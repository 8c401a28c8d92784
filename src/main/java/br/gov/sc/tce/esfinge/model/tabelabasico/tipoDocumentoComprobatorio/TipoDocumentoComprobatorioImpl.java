/*
 * Remote entry point for TipoDocumentoComprobatorio queries. process reads the function name from
 * the Entrada. For the list function, it builds a fresh BO from the request's session ID and
 * management unit, then passes in the period, select code and record code from the request
 * parameters. It wraps the result in a ListTableRetornoOK. Any other function name ends in
 * SfingeApplicationException code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDocumentoComprobatorio;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class TipoDocumentoComprobatorioImpl extends SfingeManager implements	IRemoteManager
{
	private static final long serialVersionUID = 1L;

	
	public TipoDocumentoComprobatorioImpl() throws RemoteException
	{
		super("TipoDocumentoComprobatorioManager");
	}
	

	public RetornoOK process(Entrada entrada) throws RemoteException,SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
		String function = entrada.getFunction();

        if(function.equals("SUB_LIST_TIPO_DOCUMENTO_COMPROBATORIO"))
        {
        	ListTableRetornoOK retorno = new ListTableRetornoOK();
        	
        	// A new BO per request also means a new DAO, and the BO closes the Hibernate session
        	// before the list is handed back.
        	List lstTipoDocumentoComprobatorio = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
        				.getLstTipoDocumentoComprobatorio( entrada.getParameterString("dataCompetenciaIni"),
        												   entrada.getParameterString("dataCompetenciaFim"),
        												   entrada.getParameterInt("codigoSelect"),
        												   entrada.getParameterLong("codigoTipoDocumentoComprobatorio") );
        	
			retorno.setListResults(lstTipoDocumentoComprobatorio);
			
        	return retorno;
        }
        
        // Reached for every function name other than the list function.
        throw new SfingeApplicationException(1305);
	}
	
	
	private TipoDocumentoComprobatorioBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora)
	{
		return new TipoDocumentoComprobatorioBO(sessionID,identificadorUnidadeGestora);
	}
}
