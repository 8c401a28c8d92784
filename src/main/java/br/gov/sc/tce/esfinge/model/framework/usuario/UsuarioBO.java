/*
 * Manages user accounts for a management unit: create, update, delete, list and log in, each check
 * delegated to UsuarioDAO, which is built lazily from this object's session ID. Public write
 * methods open a transaction, call validarUsuario to keep login codes unique, then call the DAO.
 * They commit on success and roll back on any exception before rethrowing it, so callers see the
 * original error or a SfingeApplicationException. Every path except getUsuario and getPerfils
 * closes the Hibernate session in a finally block, so each call should be treated as finishing its
 * own unit of work.
 */
package br.gov.sc.tce.esfinge.model.framework.usuario;

import br.gov.sc.tce.esfinge.common.entidades.chave.IChave;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.chave.ChaveDAO;
import br.gov.sc.tce.esfinge.model.framework.chave.CreateFolderUtils;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.menu.InterfaceBO;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class UsuarioBO extends SfingeBusinessBO implements IMessages {
    /**
     * These collaborators are created on first use by the private getters at the end of the class,
     * and all share this object's session ID.
     */
    private ChaveDAO chaveDAO = null;
    private UsuarioDAO usuarioDAO = null;
    private UnidadeGestoraBO unidadeGestoraBO = null;
    private PerfilBO instancePerfilBO;
    private InterfaceBO instanceInterfaceBO;

    /**
     * @param sfingeSessionKey
     * @param identificadorUnidadeGestora
     */
    public UsuarioBO(String sfingeSessionKey, int identificadorUnidadeGestora) {
        // The management-unit identifier given here is what getIdentificadorUnidadeGestora returns
        // to cadastrar and to the private inserir and alterar.
        super(sfingeSessionKey, identificadorUnidadeGestora);
    }

    public void alterarUsuario(Usuario usuario)
            throws SfingeHibernateException, SfingeBusinessException, SfingeApplicationException {
        try {
            super.startTransaction();
            validarUsuario(usuario);
            // The lookup above loaded the stored user, so the update runs in a new session.
            super.closeHibernateSession();
            // The unit comes from the user object itself, not from this object's identifier, so an
            // update can target a different unit than the one the BO was built for.
            this.getInstanceDAO().alterar(usuario, (int)usuario.getUnidadeGestora().getId());
            super.commit();
        } catch (SfingeHibernateException e) {
            super.rollback();
            throw e;
        } catch (SfingeBusinessException e) {
            super.rollback();
            throw e;
        } catch (SfingeApplicationException e) {
            super.rollback();
            throw e;
        } catch (HibernateException e) {
            super.rollback();
            // A raw HibernateException becomes application error 21, while the Sfinge exceptions
            // above are rethrown unchanged after rollback.
            throw new SfingeApplicationException(21L, e);
        } finally {
            super.closeHibernateSession();
        }
    }

    public void cadastrar(Usuario usuario) throws SfingeHibernateException, SfingeBusinessException,
            SfingeApplicationException {
        try {
            super.startTransaction();
            // Não permite cadastrar um segundo administrador para a unidade gestora
            Usuario admin = getUserAdmin(super.getIdentificadorUnidadeGestora());
            // getUserAdmin only returns users with profile 1, so this rejects a second profile-1
            // user. For example, if the unit already has an admin, a new user with profile 1
            // fails, but one with profile 2 goes on to inserir. getUserAdmin also closes the
            // Hibernate session in its own finally block before this check runs.
            if (admin != null && admin.getPerfil().getId() == 1 && usuario.getPerfil().getId()==1){
                throw new SfingeApplicationException(MSG_USER_ADMIM_JA_EXISTE);
            }else{
                inserir(usuario);
            }
            super.commit();
        } catch (SfingeHibernateException e) {
            super.rollback();
            throw e;
        } catch (SfingeBusinessException e) {
            super.rollback();
            throw e;
        } catch (SfingeApplicationException e) {
            super.rollback();
            throw e;
        } catch (HibernateException e) {
            super.rollback();
            throw new SfingeApplicationException(21L, e);
        } finally {
            super.closeHibernateSession();
        }

    }

    /**
     * Opens no transaction of its own and relies on the caller, here cadastrar, to have started
     * one. The user is stored under this object's unit rather than a unit passed in.
     */
    private void inserir(Usuario usuario) throws SfingeHibernateException, SfingeBusinessException,
            SfingeApplicationException {
        validarUsuario(usuario);
        this.getInstanceDAO().inserir(usuario, super.getIdentificadorUnidadeGestora());
    }

    /**
     * Unlike the private overload, the caller picks the target unit, and the method manages its
     * own transaction and session.
     */
    public void inserir(Usuario usuario, int identificadorUndiadeGestora)
            throws SfingeHibernateException, SfingeBusinessException, SfingeApplicationException {
        try {
            super.startTransaction();
            validarUsuario(usuario);
            this.getInstanceDAO().inserir(usuario, identificadorUndiadeGestora);
            super.commit();
        } catch (SfingeHibernateException e) {
            super.rollback();
            throw e;
        } catch (SfingeBusinessException e) {
            super.rollback();
            throw e;
        } catch (SfingeApplicationException e) {
            super.rollback();
            throw e;
        } catch (HibernateException e) {
            super.rollback();
            throw new SfingeApplicationException(21L, e);
        } finally {
            super.closeHibernateSession();
        }
    }

    /**
     * Copies only the login code, name and profile onto the stored record found by validarUsuario,
     * so other stored fields such as the password stay as they were. The record is saved under
     * this object's unit.
     */
    private void alterar(Usuario usuario)
            throws SfingeHibernateException, SfingeBusinessException, SfingeApplicationException {
        Usuario dbusuario = validarUsuario(usuario);
        dbusuario.setCodigoAcesso(usuario.getCodigoAcesso());
        dbusuario.setNome(usuario.getNome());
        dbusuario.setPerfil(usuario.getPerfil());
        this.getInstanceDAO().alterar(dbusuario, super.getIdentificadorUnidadeGestora());
    }

    /**
     * Fails with business error 16 when the login code already belongs to a user with a different
     * identifier. Returns that stored user, or null when the login is free, so updating your own
     * record passes the check.
     */
    private Usuario validarUsuario(Usuario usuario)
            throws SfingeHibernateException, SfingeBusinessException, SfingeApplicationException {
        Usuario usuarioExists = null;
        usuarioExists = this.getInstanceDAO().getUserByLogin(usuario.getCodigoAcesso());
        if (usuarioExists != null) {
            // The same login on the same identifier is the edit case and is allowed through.
            if (usuario.getIdentificador() != usuarioExists.getIdentificador()) {
                throw new SfingeBusinessException(16L);
            }
        }
        return usuarioExists;

    }

    public void excluirUsuario(Usuario usuario) throws SfingeHibernateException, SfingeApplicationException {
        try {
            super.startTransaction();
            this.getInstanceDAO().excluir(usuario);
            super.commit();
        } catch (SfingeHibernateException e) {
            super.rollback();
            throw e;
        } catch (SfingeApplicationException e) {
            super.rollback();
            throw e;
        } catch (HibernateException e) {
            super.rollback();
            // Delete failures map to error 23 instead of the 21 used by the insert and update
            // paths.
            throw new SfingeApplicationException(23L, e);
        } finally {
            super.closeHibernateSession();
        }
    }

    /*
     * 
     * @return Um objeto Usuario resultante da query.
     * 
     * @param tipo Usuario com codigo e senha do usuário que se quer
     * recuperar.
     * 
     * @throws InvalidLoginException para senha inválida ou sem resultados.
     * 
     * @throws SfingeHibernateException para exceção de banco de dados.
     * 
     * @throws SfingeApplicationException para exceção lógica.
     * 
     * 
     */
    public Usuario validateLogin(Usuario user) throws InvalidLoginException, SfingeHibernateException,
            SfingeApplicationException, SfingeBusinessException {
        CreateFolderUtils cfu;
        Usuario dbUser;
        String sigla;
        try {
            // Runs without a transaction. An unknown login and a wrong password both raise the
            // same InvalidLoginException, so the caller cannot tell them apart.
            dbUser = this.getInstanceDAO().getUserByLogin(user.getCodigoAcesso());
            if (dbUser == null) {
                throw new InvalidLoginException();
            } else {
                // The stored password is compared as-is with the submitted one, so both must
                // already be in the same form.
                if (!dbUser.getSenha().equals(user.getSenha())) {
                    throw new InvalidLoginException();
                } else {
                    sigla = dbUser.getUnidadeGestora().getSiglaUnidade();
                    cfu = new CreateFolderUtils();
                    // Only reached after a successful login. It rebuilds the folder named after
                    // the user's unit acronym before the user is returned.
                    cfu.recreateFolderUG(sigla);

                    return dbUser;
                }
            }
        } finally {
            super.closeHibernateSession();
        }
    }

    public Usuario getUsuario(int idUsuario)
            throws SfingeHibernateException, SfingeBusinessException, SfingeApplicationException {
        // Unlike the other reads, this does not close the session, so the loaded user stays
        // attached until something else closes it. A missing id raises business error 17.
        Usuario usuario = this.getInstanceDAO().getUsuarioByID(idUsuario);
        if (usuario == null) {
            throw new SfingeBusinessException(17L);

        }
        return usuario;
    }

    /**
     * Returns every user of every unit, and the session is closed even when the query throws.
     */
    public List listar() throws SfingeHibernateException, SfingeApplicationException {
        try {
            return this.getInstanceDAO().getAllUsers();
        } finally {
            super.closeHibernateSession();
        }
    }

    public List listarPorUnidadeGestora(int identificadorUnidadeGestora)
            throws SfingeHibernateException, SfingeApplicationException {
        try {
            return this.getInstanceDAO().getAllUsersPorUnidadeGestora(identificadorUnidadeGestora);
        } finally {
            super.closeHibernateSession();
        }
    }

    /**
     * Delegates to a PerfilBO created on the same session, with no transaction and no session
     * close here.
     */
    public List getPerfils() throws SfingeHibernateException, SfingeApplicationException {
        return this.getInstancePerfilBO().getPerfils();
    }

    public Usuario getUserAdmin(int idUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
        try {
            return this.getInstanceDAO().getUserAdmin(idUnidadeGestora);
        } finally {
            super.closeHibernateSession();
        }
    }

    /**
     * @return Unidades gestoras com chave cadastrada e sem usuário administrador.
     */
    public List getUGWithoutAdmim() throws SfingeApplicationException, HibernateException, SfingeHibernateException {
        List listUG = null;
        Usuario usuario;
        IChave chave;
        UnidadeGestora unidadeGestora;
        List list = new ArrayList();
        listUG = this.getInstanceUnidadeGestoraBO().listar();
        int i = 0;
        // A unit is kept only if it has a key and no profile-1 user. For example, with units A
        // (key and admin), B (key, no admin) and C (no key), only B is returned. The DAO is called
        // directly, not through getUserAdmin, so the session is not closed between iterations.
        for (i = 0; i < listUG.size(); i++) {
            unidadeGestora = (UnidadeGestora) listUG.get(i);
            chave = this.getChaveDAO().getChaveByUG(unidadeGestora);
            if (chave != null) {
                usuario = this.getInstanceDAO().getUserAdmin((int)unidadeGestora.getId());
                if (usuario == null) {
                    list.add(unidadeGestora);
                }
            }

        }
        return list;
    }

    /**
     * @return Returns the usuarioDAO.
     */
    private UsuarioDAO getInstanceDAO() throws SfingeHibernateException {
        // Built once per BO and reused, so every DAO call from this object runs against the same
        // session ID.
        if (this.usuarioDAO == null) {
            usuarioDAO = new UsuarioDAO(getSessionID());
        }
        return this.usuarioDAO;
    }

    /**
     * @return Returns the instancePerfilBO.
     */
    private PerfilBO getInstancePerfilBO() {
        // Lazily created with the same session ID, as with the other collaborators here.
        if (this.instancePerfilBO == null) {
            instancePerfilBO = new PerfilBO(getSessionID());
        }
        return this.instancePerfilBO;
    }

    /**
     * @return Returns the unidadeGestoraBO.
     */
    private UnidadeGestoraBO getInstanceUnidadeGestoraBO() {
        if (unidadeGestoraBO == null) {
            unidadeGestoraBO = new UnidadeGestoraBO(this.getSessionID());
        }

        return unidadeGestoraBO;
    }

    /**
     * @return Returns the chaveDAO.
     */
    private ChaveDAO getChaveDAO() throws SfingeHibernateException {
        // Used only by getUGWithoutAdmim to check whether a unit has a key.
        if (this.chaveDAO == null) {
            chaveDAO = new ChaveDAO(this.getSessionID());
        }
        return chaveDAO;
    }
}
