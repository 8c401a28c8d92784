/*
 * Remote entry point for net-worth requests. process reads the function name and the unidade
 * gestora from the Entrada, creates a fresh PatrimonioLiquidoBO for the request, runs one
 * operation and wraps the result in a RetornoOK subclass built with a fixed code. A function name
 * that matches no branch raises application error 1305.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.patrimonioLiquido;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKPatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class PatrimonioLiquidoImpl extends SfingeManager implements IRemoteManager {

	/**
	 * The manager name is passed to SfingeManager.
	 */
	public PatrimonioLiquidoImpl() throws RemoteException {
		super("PatrimonioLiquidoManager");
	}

	/**
	 * Dispatches on exact string equality of the function name; a null name fails at the first
	 * equals with NullPointerException. Exceptions from the BO propagate to the remote caller
	 * unchanged.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		// PEGA A FUNÇÃO.
        String function = entrada.getFunction();
        
        // PEGA O ID DE UNIDADE GESTORA.
        int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
        
        //*************************************************************************************************************************
        //* INCLUIR.
        //*************************************************************************************************************************
        if (function.equals("SUB_INCLUIR_PATRIMONIOLIQUIDO")) {
        	// Reads the "patrimonioLiquido" parameter and casts it; a parameter of another type
        	// throws ClassCastException before the BO is called.
        	RetornoOKPatrimonioLiquido retorno = new RetornoOKPatrimonioLiquido(1530L);

        	// PEGA O OBJETO PASSADO.
			retorno.setPatrimonioLiquido(getNewInstanceBO(entrada.getSessionID(), 
														  identificadorUnidadeGestora).incluirPatrimonioLiquido((PatrimonioLiquido)entrada.getParameterObject("patrimonioLiquido")));
			
			return retorno;
		}
        //*************************************************************************************************************************
        //* ALTERAR.
        //*************************************************************************************************************************
        else if (function.equals("SUB_ALTERAR_PATRIMONIOLIQUIDO")) {
        	// Same flow as the insert branch, but the bean goes to alterarPatrimonioLiquido.
        	RetornoOKPatrimonioLiquido retorno = new RetornoOKPatrimonioLiquido(1583L);

        	// PEGA O OBJETO PASSADO.
			retorno.setPatrimonioLiquido(getNewInstanceBO(entrada.getSessionID(), 
														  identificadorUnidadeGestora).alterarPatrimonioLiquido((PatrimonioLiquido)entrada.getParameterObject("patrimonioLiquido")));
			return retorno;
		}
        //*************************************************************************************************************************
        //* EXCLUIR.
        //*************************************************************************************************************************
        else if (function.equals("SUB_EXCLUIR_PATRIMONIOLIQUIDO")) {
        	// Same flow, through excluirPatrimonioLiquido; the returned bean is the one that was
        	// passed in.
        	RetornoOKPatrimonioLiquido retorno = new RetornoOKPatrimonioLiquido(1584L);

			retorno.setPatrimonioLiquido(getNewInstanceBO(entrada.getSessionID(), 
														  identificadorUnidadeGestora).excluirPatrimonioLiquido((PatrimonioLiquido)entrada.getParameterObject("patrimonioLiquido")));

			return retorno;
		}
        //*************************************************************************************************************************
        //* SELECT.
        //*************************************************************************************************************************
        else if (function.equals("SUB_LIST_PATRIMONIO_LIQUIDO")) {
        	// This value goes to getListPatrimonioLiquido, whose query matches it against the LDO
        	// identifier column.
        	long IdPatrimonioLiquido = entrada.getParameterLong("IdPatrimonioLiquido");
        	RetornoOKPatrimonioLiquido retorno =  new RetornoOKPatrimonioLiquido(5L);

			retorno.setLstPatrimonioLiquido(getNewInstanceBO(entrada.getSessionID(),
															 identificadorUnidadeGestora).getListPatrimonioLiquido(IdPatrimonioLiquido));

			return retorno;
        }
        //*************************************************************************************************************************
		else if (function.equals("SUB_VALIDA_RELATORIO_PATRIMONIO_LIQUIDO")) {

			// Reads the unidade gestora from entrada again; it is the same value as
			// identificadorUnidadeGestora above. The result travels in a RetornoOKRelatorio
			// instead of a RetornoOKPatrimonioLiquido.
			boolean exibe = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).verificaExibicaoRelatorio();
		
			RetornoOKRelatorio retorno = new RetornoOKRelatorio(5L);
		
			retorno.setExibeRelatorio(exibe);
		
			return retorno;
		}
		else {
			// Reached for any function name that matches none of the branches above.
			throw new SfingeApplicationException(1305L);
		}
	}

	/**
	 * A new BO for each request, so its lazily created DAOs and CompetenciaBO never carry over
	 * between calls.
	 */
	public PatrimonioLiquidoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        return new PatrimonioLiquidoBO(sessionID, identificadorUnidadeGestora);
	}
	
	
	
	
}
