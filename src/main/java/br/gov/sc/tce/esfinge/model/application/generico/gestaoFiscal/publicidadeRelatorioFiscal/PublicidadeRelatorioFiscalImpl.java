/*
 * Routes remote requests on fiscal-report publicity records by the function name carried in the
 * Entrada: include, alter, delete or list. Each branch reads its parameters from the Entrada and
 * builds a new BO bound to the request's session ID and management unit. It then calls one BO
 * method and wraps the outcome in a RetornoOKPublicidadeRelatorioFiscal with a fixed code for that
 * branch. Any other function name ends in a SfingeApplicationException with code 1305.
 */
package br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.publicidadeRelatorioFiscal;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.PublicidadeRelatorioFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.RetornoOKPublicidadeRelatorioFiscal;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

/**
 * Classe da interface remota
 * 
 */
public class PublicidadeRelatorioFiscalImpl extends SfingeManager implements IRemoteManager {
	
	/**
	 * Construtor
	 * 
	 * @throws RemoteException
	 */ 
	public PublicidadeRelatorioFiscalImpl() throws RemoteException
	{
		super("PublicidadeRelatorioFiscalManager");
	}

	/**
	 * A new BO is built for every request, so no BO state is carried from one call to the next;
	 * each instance is tied to one session and one unit.
	 */
	private PublicidadeRelatorioFiscalBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora)
	{
		return new PublicidadeRelatorioFiscalBO(sessionID, identificadorUnidadeGestora);
	}
	
	public RetornoOK process(Entrada entrada) 	throws java.rmi.RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		
		// The name is compared with equals on this value, so a null function throws
		// NullPointerException before any branch runs.
		String function = entrada.getFunction();
		// Read once and shared by every branch; each BO is built for this unit.
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		// incluir publicidade relatorio fiscal		
		if (function.equals("SUB_INCLUIR_PUBLICIDADERELATFISCAL")) {
			
			PublicidadeRelatorioFiscal publicidadeRelatorioFiscal = null;
			RetornoOKPublicidadeRelatorioFiscal retornoOk = null;
			
				publicidadeRelatorioFiscal = (PublicidadeRelatorioFiscal) entrada.getParameterObject("publicidadeRelatorioFiscal");
				// The object the BO returns replaces the one received, so the reply carries what
				// the BO gave back; the internal-control flag from the Entrada is passed along
				// unchanged.
				publicidadeRelatorioFiscal = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
							.incluiPublicidadeRelatorioFiscal(publicidadeRelatorioFiscal,entrada.isSystemControleInterno());
				
				// Each branch answers with its own code: 6502 for include, 6501 for alter, 6503
				// for delete and 5 for list.
				retornoOk = new RetornoOKPublicidadeRelatorioFiscal(6502L);
				retornoOk.setPublicidadeRelatorioFiscal(publicidadeRelatorioFiscal);
				return retornoOk;

		// alterar publicidade relatorio fiscal			
		} else if (function.equals("SUB_ALTERAR_PUBLICIDADERELATFISCAL")) {
			
			PublicidadeRelatorioFiscal publicidadeRelatorioFiscal = null;
			RetornoOKPublicidadeRelatorioFiscal retornoOk = null;
			
				publicidadeRelatorioFiscal = (PublicidadeRelatorioFiscal) entrada.getParameterObject("publicidadeRelatorioFiscal");
				publicidadeRelatorioFiscal = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
							.alteraPublicidadeRelatorioFiscal(publicidadeRelatorioFiscal,entrada.isSystemControleInterno());
				
				retornoOk = new RetornoOKPublicidadeRelatorioFiscal(6501L);
				retornoOk.setPublicidadeRelatorioFiscal(publicidadeRelatorioFiscal);
				return retornoOk;

		// excluir publicidade relatorio fiscal			
		} else if (function.equals("SUB_EXCLUIR_PUBLICIDADERELATFISCAL")){

			PublicidadeRelatorioFiscal publicidadeRelatorioFiscal = null;
			RetornoOKPublicidadeRelatorioFiscal retornoOk = null;
					
				publicidadeRelatorioFiscal = (PublicidadeRelatorioFiscal) entrada.getParameterObject("publicidadeRelatorioFiscal");
				// Only the id of the received object is used, so a missing parameter fails here
				// with NullPointerException; the delete reply carries no record.
				getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.excluiPublicidadeRelatorioFiscal(publicidadeRelatorioFiscal.getId());
				retornoOk = new RetornoOKPublicidadeRelatorioFiscal(6503L);
				return retornoOk;
			
		} else if (function.equals("SUB_PRI_LIST_PUBLICIDADE_RELATORIO_FISCAL")) {
			
			// The management unit is not read here; it reaches the list query through the BO built
			// below.
			TipoPeriodo tipoPeriodo = (TipoPeriodo) entrada.getParameterObject("tipoPeriodo");
			int numeroPeriodo = entrada.getParameterInt("numeroPeriodo");
			int anoPeriodo = entrada.getParameterInt("anoPeriodo");
			int varPoderOrgao = entrada.getParameterInt("varPoderOrgao");
			
			RetornoOKPublicidadeRelatorioFiscal retorno = new RetornoOKPublicidadeRelatorioFiscal(5L);		
			retorno.setListPublicidadeRelatorioFiscal(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.getListPublicidadeRelatorioFiscal(tipoPeriodo, numeroPeriodo, anoPeriodo, varPoderOrgao));
			
			return retorno;
			
		} else {
			throw new SfingeApplicationException( 1305L );
		}
	} 

}
