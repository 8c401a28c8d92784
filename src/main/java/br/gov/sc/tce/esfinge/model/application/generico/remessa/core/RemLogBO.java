/*
 * Collects remittance log entries in memory and passes lists of them to the inherited log storage.
 * Each of the two protected builders fills a Log with log type 3, error level 4, the caller's
 * error type, the file name, the current usuario and a message resolved from nErro and
 * parametrosMSG, then appends it to listaLog. getListaLog exposes that same list, and incluir
 * persists a list through ControleLogBO. Set usuario before building entries, or they carry an
 * empty user name.
 */
package br.gov.sc.tce.esfinge.model.application.generico.remessa.core;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.arquivoTxt.ArquivoTxtBO;
import br.gov.sc.tce.esfinge.model.application.generico.log.ControleLogBO;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class RemLogBO extends ControleLogBO {
	
	/**
	 * Accumulates entries across calls. Nothing in this class clears it, so it grows for the life
	 * of the object.
	 */
	private List listaLog = new ArrayList();
	private String usuario = new String();
	

	/**
	 * @param xSessionID
	 * @param identificadorUnidadeGestora
	 */
	public RemLogBO(String xSessionID, int identificadorUnidadeGestora) {
		super(xSessionID, identificadorUnidadeGestora);
	}

	public void incluir(List log) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException, HibernateException {
		super.incluir(log);
	}

	/**
	 * Removes stored logs of type 3 for this unit, the same type the builders assign.
	 * excluirValidaRegra does the same for type 2.
	 */
	public void excluir() throws HibernateException, SfingeHibernateException, SfingeApplicationException {
		super.excluirPorTipo(3, super.getIdentificadorUnidadeGestora());
	}
	
	public void excluirValidaRegra() throws HibernateException, SfingeHibernateException, SfingeApplicationException {
		super.excluirPorTipo(2, super.getIdentificadorUnidadeGestora());
	}
	
	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public List getListaLog() throws SfingeHibernateException,
			SfingeApplicationException, SfingeBusinessException {
			// Returns the live list, not a copy, so callers also see entries added later.
			return listaLog;
	}

	protected void listaLog(long nErro, int tipoErro, int linha, String nomeArq, String[] parametrosMSG) {

		
		ArquivoTxtBO arqBO = new ArquivoTxtBO(super.getSessionID());
		
		//log É um registo do arquivo em questão
		Log log = new Log();
		
		//Montando o log...
		log.setTipoLog(3);
		log.setNivelErro(4);
		log.setTipoErro(tipoErro);
		log.setNomeUsuario(this.usuario);
		log.setNomeArquivo(nomeArq);
		// A line of -1 marks an entry that is not tied to a line, and it is stored as a null line
		// number.
		if (linha == -1)
			log.setNumeroLinha(null);
		else
			log.setNumeroLinha(new Integer(linha));
		
		try {
			log.setMensagem(super.getMensagem(nErro, parametrosMSG));
			log.setArquivoTxt(null);
		} catch (SfingeApplicationException e) {
			log.setMensagem(null);
		} catch (SfingeHibernateException e) {
			log.setMensagem(null);
		}

		this.listaLog.add(log);
	}
	
	
	protected void listaLogValidaRegra(long nErro, int tipoErro, int linha, String nomeArq, String[] parametrosMSG) {

		
		ArquivoTxtBO arqBO = new ArquivoTxtBO(super.getSessionID());
		ControleLogBO logBO = new ControleLogBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		
		//log É um registo do arquivo em questão
		Log log = new Log();
		
		//Montando o log...
		log.setTipoLog(3);
		log.setNivelErro(4);
		log.setTipoErro(tipoErro);
		log.setNomeUsuario(this.usuario);
		log.setNomeArquivo(nomeArq);
		if (linha == -1)
			log.setNumeroLinha(null);
		else
			log.setNumeroLinha(new Integer(linha));
		
		// Unlike listaLog, the message comes from a separate ControleLogBO built for the same
		// session and unit.
		try {
			log.setMensagem(logBO.getMensagem(nErro, parametrosMSG));
		} catch (SfingeApplicationException e) {
			log.setMensagem(null);
		} catch (SfingeHibernateException e) {
			log.setMensagem(null);
		}
		
		// The entry is linked to the stored text file found by nomeArq. If that lookup fails, the
		// file is set to null and the entry is still added.
		try {
			log.setArquivoTxt(arqBO.getArquivoTexto(nomeArq,false));
		} catch (SfingeApplicationException e) {
			log.setArquivoTxt(null);
		} catch (SfingeHibernateException e) {
			log.setArquivoTxt(null);
		}

		this.listaLog.add(log);
	}
}
