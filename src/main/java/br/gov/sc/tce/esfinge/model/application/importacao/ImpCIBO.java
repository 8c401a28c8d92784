package br.gov.sc.tce.esfinge.model.application.importacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpFactoryBO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.core.ImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.impexp.ImpExpFactoryCIBO;

/**
 * Runs an import on a separate thread. importar(String, String) must be called before the thread
 * starts, because run() uses the factory that importar builds.
 */
public class ImpCIBO extends ImportacaoBO implements Runnable{
	
	private ImpExpFactoryBO fabrica;
	
	public ImpCIBO(String sessionID, int identificadorUnidadeGestora){
		super(sessionID, identificadorUnidadeGestora);
	}
	
	/**
	 * Only builds the factory and stores the user. caminhoArquivos is not read here, and nothing
	 * is imported until run() executes.
	 */
	public void importar( String caminhoArquivos, String usuario ) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException{
		this.fabrica = new ImpExpFactoryCIBO( super.getSessionID(), super.getIdentificadorUnidadeGestora());
		this.usuario=usuario;
	}

	/**
	 * Exceptions are printed and then dropped, so a failed import never reaches the caller that
	 * started the thread.
	 */
	public void run() {
		try{
			super.importar( fabrica );
		}catch ( SfingeHibernateException e ){
			e.printStackTrace();			
		}catch ( SfingeApplicationException e ){
			e.printStackTrace();
		}catch ( SfingeBusinessException e ){
			e.printStackTrace();
		}
		
	}
	
}
