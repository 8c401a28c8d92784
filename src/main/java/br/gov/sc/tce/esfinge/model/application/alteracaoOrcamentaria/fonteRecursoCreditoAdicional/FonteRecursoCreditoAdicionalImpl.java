/*
 * Dispatches an Entrada request to a FonteRecursoCreditoAdicionalBO according to the request's
 * function string and packs the outcome in a RetornoOKFonteRecursoCreditoAdicional. Each call
 * builds a fresh BO from the request's session ID and unit id, so the manager holds no per-request
 * state. List and save results travel inside the return object, while the two deletions return
 * only a code. Any function name not matched raises SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.FonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKFonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class FonteRecursoCreditoAdicionalImpl extends SfingeManager implements IRemoteManager
{
	/**
	 * Construtor da implementação de FonteRecursoCreditoAdicionalImpl
	 * @throws RemoteException caso ocorra algum problema de conexão remota
	 */
	public FonteRecursoCreditoAdicionalImpl() throws java.rmi.RemoteException
	{
		super("FonteRecursoCreditoAdicionalManager");
	}
	
	/**
	 * Function names are compared with equals, so matching is exact and case-sensitive. A null
	 * function would throw NullPointerException before any branch runs.
	 */
	public RetornoOK process(Entrada enter) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{			
		// Identifica a Função a ser executado pelo Manager
		String function = enter.getFunction();
		// Identificador da Unidade Gestora
		int identificadorUnidadeGestora = enter.getIdentificadorUnidadeGestora();
		// # FUNÇÃO #
		// lista de fontes de recurso de crédito adicional
		if (function.equals("SUB_PRI_LIST_FONTE_RECURSO_CREDITO_ADICIONAL")){
			
			// Each branch builds its return object with a fixed code: 5 for listing, 6200 for
			// inclusion, 6201 for alteration, and 6202 for both kinds of deletion.
			RetornoOKFonteRecursoCreditoAdicional laRetornoOK = new RetornoOKFonteRecursoCreditoAdicional(5L);
			// The BO is created with the unit id, so the list call itself takes no arguments.
			laRetornoOK.setListFonteRecursoCreditoAdicional( this.getNewInstanceBO(enter.getSessionID(), identificadorUnidadeGestora).getListFonteRecursoCreditoAdicional());
			return laRetornoOK;
		}
		// incluir
		else if (function.equals("SUB_INCLUIR_FONTE_RECURSO_CREDITO_ADICIONAL")){		
			RetornoOKFonteRecursoCreditoAdicional laRetornoOK = new RetornoOKFonteRecursoCreditoAdicional(6200L);
			// The record is read from the request under the key "fonteRecursoCreditoAdicional" and
			// cast. An object of another type would fail with ClassCastException.
			laRetornoOK.setFonteRecursoCreditoAdicional( this.getNewInstanceBO(enter.getSessionID(), identificadorUnidadeGestora).incluirFonteRecursoCreditoAdicional((FonteRecursoCreditoAdicional)enter.getParameterObject("fonteRecursoCreditoAdicional")));
			return laRetornoOK;
		}
		// alterar
		else if (function.equals("SUB_ALTERAR_FONTE_RECURSO_CREDITO_ADICIONAL"))
		{
			FonteRecursoCreditoAdicional vo = (FonteRecursoCreditoAdicional)enter.getParameterObject("fonteRecursoCreditoAdicional");
			
			RetornoOKFonteRecursoCreditoAdicional laRetornoOK = new RetornoOKFonteRecursoCreditoAdicional(6201L);
			// The value returned by the BO, not the request's own object, is what goes back to the
			// caller.
			laRetornoOK.setFonteRecursoCreditoAdicional( this.getNewInstanceBO(enter.getSessionID(), identificadorUnidadeGestora).alterarFonteRecursoCreditoAdicional(vo));
			return laRetornoOK;
		}
		// excluir
		else if (function.equals("SUB_EXCLUIR_FONTE_RECURSO_CREDITO_ADICIONAL")) {
			// The trailing true is passed as is to the BO; nothing is placed in the return object
			// besides the code.
			this.getNewInstanceBO(enter.getSessionID(), identificadorUnidadeGestora).excluirFonteRecursoCreditoAdicional((FonteRecursoCreditoAdicional)enter.getParameterObject("fonteRecursoCreditoAdicional"),true);
			return new RetornoOKFonteRecursoCreditoAdicional(6202L);
		}		
		// exclusão por Texto Juridico
		else if (function.equals("SUB_EXCLUIR_FONTE_RECURSO_CREDITO_ADICIONAL_POR_TEXTOJURIDICO")) {
			// This branch passes a whole TextoJuridico read under the key "textoJuridico", whereas
			// the matching DAO method takes only an id.
			this.getNewInstanceBO(enter.getSessionID(), identificadorUnidadeGestora).excluirFonteRecursoCreditoAdicionalTextoJuridico((TextoJuridico)enter.getParameterObject("textoJuridico"),true);
			return new RetornoOKFonteRecursoCreditoAdicional(6202L);
		}		
		
		// Caso o atributo function do enter não implique em nenhum função listado acima
		else
	        throw  new SfingeApplicationException(1305L);
	}
	
	/**
	 * Retorna uma instancia nova de FonteRecursoCreditoAdicionalBO com as configurações contidas na sessão mais sua respectiva unidade gestora.
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 * @return FonteRecursoCreditoAdicionalBO
	 */
	private FonteRecursoCreditoAdicionalBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		// A new BO is built on every call, so nothing is cached or shared between requests.
		return new FonteRecursoCreditoAdicionalBO( sessionID, identificadorUnidadeGestora );
	}
}
