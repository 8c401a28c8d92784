/*
 * Remote entry point for this entity. process reads the function name and unit from the Entrada,
 * builds a fresh RenunciaReceitaAumentoDespesaBO for the caller's session and unit, runs the
 * matching operation and wraps the result in a RetornoOK. Include, alter and delete return the
 * affected bean in a RetornoOKRenunciaReceitaAumentoDespesa, and the unit-wide list comes back in
 * a ListTableRetornoOK. Any unrecognised function name raises SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.renunciaReceitaAumentoDespesa;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKRenunciaReceitaAumentoDespesa;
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

public class RenunciaReceitaAumentoDespesaImpl extends SfingeManager implements IRemoteManager {

	public RenunciaReceitaAumentoDespesaImpl() throws RemoteException {
		// Passes the manager name to the SfingeManager constructor.
		super("RenunciaReceitaAumentoDespesaManager");
	}	

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function  					 = entrada.getFunction();
		int identificadorUnidadeGestota = entrada.getIdentificadorUnidadeGestora();
		
		/* INCLUIR uma nova RenunciaReceitaAumentoDespesa */
		if(function.equals("SUB_INCLUIR_RENUNCIARECEITAAUMENTODESPESA")){
			// Each write branch builds its result with its own number (1834 here, then 1867 and
			// 1868), and the bean is read from the parameter named renunciaReceitaAumentoDespesa.
			RetornoOKRenunciaReceitaAumentoDespesa retorno = new RetornoOKRenunciaReceitaAumentoDespesa(1834);
		
			retorno.setRenunciaReceitaAumentoDespesa( getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestota).incluirRenunciaReceitaAumentoDespesa((RenunciaReceitaAumentoDespesa)entrada.getParameterObject("renunciaReceitaAumentoDespesa")));
			return retorno;
		}
		/* ALTERAR uma RenunciaReceitaAumentoDespesa */
		else if(function.equals("SUB_ALTERAR_RENUNCIARECEITAAUMENTODESPESA")){
			RetornoOKRenunciaReceitaAumentoDespesa retorno = new RetornoOKRenunciaReceitaAumentoDespesa(1867);
			
			retorno.setRenunciaReceitaAumentoDespesa( getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestota).alterarRenunciaReceitaAumentoDespesa((RenunciaReceitaAumentoDespesa)entrada.getParameterObject("renunciaReceitaAumentoDespesa")));
			return retorno;
		}
		/* EXCLUIR uma RenunciaReceitaAumentoDespesa */
		else if(function.equals("SUB_EXCLUIR_RENUNCIARECEITAAUMENTODESPESA")){
			RetornoOKRenunciaReceitaAumentoDespesa retorno = new RetornoOKRenunciaReceitaAumentoDespesa(1868);
	
			retorno.setRenunciaReceitaAumentoDespesa( getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestota).excluirRenunciaReceitaAumentoDespesa((RenunciaReceitaAumentoDespesa)entrada.getParameterObject("renunciaReceitaAumentoDespesa")));
			return retorno;
		}
		/* CONSULTAR todas as RenunciaReceitaAumentoDespesa*/
		else if(function.equals("SUB_LIST_RECEITA_DESPESA")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// Returns every record of the caller's unit, with no LDO filter.
			List list= getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestota).getRenunciaReceitaAumentoDespesa();

			retorno.setListResults(list);
			return retorno;
		}
		/* CONSULTAR uma lista de RenunciaReceitaAumentoDespesa pertencente a uma Lei ou seja, pertencente uma Lei de Diretrizes Orçamentária*/
		else if(function.equals("SUB_LIST_REN_REC_AUM_DESP")){
			// The value read as IdRenunciaRecAumentoDesp is passed on as the LDO id, so the result
			// holds every record of that LDO in the caller's unit.
			long IdRenunciaRecAumentoDesp = entrada.getParameterLong("IdRenunciaRecAumentoDesp");	
			RetornoOKRenunciaReceitaAumentoDespesa retorno = new RetornoOKRenunciaReceitaAumentoDespesa(5);
			
			retorno.setListRenunciaReceitaAumentoDespesa( getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestota).getListRenunciaReceitaAumentoDespesa(IdRenunciaRecAumentoDesp));
			return retorno;		
		}	
		else
			throw new SfingeApplicationException(1305);
	}
	
	/**
	 * A new BO per request, so its lazily created DAO and CompetenciaBO are never shared between
	 * calls or sessions.
	 */
	private RenunciaReceitaAumentoDespesaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestota) {
		
		return new RenunciaReceitaAumentoDespesaBO(sessionID, identificadorUnidadeGestota);
	}
}
