package br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora;

import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.ITipoUnidade;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.chave.ChaveUtils;
import br.gov.sc.tce.esfinge.model.framework.chave.instalacao.ChaveInstalacaoBO;
import br.gov.sc.tce.esfinge.model.framework.chave.instalacao.ChaveInstalacaoUtils;
import br.gov.sc.tce.esfinge.model.framework.entidades.ente.EnteBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.tipoChave.TipoChaveBO;
import br.gov.sc.tce.esfinge.model.framework.usuario.UsuarioBO;
import br.gov.sc.tce.esfinge.util.crypto.exceptions.CryptoRuntimeException;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Business object for UnidadeGestora; helper objects are created lazily and share this object's
 * session ID.
 */
public class UnidadeGestoraBO extends SfingeBusinessBO
{
	private UnidadeGestoraDAO unidadeGestoraDAO = null;
	private UsuarioBO usuarioBO = null;
	private ChaveInstalacaoBO chaveInstalacaoBO = null;
	private TipoUnidadeBO tipoUnidadeBO = null;
	private PoderOrgaoBO poderOrgaoBO = null;
	private EnteBO enteBO = null;
	private TipoChaveBO tipoChaveBO = null;

	public UnidadeGestoraBO(String sessionID)
	{
	    super(sessionID);
	}

	/** Construtor com utilização do controle do ID de Unidade Gestora*/
	public UnidadeGestoraBO(String sessionID, int identificadorUnidadeGestora)
    {
	    super(sessionID, identificadorUnidadeGestora);
    }

	private UnidadeGestoraDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if (unidadeGestoraDAO == null) {
			unidadeGestoraDAO = new UnidadeGestoraDAO(super.getSessionID());
		}

		return unidadeGestoraDAO;
	}

	private UsuarioBO getInstanceUsuarioBO() throws SfingeApplicationException, SfingeHibernateException
	{
	    if (usuarioBO == null)
	    {
	        // The unit id -1 is passed straight to UsuarioBO; what it selects is decided there.
	        usuarioBO = new UsuarioBO(super.getSessionID(), -1);
	    }
	    
	    return usuarioBO;
	}  
	
	public List listar() throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().listar();
	}

    public List listarPorUnidadeGestora() throws SfingeApplicationException, SfingeHibernateException {
        return getInstanceDAO().listarPorUnidadeGestora();
    }

	public IUnidadeGestora get(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException
	{
		return getInstanceDAO().get(identificadorUnidadeGestora);
	}

	public IUnidadeGestora getByCodigo(int codigoUnidadeGestora)throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getPorCodigo(codigoUnidadeGestora);
	}
	
	/** Metodo responsavel por inserir Unidade Gestora */
	public IUnidadeGestora inserir(IUnidadeGestora ug) throws SfingeHibernateException, SfingeBusinessException, SfingeApplicationException
	{
		try {
		    getInstanceDAO().inserir(ug);

		    return ug;
		}
		catch (SfingeHibernateException se){
		    super.rollback();
		    throw se;
		}
		catch(SfingeApplicationException sae){
		    super.rollback();
		    throw sae;
		}
	}

	public IUnidadeGestora alterar(IUnidadeGestora ug) throws SfingeHibernateException, SfingeApplicationException
	{
	    try {
		    getInstanceDAO().alterar(ug);
		    // alterar commits on its own, unlike inserir.
		    super.commitEsfingeTransaction();
		}
		catch (SfingeHibernateException se){
			super.rollback();
		    throw se;
		}
		catch(SfingeApplicationException sae){
			super.rollback();
		    throw sae;
		}
		catch(HibernateException he)
		{
		    // A HibernateException here rolls back and is reported as 1310.
		    he.printStackTrace();
		    super.rollback();
		    throw new SfingeApplicationException(1310, he);
		}

		return ug;
	}

	/** Metodo responsavel por recuperar Unidade Gestora não instalada */
	public List getListUnidadeGestoraNaoInstaladas() throws SfingeApplicationException, SfingeHibernateException
	{
		/**  Recuperando todas unidades gestoras */
		List lstUG = getInstanceDAO().listar();
		// getCountChaveByUG decides which of the listed units count as not installed.
		return getChaveBO().getCountChaveByUG(lstUG);
	}
	
	private ChaveInstalacaoBO getChaveBO() throws SfingeHibernateException
	{
		if (chaveInstalacaoBO == null)
		{
			chaveInstalacaoBO = new ChaveInstalacaoBO(sessionID);
		}
		
		return chaveInstalacaoBO;
	}

	/**
	 * Metodo responsavel pela inserção da Chave de Instalação no Sistema.
	 * @param chaveCrypto
	 * @param ug2
	 * @return
	 * @throws SfingeBusinessException
	 */
	public IUnidadeGestora inserir(String chaveCrypto, IUnidadeGestora ug2) throws SfingeBusinessException
	{
		try {
		    UnidadeGestora retornoUG = new UnidadeGestora();

		    /**
             * Para poder ler a Chave de Instalação, deve-se instanciar o ChaveUtils e o ChaveInstalacaoUtils 
             **/
		    ChaveUtils cu = new ChaveUtils(chaveCrypto);
	        // The key must decrypt before any database work; a CryptoRuntimeException becomes
	        // business error 22000.
	        ChaveInstalacaoUtils ciu = new ChaveInstalacaoUtils(cu.getDecrypt());

            IUnidadeGestora ug = ciu.getUnidadeGestora();
			// The result is unused; the call still runs and can throw while the key is being read.
			ciu.getIChave();

			// Started only after decryption, so a bad key never opens a transaction.
			super.startEsfingeTransaction();
			
			// Returns null when the code is unknown, and that null is then stored on ug by
			// setTipoUnidade.
			ITipoUnidade tpUnidade = getTipoUnidadeBO().getPorCodigo(ug.getTipoUnidade().getCodigoTipoUnidade());

			IPoderOrgao po = getPoderOrgaoBO().getPorCodigo(ug.getPoderOrgao().getCodigoPoderOrgao());

			IEnte ente = getEnteBO().getPorCodigo((int)ug.getEnte().getCodigoEnte());

			// The result is discarded; only a lookup failure affects the flow.
			getTipoChaveBO().get(3);
			
			// Only the name and acronym come from ug2; every other field comes from the decrypted
			// key.
			ug.setNomeUnidade(ug2.getNomeUnidade());
			ug.setEnte(ente);
			ug.setTipoUnidade(tpUnidade);
			ug.setPoderOrgao(po);
			ug.setSiglaUnidade(ug2.getSiglaUnidade());
			// The inner inserir rolls back on its own errors, and the outer catch rolls back again
			// before wrapping.
			retornoUG = (UnidadeGestora)inserir(ug);
			
			super.commit();
			return retornoUG;
		}
		catch (SfingeHibernateException e){
		    super.rollback();
		    throw new SfingeBusinessException(e.getErrorCode());
		}
		catch (SfingeApplicationException e){
		    super.rollback();
		    throw new SfingeBusinessException(e.getErrorCode());
		}
		catch(HibernateException he){
			super.rollback();
		    throw new SfingeBusinessException(22010L);
		}
		catch(SfingeBusinessException sbe){
			super.rollback();
		    throw new SfingeBusinessException(22010L);
		}
		catch(CryptoRuntimeException cre)
		{
		    super.rollback();
		    throw new SfingeBusinessException(22000L);
		}
	}
	
	private PoderOrgaoBO getPoderOrgaoBO()
	{
		if (poderOrgaoBO == null)
		{
			// -1 is passed as the unit id to the table business object.
			poderOrgaoBO = new PoderOrgaoBO(sessionID, -1);
		}
		return poderOrgaoBO;
	}
	
	private TipoUnidadeBO getTipoUnidadeBO()
	{
		if (tipoUnidadeBO == null)
		{
			tipoUnidadeBO = new TipoUnidadeBO(sessionID, -1);
		}
		return tipoUnidadeBO;
	}
	
	private EnteBO getEnteBO()
	{
		if (enteBO == null)
		{
			enteBO = new EnteBO(sessionID);
		}
		return enteBO;
	}
	
	private TipoChaveBO getTipoChaveBO() throws SfingeHibernateException
	{
		if(tipoChaveBO==null)
		{
			tipoChaveBO = new TipoChaveBO(sessionID);
		}
		return tipoChaveBO;
	}
	/**
	 * Método que verifica, com base no tipo da unidade gestora, se é o caso de controle interno.
	 * 
	 * @param ug
	 * @return
	 */
	public static boolean isControleInterno(IUnidadeGestora ug)
	{
	    //Comparando código do tipo da unidade.
	    if ( ug.getTipoUnidade().getCodigoTipoUnidade() == 12 )
	        return true;
        
	    return false;
	}
	
	/**
	 * Método que verifica, com base no tipo da unidade gestora, se é o caso de controle interno.
	 * 
	 * @param identificadorUnidadeGestora
	 * @return
	 */
	public static boolean isControleInterno(String sessionID, int identificadorUnidadeGestora) 
	        throws SfingeApplicationException, SfingeHibernateException
	{
        UnidadeGestoraBO ugBO = new UnidadeGestoraBO(sessionID);
        IUnidadeGestora ug = ugBO.get(identificadorUnidadeGestora);
        
        return isControleInterno(ug);
	}
	
	/**
	 * Método que verifica, com base no tipo da unidade gestora, se é o caso de controle interno consorcio.
	 * 
	 * @param ug
	 * @return
	 */
	public static boolean isConsorcioCI(IUnidadeGestora ug)
	{
	    //Comparando código do tipo da unidade.
	    if ( ug.getTipoUnidade().getCodigoTipoUnidade() == 20 )
	        return true;
        
	    return false;
	}
	
	/**
	 * Método que verifica, com base no tipo da unidade gestora, se é o caso de controle interno consorcio.
	 * 
	 * @param identificadorUnidadeGestora
	 * @return
	 */
	public static boolean isConsorcioCI(String sessionID, int identificadorUnidadeGestora) 
	        throws SfingeApplicationException, SfingeHibernateException
	{
        UnidadeGestoraBO ugBO = new UnidadeGestoraBO(sessionID);
        IUnidadeGestora ug = ugBO.get(identificadorUnidadeGestora);
        
        return isConsorcioCI(ug);
	}
	

	/**
	 * Verifica se este exercicio e de PPA com base no Tipo Esfera da Unidade Gestora
	 * @param ano
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public boolean isAnoPPA( int ano ) throws SfingeApplicationException, SfingeHibernateException
	{
		// Verificando se UG foi inicializada
		if( super.getIdentificadorUnidadeGestora() == 0 ){
			throw new SfingeApplicationException( 1303L );		
		}
		
		int tipoEsfera = get(super.getIdentificadorUnidadeGestora()).getEnte().getTipoEsfera().getTipoEsfera();

		// Esfera 2 matches years where ano minus 2 is divisible by 4, e.g. 2018 and 2022. Esfera 1
		// matches multiples of 4, e.g. 2020. Any other esfera is false.
		if( tipoEsfera == 2 && (((ano-2) % 4 ) == 0))
		{
			return true;
		}
		else if ( tipoEsfera == 1 && ((ano % 4 ) == 0))
		{
			return true;
		}
		
		return false;
	}
	
}
