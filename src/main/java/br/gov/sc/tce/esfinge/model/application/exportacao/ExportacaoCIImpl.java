/*
 * Remote manager that routes an Entrada by its function name to CI export work.
 * SUB_INICIA_EXPORTACAO runs ExpCIBO for the requested competencia under the caller's user name.
 * SUB_LISTA_COMPETENCIA asks a plain ExportacaoBO for the competencia list, passing 2003 as its
 * argument. Any other name ends in error 1305.
 */
package br.gov.sc.tce.esfinge.model.application.exportacao;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.RetornoOKExportacao;
import br.gov.sc.tce.esfinge.model.application.generico.exportacao.core.ExportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class ExportacaoCIImpl extends SfingeManager implements IRemoteManager {

	public ExportacaoCIImpl() throws RemoteException {
		super("ExportacaoCIImpl");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		
		
		// A null function name throws NullPointerException at the first equals, before any branch
		// runs.
		String function = entrada.getFunction();
		if (function.equals("SUB_INICIA_EXPORTACAO")) {
			// The success return is built before the export but is only sent back if exportar
			// finishes without throwing; its exceptions pass straight to the remote caller.
			RetornoOKExportacao retorno = new RetornoOKExportacao(50030L);
			ExpCIBO exportacaoCIBO = new ExpCIBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());
			exportacaoCIBO.exportar(entrada.getUser().getNome(), entrada.getParameterInt("competencia"));
			return retorno;
		}else if (function.equals("SUB_LISTA_COMPETENCIA")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// A fresh ExportacaoBO is created per call and tied to this request's session and
			// unit.
			ExportacaoBO exportacaoBO = new ExportacaoBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());
			retorno.setListResults(exportacaoBO.geraLstCompetencia(2003));			
			return retorno; 
		}
		

		throw new SfingeApplicationException(1305L);
	}

}
