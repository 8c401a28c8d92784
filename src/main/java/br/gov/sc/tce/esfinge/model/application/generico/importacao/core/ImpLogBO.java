/*
 * Gathers import error Log entries in memory for one session and unit. Each listaLog overload
 * builds a Log with type 0 and level 4, stamps it with the current usuario, file name and
 * identification, and fills its message through the inherited getMensagem. It then links the text
 * file found by name and appends the Log to listaLog. Entries pile up across calls until
 * limparListaLog is called. incluir passes a caller-given list on to the inherited incluir.
 */
package br.gov.sc.tce.esfinge.model.application.generico.importacao.core;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.arquivoTxt.ArquivoTxtBO;
import br.gov.sc.tce.esfinge.model.application.generico.log.ControleLogBO;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class ImpLogBO extends ControleLogBO {

	/**
	 * getListaLog hands out this same list, so callers see any later additions and the effect of
	 * limparListaLog.
	 */
	private List listaLog = new ArrayList();
	/**
	 * The value is copied into each Log as it is built, so setUsuario must be called before the
	 * entries that should carry that user are added.
	 */
	private String usuario = new String();

	public ImpLogBO(String pSessionId, int identificadorUnidadeGestora) {
		super(pSessionId, identificadorUnidadeGestora);
	}

	public synchronized void incluir(List listaLog) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException, HibernateException {
		//@TODO remover pois este método está em ControleLogBO
		super.incluir(listaLog);
	}

	/**
	 * Uses the inherited excluirPorTipo with type 0, which is the tipoLog that every entry built
	 * here gets, for this unit.
	 */
	public synchronized void excluir() throws HibernateException, SfingeHibernateException, SfingeApplicationException {
		super.excluirPorTipo(0, super.getIdentificadorUnidadeGestora());
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public List getListaLog() throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		return listaLog;
	}

	/**
	 * Builds an entry from an error code alone. A numLinha of -1 leaves the line number null.
	 */
	public void listaLog(long numeroErro, int tipoErro, int numLinha, String nomeArq, String identificacao) {
		// The size check runs before the add, so the list can reach 501 entries: at size 500 one
		// more entry is added, and at 501 the call is ignored.
		if (listaLog.size() <= 500) {
			ArquivoTxtBO arqBO = new ArquivoTxtBO(super.getSessionID());
			Log log = new Log();
			log.setTipoLog(0);
			log.setNivelErro(4);
			log.setTipoErro(tipoErro);
			log.setNomeUsuario(usuario);
			log.setNomeArquivo(nomeArq);
			log.setIdentificacao(identificacao);
			//obrigacao do BO, se nao tem linha trata erro
			if (numLinha == -1) {
				log.setNumeroLinha(null);
			} else {
				log.setNumeroLinha(new Integer(numLinha));
			}
			// If the message lookup or the file lookup fails, that field is left null instead of
			// aborting, so the entry is still added.
			try {
				log.setMensagem(super.getMensagem(numeroErro));
			} catch (SfingeApplicationException e) {
				log.setMensagem(null);
			} catch (SfingeHibernateException e) {
				log.setMensagem(null);
			}
			try {
				log.setArquivoTxt(arqBO.getArquivoTexto(nomeArq, false));
			} catch (SfingeApplicationException e1) {
				log.setArquivoTxt(null);
			} catch (SfingeHibernateException e1) {
				log.setArquivoTxt(null);
			}
			listaLog.add(log);
		}
	}

	/**
	 * Works like the overload above, except that params are filled into the message.
	 */
	public void listaLog(long numeroErro, String[] params, int tipoErro, int numLinha, String nomeArq, String identificacao) {
		if (listaLog.size() <= 500) {
			ArquivoTxtBO arqBO = new ArquivoTxtBO(super.getSessionID());
			Log log = new Log();
			log.setTipoLog(0);
			log.setNivelErro(4);
			log.setTipoErro(tipoErro);
			log.setNomeUsuario(usuario);
			log.setNomeArquivo(nomeArq);
			log.setIdentificacao(identificacao);
			//obrigacao do BO, se nao tem linha trata erro
			if (numLinha == -1) {
				log.setNumeroLinha(null);
			} else {
				log.setNumeroLinha(new Integer(numLinha));
			}
			try {
				log.setMensagem(super.getMensagem(numeroErro, params));
			} catch (SfingeApplicationException e) {
				log.setMensagem(null);
			} catch (SfingeHibernateException e) {
				log.setMensagem(null);
			}
			try {
				log.setArquivoTxt(arqBO.getArquivoTexto(nomeArq, false));
			} catch (SfingeApplicationException e1) {
				log.setArquivoTxt(null);
			} catch (SfingeHibernateException e1) {
				log.setArquivoTxt(null);
			}
			listaLog.add(log);
		}
	}

	/**
	 * Takes the type, code and message parameters from the business exception. Unlike the other
	 * overloads, it adds the entry whatever the list size.
	 */
	public void listaLog(SfingeBusinessException erro, int numLinha, String nomeArq, String identificacao) {
		ArquivoTxtBO arqBO = new ArquivoTxtBO(super.getSessionID());
		Log log = new Log();
		log.setTipoLog(0);
		log.setNivelErro(4);
		log.setTipoErro(erro.getErrorType());
		log.setNomeUsuario(usuario);
		log.setNomeArquivo(nomeArq);
		log.setIdentificacao(identificacao);
		//obrigacao do BO, se nao tem linha trata erro
		if (numLinha == -1) {
			log.setNumeroLinha(null);
		} else {
			log.setNumeroLinha(new Integer(numLinha));
		}
		try {
			log.setMensagem(super.getMensagem(erro.getErrorCode(), erro.getMessageParameters()));
		} catch (SfingeApplicationException e) {
			log.setMensagem(null);
		} catch (SfingeHibernateException e) {
			log.setMensagem(null);
		}
		try {
			log.setArquivoTxt(arqBO.getArquivoTexto(nomeArq, false));
		} catch (SfingeApplicationException e1) {
			log.setArquivoTxt(null);
		} catch (SfingeHibernateException e1) {
			log.setArquivoTxt(null);
		}
		listaLog.add(log);
	}

	public void limparListaLog() {
		listaLog.clear();
	}

}
