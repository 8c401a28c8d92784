/*
 * Declares the server's remote RMI entry point. It covers logging in and out, looking up a Session
 * or a service by session ID, fetching error messages, and a group of calls that take no session
 * ID and deal with setup, keys, database updates, competence periods and shutdown. The calls keyed
 * by a session ID declare invalid-login, invalid-session and expired-session exceptions, so a
 * stale or unknown ID is reported by exception. Session builds its IDs as strings, which matches
 * the String parameters here. Every method declares RemoteException, as RMI requires.
 */
package br.gov.sc.tce.esfinge.common.model.interfaces;

import br.gov.sc.tce.esfinge.common.competencia.RetornoCompetencia;
import br.gov.sc.tce.esfinge.common.entidades.chave.RetornoOKChave;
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
import br.gov.sc.tce.esfinge.common.model.session.Session;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IRemoteSfingeServer extends Remote {
    /**
     * Authenticates the given user and returns a RetornoLogon; a rejected login arrives as
     * InvalidLoginException, not as a return value.
     */
    public RetornoLogon login(Usuario user) throws InvalidLoginException,
            RemoteException, SfingeHibernateException, SfingeApplicationException,
            SfingeBusinessException;

    /**
     * Returns a Usuario rather than a RetornoLogon, and unlike login it can also fail with
     * InvalidSessionException.
     */
    public Usuario reLogin(Usuario user) throws InvalidLoginException, InvalidSessionException,RemoteException,
            SfingeHibernateException, SfingeApplicationException,
            SfingeBusinessException;

    /**
     * Declares only RemoteException, so no session error from an unknown or already closed ID
     * reaches the caller.
     */
    public void logout(String idSessao) throws RemoteException;

    /**
     * Resolves an ID to its Session; the three declared session exceptions let the caller tell a
     * bad login, an unknown session and an expired one apart.
     */
    public Session getSession(String sessionID) throws InvalidLoginException,
            InvalidSessionException, ExpiredSessionException,RemoteException;

    /**
     * The result is typed only as Remote, so the caller casts it to the requested interface;
     * failures cover a missing service, one not yet initialized, and every session problem.
     */
    public Remote getService(String sessionID, Class serviceInterfaceClass) throws ServiceNotFoundException,
            ServiceNotInitializedException, InvalidLoginException, InvalidSessionException,
            ExpiredSessionException,RemoteException;

    /**
     * Same lookup as the class-based overload, keyed by a service name string instead of an
     * interface class.
     */
    public Remote getService(String sessionID, String serviceName) throws ServiceNotFoundException,
            ServiceNotInitializedException, InvalidLoginException, InvalidSessionException,
            ExpiredSessionException,RemoteException;

    /**
     * Takes a numeric identifier and declares only RemoteException, so no application or business
     * error can come back from this lookup.
     */
    public MensagemErro getMessage(long identificador) throws RemoteException;

    /**
     * Unlike the session-based calls, this one and those below take no session ID.
     */
    public RetornoOKUnidadeGestora firstRun()
    throws SfingeApplicationException,
    SfingeBusinessException,
    SfingeHibernateException, RemoteException;

    /**
     * Returns the same RetornoOKUnidadeGestora type as firstRun, while getRetornoChave below
     * returns a RetornoOKChave.
     */
    public RetornoOKUnidadeGestora getChaves()
    throws SfingeApplicationException,
    SfingeBusinessException,
    SfingeHibernateException, RemoteException;


    public RetornoOKChave getRetornoChave()
    throws SfingeApplicationException,
    SfingeBusinessException,
    SfingeHibernateException, RemoteException;

    /**
     * The boolean parameter is the only input; the outcome comes back as a RetornoOkAtualizacao.
     */
    public RetornoOkAtualizacao alteraBanco(boolean inicializando)
    throws SfingeApplicationException,
           SfingeBusinessException,
           SfingeHibernateException, RemoteException;


    /**
     * This call and getCompetenciaLiberado share one shape: an int unit identifier in, a
     * RetornoCompetencia out.
     */
    public RetornoCompetencia getUltimaCompetenciaUtilizada(int identificadorUnidade)
        throws SfingeApplicationException,
               SfingeBusinessException,
               SfingeHibernateException, RemoteException;

    public RetornoCompetencia getCompetenciaLiberado(int identificadorUnidade)
        throws SfingeApplicationException,
               SfingeBusinessException,
               SfingeHibernateException, RemoteException;

    /**
     * Takes no arguments, and like the others in this group it reports failure through the
     * application, business and Hibernate exceptions.
     */
    public RetornoOKShutDownCompact shutDownCompact()
        throws SfingeApplicationException,
               SfingeBusinessException,
               SfingeHibernateException, RemoteException;

}
