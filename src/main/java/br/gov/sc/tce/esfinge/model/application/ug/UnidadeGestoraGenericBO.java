/*
 * Deletes the Esfinge records tied to a gestora unit (its orçamentária units, its responsibles,
 * its users, and finally the unit itself), but only when the unit's key is not installed. It also
 * counts the related records by entity class. The DAOs and the ChaveInstalacaoBO are created
 * lazily with the same session ID and reused for the life of one BO. removeUnidadeGestora first
 * checks installation through verificaUnidadeGestoraInstalada, then runs the four deletions in a
 * fixed order. It commits and closes the session only when asked to.
 */
package br.gov.sc.tce.esfinge.model.application.ug;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelUnidadeGestora.ResponsavelUnidadeGestoraDAO;
import br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria.UnidadeOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.chave.instalacao.ChaveInstalacaoBO;
import br.gov.sc.tce.esfinge.model.framework.usuario.UsuarioDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

/**
 * 
 * Este BO se encarrega de excluir dados pertencentes ao esfinge de acordo com uma UnidadeGestora.
 *
 */

public class UnidadeGestoraGenericBO extends SfingeBusinessBO {
    /**
     * Created on first use by getInstanceUnidadeGestoraGenericDAO and kept for the life of this
     * BO; the other DAO fields and chaveInstalacaoBO follow the same pattern.
     */
    private UnidadeGestoraGenericDAO instanceUnidadeGestoraGenericDAO = null;

    private UnidadeOrcamentariaDAO instanceUnidadeOrcamentariaDAO = null;

    private ResponsavelUnidadeGestoraDAO instanceResponsavelUnidadeGestoraDAO = null;

    private UsuarioDAO instanceUsuarioDAO = null;

    private ChaveInstalacaoBO chaveInstalacaoBO = null;

    /**
     * Construtor
     *
     * @param sessionID
     *            Identificador de sessao
     * @param identificadorUG
     *            Identificador da Unidade Gestora logada
     */
    public UnidadeGestoraGenericBO(String sessionID, int identificadorUG) {
        super(sessionID, identificadorUG);
    }

    /**
     * Construtor
     *
     * @param sessionID
     *            Identificador de sessao
     */
    public UnidadeGestoraGenericBO(String sessionID) {
        // UnidadeGestoraGenericImpl builds the BO this way; every method here takes the unit from
        // its argument, so no logged-in unit identifier is needed.
        super(sessionID);
    }

    /**
     * Remove uma unidade gestora da base com seus relacionamentos com o esfinge. Nao remove dados da
     * aplicacao
     *
     * @param chaveCrypto
     *            codigo crypto
     * @param ug
     *            unidade gestora a remover
     * @param isComit
     *            realiza commit da transaçao caso true
     */

    public void removeUnidadeGestora(String chaveCrypto,
            UnidadeGestora ug,
            boolean isComit)
        throws SfingeApplicationException,
        SfingeHibernateException,
        SfingeBusinessException {

        //verifica se a Chave esta instalada
        if (!verificaUnidadeGestoraInstalada(ug)) {
            // Deletion runs only for a unit whose key is not installed; an installed unit goes to
            // the else branch and is refused with a SfingeBusinessException.
            try {
                // All four deletions key on the same codigoUnidade, and the rows tied to the unit
                // are removed before the unit record itself.
                getInstanceUnidadeOrcamentariaDAO().excluirUnidadeOrcamentaria(ug.getCodigoUnidade());

                getInstanceResponsavelUgDAO().excluirResponsavelUnidadeGestora(ug.getCodigoUnidade());

                getInstanceUsuarioDAO().excluirPorUnidadeGestora(ug.getCodigoUnidade());

                getInstanceUnidadeGestoraGenericDAO().excluirUnidadeGestora(ug.getCodigoUnidade());

                // With isComit false the caller keeps the transaction open and must commit and
                // close it; the deletions stay pending until then.
                if (isComit) {
                    super.commitEsfingeTransaction();
                }
            } catch (HibernateException he) {
                // Only HibernateException is caught here: it rolls back the deletions that already
                // ran, whatever isComit says, and surfaces as SfingeApplicationException; the
                // Sfinge exceptions the DAO calls declare propagate without this rollback.
                super.rollback();
                throw new SfingeApplicationException(2078L);
            } finally {
                //fecha a conexao com o esfinge
                if (isComit) {
                    // Runs on success and on failure alike, so a self-committing call always
                    // leaves the session closed; callers passing false own the close.
                    super.closeHibernateSession();
                }
            }
        } else {
            throw new SfingeBusinessException(2077L);
        }

    }

    /**
     * Verifica se a Unidade Gestora Informada esta instalada no sistema
     *
     * @param ug
     *            unidade gestora a verificar
     * @return true caso a chave da unidade gestora esteja instalada
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public boolean verificaUnidadeGestoraInstalada(UnidadeGestora ug)
        throws SfingeApplicationException,
        SfingeHibernateException {
        // Delegates to the lazily created ChaveInstalacaoBO; removeUnidadeGestora requires this to
        // be false before deleting anything.
        return this.getChaveBO().isChaveInstalada(ug);
    }

    /**
     * Recupera as dependencias os relacionamentos entre a unidade gestora e as outras classes
     *
     * @return classe relacionada e o numero de registros existentes
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public Map countRelacionamentos(IUnidadeGestora ug)
        throws SfingeHibernateException,
        SfingeApplicationException {

        // Keys are Class objects, one per related entity type, and values are whatever
        // ExclusaoUtil.getTamanhoLista returns for the list fetched by the unit's code.
        Map retorno = new HashMap();

        List lstUniOrc = null;
        List lstRespUg = null;

        lstUniOrc = this.getInstanceUnidadeOrcamentariaDAO().getUnidadeOrcamentaria(ug.getCodigoUnidade());
        // The Class is resolved by name once and cached in the static field, so later calls on any
        // instance skip Class.forName; a missing class becomes NoClassDefFoundError, an unchecked
        // error outside the declared exceptions.
        Class classe = classeUnidadeOrcamentaria;
        if (classe == null) {
            try {
                classe =
                    classeUnidadeOrcamentaria = Class.forName("br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

        }
        retorno.put(classe, ExclusaoUtil.getTamanhoLista(lstUniOrc));

        // Same lookup-and-cache pattern for responsibles, with its own static cache field.
        lstRespUg = this.getInstanceResponsavelUgDAO().getLstResponsavelUG(ug.getCodigoUnidade());
        Class classeResponsavel = classeResponsavelUnidadeGestora;
        if (classeResponsavel == null) {
            try {
                classeResponsavel =
                    classeResponsavelUnidadeGestora =
                        Class.forName("br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        retorno.put(classeResponsavel, ExclusaoUtil.getTamanhoLista(lstRespUg));

        return retorno;
    }

    /**
     * Built on the first call with the session ID and reused, so repeated installation checks on
     * one BO share one ChaveInstalacaoBO.
     */
    private ChaveInstalacaoBO getChaveBO() throws SfingeHibernateException {
        if (this.chaveInstalacaoBO == null) {
            this.chaveInstalacaoBO = new ChaveInstalacaoBO(super.sessionID);
        }
        return this.chaveInstalacaoBO;
    }

    /**
     * Shared by all instances; null until countRelacionamentos first resolves the class.
     */
    static Class classeUnidadeOrcamentaria;

    static Class classeResponsavelUnidadeGestora;

    /**
     * Each DAO getter builds its DAO with this BO's session ID on first use; if the constructor
     * throws, the field stays null and the next call tries again.
     */
    private UnidadeOrcamentariaDAO getInstanceUnidadeOrcamentariaDAO()
        throws SfingeApplicationException,
        SfingeHibernateException {
        if (instanceUnidadeOrcamentariaDAO == null) {
            instanceUnidadeOrcamentariaDAO = new UnidadeOrcamentariaDAO(super.getSessionID());
        }
        return instanceUnidadeOrcamentariaDAO;
    }

    private ResponsavelUnidadeGestoraDAO getInstanceResponsavelUgDAO()
        throws SfingeApplicationException,
        SfingeHibernateException {
        if (instanceResponsavelUnidadeGestoraDAO == null) {
            instanceResponsavelUnidadeGestoraDAO = new ResponsavelUnidadeGestoraDAO(super.getSessionID());
        }
        return instanceResponsavelUnidadeGestoraDAO;
    }

    private UsuarioDAO getInstanceUsuarioDAO() throws SfingeHibernateException {
        if (instanceUsuarioDAO == null) {
            instanceUsuarioDAO = new UsuarioDAO(super.getSessionID());
        }
        return instanceUsuarioDAO;
    }

    private UnidadeGestoraGenericDAO getInstanceUnidadeGestoraGenericDAO()
        throws SfingeApplicationException,
        SfingeHibernateException {
        if (instanceUnidadeGestoraGenericDAO == null) {
            instanceUnidadeGestoraGenericDAO = new UnidadeGestoraGenericDAO(super.getSessionID());
        }
        return instanceUnidadeGestoraGenericDAO;
    }

}
