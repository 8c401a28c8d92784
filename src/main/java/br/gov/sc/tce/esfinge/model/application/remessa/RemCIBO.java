package br.gov.sc.tce.esfinge.model.application.remessa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpFactoryBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.RemessaBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.ValidarRegraBO;
import br.gov.sc.tce.esfinge.model.application.impexp.RemFactoryCIBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * 
 * Classe BO responsavel por gerenciar o processo de geracao de remessa.
 * 
 */
public class RemCIBO extends RemessaBO {

	/**
	 * Construtor da classe.
	 * 
	 * @param sessionID SessionID do usuario
	 * @param identificadorUnidadeGestora Identificador da unidade gestora
	 */
	public RemCIBO(String sessionID, int identificadorUnidadeGestora) {
		// The session and unit identifiers are held by RemessaBO, and every factory and validator
		// built here reads them back from there.
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Metodo que dispara o processo de exportacao do Cadastro Inicial.
	 * 
	 * Executa os seguintes passos: - Cria uma instancia da fabrica de exportacao
	 * do Cadastro Inicial; - Chama o metodo da super classe de execucao da
	 * exportacao; - Armazena localmente o usuario responsavel pela execucao.
	 * 
	 * @param usuario Nome do usuario que deu origem a exportacao.
	 * @throws SfingeHibernateException Erro de acesso a origem da informacao
	 * @throws SfingeApplicationException Erro de aplicacao
	 * @throws SfingeBusinessException Erro de regra de negocio
	 * @see RemFactoryCIBO#RemFactoryCIBO(String, int)
	 * @see RemessaBO#exportar(ImpExpFactoryBO)
	 */
	public List exportar(String usuario) throws SfingeHibernateException,
			SfingeApplicationException, SfingeBusinessException {
		// - Cria uma instancia da fabrica de exportacao do Cadastro Inicial;
		ImpExpFactoryBO fabrica = new RemFactoryCIBO(super.getSessionID(), super
				.getIdentificadorUnidadeGestora());

		// A HibernateException from the export is rethrown as SfingeHibernateException 1303, so callers
		// get an exception rather than null in that case.
		List lista = null;

		// The user is assigned inside the try, before super.exportar, so the export sees it when
		// it runs.
		try {
			// - Armazena localmente o usuario responsavel pela execucao.
			this.usuario = usuario;
			// - Chama o metodo da super classe de execucao da exportacao.
			lista = super.exportar(fabrica);
		} catch (HibernateException e) {
			throw new SfingeHibernateException(1303, e);
		}
		// A null return means that the export itself returned null.
		return lista;

	}

	/**
	 * Metodo que dispara o processo de validacao de regras do Cadastro Inicial.
	 * 
	 * Executa os seguintes passos: - Cria uma instancia da fabrica de exportacao
	 * do Cadastro Inicial; - Cria uma instancia de Validacao de regras do
	 * Cadastro Inicial; - Armazena localmente o usuario responsavel pela
	 * execucao.
	 * 
	 * @param usuario Nome do usuario que deu origem a validacao.
	 * @throws SfingeHibernateException Erro de acesso a origem da informacao
	 * @throws SfingeApplicationException Erro de aplicacao
	 * @throws SfingeBusinessException Erro de regra de negocio
	 * @see ValidarRegraBO#ValidarRegraBO(String, int)
	 * @see ValidarRegraBO#validarRegra(ImpExpFactoryBO)
	 * @see RemFactoryCIBO#RemFactoryCIBO(String, int)
	 */
	public void validar(String usuario) throws SfingeHibernateException,
			SfingeApplicationException, SfingeBusinessException {

		// - Cria uma instancia da fabrica de exportacao do Cadastro Inicial;
		ImpExpFactoryBO fabrica = new RemFactoryCIBO(super.getSessionID(), super
				.getIdentificadorUnidadeGestora());

		// - Cria uma instancia de Validacao de regras do Cadastro Inicial;
		ValidarRegraBO validarRegraBO = new ValidarRegraBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());
		// - Armazena localmente o usuario responsavel pela execucao.
		validarRegraBO.usuario = usuario;

		// A HibernateException from validarRegra is rethrown as SfingeHibernateException 1303, so validar
		// does not return normally in that case; other declared exceptions still reach the caller.
		try {
			// validarRegraBO.usuario is set before this call so the validation sees the user who
			// requested it.
			validarRegraBO.validarRegra(fabrica);
		} catch (HibernateException e) {
			throw new SfingeHibernateException(1303, e);
		}

	}

	/**
	 * Metodo que dispara o processo de exportacao do Cadastro Inicial em Thread.
	 * 
	 * Executa os seguintes passos: - Cria uma instancia da fabrica de exportacao
	 * do Cadastro Inicial; - Chama o metodo da super classe de execucao da
	 * exportacao; - Armazena localmente o usuario responsavel pela execucao.
	 * 
	 * @param usuario Nome do usuario que deu origem a exportacao.
	 * @throws SfingeHibernateException Erro de acesso a origem da informacao
	 * @throws SfingeApplicationException Erro de aplicacao
	 * @see RemFactoryCIBO#RemFactoryCIBO(String, int)
	 * @see RemessaBO#exportarThread(ImpExpFactoryBO)
	 */
	public void exportarThread(String usuario) throws SfingeHibernateException,
			SfingeApplicationException {

		// - Cria uma instancia da fabrica de exportacao do Cadastro Inicial;
		ImpExpFactoryBO fabrica = new RemFactoryCIBO(super.getSessionID(), super
				.getIdentificadorUnidadeGestora());

		// - Armazena localmente o usuario responsavel pela execucao.
		this.usuario = usuario;
		// - Chama o metodo da super classe de execucao da exportacao.
		super.exportarThread(fabrica);

	}

	/**
	 * Metodo que dispara o processo de validacao de regras do Cadastro Inicial
	 * em Thread.
	 * 
	 * Executa os seguintes passos: - Cria uma instancia da fabrica de exportacao
	 * do Cadastro Inicial; - Cria uma instancia de Validacao de regras do
	 * Cadastro Inicial; - Chama o metodo da classe de execucao de validacao de
	 * regras; - Armazena localmente o usuario responsavel pela execucao.
	 * 
	 * @param usuario Nome do usuario que deu origem a validacao.
	 * @throws SfingeHibernateException Erro de acesso a origem da informacao
	 * @throws SfingeApplicationException Erro de aplicacao
	 * @throws SfingeBusinessException Erro de regra de negocio
	 * @see RemFactoryCIBO#RemFactoryCIBO(String, int)
	 * @see ValidarRegraBO#ValidarRegraBO(String, int)
	 * @see ValidarRegraBO#validarRegraThread(ImpExpFactoryBO)
	 */
	public void validarThread(String usuario) throws SfingeHibernateException,
			SfingeApplicationException, SfingeBusinessException {
		// - Cria uma instancia da fabrica de exportacao do Cadastro Inicial;
		ImpExpFactoryBO fabrica = new RemFactoryCIBO(super.getSessionID(), super
				.getIdentificadorUnidadeGestora());

		// - Cria uma instancia de Validacao de regras do Cadastro Inicial;
		ValidarRegraBO validarRegraBO = new ValidarRegraBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());
		// - Armazena localmente o usuario responsavel pela execucao.
		validarRegraBO.usuario = usuario;
		// - Chama o metodo da classe de execucao de validacao de regras;
		validarRegraBO.validarRegraThread(fabrica);

	}

}
