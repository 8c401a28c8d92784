/*
 * Runs a CI import for one session and management unit on a worker thread. importar must be called
 * first: it builds the ImpExpFactoryCIBO and stores the user, and run then hands that factory to
 * the inherited import routine. Each of the three checked import exceptions is printed and passed
 * to registrarErro, which writes one log entry under the stored user and then sets the shared
 * ImpControleArquivo file name to its end-of-import value.
 */
package br.gov.sc.tce.esfinge.model.application.importacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.ImpControleArquivo;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpFactoryBO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.core.ImpLogBO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.core.ImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.impexp.ImpExpFactoryCIBO;

public class ImpCIBO extends ImportacaoBO implements Runnable{
	
	private ImpExpFactoryBO fabrica;
	
	public ImpCIBO(String sessionID, int identificadorUnidadeGestora){
		super(sessionID, identificadorUnidadeGestora);
	}
	
	public void importar( String caminhoArquivos, String usuario ) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException{
		// If this call does not come before run, the superclass import receives a null factory.
		this.fabrica = new ImpExpFactoryCIBO( super.getSessionID(), super.getIdentificadorUnidadeGestora());
		this.usuario=usuario;
	}

	/**
	 * An exception that stops the import is written to the import log, and the import is marked
	 * as ended, so the screen that follows it opens the log.
	 */
	public void run() {
		try{
			super.importar( fabrica );
		}catch ( SfingeHibernateException e ){
			e.printStackTrace();			
			registrarErro(e.getErrorCode(), e.getMessageParameters());
		}catch ( SfingeApplicationException e ){
			e.printStackTrace();
			registrarErro(e.getErrorCode(), e.getMessageParameters());
		}catch ( SfingeBusinessException e ){
			e.printStackTrace();
			registrarErro(e.getErrorCode(), e.getMessageParameters());
		}
		
	}

	private void registrarErro(long codigoErro, String[] parametros) {
		ImpLogBO impLogBO = new ImpLogBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		impLogBO.setUsuario(usuario);
		// Only the error code and its message parameters change; the other arguments are the same
		// for every entry written here.
		impLogBO.listaLog(codigoErro, parametros, 0, -1, "", "");
		// A failed log insert is printed and swallowed, so the end-of-import marker below is still
		// set.
		try {
			impLogBO.incluir(impLogBO.getListaLog());
		} catch (Exception e) {
			e.printStackTrace();
		}
		ImpControleArquivo.setNomeArquivo(ImpControleArquivo.FIM_IMPORTACAO);
	}
	
}
