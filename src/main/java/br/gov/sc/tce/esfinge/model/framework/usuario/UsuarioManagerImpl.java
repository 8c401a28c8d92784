/*
 * Dispatches user requests for one management unit. process reads the function name from the
 * Entrada, builds a UsuarioBO with the request's session and unit id, and calls the matching BO
 * method. Read requests wrap the BO result in a RetornoOKUsuario or a ListTableRetornoOK. Write
 * requests return only a success message. Any function name that matches none of the constants
 * below is rejected with an application exception.
 */
package br.gov.sc.tce.esfinge.model.framework.usuario;

import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.model.usuario.RetornoOKUsuario;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

/**
 * Usuários da unidade gestora: lista, consulta, cadastro, alteração (também da própria senha),
 * exclusão, perfis e o administrador do primeiro uso. Atende os comandos FRAMEWORK_* das telas de
 * administração de usuários, de troca de senha e do diálogo do administrador.
 */
public class UsuarioManagerImpl extends SfingeManager implements IRemoteManager, IMessages {

	/**
	 * These function names are compared exactly, case included, against Entrada.getFunction(), so
	 * a caller's function string must equal one of these values.
	 */
	private static final String FUNCTION_INSERIR_USUARIO_ADMIN = "INSERIR_USUARIO_ADMIN";
	private static final String FUNCTION_CADASTRO_USUARIO = "CADASTRO_USUARIO";
	private static final String FUNCTION_ALTERAR_USUARIO = "ALTERAR_USUARIO";
	private static final String FUNCTION_EXCLUIR_USUARIO = "EXCLUIR_USUARIO";
	private static final String FUNCTION_GET_USER = "GET_USER";
	private static final String FUNCTION_LIST_ALL_USERS_POR_UNIDADE_GESTORA = "LIST_ALL_USERS_POR_UNIDADE_GESTORA";
	private static final String FUNCTION_LIST_PERFILS = "LIST_PERFILS";

	public UsuarioManagerImpl() throws RemoteException {
		super("UsuarioManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();
		// A new BO is built on every call, bound to this request's session and unit, so no user
		// state is kept between requests. A null function name fails with NullPointerException at
		// the first equals.
		UsuarioBO bo = new UsuarioBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());

		if (function.equals(FUNCTION_LIST_ALL_USERS_POR_UNIDADE_GESTORA)) {
			RetornoOKUsuario retorno = new RetornoOKUsuario(MSG_DADOS_CARREGADO_COM_SUCESSO);
			// The listing uses the request's own unit id, the same one the BO was built with.
			retorno.setUsarios(bo.listarPorUnidadeGestora(entrada.getIdentificadorUnidadeGestora()));
			return retorno;
		} else if (function.equals(FUNCTION_GET_USER)) {
			RetornoOKUsuario retorno = new RetornoOKUsuario(MSG_DADOS_CARREGADO_COM_SUCESSO);
			// The "id" parameter selects the user, and the result goes in usuarioConsultar rather
			// than in the list field.
			retorno.setUsuarioConsultar(bo.getUsuario(entrada.getParameterInt("id")));
			return retorno;
		} else if (function.equals(FUNCTION_CADASTRO_USUARIO)) {
			bo.cadastrar((Usuario) entrada.getParameterObject("user"));
			return new RetornoOKUsuario(MSG_USUARIO_CADASTRO_SUCESSO);
		} else if (function.equals(FUNCTION_ALTERAR_USUARIO)) {
			bo.alterarUsuario((Usuario) entrada.getParameterObject("user"));
			return new RetornoOKUsuario(MSG_USUARIO_CADASTRO_SUCESSO);
		} else if (function.equals(FUNCTION_EXCLUIR_USUARIO)) {
			bo.excluirUsuario((Usuario) entrada.getParameterObject("user"));
			return new RetornoOKUsuario(MSG_USUARIO_EXCLUIR_SUCESSO);
		} else if (function.equals(FUNCTION_LIST_PERFILS)) {
			ListTableRetornoOK retorno = new ListTableRetornoOK(MSG_DADOS_CARREGADO_COM_SUCESSO);
			retorno.setListResults(bo.getPerfils());
			return retorno;
		} else if (function.equals(FUNCTION_INSERIR_USUARIO_ADMIN)) {
			// Here the unit comes from the parameter keyed "identificadorUndiadeGestora", spelled
			// exactly so, and not from the Entrada's own unit, so the caller must send that key.
			bo.inserir((Usuario) entrada.getParameterObject("user"), entrada.getParameterInt("identificadorUndiadeGestora"));
			return new RetornoOKUsuario(MSG_USUARIO_CADASTRO_SUCESSO);
		} else {
			throw new SfingeApplicationException(MSG_TRANSACTION_NAO_CONFIGURADO);
		}
	}
}
