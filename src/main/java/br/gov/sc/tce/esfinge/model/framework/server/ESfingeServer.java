/*
 * Abstract base for the remote server. startup reads two service property files from the
 * classpath, asks the subclass for its services and session manager, runs the subclass startup and
 * then initializes Hibernate. Most public operations build a temporary session ID from a fixed
 * prefix plus this object's hashCode, pass it to business objects and drop that Hibernate session
 * in a finally block. The sessionManager field is shared state set during startup, so startup must
 * run before login, reLogin, logout or getSession.
 */
package br.gov.sc.tce.esfinge.model.framework.server;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.competencia.RetornoCompetencia;
import br.gov.sc.tce.esfinge.common.entidades.chave.RetornoOKChave;
import br.gov.sc.tce.esfinge.common.log.LogManager;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoLogon;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKShutDownCompact;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOkAtualizacao;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceNotFoundException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceNotInitializedException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteSfingeServer;
import br.gov.sc.tce.esfinge.common.model.session.Session;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlMain;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.hibernate.HibernateFactory;
import br.gov.sc.tce.esfinge.model.framework.hibernate.HibernateSession;
import br.gov.sc.tce.esfinge.model.framework.hsqldb.shutdown.HsqldbBO;
import br.gov.sc.tce.esfinge.model.framework.messages.MessageManagerImpl;
import br.gov.sc.tce.esfinge.model.framework.session.SessionManagerImpl;
import br.gov.sc.tce.esfinge.model.framework.session.SfingeService;
import br.gov.sc.tce.esfinge.model.framework.usuario.UsuarioBO;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import net.sf.hibernate.HibernateException;

/**
 * Classe pai dos servidores.
 */
public abstract class ESfingeServer implements IRemoteSfingeServer {

	public static final String SERVICE_SESSION_MANAGER = "SessionManager";

	/**
	 * Filled by loadSettings from SERVICES_FRAMEWORK just before startup calls loadServices, so
	 * subclasses can read it there; if the file cannot be read it stays empty.
	 */
	protected Properties servicesFramework = new Properties();

	protected Properties servicesApplication = new Properties();

	protected Hashtable installedServices = new Hashtable();

	/**
	 * Leading slash makes the path absolute on the classpath rather than relative to this class's
	 * package.
	 */
	protected static final String SERVICES_FRAMEWORK =
		"/br/gov/sc/tce/esfinge/model/framework/config/services.properties";

	protected static final String SERVICES_APPLICATION =
		"/br/gov/sc/tce/esfinge/model/application/config/services.properties";

	/**
	 * Stays null until startup stores the result of loadSessionManager.
	 */
	protected SessionManagerImpl sessionManager = null;

	public ESfingeServer() throws RemoteException {

	}

	/**
	 * Runs after sessionManager is set but before HibernateFactory.init, so it must not rely on
	 * Hibernate being initialized.
	 */
	protected abstract void startupImpl() throws RemoteException, MalformedURLException;

	/**
	 * Called after both property files are loaded, so the two Properties fields are already filled
	 * when it runs.
	 */
	protected abstract void loadServices();

	/**
	 * A ServiceNotFoundException thrown here reaches the caller of startup as a RemoteException.
	 */
	protected abstract SessionManagerImpl loadSessionManager()
		throws ServiceNotFoundException, RemoteException, MalformedURLException;

	public abstract Remote getService(String name, String sessionID)
		throws ServiceNotFoundException,
			ExpiredSessionException,
			ServiceNotInitializedException,
			InvalidLoginException,
			InvalidSessionException,
			RemoteException;

	public abstract Remote getService(String name, Class params) throws
		ServiceNotFoundException,
			ServiceNotInitializedException,
			InvalidLoginException,
			InvalidSessionException,
			ExpiredSessionException,
			RemoteException;

	/**
	 * getMessage passes "MessageManager" to this and casts the result to MessageManagerImpl, so
	 * that name must map to that type.
	 */
	public abstract SfingeService getServiceManagerClass(String name)
		throws ServiceNotFoundException;

	/**
	 * The order matters: settings feed loadServices, the session manager must exist before
	 * startupImpl, and Hibernate starts last. Only ServiceNotFoundException is wrapped, keeping
	 * its message and cause.
	 */
	protected void startup() throws RemoteException, MalformedURLException {
		try {
			loadSettings();
			loadServices();
			sessionManager = loadSessionManager();
			startupImpl();
			startHibernate();

		} catch (ServiceNotFoundException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Static cache for the Class object shared by every instance; loadSettings fills it on first
	 * use and both of its blocks reuse it.
	 */
	static Class cachedServerClass;

	/**
	 * A failed read of either file is only logged, so startup continues with that Properties
	 * object empty.
	 */
	private void loadSettings() {

		// Logs an empty line to separate the startup output.
		LogManager.logInfo("");

		LogManager.logInfo("Retrieving configurations...");

		try {
			Properties servicesFramework = this.servicesFramework;
			Class serverClass = cachedServerClass;
			if (serverClass == null) {
				try {
					// Loading its own class by name gives the same result as ESfingeServer.class.
					// A ClassNotFoundException becomes an Error, so it is not caught by the
					// IOException handler.
					serverClass = Class.forName("br.gov.sc.tce.esfinge.model.framework.server.ESfingeServer");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedServerClass = serverClass;
			}
			servicesFramework.load(serverClass
					.getResourceAsStream(SERVICES_FRAMEWORK));
		} catch (IOException e) {
			LogManager.logError("Error Loading Framework Services : "
					+ SERVICES_FRAMEWORK);
		}

		try {

			Properties servicesApplication = this.servicesApplication;
			Class serverClass = cachedServerClass;
			if (serverClass == null) {
				try {
					serverClass = Class.forName("br.gov.sc.tce.esfinge.model.framework.server.ESfingeServer");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedServerClass = serverClass;
			}
			servicesApplication.load(serverClass
					.getResourceAsStream(SERVICES_APPLICATION));
		} catch (IOException e) {
			LogManager.logError("Error Loading Application Services : "
				+ SERVICES_APPLICATION);
		}

	}

	/**
	 * Credentials are checked before a session is created, so an invalid login throws before
	 * sessionManager is touched. After the session is created, the competencia control for the
	 * user's unidade gestora is adjusted and the released competencia is added to the result. The
	 * temporary Hibernate session is removed even when a step throws.
	 */
	public RetornoLogon login(Usuario user)
		throws InvalidLoginException,
			RemoteException,
			SfingeHibernateException,
			SfingeApplicationException,
			SfingeBusinessException {
		RetornoLogon retorno = null;
		
		// The ID depends only on the prefix and hashCode, for example
		// "SFINGE_SERVER_SESSION_LOGON@12345". Concurrent calls on the same server therefore share
		// one ID, and getUltimaCompetenciaUtilizada, getCompetenciaLiberado and shutDownCompact
		// use it too.
		String sessionID =
		    new StringBuffer().append("SFINGE_SERVER_SESSION_LOGON@").append(
				this.hashCode()).toString();
		try {
			UsuarioBO usuarioBO = new UsuarioBO(sessionID, -1);
			user = usuarioBO.validateLogin(user);

			Session session = sessionManager.createSession(user);
			user.setSessionID(session.getSessionID());
			retorno = new RetornoLogon(user);
			CompetenciaBO competenciaBO = new CompetenciaBO(sessionID, user
					.getIdentificadorUnidadeGestora());
			competenciaBO.corrigeControleCompetencia();
			retorno.setCompetenciaLiberada(competenciaBO
					.getCompetenciaLiberado());
		} finally {
			HibernateSession.removeSession(sessionID);
		}
		return retorno;
	}

    
    /**
     * Returns the unidades gestoras listed by getUGWithoutAdmim. A Hibernate failure is rethrown
     * as a SfingeBusinessException with code 0.
     */
    public RetornoOKUnidadeGestora firstRun() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException{		
        RetornoOKUnidadeGestora retorno = new RetornoOKUnidadeGestora(0L);
        String sessionID =
            new StringBuffer().append("SFINGE_SERVER_SESSION_FIRST_RUN@").append(
                this.hashCode()).toString();
        try {
            UsuarioBO usuarioBO = new UsuarioBO(sessionID, -1);
            List unidadeGestoras = usuarioBO.getUGWithoutAdmim();
            retorno.setUnidadeGestoras(unidadeGestoras);
        } catch (HibernateException e) {

            throw new SfingeBusinessException(0L, e);

        } finally {
            HibernateSession.removeSession(sessionID);
        }
        return retorno;
    }
	
	/**
	 * Wraps the full list returned by UnidadeGestoraBO.listar in a result with code 0.
	 */
	public RetornoOKUnidadeGestora getChaves() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException{		
		RetornoOKUnidadeGestora retorno = new RetornoOKUnidadeGestora(0L);
		String sessionID =
			new StringBuffer().append("SFINGE_SERVER_SESSION_CHAVE@").append(
				this.hashCode()).toString();
		try {
		    UnidadeGestoraBO ugBO = new UnidadeGestoraBO(sessionID);
			List unidadeGestoras = ugBO.listar();
			retorno.setUnidadeGestoras(unidadeGestoras);
		} finally {
			HibernateSession.removeSession(sessionID);
		}
		return retorno;
	}
	
	
	
	/**
	 * With isVerificacao true, the call only reports whether hasNewDBVersion finds a newer
	 * version. With false, it runs the update and reports true; if execute throws, nothing is
	 * returned. This uses the same "CHAVE" prefix as getChaves.
	 */
	public RetornoOkAtualizacao alteraBanco(boolean isVerificacao) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException{
		String sessionID =
			new StringBuffer().append("SFINGE_SERVER_SESSION_CHAVE@").append(
				this.hashCode()).toString();
		
		DBVersionControlMain dbVersionMain = new DBVersionControlMain(sessionID);
		boolean isRetornoOk = false;
		if(isVerificacao){
			isRetornoOk = dbVersionMain.hasNewDBVersion();
		}else{
			dbVersionMain.execute();			
			isRetornoOk = true;
		}
		
		RetornoOkAtualizacao okAtualizacao = new RetornoOkAtualizacao(0L);
		okAtualizacao.setAlteracao(isRetornoOk);
		return okAtualizacao;
	}

    public RetornoOKChave getRetornoChave() throws SfingeApplicationException,
		SfingeBusinessException, SfingeHibernateException {
	return null;
    }

    private void startHibernate() {
		HibernateFactory.init();
	}

	public Session getSession(String sessionID)
		throws
			InvalidLoginException,
			InvalidSessionException,
			ExpiredSessionException,
			RemoteException {
		return sessionManager.getSession(sessionID);
	}

	/**
	 * Skips validation so reLogin can inspect expired or closed sessions instead of receiving
	 * ExpiredSessionException.
	 */
	private Session getSessionNoValidate(String sessionID)
		throws InvalidSessionException {
		return sessionManager.getSessionNoValidate(sessionID);
	}

	/**
	 * Validates credentials first, then puts back the caller's original session ID, because
	 * validateLogin returns the user it produced. Expired sessions are reactivated, closed ones
	 * are replaced, active ones are kept, and any other state or an unknown ID gets a new session.
	 */
	public Usuario reLogin(Usuario user)
		throws
			InvalidLoginException,
			InvalidSessionException,
			RemoteException,
			SfingeHibernateException,
			SfingeApplicationException,
			SfingeBusinessException {
		Usuario retorno = null;
		Session session = null;
		String sessionID = user.getSessionID();
		UsuarioBO usuarioBO =
			new UsuarioBO(
				new StringBuffer().append("SFINGE_SERVER_SESSION@").append(
					this.hashCode()).toString(),
				-1);
		user = usuarioBO.validateLogin(user);
		user.setSessionID(sessionID);
		try {
			try {
				session = getSessionNoValidate(user.getSessionID());
				if (session.isExpired()) {
					session.reactivateSession();
					retorno = user;
					retorno.setSessionID(session.getSessionID());
				} else if (session.isClosed()) {
					session = sessionManager.createSession(user);
					retorno = user;
					retorno.setSessionID(session.getSessionID());
				} else if (session.isActive()) {
					retorno = user;
				} else {
					// Thrown inside the inner try, so the catch below turns it into a new session
					// rather than passing it to the caller.
					throw new InvalidSessionException();
				}
			} catch (InvalidSessionException e) {
				session = sessionManager.createSession(user);
				retorno = user;
				retorno.setSessionID(session.getSessionID());
			}
			return retorno;
		} finally {
			// Rebuilds the same string given to UsuarioBO above, so the Hibernate session it
			// opened is the one removed.
			HibernateSession.removeSession(
				new StringBuffer().append("SFINGE_SERVER_SESSION@").append(
					this.hashCode()).toString());
		}
	}

	public void logout(String sessionID) throws RemoteException {
		sessionManager.closeSession(sessionID);
	}

	/**
	 * Uses a fixed session ID instead of the hashCode form. Any of the three listed failures is
	 * returned as a MensagemErro built from the cause's message, not thrown.
	 */
	public MensagemErro getMessage(long messageID) throws RemoteException {
		try {
			MessageManagerImpl manager =
				(MessageManagerImpl) getServiceManagerClass("MessageManager");
			return manager.getMessage(
				messageID,
				"SFINGE_SERVER_SESSION@MESSAGE_MANAGER");
		} catch (SfingeHibernateException e) {

			return new MensagemErro(e.getCause().getMessage(), 1, 5);
		} catch (SfingeApplicationException e) {

			return new MensagemErro(e.getCause().getMessage(), 1, 5);
		} catch (ServiceNotFoundException e) {
			return new MensagemErro(e.getCause().getMessage(), 1, 5);
		} finally {
			HibernateSession
				.removeSession("SFINGE_SERVER_SESSION@MESSAGE_MANAGER");
		}
	}

	/**
	 * On a SfingeHibernateException the caller gets the still-empty result with code 0. The
	 * finally block runs before that early return.
	 */
	public RetornoCompetencia getUltimaCompetenciaUtilizada(
		int identificadorUG) {

		RetornoCompetencia retorno =
			new RetornoCompetencia(0L);
		String sessionID =
		    new StringBuffer().append("SFINGE_SERVER_SESSION_LOGON@").append(
				this.hashCode()).toString();
		try {
			CompetenciaBO competenciaBO =
				new CompetenciaBO(sessionID, identificadorUG);
			ICompetencia competencia =
				competenciaBO.getUltimaCompetenciaUsadaByUG(identificadorUG);
			retorno.setCompetenciaLiberada(competencia.getNumeroCompetencia());
			retorno.setCompetencia(competencia);

		} catch (SfingeHibernateException e) {

			return retorno;
		} finally {
			HibernateSession.removeSession(sessionID);
		}
		return retorno;
	}

	/**
	 * Same flow as getUltimaCompetenciaUtilizada, but it asks for the released competencia instead
	 * of the last one used. A SfingeHibernateException again yields the empty result.
	 */
	public RetornoCompetencia getCompetenciaLiberado(
		int identificadorUnidadeGestora)
		throws
			SfingeApplicationException,
			SfingeBusinessException,
			SfingeHibernateException {
		RetornoCompetencia retorno =
			new RetornoCompetencia(0L);
		String sessionID =
		    new StringBuffer().append("SFINGE_SERVER_SESSION_LOGON@").append(
				this.hashCode()).toString();
		try {
			CompetenciaBO competenciaBO =
				new CompetenciaBO(sessionID, identificadorUnidadeGestora);
			ICompetencia competencia =
				competenciaBO
					.getCompetenciaLiberado(identificadorUnidadeGestora);
			retorno.setCompetenciaLiberada(competencia.getNumeroCompetencia());
			retorno.setCompetencia(competencia);

		} catch (SfingeHibernateException e) {

			return retorno;
		} finally {
			HibernateSession.removeSession(sessionID);
		}
		return retorno;

	}
	
	/**
	 * The result is created before the shutdown, so the same RetornoOKShutDownCompact with code 0
	 * is returned whether or not a SfingeHibernateException occurs.
	 */
	public RetornoOKShutDownCompact shutDownCompact() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException{
		RetornoOKShutDownCompact retorno = new RetornoOKShutDownCompact(0L);
		String sessionID =
			new StringBuffer().append("SFINGE_SERVER_SESSION_LOGON@").append(this.hashCode()).toString();
		try {
			HsqldbBO hsqldbBO = new HsqldbBO(sessionID);
			hsqldbBO.shutDownCompact();
		} catch(SfingeHibernateException e){
			
		}
		return retorno;
	}
}
