/*
 * Manages legal-text records (TextoJuridico) for one session and one management unit. It can
 * update a text, delete it together with its file and publicity records, and report whether other
 * planning and budget records still point to it. Collaborator DAOs and BOs are built lazily from
 * the session id and unit id that the superclass holds. The alteration and deletion methods take
 * an isCommit flag that decides whether they commit, roll back and close the Hibernate session
 * themselves, or leave that to the caller. countRelacionamentos runs eight link checks and throws
 * on the first hit, then returns counts of files and publicity records keyed by bean class.
 */
package br.gov.sc.tce.esfinge.model.application.textoJuridico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.AlteracaoOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional.FonteRecursoCreditoAdicionalDAO;
import br.gov.sc.tce.esfinge.model.application.generico.arquivoTexto.ArquivoTextoDAO;
import br.gov.sc.tce.esfinge.model.application.generico.publicidade.PublicidadeDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoBO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoDAO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPADAO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPADAO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisica.MetaFisicaAcaoBO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisica.MetaFisicaAcaoDAO;
import br.gov.sc.tce.esfinge.model.application.ppa.programa.ProgramaBO;
import br.gov.sc.tce.esfinge.model.application.ppa.programa.ProgramaDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

public class TextoJuridicoBO extends SfingeBusinessBO {

	/**
	 * These collaborator fields start null and are filled by the matching getInstance methods on
	 * first use. Reach them through those getters, because a direct read may still see null.
	 */
	private TextoJuridicoDAO textoJuridicoDAO;

	private ArquivoTextoDAO arquivoTextoDAO;

	private PublicidadeDAO publicidadeDAO;

	private AlteracaoOrcamentariaDAO alteracaoOrcamentariaDAO;

	private FonteRecursoCreditoAdicionalDAO fonteRecursoCreditoAdicionalDAO;

	private IdPPADAO idPPADAO;

	private IdPPABO idPPABO;

	private LeiDiretrizesOrcamentariaDAO leiDiretrizesOrcamentariaDAO;

	private LeiDiretrizesOrcamentariaBO leiDiretrizesOrcamentariaBO;
	
	private OrcamentoDAO orcamentoDAO;
	
	private OrcamentoBO orcamentoBO;
	
	private AcaoPPADAO instanceAcaoPPADAO;
	
	private AcaoPPABO instanceAcaoPPABO;

	private ProgramaBO instanceProgramaBO;
	
	private ProgramaDAO instanceProgramaDAO;
	
	private MetaFisicaAcaoBO instanceMetaFisicaAcaoBO;
	
	private MetaFisicaAcaoDAO instanceMetaFisicaAcaoDAO;
	
	/**
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 */

	public TextoJuridicoBO(String sessionID, int identificadorUnidadeGestora) {
		// The session id and unit id kept by the superclass are handed to every collaborator the
		// getters create. DAOs receive only the session id, while BOs receive both values.
		super(sessionID, identificadorUnidadeGestora);
	}
	
	/**
	 * Each getInstance method creates its object on the first call and returns that same object on
	 * later calls, for the life of this BO instance.
	 */
	public MetaFisicaAcaoBO getInstanceMetaFisicaAcaoBO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceMetaFisicaAcaoBO == null) {
			instanceMetaFisicaAcaoBO = new MetaFisicaAcaoBO(super
					.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instanceMetaFisicaAcaoBO;
	}
	
	public MetaFisicaAcaoDAO getInstanceMetaFisicaAcaoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceMetaFisicaAcaoDAO == null) {
			instanceMetaFisicaAcaoDAO = new MetaFisicaAcaoDAO(super.getSessionID());
		}
		return instanceMetaFisicaAcaoDAO;
	}
	
	public OrcamentoDAO getInstanceOrcamentoDAO() throws SfingeApplicationException,
	SfingeHibernateException {
		if (orcamentoDAO == null) {
			orcamentoDAO = new OrcamentoDAO(super.getSessionID());
		}

		return orcamentoDAO;
	}
	
	public OrcamentoBO getInstanceOrcamentoBO()
	throws SfingeApplicationException, SfingeHibernateException {
		if (orcamentoBO == null) {
			orcamentoBO = new OrcamentoBO(super.getSessionID(), super
					.getIdentificadorUnidadeGestora());
		}
		return orcamentoBO;
	}
	
	public ProgramaDAO getInstanceProgramaDAO()
	throws SfingeApplicationException, SfingeHibernateException {
		if (instanceProgramaDAO == null) {
			instanceProgramaDAO = new ProgramaDAO(super.getSessionID());
		}
		return instanceProgramaDAO;
	}
	
	public ProgramaBO getInstanceProgramaBO() throws SfingeApplicationException,
	SfingeHibernateException {
		if (instanceProgramaBO == null) {
			instanceProgramaBO = new ProgramaBO(super.getSessionID(),super
					.getIdentificadorUnidadeGestora());
		}
		return instanceProgramaBO;
	}
	
	
	public LeiDiretrizesOrcamentariaDAO getInstanceLeiDiretrizesOrcamentariaDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (leiDiretrizesOrcamentariaDAO == null) {
		    leiDiretrizesOrcamentariaDAO = new LeiDiretrizesOrcamentariaDAO(super
					.getSessionID());
		}

		return leiDiretrizesOrcamentariaDAO;
	}
	
	public LeiDiretrizesOrcamentariaBO getInstanceLeiDiretrizesOrcamentariaBO() throws SfingeApplicationException,
	SfingeHibernateException {
		if (leiDiretrizesOrcamentariaBO == null) {
		    leiDiretrizesOrcamentariaBO = new LeiDiretrizesOrcamentariaBO(super.getSessionID(), 
		    		super.getIdentificadorUnidadeGestora());
		}
		return leiDiretrizesOrcamentariaBO;
	}

	public TextoJuridicoDAO getInstanceTextoJuridicoDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		// Both alteraTextoJuridico and excluirTextoJuridico reach the text table through this
		// single cached DAO.
		if (textoJuridicoDAO == null) {
			textoJuridicoDAO = new TextoJuridicoDAO(super.getSessionID());
		}

	    return textoJuridicoDAO;
}

	public IdPPADAO getInstanceidPPADAO() throws SfingeApplicationException,
			SfingeHibernateException {
		if (idPPADAO == null) {
			idPPADAO = new IdPPADAO(super.getSessionID());
		}

		return idPPADAO;
	}
	
	public IdPPABO getInstanceidPPABO() throws SfingeApplicationException,
	SfingeHibernateException {
		if (idPPABO == null) {
			idPPABO = new IdPPABO(super
					.getSessionID(), super.getIdentificadorUnidadeGestora());
		}

		return idPPABO;
	}
	
	
	public ArquivoTextoDAO getInstanceArquivoTextoDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (arquivoTextoDAO == null) {
			arquivoTextoDAO = new ArquivoTextoDAO(super.getSessionID());
		}

		return arquivoTextoDAO;
	}

	public PublicidadeDAO getInstancePublicidadeDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (publicidadeDAO == null) {
			publicidadeDAO = new PublicidadeDAO(super.getSessionID());
		}

		return publicidadeDAO;
	}

	public AlteracaoOrcamentariaDAO getInstanceAlteracaoOrcamentariaDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (alteracaoOrcamentariaDAO == null) {
			alteracaoOrcamentariaDAO = new AlteracaoOrcamentariaDAO(super
					.getSessionID());
		}

		return alteracaoOrcamentariaDAO;
	}

	public FonteRecursoCreditoAdicionalDAO getInstanceFonteRecursoCreditoAdicionalDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (fonteRecursoCreditoAdicionalDAO == null) {
			fonteRecursoCreditoAdicionalDAO = new FonteRecursoCreditoAdicionalDAO(
					super.getSessionID());
		}

		return fonteRecursoCreditoAdicionalDAO;
	}
	
	public AcaoPPADAO getInstanceAcaoPPADAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (instanceAcaoPPADAO == null) {
			instanceAcaoPPADAO = new AcaoPPADAO(super
					.getSessionID());
		}

		return instanceAcaoPPADAO;
	}
	
	public AcaoPPABO getInstanceAcaoPPABO() throws SfingeApplicationException,
			SfingeHibernateException { 
		if (instanceAcaoPPABO == null) {
			instanceAcaoPPABO = new AcaoPPABO(super
					.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instanceAcaoPPABO;
	}
	

	/**
	 * @param textoJuridico
	 * @param isCommit
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public void alteraTextoJuridico(TextoJuridico textoJuridico,
			boolean isCommit) throws SfingeHibernateException,
			SfingeApplicationException {

		// When isCommit is true, this call owns the unit of work: it commits on success, rolls
		// back on HibernateException and closes the Hibernate session in finally. When it is
		// false, all three steps are left to the caller, so the update can be grouped with other
		// work.
		try {

			// The DAO's alteraPPA updates the given TextoJuridico through the base DAO's update,
			// passing the unit id along. A HibernateException raised there is rethrown by the DAO
			// as SfingeApplicationException with code 1310.
			getInstanceTextoJuridicoDAO().alteraPPA(textoJuridico,super.getIdentificadorUnidadeGestora());
			
			if (isCommit) {
				super.commit();
			}

		} catch (HibernateException e) {
			if (isCommit) {
				super.rollback();
			}
			throw new SfingeApplicationException(1310L, e);
		} finally {
			if (isCommit) {
				super.closeHibernateSession();
			}
		}
	}
	
	public TextoJuridico excluirTextoJuridico(TextoJuridico textoJuridico,
			String strTelaExclusao, boolean isCommit) throws SfingeBusinessException,
			SfingeApplicationException, SfingeHibernateException {
		
		// Only HibernateException leads to a rollback here. Other exceptions pass through without
		// one, although finally still closes the session when isCommit is true.
		try {
			
			// The dependent records go first, file texts and then publicity records, each matched
			// by text id and unit id. The text itself is deleted last.
			getInstanceArquivoTextoDAO().excluiArquivoTextoPorTextoJuridico(
					textoJuridico.getId(),super.getIdentificadorUnidadeGestora());

			getInstancePublicidadeDAO().excluiPublicidadePorTextoJuridico(
					textoJuridico.getId(),super.getIdentificadorUnidadeGestora());
			
			// The DAO deletes through an HQL query that filters on both the id and the unit id. A
			// text that belongs to another unit therefore matches nothing and is left in place.
			getInstanceTextoJuridicoDAO().excluirTextoJuridico(textoJuridico.getId(), super.getIdentificadorUnidadeGestora());
			
			if (isCommit) {
				super.commit();
			}

			// This returns the same object that was passed in, and TextoJuridicoImpl puts it into
			// the reply sent to the client.
			return textoJuridico;

		} catch (HibernateException e) {
			if (isCommit) {
				super.rollback();
			}

			throw new SfingeApplicationException(1309L, e);

		} finally {
			if (isCommit) {
				super.closeHibernateSession();
			}

		}
	}
		
	/**
	 * Verifica se o Texto Juridico esta relacionado com Acao do PPA, Meta Fisica,
	 * Programa, PPA, LDO, LOA, Alteracao Orcamentaria ou Fonte de Recurso de
	 * Credito Adicional, lancando excecao nesse caso. Retorna um mapa com a
	 * quantidade de Arquivos de Texto e de Publicidades do Texto Juridico.
	 * 
	 * @param textoJuridico
	 * @return
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public Map countRelacionamentos(TextoJuridico textoJuridico)
			throws SfingeHibernateException, SfingeApplicationException {

		Map retorno = new HashMap();

		List lista = null;

		// Busca os relacionamentos do Texto Juridico
		
		List listAcaoPPA = null;

		List lstPPA = null;
		
		List lstLDO = null;
		
		List lstLOA = null;
		
		List lstPrograma = null;
		
		List lstMetaFisica = null;

		List listAltOrcam = null;
		
		List listFonteRecurCred = null;
		
		// The eight checks run in a fixed order: action, physical goal, program, PPA, LDO, LOA,
		// budget change, then credit funding source. The first non-empty list throws code 1430 and
		// skips every later query. For example, if only one program refers to the text, three
		// queries run, the third throws, and the PPA, LDO and LOA lookups never execute.
		listAcaoPPA = getInstanceAcaoPPADAO().getListAcaoPPAPorTextoJuridico(
				textoJuridico.getId(),super.getIdentificadorUnidadeGestora());
		if (listAcaoPPA.size() > 0) {
			throw new SfingeApplicationException(1430L);
		}
	
	
		lstMetaFisica =	getInstanceMetaFisicaAcaoDAO().getListMetaFisicaAcaoPorTextoJuridico(
				textoJuridico.getId(),super.getIdentificadorUnidadeGestora());
		
		if (lstMetaFisica.size() > 0) {
			throw new SfingeApplicationException(1430L);
		}
		
		lstPrograma = getInstanceProgramaDAO().getListProgramaPorTextoJuridico(
				textoJuridico.getId(),super.getIdentificadorUnidadeGestora());
		
		if (lstPrograma.size() > 0) {
			throw new SfingeApplicationException(1430L);
		}
		
		lstPPA = getInstanceidPPADAO().getListaPPAPorTextoJuridico(
				textoJuridico.getId(),super.getIdentificadorUnidadeGestora());
		
		if (lstPPA.size() > 0) {
			throw new SfingeApplicationException(1430L);
		}
		
		lstLDO = getInstanceLeiDiretrizesOrcamentariaDAO().getListaLDOPorTextoJuridico(
				textoJuridico.getId(),super.getIdentificadorUnidadeGestora());
		
		if (lstLDO.size() > 0) {
			throw new SfingeApplicationException(1430L);
		}
		
		lstLOA = getInstanceOrcamentoDAO().getListaOrcamentoPorTextoJuridico(
				textoJuridico.getId(),super.getIdentificadorUnidadeGestora());
		if (lstLOA.size() > 0) {
			throw new SfingeApplicationException(1430L);
		}
		
		listAltOrcam = getInstanceAlteracaoOrcamentariaDAO().getListAlteracaoOrcamentariaPeloTexto(
				textoJuridico.getId(),super.getIdentificadorUnidadeGestora());
		
		if (listAltOrcam.size() > 0) {
			throw new SfingeApplicationException(1430L);
		}
		
		listFonteRecurCred =	getInstanceFonteRecursoCreditoAdicionalDAO().getFonteRecursoCreditoAdicionalTextoJuridico(
				textoJuridico.getId(),super.getIdentificadorUnidadeGestora());
		
		if (listFonteRecurCred.size() > 0) {
			throw new SfingeApplicationException(1430L);
		}

		// ArquivoTexto
		lista = getInstanceArquivoTextoDAO().getListArquivoTexto(
				textoJuridico.getId(),super.getIdentificadorUnidadeGestora());

		// The ArquivoTexto class is loaded by name once and kept in a static field, so later calls
		// in the same JVM reuse it. The class object itself, not a string, serves as the map key.
		Class classeArquivoTexto = arquivoTextoClass != null ? arquivoTextoClass : (arquivoTextoClass = carregaClasse(
				"br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto"));

		// The value stored is whatever ExclusaoUtil.getTamanhoLista computes for the list of file
		// texts found for this text and unit.
		retorno.put(classeArquivoTexto, ExclusaoUtil.getTamanhoLista(lista));

		// Publicidade
		lista = getInstancePublicidadeDAO().getListPublicidade(
				textoJuridico.getId(),super.getIdentificadorUnidadeGestora());

		// Publicidade is loaded and cached in the same way, and it forms the second key of the
		// returned map.
		Class classePublicidade = publicidadeClass != null ? publicidadeClass
				: (publicidadeClass = carregaClasse(
						"br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade"));

		retorno.put(classePublicidade, ExclusaoUtil.getTamanhoLista(lista));

		// This point is reached only when all eight link lists are empty. The map then holds
		// exactly two entries, one for ArquivoTexto and one for Publicidade.
		return retorno;
		

	}

	/**
	 * Carrega a classe pelo nome, convertendo a falha em NoClassDefFoundError.
	 */
	private static Class carregaClasse(String nomeClasse) {
		// Class.forName uses the class loader of this class. The checked ClassNotFoundException is
		// turned into an unchecked error, so callers of countRelacionamentos do not have to
		// declare it.
		try {
			return Class.forName(nomeClasse);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * This static field is shared by all instances of the class. It stays null until the first
	 * countRelacionamentos call loads ArquivoTexto.
	 */
	static Class arquivoTextoClass;

	/**
	 * This field is filled in the same way by the first countRelacionamentos call, with the
	 * Publicidade class.
	 */
	static Class publicidadeClass;

}
