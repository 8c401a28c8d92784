/*
 * Registers a managing unit (UnidadeGestora) and its key from an encrypted key string, and also
 * processes a first-run key for a unit that is already installed. Both flows decrypt with
 * ChaveUtils, get a parser from ChaveUtilsFactory, parse before opening a transaction and then do
 * every database step inside one Esfinge transaction. That transaction is committed at the end, or
 * rolled back and rethrown as SfingeBusinessException. The helper BOs and the DAO are created
 * lazily on the BO's sessionID and reused for its lifetime. The counting methods report whether a
 * unit has more installed (type 3) than not-installed (type 6) keys.
 */
package br.gov.sc.tce.esfinge.model.framework.chave.instalacao;

import br.gov.sc.tce.esfinge.common.entidades.chave.Chave;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.tipoChave.TipoChave;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.ITipoUnidade;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.chave.ChaveDAO;
import br.gov.sc.tce.esfinge.model.framework.chave.ChaveUtils;
import br.gov.sc.tce.esfinge.model.framework.chave.ChaveUtilsFactory;
import br.gov.sc.tce.esfinge.model.framework.chave.CreateFolderUtils;
import br.gov.sc.tce.esfinge.model.framework.chave.firstRun.ChaveFirstRunUtils;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.ente.EnteBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.tipoChave.TipoChaveBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.TipoUnidadeBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.usuario.UsuarioBO;

import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class ChaveInstalacaoBO extends SfingeBusinessBO implements IMessages {

    private PoderOrgaoBO poderOrgaoBO = null;
    private TipoUnidadeBO tipoUnidadeBO = null;
    private EnteBO enteBO = null;
    private UnidadeGestoraBO unidadeGestoraBO = null;
    private ChaveDAO chaveDAO = null;
    private TipoChaveBO tipoChaveBO = null;

    private CompetenciaBO competenciaBO = null;

    public ChaveInstalacaoBO(String sessionID) {
	super(sessionID);
    }

    /**
     * Install flow: parse, then in one transaction resolve the referenced records, reject the key
     * on a missing ente, a sphere mismatch or an existing unit code, store the unit and key,
     * generate the annual competencies, create the unit's folder and commit.
     */
    public void instalar(String chaveCrypto, String nomeUG, String sigla) throws SfingeHibernateException,
	    SfingeApplicationException, HibernateException, SfingeBusinessException {

	ChaveUtils cu = new ChaveUtils(chaveCrypto);

	// The cast means the factory must return a ChaveInstalacaoUtils for type 3; parsing errors
	// surface here, before any transaction exists.
	ChaveInstalacaoUtils ciu = (ChaveInstalacaoUtils) ChaveUtilsFactory.getChaveUtils(
		3,
		cu.getDecrypt());

	IUnidadeGestora ug = ciu.getUnidadeGestora();
	Chave chave = ciu.getIChave();

	try {

	    super.startEsfingeTransaction();

	    // The parsed codes only build placeholder objects; these lookups fetch the stored records
	    // that replace them on the unit below.
	    ITipoUnidade tpUnidade = getTipoUnidadeBO().getPorCodigo(ug.getTipoUnidade().getCodigoTipoUnidade());
	    IPoderOrgao po = getPoderOrgaoBO().getPorCodigo(ug.getPoderOrgao().getCodigoPoderOrgao());
	    IEnte ente = getEnteBO().getPorCodigo((int) ug.getEnte().getCodigoEnte());
	    TipoChave tipoChave = getTipoChaveBO().get(3);

	    if (ente == null) {
		throw new SfingeBusinessException(30001L);
	    }

	    // Compares against the first listed unit only: when units exist and its ente's sphere type
	    // differs from the new ente's, the install is refused.
	    List listaUG = getUnidadeGestoraBO().listar();
	    if (listaUG != null && listaUG.size() > 0) {
		IUnidadeGestora unidadeGestora = (IUnidadeGestora) listaUG.get(0);
		if (unidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() != ente.getTipoEsfera()
			.getTipoEsfera()) {
		    throw new SfingeBusinessException(2094L);
		}
	    }

	    // getUnidadeGestora returns the same cached object as ug, so this checks the code from
	    // field 0 of the key.
	    IUnidadeGestora ugCad = getUnidadeGestoraBO().getByCodigo(ciu.getUnidadeGestora().getCodigoUnidade());
	    if (ugCad != null)
		throw new SfingeBusinessException(2072L);

	    ug.setNomeUnidade(nomeUG);
	    ug.setEnte(ente);
	    ug.setTipoUnidade(tpUnidade);
	    ug.setPoderOrgao(po);
	    ug.setSiglaUnidade(sigla);

	    chave.setTipoChave(tipoChave);
	    chave.setUnidadeGestora(ug);

	    // The unit is inserted before the key that refers to it.
	    inserirUG(ug);
	    inserirChave(chave);

	    // GERAR COMPETÊNCIAS
	    getCompetenciaBO().gerarCompetenciasAnual(ug.getId(), ug.getDataInicioFuncionamento());

	    CreateFolderUtils cfu = new CreateFolderUtils();
	    // Runs before commit, so any exception this method catches from it rolls back the unit and
	    // key inserts.
	    cfu.createFolderUG(sigla);

	    super.commit();
	} catch (SfingeHibernateException e) {
	    super.rollback();
	    throw new SfingeBusinessException(e.getErrorCode());
	} catch (SfingeApplicationException e) {
	    super.rollback();
	    throw new SfingeBusinessException(e.getErrorCode());
	} catch (HibernateException e) {
	    super.rollback();
	    throw new SfingeBusinessException(0L, e);
	} catch (SfingeBusinessException e) {
	    super.rollback();
	    throw e;
	}

    }

    private void inserirUG(IUnidadeGestora ug) throws SfingeHibernateException, SfingeApplicationException,
	    HibernateException, SfingeBusinessException {
	// gravar unidade gestora
	getUnidadeGestoraBO().inserir(ug);

    }

    /**
     * Writes through the DAO without opening or committing a transaction; instalar and firstRun
     * call it inside their own.
     */
    public void inserirChave(Chave chave) throws HibernateException, SfingeHibernateException {
	// gravar chave
	getChaveDAO().inserir(chave);
    }

    /**
     * No check runs when the unit is not stored or has no keys. Otherwise the new sequence must be
     * exactly one past the stored maximum: with a maximum of 4, sequence 5 passes, while 4 or less
     * and 6 or more throw.
     */
    private void validate(Chave chave) throws SfingeBusinessException, SfingeApplicationException,
	    HibernateException, SfingeHibernateException {
	IUnidadeGestora ug = getUnidadeGestoraBO().getByCodigo(chave.getUnidadeGestora().getCodigoUnidade());
	Integer lastSequencial = null;
	if (ug != null) {
	    lastSequencial = getChaveDAO().getMaxSequencia((int) ug.getId());
	}

	if (lastSequencial != null) {
	    // Se a nova tiver numeracao menor ou igual ao sequencial atual, dar erro por nao
	    // pertencer a esta unidade gestora.
	    if (chave.getSequencial() <= lastSequencial.intValue())
		throw new SfingeBusinessException(22030L);
	    // Se a nova chave tiver sequencia igual a atual, dar erro de chave expirada.
	    if (chave.getSequencial() == lastSequencial.intValue())
		throw new SfingeBusinessException(22020L);
	    // Se a nova chave estiver duas ou mais posicoes a frente da atual, dar erro.
	    if (chave.getSequencial() >= lastSequencial.intValue() + 2)
		throw new SfingeBusinessException(22030L);
	}
    }

    /**
     * Each helper getter builds its BO or DAO on the first call with this BO's sessionID and then
     * returns the same instance.
     */
    private PoderOrgaoBO getPoderOrgaoBO() {
	if (poderOrgaoBO == null) {
	    poderOrgaoBO = new PoderOrgaoBO(sessionID, -1);
	}
	return poderOrgaoBO;
    }

    private TipoUnidadeBO getTipoUnidadeBO() {
	if (tipoUnidadeBO == null) {
	    tipoUnidadeBO = new TipoUnidadeBO(sessionID, -1);
	}
	return tipoUnidadeBO;
    }

    private EnteBO getEnteBO() {
	if (enteBO == null) {
	    enteBO = new EnteBO(sessionID);
	}
	return enteBO;
    }

    private UnidadeGestoraBO getUnidadeGestoraBO() {
	if (unidadeGestoraBO == null) {
	    unidadeGestoraBO = new UnidadeGestoraBO(sessionID);
	}
	return unidadeGestoraBO;
    }

    private ChaveDAO getChaveDAO() throws SfingeHibernateException {
	if (chaveDAO == null) {
	    chaveDAO = new ChaveDAO(sessionID);

	}
	return chaveDAO;
    }

    private br.gov.sc.tce.esfinge.model.framework.entidades.tipoChave.TipoChaveBO getTipoChaveBO()
	    throws SfingeHibernateException {
	if (tipoChaveBO == null) {
	    tipoChaveBO = new TipoChaveBO(sessionID);
	}
	return tipoChaveBO;
    }
    
    private CompetenciaBO getCompetenciaBO() throws SfingeHibernateException {
	if (competenciaBO == null) {
	    competenciaBO = new CompetenciaBO(sessionID, -1);
	}
	return competenciaBO;
    }

    /**
     * Removes, in place from the caller's list, each unit with more type 3 than type 6 keys and
     * returns that same list. For example, 2 and 1 removes the unit, while 1 and 1 keeps it. Every
     * element must be a UnidadeGestora.
     */
    public List getCountChaveByUG(List lstUG) throws SfingeApplicationException, SfingeHibernateException {
	TipoChave tc = new TipoChave(3);
	TipoChave tcNaoInstalada = new TipoChave(6);
	Iterator iter = lstUG.iterator();
	while (iter.hasNext()) {
	    UnidadeGestora ug = (UnidadeGestora) iter.next();
	    Integer countInstaladas = getCountChaveByUG(ug, tc);
	    Integer countNaoInstaladas = getCountChaveByUG(ug, tcNaoInstalada);
	    if (countInstaladas.intValue() > countNaoInstaladas.intValue()) {
		iter.remove();
	    }
	}
	return lstUG;
    }

    /**
     * Same test as the list version, applied to a single unit: true only when type 3 keys
     * outnumber type 6 keys.
     */
    public boolean isChaveInstalada(UnidadeGestora ug) throws SfingeApplicationException, SfingeHibernateException {
	TipoChave tc = new TipoChave(3);
	Integer countInstaladas = getCountChaveByUG(ug, tc);
	// The same TipoChave object is reused, so the type 3 count must be taken before its identifier
	// changes to 6.
	tc.setIdentificadorTipoChave(6);
	Integer countNaoInstaladas = getCountChaveByUG(ug, tc);
	if (countInstaladas.intValue() > countNaoInstaladas.intValue())
	    return true;
	return false;
    }

    private Integer getCountChaveByUG(UnidadeGestora ug, TipoChave tc) throws SfingeApplicationException,
	    SfingeHibernateException {

	Integer lastSequencial = getChaveDAO().getCountChaveByUG(ug, tc);
	return lastSequencial;
    }
    
    
    /**
     * First-run flow: the stored unit must exist and its current key must be type 3 with the same
     * sequence as the new key. Its admin user is then deleted and the new key is stored as type 5
     * under the stored unit, all in one transaction.
     */
    public void firstRun(String chaveCrypto, String nomeUG, String sigla) throws SfingeHibernateException,
    SfingeApplicationException, HibernateException, SfingeBusinessException {

    ChaveUtils cu = new ChaveUtils(chaveCrypto);

    ChaveFirstRunUtils chaveFirst = (ChaveFirstRunUtils) ChaveUtilsFactory.getChaveUtils(
		5,
		    cu.getDecrypt());
	
    IUnidadeGestora ug = chaveFirst.getUnidadeGestora();
    Chave chave = chaveFirst.getIChave();
	
	try {

	    super.startEsfingeTransaction();

	    TipoChave tipoChave = getTipoChaveBO().get(5);
	    UnidadeGestora unidadeGestora = null;
	    Chave ch = null;
	    Usuario usuario = null;
	    
	    
	    unidadeGestora = (UnidadeGestora) getUnidadeGestoraBO().getByCodigo(ug.getCodigoUnidade());
	    if(unidadeGestora == null)
	    	throw new SfingeBusinessException(22000L);
	    
	    int identificadorUnidadeGestora = (int) unidadeGestora.getId();
	    
	    ch = (Chave) getChaveDAO().getChaveByUG(unidadeGestora);
	    
	    // Both a wrong key type and a sequence mismatch give the same error code.
	    if(ch.getTipoChave().getIdentificadorTipoChave() != 3 || ch.getSequencial() != chave.getSequencial() )
	    	throw new SfingeBusinessException(22000L);
	    
	    usuario = getInstanceUsuarioBO(identificadorUnidadeGestora).getUserAdmin(identificadorUnidadeGestora);
	    if(usuario == null)
	    	throw new SfingeBusinessException(22135L);
	    
	    getInstanceUsuarioBO((int) unidadeGestora.getId()).excluirUsuario(usuario);
	
	    chave.setTipoChave(tipoChave);
	    // Relinks the key from the parsed placeholder unit to the stored one, so only the key row
	    // is inserted.
	    chave.setUnidadeGestora(unidadeGestora);
	
	    inserirChave(chave);
	
	    super.commit();
	    
	} catch (SfingeHibernateException e) {
	    super.rollback();
	    throw new SfingeBusinessException(e.getErrorCode());
	} catch (SfingeApplicationException e) {
	    super.rollback();
	    throw new SfingeBusinessException(e.getErrorCode());
	} catch (HibernateException e) {
	    super.rollback();
	    throw new SfingeBusinessException(0L, e);
	} catch (SfingeBusinessException e) {
	    super.rollback();
	    throw e;
	}	
	
    }
    
    private UsuarioBO instanceUsuarioBO = null;
    
    /**
     * The id only takes effect on the first call; later calls return the cached instance whatever
     * id they pass.
     */
    private UsuarioBO getInstanceUsuarioBO(int identificadorUnidadeGestora){
    	if(instanceUsuarioBO==null)
    		instanceUsuarioBO = new UsuarioBO(super.getSessionID(), identificadorUnidadeGestora);
    	return instanceUsuarioBO;
    }
    
    

}
