package br.gov.sc.tce.esfinge.controller;

import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoLogon;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.session.Session;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

import java.rmi.RemoteException;

/**
 * Interface para o controller do sfinge server, com os metodos remotos
 * expostos pelo sfinge-server.
 * 
 */
public interface IESfingeServerController {

	/**
	 * Realiza o login no servidor.
	 * 
	 * @param user
	 *            a instancia para verificar o login no servidor. Observacao.
	 *            Deve ser passado o login e senha a ser verificado.
	 * 
	 * @return o {@link RetornoLogon} do login.
	 * 
	 * @throws InvalidLoginException
	 *             esta excecao e' lancada caso o login nao seja encontrado em
	 *             base de dados ou exista algum erro com o mesmo.
	 * @throws RemoteException
	 * @throws SfingeApplicationException 
	 * @throws SfingeBusinessException 
	 * @throws SfingeHibernateException 
	 */
	public RetornoLogon login(Usuario user) throws InvalidLoginException, RemoteException,
			SfingeHibernateException, SfingeApplicationException, SfingeBusinessException;

	/**
	 * Refaz o login do usuario em uma sessao ja existente.
	 * 
	 * @param user
	 *            a instancia para verificar o login no servidor. Observacao.
	 *            Deve ser passado o login e senha a ser verificado.
	 * @return o {@link Usuario} retornado pelo servidor.
	 * @throws RemoteException
	 * @throws InvalidSessionException 
	 * @throws InvalidLoginException 
	 * @throws SfingeHibernateException 
	 * @throws SfingeApplicationException 
	 * @throws SfingeBusinessException 
	 */
	public Usuario reLogin(Usuario user) throws InvalidLoginException, InvalidSessionException,
			RemoteException, SfingeHibernateException, SfingeApplicationException, SfingeBusinessException;

	/**
	 * Retira a sessao do usuario.
	 * 
	 * @param sessionID
	 *            o identificado da sessao dada pelo metodo
	 *            {@link #login(Usuario)}.
	 * @throws RemoteException
	 */
	public void logout(String sessionID) throws RemoteException;

	/**
	 * Retorna a sessão pelo identificador e valida o usuario conectado.
	 * 
	 * @param sessionID
	 *            o identificador da sessão.
	 * @return {@link Session} a sessão requerida.
	 * @throws InvalidLoginException
	 * @throws InvalidSessionException
	 * @throws ExpiredSessionException
	 * @throws RemoteException
	 */
	public Session getSession(String sessionID) throws InvalidLoginException,
			InvalidSessionException, ExpiredSessionException, RemoteException;

	/**
	 * Retorna uma mensagem através de seu código.
	 * 
	 * @param messageID
	 * @return
	 * @throws RemoteException
	 */
	public MensagemErro getMessage(long messageID) throws RemoteException;

}
