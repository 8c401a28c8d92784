/*
 * Routes a remote request for publicity records to a business object, chosen by the request's
 * function name. Each of the three change functions reads the "publicidade" parameter and hands it
 * to a fresh PublicidadeBO built from the session ID and unit ID. The object the BO returns goes
 * back inside a RetornoOKPublicidade. The two list functions read "idTextoJuridico" as a long and
 * return the BO's list in a ListTableRetornoOK. No state survives between calls, because the BO is
 * rebuilt every time.
 */
package br.gov.sc.tce.esfinge.model.application.generico.publicidade;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKPublicidade;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class PublicidadeImpl extends SfingeManager implements IRemoteManager
{
	
	
	public PublicidadeImpl() throws java.rmi.RemoteException
	{
		super("PublicidadeManager");
	}

	public RetornoOK process(Entrada entrada)
		throws
			RemoteException,
			SfingeApplicationException,
			SfingeBusinessException,
			SfingeHibernateException
	{
		String function = entrada.getFunction();		
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		// function is compared as an exact string; a name that matches none of the five branches
		// falls through to the final else.
		if (function.equals("SUB_INCLUIR_PUBLICIDADE")) 
		{
			Publicidade publicidade = null;
			RetornoOKPublicidade retornoOk = null;
			publicidade = (Publicidade) entrada.getParameterObject("publicidade");
			// The returned object replaces the one that was sent, so the reply carries whatever
			// the BO produced from the include, not the caller's original.
			publicidade = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluiPublicidade(publicidade);
			retornoOk = new RetornoOKPublicidade(4304);
			retornoOk.setPublicidade(publicidade);
			
			return retornoOk;
		} 
		else if (function.equals("SUB_ALTERAR_PUBLICIDADE")) 
		{
			Publicidade publicidade = null;
			RetornoOKPublicidade retornoOk = null;
			publicidade = (Publicidade) entrada.getParameterObject("publicidade");
			
			publicidade = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alteraPublicidade(publicidade);
			retornoOk = new RetornoOKPublicidade(4303);
			retornoOk.setPublicidade(publicidade);
			
			return retornoOk;
		} 
		else if (function.equals("SUB_EXCLUIR_PUBLICIDADE")) 
		{
			Publicidade publicidade = null;
			RetornoOKPublicidade retornoOk = null;
			publicidade = (Publicidade) entrada.getParameterObject("publicidade");

			publicidade = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluiPublicidade(publicidade);
			retornoOk = new RetornoOKPublicidade(4306);
			retornoOk.setPublicidade(publicidade);
			
			return retornoOk;
		}
		else if (function.equals("SUB_LIST_PUBLICIDADE"))
		{
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// The "idTextoJuridico" parameter selects which records the BO lists, and the raw list
			// goes into the reply unchanged.
			List list = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListPublicidade(entrada.getParameterLong("idTextoJuridico"));
			retorno.setListResults(list);	
			
			return retorno;
		}
		else if (function.equals("SUB_LIST_MENOR_DATA_PUBLICIDADE")) 
		{
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List list = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListMenorDataPublicidade(entrada.getParameterLong("idTextoJuridico"));
			retorno.setListResults(list);

			return retorno;
		} 
		else 
		{
			// An unknown function name ends here with error 1305 instead of a reply.
			throw new SfingeApplicationException(1305);
		}
	}

	/**
	 * A new BO is built for each call, so requests share no BO state.
	 */
	private PublicidadeBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora)
	{
		return new PublicidadeBO(sessionID, identificadorUnidadeGestora);
	}

}
