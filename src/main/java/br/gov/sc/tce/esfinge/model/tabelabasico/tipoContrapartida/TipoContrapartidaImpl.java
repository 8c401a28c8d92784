/*
 * Remote entry point that turns a request into a TipoContrapartida list. process reads the
 * function name, builds a fresh TipoContrapartidaBO from the request's session and management-unit
 * identifiers, and passes the period bounds, codigoSelect and code through to the BO. The BO's
 * result goes back inside a ListTableRetornoOK.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoContrapartida;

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

public class TipoContrapartidaImpl
	extends SfingeManager implements IRemoteManager
{
	/**
	 * Pins the serialization version so it is not computed from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	public TipoContrapartidaImpl() 
	   throws RemoteException
	{
		super("TipoContrapartidaManager");
	}


   /** 
    * Método processar a função oriunda da camada de aplicação.
    * @param entrada
    * @return retorno 
    * @throws RemoteException
    * @throws SfingeApplicationException
    * @throws SfingeBusinessException
    * @throws SfingeHibernateException
    */		
   public RetornoOK process( Entrada entrada ) 
   		throws  RemoteException, 
				SfingeApplicationException, 
				SfingeBusinessException,
				SfingeHibernateException 
   {
	String function = entrada.getFunction();

   	// Only this function name is handled. A null name fails here with NullPointerException.
   	if( function.equals("SUB_LIST_TIPO_CONTRAPARTIDA") )
   	{
   		ListTableRetornoOK retorno = new ListTableRetornoOK();

   		// codigoSelect picks the query in the BO: 1 filters by codigoTipoContrapartida, 2 orders
   		// by code, and any other value lists the whole period. The code parameter is read even
   		// when it is not used.
   		List lstTipoContrapartida = 
   			this.getNewInstanceBO( entrada.getSessionID(), 
   								   entrada.getIdentificadorUnidadeGestora() )
   								   .getLstTipoContrapartida( entrada.getParameterString( "dataCompetenciaIni"     ), 
														     entrada.getParameterString( "dataCompetenciaFim"     ),
														     entrada.getParameterInt(    "codigoSelect"           ),
														     entrada.getParameterLong(   "codigoTipoContrapartida" ));
   		retorno.setListResults( lstTipoContrapartida );
   		return retorno;
   	}
   	else
	{
		// Any other function name ends the call with message code 1305.
		throw new SfingeApplicationException(1305L);
    }
   }


   /**
    * A new BO for each call means no DAO or session state is carried between requests.
    */
   private TipoContrapartidaBO getNewInstanceBO( String sessionID, int identificadorUnidadeGestora )
   {
	return new TipoContrapartidaBO( sessionID, identificadorUnidadeGestora );
   }
}
