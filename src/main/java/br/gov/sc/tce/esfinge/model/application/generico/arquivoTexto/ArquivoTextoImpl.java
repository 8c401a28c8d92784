/*
 * Serves remote requests for ArquivoTexto operations. process reads the function name and unit
 * identifier from an Entrada, builds a fresh ArquivoTextoBO bound to the request's session id and
 * unit, and calls the matching business method. The insert, update and delete functions read the
 * bean from the arquivoTexto parameter and return the result in a RetornoOKArquivoTexto carrying a
 * per-function numeric code. The list function returns its results in a ListTableRetornoOK. The
 * class has no fields of its own, so each call works only with the objects it creates.
 */
package br.gov.sc.tce.esfinge.model.application.generico.arquivoTexto;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKArquivoTexto;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class ArquivoTextoImpl extends SfingeManager implements IRemoteManager {

    public ArquivoTextoImpl() throws RemoteException {
        super ( "ArquivoTextoManager" );
    }

    public RetornoOK process(Entrada entrada) throws RemoteException ,
			                             SfingeApplicationException ,
					             SfingeBusinessException ,
					             SfingeHibernateException {
	String function = entrada.getFunction();
	int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
	// The function name is the receiver of equals, so a null function throws NullPointerException
	// before any branch is tried.
	if ( function.equals ( "SUB_INCLUIR_ARQUIVO_TEXTO" ) ) {
	    ArquivoTexto arquivoTexto = null;
	    RetornoOKArquivoTexto retornoOk = null;
	    arquivoTexto = (ArquivoTexto) entrada.getParameterObject( "arquivoTexto" );
	    // The bean passed in is replaced by whatever the business object returns, and that
	    // returned instance is what goes back to the caller.
	    arquivoTexto = getNewInstanceBO( entrada.getSessionID() , identificadorUnidadeGestora )
		    .incluiArquivoTexto ( arquivoTexto );
	    retornoOk = new RetornoOKArquivoTexto( 4902L );
	    retornoOk.setArquivoTexto( arquivoTexto );
	    return retornoOk;

	} else if ( function.equals ( "SUB_ALTERAR_ARQUIVO_TEXTO" ) ) {
	    ArquivoTexto arquivoTexto = null;
	    RetornoOKArquivoTexto retornoOk = null;
	    arquivoTexto = (ArquivoTexto) entrada.getParameterObject( "arquivoTexto" );
	    arquivoTexto = getNewInstanceBO( entrada.getSessionID() , identificadorUnidadeGestora )
		    .alteraArquivoTexto ( arquivoTexto );
	    retornoOk = new RetornoOKArquivoTexto( 4903L );
	    retornoOk.setArquivoTexto( arquivoTexto );
	    return retornoOk;

	}
	else if ( function.equals ( "SUB_EXCLUIR_ARQUIVO_TEXTO" ) ) {
	    ArquivoTexto arquivoTexto = null;
	    RetornoOKArquivoTexto retornoOk = null;
	    arquivoTexto = (ArquivoTexto) entrada.getParameterObject( "arquivoTexto" );
	    // Deletion also returns a bean, so the caller receives the object that was removed.
	    arquivoTexto = getNewInstanceBO( entrada.getSessionID() , identificadorUnidadeGestora )
		    .excluiArquivoTexto ( arquivoTexto );
	    retornoOk = new RetornoOKArquivoTexto( 4904L );
	    retornoOk.setArquivoTexto( arquivoTexto );
	    return retornoOk;

	}
	else if ( function.equals ( "SUB_LIST_ARQUIVO_TEXTO_PRI" ) ) {
	    // The TextoJuridico id is read from the long parameter idTextoJuridico, and the list from
	    // the business object is set on the return without filtering.
	    ListTableRetornoOK retorno = new ListTableRetornoOK();
	    List list = getNewInstanceBO( entrada.getSessionID() , identificadorUnidadeGestora )
		    .getListArquivoTexto ( entrada.getParameterLong( "idTextoJuridico" ) );
	    retorno.setListResults( list );
	    return retorno;

	}

	// Reached only when the function name matches none of the four branches, so an unknown request
	// fails with an application exception instead of returning null.
	throw new SfingeApplicationException( 1305L );
    }

    /**
     * A new business object is created for each request rather than cached, so each call is bound
     * to its own session id and unit.
     */
    private ArquivoTextoBO getNewInstanceBO(String sessionID ,
	    int identificadorUnidadeGestora) {
	return new ArquivoTextoBO( sessionID , identificadorUnidadeGestora );
    }
}
