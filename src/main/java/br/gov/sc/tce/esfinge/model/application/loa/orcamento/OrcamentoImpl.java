/*
 * Routes a remote request to one budget operation chosen by the function name in the Entrada. Each
 * branch builds a new OrcamentoBO from the request's session ID and management unit identifier,
 * calls one of its methods, and wraps the result in a RetornoOK subtype carrying a fixed numeric
 * code. An unrecognised function name raises SfingeApplicationException with code 1305.
 */
package br.gov.sc.tce.esfinge.model.application.loa.orcamento;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKOrcamento;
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

public class OrcamentoImpl extends SfingeManager implements IRemoteManager {

public OrcamentoImpl() throws RemoteException {
	// Registers this manager with SfingeManager under the name "OrcamentoManager".
	super("OrcamentoManager");
}

public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
	// Matching below uses case-sensitive equals on this value, so a null function throws
	// NullPointerException at the first comparison.
	String					function					= entrada.getFunction();
	int 					identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
	
    if( function.equals( "SUB_LIST_ORCAMENTO" ) )	{
    	RetornoOKOrcamento retorno = new RetornoOKOrcamento( 5L );
    	List orcamento = getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora ).getListOrcamento();
    	retorno.setListOrcamento( orcamento );
    	return retorno;
    }else if( function.equals( "SUB_INCLUIR_ORCAMENTO" ) ) {
    	// The "orcamento" parameter is cast without a type check, so any other object type raises
    	// ClassCastException here.
    	Orcamento orcamento = (Orcamento)entrada.getParameterObject( "orcamento" );
		RetornoOKOrcamento retorno = new RetornoOKOrcamento( 1911L );
		retorno.setOrcamento( getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora ).incluirOrcamento( orcamento ) );
        return retorno;
    }else if( function.equals( "SUB_ALTERAR_ORCAMENTO" ) )  {
    	Orcamento orcamento  = (Orcamento) entrada.getParameterObject( "orcamento" );
    	RetornoOKOrcamento retorno = new RetornoOKOrcamento( 1913L );
    	retorno.setOrcamento( getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora ).alterarOrcamento( orcamento ) );
    	return retorno;
    }else if( function.equals( "SUB_EXCLUIR_ORCAMENTO" ) )  {
    	// The deleted object is read straight from the request; the reply carries only code 1914
    	// and no budget.
    	getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora ).excluirOrcamento( (Orcamento)entrada.getParameterObject( "orcamento" ), true );
        return new RetornoOKOrcamento( 1914L );
    }else if( function.equals("SUB_GET_ORCAMENTO_ID" ) )  {
        ListTableRetornoOK retorno = new ListTableRetornoOK();
        // This branch answers with a ListTableRetornoOK, so callers read the results through
        // setListResults rather than a budget field.
        List orcamento = getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora ).getOrcamentoId( entrada.getParameterLong( "idOrcamento" ) );
        retorno.setListResults( orcamento );
        return retorno;
    }else if( function.equals("SUB_MAP_RELACIONAMENTO_ORCAMENTO" ) )  {
        Orcamento orcamento = (Orcamento) entrada.getParameterObject( "orcamento" );
        RetornoOKOrcamento retorno = new RetornoOKOrcamento( 5L );
        retorno.setRelacionamentoOrcamento( getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora ).countRelacionamentos( orcamento ) );
        return retorno;
    }else{
        // Reached for any function name not matched above.
        throw new SfingeApplicationException(1305L);
    }
}

/**
 * A fresh instance per call means no state is shared between requests or branches.
 */
private OrcamentoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
	return new OrcamentoBO(sessionID, identificadorUnidadeGestora);
}

}
