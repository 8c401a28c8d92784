/*
 * Collects export log entries in memory and passes lists of entries to the inherited log
 * persistence. Each listaLog call builds one Log of type 1 and level 4, resolves the message text
 * for the error number and the text-file record for the file name, and appends it to the list that
 * subclasses read through getListaLog. excluir deletes stored logs of type 1 for this object's
 * unit, the same type that listaLog assigns.
 */
package br.gov.sc.tce.esfinge.model.application.generico.exportacao.core;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.arquivoTxt.ArquivoTxtBO;
import br.gov.sc.tce.esfinge.model.application.generico.log.ControleLogBO;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class ExpLogBO extends ControleLogBO{
	
	private List listaLog = new ArrayList();	
	
	private String usuario = new String();

	public ExpLogBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);		
		this.listaLog = new ArrayList();
	}
	
	public void incluir(List log) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException, HibernateException {
		super.incluir(log);
	}
	
	public void excluir() throws HibernateException, SfingeHibernateException, SfingeApplicationException {
		super.excluirPorTipo(1, super.getIdentificadorUnidadeGestora());
	}
	
	/**
	 * Call this before listaLog, since each entry copies the name when it is built; until then the
	 * name is an empty string.
	 */
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	
	protected List getListaLog() throws SfingeHibernateException,
			SfingeApplicationException, SfingeBusinessException {
		return this.listaLog;
	}

	protected void listaLog(long numeroErro, int tipoErro, int numLinha, String nomeArq) {

		ArquivoTxtBO arqBO = new ArquivoTxtBO(super.getSessionID());
		// A new ControleLogBO with the same session and unit performs the message lookup for this
		// entry.
		ControleLogBO logBO = new ControleLogBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		Log log = new Log();

		log.setTipoLog(1);
		log.setNivelErro(4);
		log.setTipoErro(tipoErro);
		log.setNomeUsuario(usuario);
		log.setNomeArquivo(nomeArq);
		
		// -1 indica registro sem linha associada
		if (numLinha == -1) {
			log.setNumeroLinha(null);
		} else {
			log.setNumeroLinha(new Integer(numLinha));
		}		
		
		// A failed message or file lookup only leaves that field null, and the entry is still
		// appended.
		try {
			log.setMensagem(logBO.getMensagem(numeroErro));		
		
		} catch (SfingeApplicationException e) {
			log.setMensagem(null);
		} catch (SfingeHibernateException e) {
			log.setMensagem(null);
		}
		
		try {
			log.setArquivoTxt(arqBO.getArquivoTexto(nomeArq, false));		
		
		} catch (SfingeApplicationException e) {
			log.setArquivoTxt(null);
		} catch (SfingeHibernateException e) {
			log.setArquivoTxt(null);
		}
		
		this.listaLog.add(log);		
	}
}
