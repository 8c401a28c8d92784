/*
 * Runs the business operations for ProjetoAtividade records of one unidade gestora: listing,
 * inclusion, change, cascading exclusion, relationship counting and the checks used during import.
 * Each operation goes through a lazily built DAO or BO that shares this object's session ID, and
 * the unidade gestora identifier is passed to every DAO call to scope it. Operations that run on
 * their own commit or roll back and close the Hibernate session when they finish.
 * excluirProjetoAtividade can instead run inside a caller's unit of work, and IImportacaoBO
 * callers reach the import checks through verificarRegraImportacao, verificarChaveUnica,
 * verificarRegraNegocioRem and insereImportacao.
 */
package br.gov.sc.tce.esfinge.model.application.loa.projetoAtividade;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoDAO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

public class ProjetoAtividadeBO extends SfingeBusinessBO implements IImportacaoBO {
	/**
	 * Construtor que solicita um ID de sessão e repassa ao seu pai.
	 * 
	 * @param sessionID
	 */
	public ProjetoAtividadeBO(String sessionID, int identificadorUnidadeGestora){
		// The unidade gestora identifier given here scopes every query and write below, and it is
		// handed on to the CompetenciaBO and DotacaoBO built later.
		super(sessionID,identificadorUnidadeGestora);	
	}

	/**
	 * Each helper field below starts empty and is created on its first use by its getter, then
	 * reused for the life of this BO, so all of them work with the same session ID.
	 */
	private ProjetoAtividadeDAO instanceProjetoAtividadeDAO = null;
	private DotacaoDAO dotacaoDAO;
	private CompetenciaBO instanceCompetenciaBO;
	private OrcamentoDAO instanceOrcamentoDAO;
	private ValidacaoMensagemDAO instanceValidacaoMensagemDAO;
	private DotacaoBO instanceDotacaoBO = null;
	
	/**
	 * Creates the DAO on the first call and returns the same instance afterwards.
	 */
	public ProjetoAtividadeDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceProjetoAtividadeDAO == null)
			instanceProjetoAtividadeDAO = new ProjetoAtividadeDAO(super.getSessionID());
		return instanceProjetoAtividadeDAO;
	}

	public DotacaoDAO getInstanceDotacaoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (dotacaoDAO == null)
			dotacaoDAO = new DotacaoDAO(super.getSessionID());
		return dotacaoDAO;
	}

	public CompetenciaBO getInstanceCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceCompetenciaBO == null)
			instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		return instanceCompetenciaBO;
	}

	public OrcamentoDAO getInstanceOrcamentoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceOrcamentoDAO == null)
			instanceOrcamentoDAO = new OrcamentoDAO(super.getSessionID());
		return instanceOrcamentoDAO;
	}

	public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceValidacaoMensagemDAO == null)
			instanceValidacaoMensagemDAO = new ValidacaoMensagemDAO(super.getSessionID());
		return instanceValidacaoMensagemDAO;
	}
	
	/**
	 * Private because only the cascading exclusion and relationship counting use it. It builds the
	 * DotacaoBO with the same session and unidade gestora.
	 */
	private DotacaoBO getInstanceDotacaoBO() {
		if (instanceDotacaoBO == null)
			instanceDotacaoBO = new DotacaoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		return instanceDotacaoBO;
	}
	
	public List getListProjetoAtividade(long idOrcamento) throws SfingeApplicationException, SfingeHibernateException {
		// The list is fetched before the session is closed, so the caller gets results that were
		// already loaded. The true flag is passed unchanged to the DAO, whose query does not read
		// it.
		List list = getInstanceDAO().getListProjetoAtividade(idOrcamento, true,this.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return list;
	}

	public List getListProjetoAtividadePorCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
		List list = getInstanceDAO().getListProjetoAtividadePorCompetencia(competencia,this.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return list;
	}

	public List getProjetoAtividade() throws SfingeApplicationException, SfingeHibernateException {
		List list = getInstanceDAO().getProjetoAtividade(this.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return list;
	}

	/**
	 * A HibernateException here can only come from the commit, because the DAO already wraps its
	 * own failures in SfingeApplicationException(1304), and those reach the caller unchanged.
	 * Foreign-key and other errors both map to 1304, and only a unique-key violation maps to 1860.
	 */
	public ProjetoAtividade incluirProjetoAtividade(ProjetoAtividade projetoAtividade) throws SfingeBusinessException,
			SfingeApplicationException, SfingeHibernateException {
		try {
			projetoAtividade = getInstanceDAO().incluirProjetoAtividade(projetoAtividade,this.getIdentificadorUnidadeGestora());
			super.commit();
			return projetoAtividade;
		} catch (HibernateException e) {
			super.rollback();
			if (super.isForeignKeyError(e))
				throw new SfingeApplicationException(1304);
			else if (super.isUniqueError(e))
				throw new SfingeApplicationException(1860);
			else
				throw new SfingeApplicationException(1304);
		} finally {
			// Runs on success and on failure alike, so no session stays open after an inclusion.
			super.closeHibernateSession();
		}

	}

	public ProjetoAtividade alterarProjetoAtividade(ProjetoAtividade projetoAtividade) throws SfingeBusinessException,
			SfingeApplicationException, SfingeHibernateException {
		try {
			projetoAtividade = getInstanceDAO().alterarProjetoAtividade(projetoAtividade,this.getIdentificadorUnidadeGestora());
			super.commit();
			return projetoAtividade;
		} catch (HibernateException e) {
			super.rollback();
			// All three branches throw 1310, so a failed change reports the same code whatever its
			// database cause.
			if (super.isForeignKeyError(e))
				throw new SfingeApplicationException(1310);
			else if (super.isUniqueError(e))
				throw new SfingeApplicationException(1310);
			else
				throw new SfingeApplicationException(1310);
		} finally {
			super.closeHibernateSession();
		}
	}

	/**
	 * Exclui o projeto atividade e, antes, todas as suas dotações.
	 * 
	 * @param projetoAtividade
	 * @param isCommit
	 * @return
	 * @throws SfingeBusinessException
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ProjetoAtividade excluirProjetoAtividade(ProjetoAtividade projetoAtividade, boolean isCommit) throws SfingeBusinessException,
			SfingeApplicationException, SfingeHibernateException {
		// The dotações must be deleted before the projeto atividade itself. Each one is deleted
		// with its own commit flag set to false, so the dotações join the same unit of work as
		// the projeto atividade.
		List lstDotacao = null;
		try {

			// The false flag and the loop below keep each Dotacao exclusion inside this unit of
			// work. If the list is null, the projeto atividade is deleted without any cascade.
			lstDotacao = getInstanceDotacaoDAO().getListDotacaoPorProjetoAtividade(projetoAtividade.getId(), false,this.getIdentificadorUnidadeGestora());
			if (lstDotacao != null) {
				for (int i = 0; i < lstDotacao.size(); i++) {
					getInstanceDotacaoBO().excluirDotacao( (Dotacao) lstDotacao.get(i), false);
				}
			}
			getInstanceDAO().excluirProjetoAtividade(projetoAtividade.getId(),this.getIdentificadorUnidadeGestora());
			if (isCommit) {
				super.commit();
			}
			return projetoAtividade;

		} catch (HibernateException e) {
			// When isCommit is false, the caller owns the transaction and the session, so this
			// method neither rolls back nor closes on failure. The caller must also commit.
			if (isCommit) {
				super.rollback();
			}
			if (super.isForeignKeyError(e))
				throw new SfingeApplicationException(1309);
			else if (super.isUniqueError(e))
				throw new SfingeApplicationException(1309);
			else
				throw new SfingeApplicationException(1309);
		} finally {
			if (isCommit) {
				super.closeHibernateSession();
			}
		}
	}

	/**
	 * Unlike getChaveUnica, this read closes the session once the list has been loaded.
	 */
	public List getProjetoAtividadeId(long idProjetoAtividade) throws SfingeApplicationException, SfingeHibernateException {
		// obtem uma lista de todos os objetos ProjetoAtividade que possuem o ID
		// fornecido
		List list = getInstanceDAO().getProjetoAtividadeId(idProjetoAtividade,this.getIdentificadorUnidadeGestora());
		// encerra a sessão Hibernate
		super.closeHibernateSession();
		return list;
	}
	
	/**
	 * 
	 * Verifica se existe projeto atividade no primeiro bimestre.
	 * 
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public void verificaProjetoAtividadePrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		// The check only applies when the released competência number has "01" at character
		// positions 4–5, which needs a number of at least six digits. For example, 123401 gives
		// "01" and is checked, while 123402 is skipped.
		ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
		if (Long.toString(competencia.getNumeroCompetencia()).substring(4, 6).equals("01")) {
			List lstOrcamento = getInstanceOrcamentoDAO().getListaOrcamentoPorCompetencia(competencia.getNumeroCompetencia(),this.getIdentificadorUnidadeGestora());
			// A missing ProjetoAtividade counts as an error only when an Orcamento exists for that
			// competência. With no orçamento the check passes silently.
			if (lstOrcamento.size() > 0) {
				List lstProjetoAtividade = getInstanceDAO().getListProjetoAtividadePorCompetencia(competencia.getNumeroCompetencia(),this.getIdentificadorUnidadeGestora());
				if (lstProjetoAtividade.size() == 0) {
					throw new SfingeBusinessException(28303L, 0);
				}

			}
		}
	}


	/**
	 * Leaves the session open, so it can run as part of an import before insereImportacao commits.
	 */
	public ProjetoAtividade getChaveUnica(int numeroProjetoAtividade,long idTipoAcao,long idOrcamento)throws SfingeApplicationException,SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(numeroProjetoAtividade, idTipoAcao, idOrcamento,this.getIdentificadorUnidadeGestora());
	}
	
	public void verificarRegraImportacao(Object bean, List lstErro) {
		ProjetoAtividade projetoAtividade = (ProjetoAtividade)bean;
		
		Orcamento orcamento = projetoAtividade.getOrcamento();
		
		// The first four digits of the competência must equal the orçamento year. For example,
		// competência 123405 gives 1234, so an orçamento with dataAno 1235 adds error 1901. Errors
		// are collected in lstErro and not thrown, so every bean can be checked in one pass.
		if(orcamento.getDataAno() != Integer.parseInt(String.valueOf(projetoAtividade.getCompetencia()).substring(0, 4))){
			lstErro.add( new SfingeBusinessException(1901L));
		}
		
	}
	/**
	 * When the commit fails, the transaction is rolled back and error 1304 is thrown to the
	 * caller. A unique-key violation that reaches here as SfingeApplicationException
	 * is turned into business error 1860. A bean of the wrong type gives 1312.
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			getInstanceDAO().incluirProjetoAtividade((ProjetoAtividade)obj,this.getIdentificadorUnidadeGestora());
			try {
				super.commit();
			} catch (HibernateException e1) {
				super.rollbackEsfingeTransaction();
				throw new SfingeApplicationException(1304);
			}
		} catch (SfingeApplicationException e) {
			// The DAO wraps failures from salvar in SfingeApplicationException, so that wrapper is
			// inspected here for a unique-key violation.
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1860L);
			else
				throw e;
		} catch (ClassCastException e) {
			throw new SfingeBusinessException(1312L,e);
		}
	}

	/**
	 * Throws 1860 when any record already has the same numero, tipoAcao and orcamento in this
	 * unidade gestora. tipoAcao and orcamento must be non-null on the bean.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {

		ProjetoAtividade projetoAtividade = (ProjetoAtividade)obj;

		// Verifica se já existe outro projeto atividade com a mesma chave única
		if (getChaveUnica(projetoAtividade.getNumeroProjetoAtividade(),projetoAtividade.getTipoAcao().getId(),projetoAtividade.getOrcamento().getId()) != null)
			throw new SfingeUniqueKeyException(1860L);

	}
	
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}
	/**
	 * Turns the first-bimestre business exception into a collected error, while application and
	 * Hibernate exceptions still propagate.
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		try{
			verificaProjetoAtividadePrimeiroBimestre();
		}catch (SfingeBusinessException e){
			lstErro.add(e);
		}
	}

	/** 
	 * Conta os relacionamentos com a classe Dotacao, incluindo os das dotações.
	 * 
	 * @param projeto
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 */
	public Map countRelacionamentos(ProjetoAtividade projeto) throws SfingeHibernateException, SfingeApplicationException,
			SfingeBusinessException {
		Map retorno = new HashMap();

		List lista = null;

		// The map is keyed by class. It starts with the number of Dotacao records linked to this
		// projeto, and the per-dotação maps are merged into it through ExclusaoUtil.addMap.
		lista = getInstanceDotacaoDAO().getListDotacaoPorProjetoAtividade(projeto.getId(), true, this.getIdentificadorUnidadeGestora());

		retorno.put(Dotacao.class, ExclusaoUtil.getTamanhoLista(lista));

		if (lista != null) {
			for (int i = 0; i < lista.size(); i++) {
				Map map = getInstanceDotacaoBO().countRelacionamentos( (Dotacao) lista.get(i));
				ExclusaoUtil.addMap(retorno, map);
			}
		} else {
			return retorno;
		}
		return retorno;
	}

}
