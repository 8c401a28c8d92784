/*
 * Checks every file of a submission, in the order of the factory's Precedencia list, against
 * file-level and per-record business rules, and collects each finding in one RemLogBO log.
 * Progress goes to the RemessaControleArquivo singleton (file count, current file, record count,
 * next record), with RemessaLogUtil marking the start and end of the process and of each file. At
 * the end the log is saved and handed to the singleton. validarRegraThread runs the same check
 * from a SwingWorker, passing the factory through fabricaBOThread, and registrarErro logs any
 * exception that escapes.
 */
package br.gov.sc.tce.esfinge.model.application.generico.remessa.core;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.RemessaControleArquivo;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpFactoryBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.Precedencia;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.swing.SwingWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class ValidarRegraBO extends SfingeBusinessBO {
	
	/**
	 * User given to every RemLogBO built here, both in validarRegra and in registrarErro; set it
	 * directly or through setUsuario before validating.
	 */
	public String usuario;
    private List lstConfig;
    /**
     * Holds the factory from validarRegraThread until the inner worker reads it, because the
     * anonymous SwingWorker has no way to take arguments.
     */
    private ImpExpFactoryBO fabricaBOThread;
    
	public ValidarRegraBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}	
	
	/**
	 * Runs in the caller's thread. A file counts as failed when any finding has error type 0.
	 * Exceptions from the log deletion, the file-level check or the final insert reach the caller,
	 * while exceptions from a single record are logged and the loop goes on.
	 */
	public void validarRegra(ImpExpFactoryBO fabricaRemessaBO) throws SfingeBusinessException, 
	HibernateException,	SfingeHibernateException, SfingeApplicationException {

		String arquivoTXT = new String();
		List lstObjetos = new ArrayList();
		List lstRegistro = new ArrayList();
		List lstErro = new ArrayList();
		boolean hasErro = false;
		RemLogBO remLogBO = new RemLogBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		RemessaControleArquivo remessaControleArquivo = RemessaControleArquivo.getInstance();

		lstObjetos = fabricaRemessaBO.getValidaRegraBO();

		// Excluir registro da tabela LOG
		remLogBO.setUsuario(usuario);
		// Old log rows are removed before any file is checked; new entries are only collected in
		// memory and saved with incluir after the loop.
		remLogBO.excluir();

		RemessaLogUtil.iniciarProcesso();

		remessaControleArquivo.iniciar();
		remessaControleArquivo.setTotalArquivos(lstObjetos.size());

		for (int w = 0; w < lstObjetos.size(); w++) {
			Precedencia precedencia = (Precedencia) lstObjetos.get(w);
			IRemConfigBO remessaBO = precedencia.getRemessaConfigBO();
			arquivoTXT = precedencia.getNomeArquivo();

			// Reset for each file, so the summary entry below reflects only this file's findings.
			hasErro = false;

			RemessaLogUtil.iniciarArquivo(arquivoTXT);

			remessaControleArquivo.setNomeArquivo(arquivoTXT);			

			remessaBO.iniciar();

			lstConfig = remessaBO.getListaConfig();

			// lstErro is reused across files and stages, so it is emptied before each check to
			// keep earlier findings from being logged twice.
			lstErro.clear();
			// File-level findings are logged through listaLog with record number -1, because they
			// belong to no single record.
			remessaBO.verificarRegraNegocioRem(lstErro);
			
			for (Iterator iter = lstErro.iterator(); iter.hasNext();) {
                SfingeBusinessException e = (SfingeBusinessException) iter.next();
                remLogBO.listaLog(e.getErrorCode(), e.getErrorType(), -1, arquivoTXT, e
                        .getMessageParameters());
                // Only type 0 marks the file as failed; findings of other types are logged without
                // changing hasErro.
                if(e.getErrorType() == 0){
                	hasErro = true;
                }
            }
			
			lstErro.clear();
			// When verificarRegraIndividual returns false, the file gets only the file-level check
			// above and no record progress.
			if (remessaBO.verificarRegraIndividual()) {
				// Guarda a Lista de registro para que nao faca
				// outra chamada ao metodo getListaRegistro() desnecessariamente.
				lstRegistro = remessaBO.getListaRegistro();
				remessaControleArquivo.setTotalRegistros(lstRegistro.size());

				int listSize = lstRegistro.size();

				// Records are numbered from 1 in the log, so the item at index 0 is logged as
				// record 1.
				for (int i = 0; i < listSize; i++) {
					remessaControleArquivo.proximoRegistro();
					Object oBean = lstRegistro.get(i);
					try {
						// Findings are appended to lstErro. An exception leaves this record at
						// once, skips gerarLinha and always marks the file as failed.
						remessaBO.verificarRegraNegocioRem(oBean, lstErro);
						

						for (Iterator iter = lstErro.iterator(); iter.hasNext();) {
                            SfingeBusinessException e = (SfingeBusinessException) iter.next();
                            remLogBO.listaLogValidaRegra(e.getErrorCode(), e.getErrorType(),
                                    i + 1, arquivoTXT, e.getMessageParameters());
                            if(e.getErrorType() == 0){  
                                    hasErro = true;
                            }
                        }
						lstErro.clear();
						
						// A line is generated even when type 0 findings were listed; only an
						// exception skips it.
						remessaBO.gerarLinha(oBean);
					} catch (SfingeApplicationException e) {
						// Application and Hibernate exceptions are always logged as type 0, while
						// business exceptions below keep their own type.
						remLogBO.listaLogValidaRegra(e.getErrorCode(),
								0,
								i + 1, arquivoTXT, e.getMessageParameters());
						
						hasErro = true;

					} catch (SfingeBusinessException e) {
						remLogBO.listaLogValidaRegra(e.getErrorCode(), e
								.getErrorType(), i + 1, arquivoTXT, e
								.getMessageParameters());
						
						hasErro = true;
					} catch (SfingeHibernateException e) {
						remLogBO.listaLogValidaRegra(e.getErrorCode(),
								0,
								i + 1, arquivoTXT, e.getMessageParameters());
						
						hasErro = true;
					}

				}
			}
			
			

			// One extra entry, code 50016 with type 0 and record -1, closes each failed file.
			if (hasErro) {
				remLogBO.listaLogValidaRegra(50016L,
	                	0, -1, arquivoTXT, null);
			}

			RemessaLogUtil.finalizarArquivo(arquivoTXT);
		}

		// All files' entries are saved in a single insert, then the same list goes to the
		// singleton for display.
		remLogBO.incluir(remLogBO.getListaLog());
		remessaControleArquivo.setListaLog(remLogBO.getListaLog());

		// The log is handed over before finalizar, so whoever watches the end of progress can
		// already read it.
		remessaControleArquivo.finalizar();
		RemessaLogUtil.finalizarProcesso();
	}	
	
	/**
	 * Returns immediately. Callers use RemessaControleArquivo to follow progress and read the log;
	 * an exception from validarRegra is logged as a blocking entry and ends the progress.
	 */
	public void validarRegraThread(ImpExpFactoryBO fabricaBO){
		
		this.fabricaBOThread = fabricaBO;
		
		// The work happens inside construct: building RemessaSwingWorker runs the validation in
		// its constructor.
		final SwingWorker worker = new SwingWorker() {
			
			public Object construct() {
				return new RemessaSwingWorker();
			}
		};	
		
		worker.start();		
		
	}
	/**
	 * Classe interna para realizar o tratamento da Thread
	 *
	 */
	class RemessaSwingWorker {
		/**
		 * Each exception is printed and passed to registrarErro. HibernateException has no error
		 * code, so the fixed code 1304 is used with no parameters.
		 */
		public RemessaSwingWorker() {
			try {
				ValidarRegraBO.this.validarRegra(ValidarRegraBO.this.fabricaBOThread);
			} catch (SfingeBusinessException e) {				
				e.printStackTrace();
				registrarErro(e.getErrorCode(), e.getMessageParameters());
			} catch (HibernateException e) {				
				e.printStackTrace();
				registrarErro(1304L, null);
			} catch (SfingeHibernateException e) {				
				e.printStackTrace();
				registrarErro(e.getErrorCode(), e.getMessageParameters());
			} catch (SfingeApplicationException e) {				
				e.printStackTrace();
				registrarErro(e.getErrorCode(), e.getMessageParameters());
			}
		}
	}

	/**
	 * Logs the error that stopped the validation as a blocking entry and ends the progress, so the
	 * status screen opens the log instead of waiting.
	 */
	private void registrarErro(long codigoErro, String[] parametros) {
		RemLogBO remLogBO = new RemLogBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		remLogBO.setUsuario(usuario);
		// Logged with record -1 and an empty file name, since the stopping error belongs to no
		// record or file.
		remLogBO.listaLogValidaRegra(codigoErro, 0, -1, "", parametros);
		// A failure while saving is only printed, so finalizar below still runs and the progress
		// always ends.
		try {
			remLogBO.incluir(remLogBO.getListaLog());
			RemessaControleArquivo.getInstance().setListaLog(remLogBO.getListaLog());
		} catch (Exception e) {
			e.printStackTrace();
		}
		RemessaControleArquivo.getInstance().finalizar();
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
}
