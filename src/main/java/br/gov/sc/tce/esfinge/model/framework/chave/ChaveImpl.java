/*
 * Remote entry point for key operations. process reads the function name from the Entrada and
 * sends the request to one of five paths: unit installation, first run, period turnover, period
 * unblocking or return to the previous period. Each path uses a business object held in a field.
 * The object is created on first use with the session and unit of that call and reused after that.
 * Every path returns a RetornoOKChave carrying a message code. Turnover and unblocking also attach
 * the released period, and the return path attaches the current and previous period numbers.
 */
package br.gov.sc.tce.esfinge.model.framework.chave;

import br.gov.sc.tce.esfinge.common.entidades.chave.RetornoOKChave;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.chave.desbloqueio.ChaveDesbloqueioBO;
import br.gov.sc.tce.esfinge.model.framework.chave.instalacao.ChaveInstalacaoBO;
import br.gov.sc.tce.esfinge.model.framework.chave.retorno.ChaveRetornoBO;
import br.gov.sc.tce.esfinge.model.framework.chave.virada.ChaveViradaBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Métodos a serem implementados se referem à instalação e chave de virada.
 * 
 */
public class ChaveImpl extends SfingeManager implements IRemoteManager {

	/**
	 * The BO fields below are filled lazily by their getters and are then kept for all later calls
	 * on this instance.
	 */
	private ChaveInstalacaoBO cib = null;

	private ChaveViradaBO cvb = null;

	private ChaveDesbloqueioBO cdb = null;

	private ChaveRetornoBO crb = null;

	private CompetenciaBO competenciaBO = null;

	/**
	 * Códigos de função a serem realizados pela classe.
	 */
	private static final String FUNCTION_CADASTRO_UG = "CADASTRO_UG"; // Cadastrar
	// nova
	// UG
	// [INSTALAÇÃO].

	private static final String FUNCTION_VIRADA_COMPETENCIA = "VIRADA_COMPETENCIA"; // Virada
	// da
	// competência.

	private static final String FUNCTION_DESBLOQUEIO_COMPETENCIA = "DESBLOQUEIO_COMPETENCIA"; // Desbloqueio
	// da
	// competência.

	private static final String FUNCTION_RETORNO_COMPETENCIA = "RETORNO_COMPETENCIA"; // Voltar
	// para
	// competência
	// anterior.
	
	private static final String FUNCTION_FIRSTRUN = "FIRSTRUN"; // Primeira execucao de uma instalacao de sistema.

	/**
	 * @throws RemoteException 
	 */
	public ChaveImpl() throws RemoteException{
		super("ChaveManager");
		
	}

	/**
	 * Metodo principal.
	 * 
	 * @param entrada -
	 *            Objeto entrada contendo as informações.
	 * @return retorno - Retorno de acordo com a função passada no objeto de
	 *         Entrada.
	 * @throws RemoteException
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {

		// Dispatch compares this against the FUNCTION_ constants with equals, so a null function
		// throws NullPointerException before any branch is chosen.
		String function = entrada.getFunction();
		RetornoOKChave retorno = null;

		try {
			if (function.equals(ChaveImpl.FUNCTION_CADASTRO_UG)) {
				
				// The result and its message code are built before the operation runs. If instalar
				// throws, the exception propagates and this result is never returned.
				retorno = new RetornoOKChave(22120L);
				this.getChaveInstalaçãoBO(entrada.getSessionID()).instalar((String) entrada.getParameterObject("chave"), 
						(String)entrada.getParameterObject("nomeUG"), (String)entrada.getParameterObject("siglaUG"));
				
			} 
			else if (function.equals(ChaveImpl.FUNCTION_FIRSTRUN)) {
				
				retorno = new RetornoOKChave(51293L);
				this.getChaveInstalaçãoBO(entrada.getSessionID()).firstRun((String) entrada.getParameterObject("chave"), 
						(String)entrada.getParameterObject("nomeUG"), (String)entrada.getParameterObject("siglaUG"));
				
			}
			else if (function.equals(ChaveImpl.FUNCTION_VIRADA_COMPETENCIA)) {

				int tipoAplic = entrada.getTipoAplicacao();
				// 9: aplicacao departamental
				if (tipoAplic == 9) {
					retorno = new RetornoOKChave(22150L);

					// The departmental application advances the period by unit identifier, with no
					// key string.
					this.getChaveViradaBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).viradaCompetencia(
							entrada.getIdentificadorUnidadeGestora());

					// Read after the turnover, so it reports the period released by the call
					// above.
					retorno.setCompetencia(getCompetenciaBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getCompetenciaLiberado(
							entrada.getIdentificadorUnidadeGestora()));

				} else {
					retorno = new RetornoOKChave(22090L);

					// Other application types must send the encrypted key in the "chave"
					// parameter.
					this.getChaveViradaBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).viradaCompetencia(
							(String) entrada.getParameterObject("chave"));

					retorno.setCompetencia(getCompetenciaBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getCompetenciaLiberado(
							entrada.getIdentificadorUnidadeGestora()));
				}

			} else if (function.equals(ChaveImpl.FUNCTION_DESBLOQUEIO_COMPETENCIA)) {

				retorno = new RetornoOKChave(22130L);

				this.getChaveDesbloqueioBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).desbloqueioCompetencia(
						(String) entrada.getParameterObject("chave"));

				retorno.setCompetencia(getCompetenciaBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getCompetenciaLiberado(
						entrada.getIdentificadorUnidadeGestora()));

			} else if (function.equals(ChaveImpl.FUNCTION_RETORNO_COMPETENCIA)) {
				int tipoAplic = entrada.getTipoAplicacao();
				List lista;
				if (tipoAplic == 9) {
					retorno = new RetornoOKChave(5L);

					// The departmental return needs no key. The list must hold at least two
					// Integer elements: index 0 is the current period and index 1 is the previous
					// one.
					List listaDep = this.getChaveRetornoBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
							.retornoCompetenciaDepartamental();

					retorno.setNumeroCompetenciaAtual(((Integer) listaDep.get(0)));
					retorno.setNumeroCompetenciaAnterior((Integer) listaDep.get(1));
					

				} else {
					retorno = new RetornoOKChave(5L);
					// The key from "chave" is checked, and the result is read with the same index
					// order as the departmental branch.
					lista = this.getChaveRetornoBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).verificaChave(
							(String) entrada.getParameterObject("chave"));

					retorno.setNumeroCompetenciaAtual(((Integer) lista.get(0)));
					retorno.setNumeroCompetenciaAnterior((Integer) lista.get(1));
					
				}

			} else {
				// Any function name not listed above is rejected with application error 28.
				throw new SfingeApplicationException(28L);
			}
		} catch (HibernateException e) {
			// Only Hibernate failures are wrapped here, as error 7. Business and application
			// exceptions from the BOs pass through unchanged.
			throw new SfingeApplicationException(7L, e);
		}
		return retorno;
	}

	/**
	 * Created once per manager. Later calls ignore sessionID and return the instance from the
	 * first call.
	 */
	private ChaveInstalacaoBO getChaveInstalaçãoBO(String sessionID) {
		if (this.cib == null) {
			this.cib = new ChaveInstalacaoBO(sessionID);
		}
		return cib;
	}

	/**
	 * The session and unit from the first call fix this instance. A later call with a different
	 * unit still gets it.
	 */
	private ChaveViradaBO getChaveViradaBO(String sessionID, int identificadorUG) {
		if (this.cvb == null) {
			this.cvb = new ChaveViradaBO(sessionID, identificadorUG);
		}
		return cvb;
	}

	private ChaveDesbloqueioBO getChaveDesbloqueioBO(String sessionID, int identificadorUG) {
		if (this.cdb == null) {
			this.cdb = new ChaveDesbloqueioBO(sessionID, identificadorUG);
		}
		return cdb;
	}

	private ChaveRetornoBO getChaveRetornoBO(String sessionID, int identificadorUG) {
		if (this.crb == null) {
			this.crb = new ChaveRetornoBO(sessionID, identificadorUG);
		}
		return crb;
	}

	/**
	 * Same lazy rule as the other getters, but building CompetenciaBO can throw
	 * SfingeHibernateException, which process lets propagate.
	 */
	private CompetenciaBO getCompetenciaBO(String sessionID, int identificadorUG) throws SfingeHibernateException {
		if (this.competenciaBO == null) {
			this.competenciaBO = new CompetenciaBO(sessionID, identificadorUG);
		}
		return competenciaBO;
	}
}
