package br.gov.sc.tce.esfinge.controller;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.EntradaLogin;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoLogon;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.SfingeServerNotFound;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

/**
 * Interface para os controladores.
 * 
 */
public interface IController {

	/**
	 * Efetua todo o processamento necessario para que o controlador funcione
	 * corretamente.
	 * 
	 */
	public void initialize() throws Exception;

	/**
	 * 
	 * @param user
	 * @return
	 * @throws InvalidLoginException
	 * @throws SfingeServerNotFound
	 * @throws SfingeApplicationException 
	 * @throws SfingeBusinessException 
	 */
	public RetornoLogon login(EntradaLogin user) throws InvalidLoginException, SfingeServerNotFound,
			SfingeApplicationException, SfingeBusinessException;

	/**
	 * @param user
	 * @return
	 * @throws InvalidLoginException
	 * @throws SfingeApplicationException 
	 * @throws InvalidSessionException 
	 * @throws SfingeBusinessException 
	 */
	public Usuario reLogin(Usuario user) throws InvalidLoginException,
			SfingeApplicationException, InvalidSessionException, SfingeBusinessException;

	/**
	 * Finaliza o contexto do usuário no servidor.
	 * 
	 * @param sessionKey
	 *            a chave da sessão.
	 * @see br.gov.sc.tce.esfinge.common.model.session.Session
	 */
	public void logoff(String sessionKey);

	/**
	 * Recebe o objeto de entrada e retorna o objeto de saída do processamento.
	 * 
	 * @param entrada
	 *            objeto de entrada.
	 * @return objeto de saida.
	 * @throws ExpiredSessionException
	 * @throws InvalidSessionException
	 */
	public Retorno roundTrip(final Entrada entrada) throws ExpiredSessionException,
			InvalidSessionException;

	/**
	 * Retorna uma mensagem através de seu código.
	 * 
	 * @param messageCode
	 *            o código da mensagem.
	 * @return MensagemErro a mensagem.
	 */
	public MensagemErro getMessage(long messageCode);

	/**
	 * 
	 * @return
	 */
	public Retorno firstRun();

	/**
	 * 
	 * @return
	 */
	public Retorno getChaves();

	/**
	 * 
	 * @return
	 */
	public Retorno getRetornoChave();

	/**
	 * 
	 * @param isVerificacao
	 * @return
	 */
	public Retorno alterarBanco(boolean isVerificacao);

	/**
	 * 
	 * @param identificadorUG
	 * @return
	 */
	public Retorno getUltimaCompetenciaUtilizada(int identificadorUG);
	
	/**
	 * 
	 * @param identificadorUG
	 * @return
	 */
	public Retorno getCompetenciaLiberado(int identificadorUG);
	
	/**
	 * 
	 * @return
	 */
	public Retorno shutDownCompact();
}
